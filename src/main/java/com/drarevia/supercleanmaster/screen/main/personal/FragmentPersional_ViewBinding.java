/*
 * Binds FragmentPersional's header text view and gives each of six rows a click listener that
 * forwards the tapped view to the fragment's click method. That method then picks an action by the
 * view's id. Each row view is found by id, which throws if it is missing, and is also stored in a
 * public field. ButterKnife's DebouncingOnClickListener filters rapid repeated taps, so one tap
 * starts one action.
 */
package com.drarevia.supercleanmaster.screen.main.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarevia.supercleanmaster.R;

public class FragmentPersional_ViewBinding implements Unbinder {
  /**
   * Captured by the listeners, so every row calls back into this same fragment.
   */
  private FragmentPersional target;
  public View viewSettings;
  public View viewFeedback;
  public View viewGame;
  public View viewLikeFb;
  public View viewShare;
  public View viewUpgrade;

  public FragmentPersional_ViewBinding(final FragmentPersional target, View source) {
    this.target = target;
    // The header is bound before the rows, and its field is the only one unbind clears.
    target.tvPersionalHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_persional, "field 'tvPersionalHeader'"), R.id.tv_header_persional, "field 'tvPersionalHeader'", TextView.class);
    // A single local is reused for each row in turn before it is stored in that row's field.
    View view;
    // The description "method 'click'" appears in the error thrown if this row id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_settings, "method 'click'");
    viewSettings = view;
    // The tapped view is passed on as p0, so click can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'click'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_game, "method 'click'");
    viewGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like_fb, "method 'click'");
    viewLikeFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last of the six rows; every row uses the same forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_upgrade, "method 'click'");
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the fragment's bound field; the stored row views are kept and their listeners are
   * never cleared.
   */
  @Override
  public void unbind() {
    target.tvPersionalHeader = null;
  }
}
