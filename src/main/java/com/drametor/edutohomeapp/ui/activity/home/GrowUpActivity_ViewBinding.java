/*
 * Looks up GrowUpActivity's growth-log list and refresh layout by id in the given view tree and
 * stores them in the activity's fields; unbind() clears them and may run only once.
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

/**
 * Binder that sets the list and refresh-layout fields of GrowUpActivity.
 */
public class GrowUpActivity_ViewBinding implements Unbinder {
  private GrowUpActivity target;

  @UiThread
  public GrowUpActivity_ViewBinding(GrowUpActivity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowUpActivity_ViewBinding(GrowUpActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view has
    // another type.
    target.lvGrowup = Utils.findRequiredViewAsType(source, R.id.lv_growup, "field 'lvGrowup'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowUpActivity target = this.target;
    // A second call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGrowup = null;
    target.swipe = null;
  }
}
