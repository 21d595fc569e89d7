/*
 * Maps the rows of the relock_times array onto fixed second values by position. onClick preselects
 * the row whose seconds equal the stored value, and onResult stores the seconds of the row picked.
 */
package app.lock.core.ui.setting;

import android.view.View;

import com.drarevia.supercleanmaster.R;
import com.security.applock.ui.setting.SetttingFragment;

import java.util.HashMap;

import app.data.AppSettings;
import app.dialog.BaseDialog;
import app.dialog.ItemListDialog;
import app.dialog.ResultCallback;
import app.model.ListItem;

/**
 * The relock-time row: picks how long an unlocked app stays open, stored in seconds under
 * "relock limit time".
 */
public final class SettingLimitTimeListener implements View.OnClickListener, ResultCallback {
    /**
     * SECONDS[i] belongs to row i of R.array.relock_times, so both need the same order; if the
     * array has more than five entries, SECONDS[i] throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] SECONDS = {0, 15, 30, 60, 300};
    public final SetttingFragment fragment;

    public SettingLimitTimeListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String[] names = fragment.getResources().getStringArray(R.array.relock_times);
        ItemListDialog.ItemListArgs args = new ItemListDialog.ItemListArgs();
        args.items = new ListItem[names.length];
        int stored = AppSettings.getInt("relock limit time", 0);
        for (int i = 0; i < names.length; i++) {
            args.items[i] = new ListItem(names[i]);
            // With the default 0 stored, row 0 is preselected; a stored value not found in SECONDS
            // leaves selectedIndex at the value ItemListArgs starts with.
            if (SECONDS[i] == stored) {
                args.selectedIndex = i;
            }
        }
        args.title = fragment.getString(R.string.relock_time);
        args.positiveText = fragment.getString(R.string.ok);
        args.listener = this;
        new ItemListDialog(args).show(fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onResult(BaseDialog<?, ?> dialog, HashMap<String, Object> results) {
        // The chosen index selects the seconds, so for example index 3 stores 60.
        AppSettings.putInt("relock limit time", SECONDS[(int) results.get("item save")]);
        dialog.dismiss();
    }
}
