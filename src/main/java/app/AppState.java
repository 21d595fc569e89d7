package app;

import app.ui.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * App lock state shared by its screens: the one-time unlocked flag and the open screens.
 */
public class AppState {
    /**
     * Static, so it is shared by every AppState instance.
     */
    public static AppState instance;
    public static final List<BaseBindingActivity> activities = new ArrayList<>();

    public boolean unlocked;

    /**
     * Creates the instance on the first call; later calls return the same one.
     */
    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
