/*
 * Binds FragmentHome's two lists, two circular progress indicators and two text views to the views
 * in its inflated layout, and clears those fields again on unbind. The constructor must run after
 * the layout is inflated, since each field is looked up by id inside source. The fields are
 * written directly on the fragment, so the fragment must not declare them private.
 */
package com.drarevia.supercleanmaster.screen.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarevia.supercleanmaster.R;
import com.drarevia.supercleanmaster.widget.circularprogressindicator.CircularProgressIndicator;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields later.
   */
  private FragmentHome target;

  public FragmentHome_ViewBinding(FragmentHome target, View source) {
    this.target = target;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the expected class; the quoted field name is used in those error messages.
    target.rcvHorizontal = Utils.castView(Utils.findRequiredView(source, R.id.rcv_home_horizontal, "field 'rcvHorizontal'"), R.id.rcv_home_horizontal, "field 'rcvHorizontal'", RecyclerView.class);
    target.rcvVertical = Utils.castView(Utils.findRequiredView(source, R.id.rcv_home_vertical, "field 'rcvVertical'"), R.id.rcv_home_vertical, "field 'rcvVertical'", RecyclerView.class);
    // Both usage indicators are cast to the project's CircularProgressIndicator, so the layout
    // must declare that class for these ids.
    target.prgStorageUsed = Utils.castView(Utils.findRequiredView(source, R.id.prg_storage_used, "field 'prgStorageUsed'"), R.id.prg_storage_used, "field 'prgStorageUsed'", CircularProgressIndicator.class);
    target.prgMemoryUsed = Utils.castView(Utils.findRequiredView(source, R.id.prg_memory_used, "field 'prgMemoryUsed'"), R.id.prg_memory_used, "field 'prgMemoryUsed'", CircularProgressIndicator.class);
    target.tvMemoryUsed = Utils.castView(Utils.findRequiredView(source, R.id.tv_memory_used, "field 'tvMemoryUsed'"), R.id.tv_memory_used, "field 'tvMemoryUsed'", TextView.class);
    target.tvStorageUsed = Utils.castView(Utils.findRequiredView(source, R.id.tv_storage_used, "field 'tvStorageUsed'"), R.id.tv_storage_used, "field 'tvStorageUsed'", TextView.class);
  }

  /**
   * Clears the bound fields, so the fragment keeps no destroyed views.
   */
  @Override
  public void unbind() {
    target.rcvHorizontal = null;
    target.rcvVertical = null;
    target.prgStorageUsed = null;
    target.prgMemoryUsed = null;
    target.tvMemoryUsed = null;
    target.tvStorageUsed = null;
  }
}
