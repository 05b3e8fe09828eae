/*
 * Finds HonorActivity's list and add button under a source view, assigns them to the activity's
 * fields, and routes button clicks to onViewClicked. The button view is kept in its own field so
 * unbind can remove its listener after the activity's fields are cleared. Unbinding works only
 * once; a second call throws because target has already been set to null.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class HonorActivity_ViewBinding implements Unbinder {
  private HonorActivity target;

  private View tvAddHonorView;

  @UiThread
  public HonorActivity_ViewBinding(HonorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorActivity_ViewBinding(final HonorActivity target, View source) {
    this.target = target;

    target.lvHonor = Utils.findRequiredViewAsType(source, R.id.lv_honor, "field 'lvHonor'", RecyclerView.class);
    View view;
    // The lookup fails with an exception naming tvAddHonor and onViewClicked if tv_add_honor is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_add_honor, "field 'tvAddHonor' and method 'onViewClicked'");
    target.tvAddHonor = Utils.castView(view, R.id.tv_add_honor, "field 'tvAddHonor'", TextView.class);
    tvAddHonorView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHonor = null;
    target.tvAddHonor = null;

    // Removing the listener ends the view's reference to the activity through the anonymous
    // listener.
    tvAddHonorView.setOnClickListener(null);
    tvAddHonorView = null;
  }
}
