/*
 * Offers five choices, one to five wrong entries, in ItemListDialog. The list index and the stored
 * count always differ by one, in both directions.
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
 * A tap on the intruder-selfie row: picks after how many wrong entries the photo is taken
 * ("intruder selfie entries", 1 to 5, default 3).
 */
public final class SettingIntruderEntriesListener implements View.OnClickListener, ResultCallback {
    public final SetttingFragment fragment;

    public SettingIntruderEntriesListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ItemListDialog.ItemListArgs args = new ItemListDialog.ItemListArgs();
        args.items = new ListItem[5];
        for (int i = 0; i < args.items.length; i++) {
            // Row i shows the plural text for i + 1 entries, so index 0 reads as 1 entry and index
            // 4 as 5.
            args.items[i] = new ListItem(fragment.getResources().getQuantityString(R.plurals.wrong_entries, i + 1, i + 1));
        }
        // Turns the stored count back into an index: the default 3 preselects index 2, and a
        // stored value outside 1 to 5 gives an index outside the five rows.
        args.selectedIndex = AppSettings.getInt("intruder selfie entries", 3) - 1;
        args.title = fragment.getString(R.string.intruder_entries);
        args.positiveText = fragment.getString(R.string.ok);
        args.listener = this;
        new ItemListDialog(args).show(fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onResult(BaseDialog<?, ?> dialog, HashMap<String, Object> results) {
        // "item save" holds the chosen index; adding 1 stores the count, so index 4 stores 5.
        AppSettings.putInt("intruder selfie entries", (int) results.get("item save") + 1);
        dialog.dismiss();
    }
}
