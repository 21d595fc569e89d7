/*
 * Binds a row for AppIconAdapter.ViewHolder by finding the required im_iconApp view in source and
 * casting it into imIconApp; unbind clears nothing, so the field keeps its view.
 */
package com.drarevia.supercleanmaster.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.drarevia.supercleanmaster.R;

import butterknife.internal.Utils;

public class AppIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppIconAdapter$ViewHolder_ViewBinding(AppIconAdapter.ViewHolder target, View source) {
    target.imIconApp = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
