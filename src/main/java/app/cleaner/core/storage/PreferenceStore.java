package app.cleaner.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cleaner's default preference store and the context it was opened with.
 */
public class PreferenceStore {
    public static PreferenceStore instance;

    public Context context;
    public SharedPreferences preferences;

    /**
     * Created on the first call; both fields stay null until a caller fills them.
     */
    public static PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore();
        }
        return instance;
    }
}
