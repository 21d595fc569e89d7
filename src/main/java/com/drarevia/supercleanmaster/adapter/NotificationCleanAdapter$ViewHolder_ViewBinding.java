/*
 * Binds a notification row for NotificationCleanAdapter.ViewHolder by finding the required icon,
 * title, content and time views in source and casting each into the matching holder field. The
 * icon view must be a RoundedImageView in the layout for its cast to succeed, and unbind leaves
 * the fields set.
 */
package com.drarevia.supercleanmaster.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarevia.supercleanmaster.R;

import butterknife.internal.Utils;

public class NotificationCleanAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NotificationCleanAdapter$ViewHolder_ViewBinding(NotificationCleanAdapter.ViewHolder target, View source) {
    target.imIconApp = Utils.castView(Utils.findRequiredView(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
