/*
 * Sets the creation order for the lock screens: register in AppState.activities, build and show
 * the binding, then call setUpViews, onBindingReady and goToNextScreen. onContentReady is posted
 * to run after them. Subclasses override only the empty hooks they need, and onDestroy removes the
 * screen from the list.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.AppState;

/**
 * Base of the app lock's screens: shows the binding made by createBinding, calls the hooks in
 * order, and keeps each open screen in AppState.activities.
 */
public abstract class BaseBindingActivity extends AppCompatActivity {
    public ViewBinding viewBinding;

    public abstract ViewBinding createBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppState.activities.add(this);
        viewBinding = createBinding();
        setContentView(viewBinding.getRoot());
        setUpViews();
        onBindingReady();
        View content = getContentView();
        if (content != null) {
            // post queues the hook on the view's message queue, so it runs after onCreate returns
            // and therefore after goToNextScreen. It runs only when a subclass returns a content
            // view.
            content.post(this::onContentReady);
        }
        goToNextScreen();
    }

    public void setUpViews() {
    }

    public void onBindingReady() {
    }

    public void goToNextScreen() {
    }

    public TextView getTitleView() {
        return null;
    }

    public View getContentView() {
        return null;
    }

    public void onContentReady() {
    }

    public void finishScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        AppState.activities.remove(this);
        super.onDestroy();
    }
}
