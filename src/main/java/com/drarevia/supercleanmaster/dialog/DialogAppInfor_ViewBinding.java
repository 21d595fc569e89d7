/*
 * Wires a DialogAppInfor's views from an inflated layout in the Butterknife style. The constructor
 * finds each required view by its ID, casts it to the target field's type and stores it there. It
 * then attaches click listeners to the cancel and uninstall buttons. It must run after the layout
 * is inflated and before the target reads any of its view fields.
 */
package com.drarevia.supercleanmaster.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarevia.supercleanmaster.R;

public class DialogAppInfor_ViewBinding implements Unbinder {
    /**
     * Hold the cancel and uninstall views that the constructor attaches listeners to.
     */
    public View cancelView;
    public View uninstallView;

    public DialogAppInfor_ViewBinding(final DialogAppInfor target, View source) {
        // A missing ID makes findRequiredView throw, and a view of another class makes castView
        // throw; each error names the field given in the description string.
        target.imIconApp = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
        target.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_appname, "field 'tvAppName'"), R.id.tv_appname, "field 'tvAppName'", TextView.class);
        target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'", TextView.class);
        target.rcvPermisson = Utils.castView(Utils.findRequiredView(source, R.id.rcv_permission, "field 'rcvPermisson'"), R.id.rcv_permission, "field 'rcvPermisson'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        // Both buttons pass the clicked view to the same target.click, so the view tells which one
        // fired. The debouncing listener drops rapid repeat clicks before they reach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_uninstall, "method 'click'");
        uninstallView  = view;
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
