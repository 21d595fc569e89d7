/*
 * Shows the label of each navigation destination in the given activity's title view, so the title
 * changes whenever the NavController this listener is registered on moves to another destination.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.security.applock.ui.main.MainActivity;

/**
 * Shows each destination's title (its label) in the lock's toolbar title view.
 */
public final class DestinationTitleListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationTitleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        activity.getTitleView().setText(destination.getLabel());
    }
}
