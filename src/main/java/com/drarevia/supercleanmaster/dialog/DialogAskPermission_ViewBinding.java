/*
 * Binds DialogAskPermission's message view and routes taps on its action button to the target's
 * click method, in the Butterknife style. The constructor throws if either required view is absent
 * or if tv_content is not a TextView.
 */
package com.drarevia.supercleanmaster.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevia.supercleanmaster.R;

public class DialogAskPermission_ViewBinding implements Unbinder {
    public View action1View;

    public DialogAskPermission_ViewBinding(final DialogAskPermission target, View source) {
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_action_1, "method 'click'");
        action1View = view;
        // The debouncing listener drops rapid repeated taps before they reach click.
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
