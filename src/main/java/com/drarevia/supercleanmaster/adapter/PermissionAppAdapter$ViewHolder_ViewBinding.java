/*
 * Binds a permission row for PermissionAppAdapter.ViewHolder by finding the required tv_title and
 * tv_content views in source and casting them into the holder's TextView fields; unbind leaves
 * both set.
 */
package com.drarevia.supercleanmaster.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drarevia.supercleanmaster.R;

import butterknife.internal.Utils;

public class PermissionAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PermissionAppAdapter$ViewHolder_ViewBinding(PermissionAppAdapter.ViewHolder target, View source) {
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
