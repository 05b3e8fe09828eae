/*
 * Assigns HeatActivity's list and refresh-layout fields from views found by id under a root view,
 * by default the window's decor view, and clears both fields in unbind. A second unbind throws
 * IllegalStateException because the stored target is already null.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class HeatActivity_ViewBinding implements Unbinder {
  private HeatActivity target;

  @UiThread
  public HeatActivity_ViewBinding(HeatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeatActivity_ViewBinding(HeatActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails at bind time.
    target.lvHeat = Utils.findRequiredViewAsType(source, R.id.lv_heat, "field 'lvHeat'", RecyclerView.class);
    target.swipeHeat = Utils.findRequiredViewAsType(source, R.id.swipe_heat, "field 'swipeHeat'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHeat = null;
    target.swipeHeat = null;
  }
}
