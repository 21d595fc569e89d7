package com.drarevia.supercleanmaster.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drarevia.supercleanmaster.R;

import d.b.c_2;

public class PermissionAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PermissionAppAdapter$ViewHolder_ViewBinding(PermissionAppAdapter.ViewHolder target, View source) {
    target.tvTitle = c_2.a(c_2.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = c_2.a(c_2.b(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
  }
}
