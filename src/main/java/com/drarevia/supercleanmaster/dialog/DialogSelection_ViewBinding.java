/*
 * Binds a DialogSelection's title, content and two action TextViews from an inflated layout, and
 * routes taps on both actions to the target's single click method. Each required view is found by
 * ID and cast to TextView, throwing if it is absent or of another class.
 */
package com.drarevia.supercleanmaster.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevia.supercleanmaster.R;

public class DialogSelection_ViewBinding implements Unbinder {
    public View action1View;
    public View action2View;

    public DialogSelection_ViewBinding(final DialogSelection target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        // One lookup serves both the field and the listener, so the same view instance is stored
        // in tvAction1 and action1View.
        View view = Utils.findRequiredView(source, R.id.tv_action_1, "field 'tvAction1' and method 'click'");
        target.tvAction1 = Utils.castView(view, R.id.tv_action_1, "field 'tvAction1'", TextView.class);
        action1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action_2, "field 'tvAction2' and method 'click'");
        target.tvAction2 = Utils.castView(view, R.id.tv_action_2, "field 'tvAction2'", TextView.class);
        action2View = view;
        // Both listeners call the same click, which receives the tapped view to tell the two
        // actions apart. Rapid repeat taps are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
