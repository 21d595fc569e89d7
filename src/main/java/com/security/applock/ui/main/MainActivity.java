/*
 * Runs the app lock's main screen: a drawer holding a toolbar and a navigation menu, all tied to
 * one NavController in which five menu destinations count as top level. createBinding inflates the
 * layout and checks that each required view is present. setUpViews then links the toolbar, drawer
 * and menu to navigation and starts KeepLiveService. On every resume, onResume sends the user to
 * PasswordActivity unless the shared AppState unlocked flag is set, and then clears that flag, so
 * one unlock covers only one resume. Screen titles are shown in a separate title view, not in the
 * toolbar's own title.
 */
package com.security.applock.ui.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.security.applock.service.KeepLiveService;
import com.security.applock.ui.password.PasswordActivity;
import com.drarevia.supercleanmaster.R;

import app.AppState;
import app.data.AppSettings;
import app.ui.BaseBindingActivity;
import app.ui.main.DestinationTitleListener;
import app.view.binding.DrawerNavBinding;
import app.view.binding.ToolbarTitleBinding;

import java.util.Set;

public class MainActivity extends BaseBindingActivity {

    /**
     * Null until setUpViews builds it; onSupportNavigateUp reads it without a null check, so up
     * navigation depends on setUpViews having run first.
     */
    public AppBarConfiguration appBarConfiguration;
    public ToolbarTitleBinding toolbarBinding;

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // The drawer opens only when all three hold: a drawer is set, there is a current
        // destination, and that destination's id is top level. In every other case the controller
        // pops back, for example from a detail screen to its menu screen.
        Openable openableLayout = appBarConfiguration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = appBarConfiguration.getTopLevelDestinations();
        boolean handled = true;
        if (!(openableLayout == null || currentDestination == null
                || !topLevelDestinations.contains(currentDestination.getId()))) {
            openableLayout.open();
        } else {
            if (!navController.navigateUp()) {
                handled = false;
            }
        }

        // When navigateUp finds nothing to pop and returns false, the superclass default handles
        // the up press instead.
        return handled || super.onSupportNavigateUp();
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the root is later cast to DrawerLayout, so the layout's root
        // element must be a DrawerLayout or the cast throws.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_main_lock, null, false);
        View app_bar_main = root.findViewById(R.id.app_bar_main);
        if (app_bar_main != null) {
            // id follows the view being looked up, so the exception below names whichever one is
            // missing; if the toolbar is found but the title is not, id is toolbar_title.
            int id = R.id.toolbar;
            Toolbar toolbar = app_bar_main.findViewById(R.id.toolbar);
            if (toolbar != null) {
                id = R.id.toolbar_title;
                AppCompatTextView toolbar_title = app_bar_main.findViewById(R.id.toolbar_title);
                if (toolbar_title != null) {
                    ToolbarTitleBinding toolbarTitleBinding =
                            new ToolbarTitleBinding((CoordinatorLayout) app_bar_main, toolbar, toolbar_title);
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    NavigationView nav_view = root.findViewById(R.id.nav_view);
                    if (nav_view != null) {
                        // The same DrawerLayout fills two constructor slots, as the binding root
                        // and as the drawer that getContentView and setUpViews use.
                        return new DrawerNavBinding(
                                drawerLayout,
                                toolbarTitleBinding,
                                drawerLayout,
                                nav_view);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nav_view)));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(app_bar_main.getResources().getResourceName(id)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.app_bar_main)));
    }

    @Override
    public void setUpViews() {
        // The toolbar must become the support action bar before setupActionBarWithNavController
        // runs, because that call drives the action bar's title and up button.
        setSupportActionBar(((DrawerNavBinding) viewBinding).toolbarHeader.toolbar);
        toolbarBinding = ((DrawerNavBinding) viewBinding).toolbarHeader;
        // The built-in toolbar title is made transparent, so titles show only through
        // toolbarBinding.title.
        toolbarBinding.toolbar.setTitleTextColor(getResources().getColor(android.R.color.transparent));
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(
                R.id.nav_home,
                R.id.nav_theme,
                R.id.nav_app_mask,
                R.id.nav_advanced_protection,
                R.id.nav_setting);
        // Setting the drawer as the openable layout makes top-level destinations show the drawer
        // icon. It is also the layout that onSupportNavigateUp opens.
        builder.setOpenableLayout(((DrawerNavBinding) viewBinding).contentDrawer);
        appBarConfiguration = builder.build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        NavigationView navigationView = ((DrawerNavBinding) viewBinding).navigationView;
        NavigationUI.setupWithNavController(navigationView, navController);
        // Each destination change is reported to DestinationTitleListener, which is given this
        // activity.
        navController.addOnDestinationChangedListener(new DestinationTitleListener(this));

        // Any exception from starting KeepLiveService is swallowed, so setup still finishes. On
        // newer Android versions, starting a service while the app is in the background can throw
        // IllegalStateException.
        try {
            startService(new Intent(this, KeepLiveService.class));
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onBackPressed() {
        // Sends back presses through the dispatcher, so any registered back callbacks are used.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: after a correct pattern the flag is true, so no redirect happens and the flag
        // is reset to false. On the next resume, such as a return from another app, the lock
        // screen is shown again.
        if (!AppState.getInstance().unlocked) {
            Intent intent = new Intent(this, PasswordActivity.class);
            // SINGLE_TOP stops a second lock screen from stacking if PasswordActivity is already
            // on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Neither plain check action contains a change or switch action string, so
            // PasswordActivity sets exitOnBack to false for them, and back there closes the
            // tracked activities instead of returning here.
            intent.setAction(AppSettings.isPatternMode() ? "action check pattern code" : "action check pin code");
            startActivity(intent);
        }
        AppState.getInstance().unlocked = false;
    }

    @Override
    public TextView getTitleView() {
        // toolbarBinding is assigned in setUpViews, so this returns a title view only after setup.
        return toolbarBinding.title;
    }

    @Override
    public View getContentView() {
        return ((DrawerNavBinding) viewBinding).contentDrawer;
    }

    @Override
    public void onContentReady() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items whose id matches a navigation destination navigate there; any other item goes to
        // the superclass.
        return NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(this, R.id.nav_host_fragment))
                || super.onOptionsItemSelected(item);
    }
}
