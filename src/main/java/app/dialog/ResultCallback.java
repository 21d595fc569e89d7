/*
 * Receives the dialog and the map of results it collected on submit.
 */
package app.dialog;

import java.util.HashMap;

public interface ResultCallback {
    void onResult(BaseDialog<?, ?> dialog, HashMap<String, Object> results);
}
