package app.applock;

import android.content.Context;

import java.util.List;

/**
 * Holds the application context for the app lock and its list of items.
 */
public class AppLockManager {
    public static AppLockManager instance;
    public static List<String> items;

    public Context context;

    /**
     * Created on the first call; context stays null until a caller sets it.
     */
    public static AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }
}
