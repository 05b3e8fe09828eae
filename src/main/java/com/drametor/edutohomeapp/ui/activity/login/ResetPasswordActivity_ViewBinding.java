/*
 * Finds ResetPasswordActivity's views in a root view and stores them in its fields, and forwards
 * taps on the code and confirm views to onViewClicked, which switches on the view id. unbind
 * releases both and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Binds ResetPasswordActivity's fields and sends the code and confirm clicks to onViewClicked.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View tvCodeView;
  /**
   * btn_sure has no activity field, so this is the only reference through which unbind can remove
   * its listener.
   */
  private View btnSureView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view is the root, so the layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Every view, including the ones initView hides, must exist in the layout, because a missing
    // id throws IllegalStateException at bind time.
    target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // Bound for its listener only; the description names no field because the activity keeps none.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFind = null;
    target.etUsername = null;
    target.etCode = null;
    target.tvCode = null;
    target.etOldPassword = null;
    target.password = null;
    target.etPasswordAgain = null;

    // Listeners are removed after the activity fields are cleared, through the views held here.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
