package com.drarevia.supercleanmaster.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.drarevia.supercleanmaster.R;

import d.b.c_2;

public class AppIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AppIconAdapter$ViewHolder_ViewBinding(AppIconAdapter.ViewHolder target, View source) {
    target.imIconApp = c_2.a(c_2.b(source, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", ImageView.class);
  }
}
