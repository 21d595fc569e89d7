/*
 * Binds FragmentTool's two RecyclerView fields by id after its layout is inflated, and sets them
 * back to null on unbind.
 */
package com.drarevia.supercleanmaster.screen.main.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevia.supercleanmaster.R;

public class FragmentTool_ViewBinding implements Unbinder {
  /**
   * Held so unbind clears the fields on the same fragment.
   */
  private FragmentTool target;

  public FragmentTool_ViewBinding(FragmentTool target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or if the view there is not a RecyclerView.
    target.rcvCleanBoost = Utils.castView(Utils.findRequiredView(source, R.id.rcv_clean_boost, "field 'rcvCleanBoost'"), R.id.rcv_clean_boost, "field 'rcvCleanBoost'", RecyclerView.class);
    target.rcvSecurity = Utils.castView(Utils.findRequiredView(source, R.id.rcv_security, "field 'rcvSecurity'"), R.id.rcv_security, "field 'rcvSecurity'", RecyclerView.class);
  }

  /**
   * Clears the bound fields, so the fragment keeps no destroyed views.
   */
  @Override
  public void unbind() {
    target.rcvCleanBoost = null;
    target.rcvSecurity = null;
  }
}
