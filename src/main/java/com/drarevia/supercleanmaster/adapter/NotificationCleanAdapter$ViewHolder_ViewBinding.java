package com.drarevia.supercleanmaster.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarevia.supercleanmaster.R;

import d.b.c_2;

public class NotificationCleanAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NotificationCleanAdapter$ViewHolder_ViewBinding(NotificationCleanAdapter.ViewHolder target, View source) {
    target.imIconApp = c_2.a(c_2.b(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
    target.tvTitle = c_2.a(c_2.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = c_2.a(c_2.b(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = c_2.a(c_2.b(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
  }
}
