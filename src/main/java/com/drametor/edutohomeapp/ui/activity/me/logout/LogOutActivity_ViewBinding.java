/*
 * Connects LogOutActivity's fields and click handler to its layout. The constructor finds each
 * required view by id, stores it on the activity, and sends clicks on the Next button and the
 * agreement link to onViewClicked. unbind undoes all of this. It can run only once per binding,
 * because it clears target and throws on a second call.
 */
package com.drametor.edutohomeapp.ui.activity.me.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class LogOutActivity_ViewBinding implements Unbinder {
  private LogOutActivity target;

  private View btnNextView;
  private View tvLogoutView;

  @UiThread
  public LogOutActivity_ViewBinding(LogOutActivity target) {
    // With no view passed in, the window's decor view is searched, so the activity's content must
    // already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // The clicked view is kept in a field so unbind can still detach its listener after the
    // activity's fields have been nulled.
    btnNextView = view;
    // ButterKnife's debouncing listener drops a second tap that comes before the first has been
    // handled, so a quick double tap does not open two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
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
    LogOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.cbCheck = null;
    target.tvLogout = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
