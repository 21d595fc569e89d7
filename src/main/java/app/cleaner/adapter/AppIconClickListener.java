package app.cleaner.adapter;

import android.view.View;

import com.drarevia.supercleanmaster.adapter.AppIconAdapter;
import com.drarevia.supercleanmaster.dialog.DialogAppInfor;
import com.drarevia.supercleanmaster.screen.cleanNotification.NotificationCleanActivity;

/**
 * A tap on an app icon shows that app's details; on the "add" slot (null) it lets the user pick
 * an app to add.
 */
public class AppIconClickListener implements View.OnClickListener {
    public final AppIconAdapter.ViewHolder holder;
    public final String packageName;

    public AppIconClickListener(AppIconAdapter.ViewHolder holder, String packageName) {
        this.holder = holder;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The view must belong to a NotificationCleanActivity, or this cast throws
        // ClassCastException.
        NotificationCleanActivity activity = (NotificationCleanActivity) view.getContext();
        // A null package marks the add slot.
        if (packageName != null) {
            DialogAppInfor.newInstance(packageName).show(activity.getSupportFragmentManager(), null);
        } else {
            activity.pickApp();
        }
    }
}
