/*
 * Connects AboutActivity's view fields and click handling to its layout. The constructor finds
 * each view by id under the given root, casts it to the field's type and assigns it onto the
 * target. The version, teamwork, agreement and evalute views each get a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind reverses this by nulling the target's fields and
 * detaching every listener, and it may be called only once.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvVersionView;
  private View tvTeamworkView;
  private View tvAgreementView;
  private View tvEvaluteView;

  /**
   * Uses the activity window's decor view as the root, so every lookup searches the whole
   * on-screen hierarchy.
   */
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // One lookup serves both the field and the listener. The view is also kept in tvVersionView so
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", MyItemTextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teamwork, "field 'tvTeamwork' and method 'onViewClicked'");
    target.tvTeamwork = Utils.castView(view, R.id.tv_teamwork, "field 'tvTeamwork'", TextView.class);
    tvTeamworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a click listener; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.tv_evalute, "method 'onViewClicked'");
    tvEvaluteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing the target first makes a second unbind fail here, before it touches any field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.tvVersion = null;
    target.tvTeamwork = null;
    target.tvAgreement = null;

    // Detaching the listeners drops the anonymous classes' references to the captured target, so
    // the views no longer keep the activity reachable.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvTeamworkView.setOnClickListener(null);
    tvTeamworkView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvEvaluteView.setOnClickListener(null);
    tvEvaluteView = null;
  }
}
