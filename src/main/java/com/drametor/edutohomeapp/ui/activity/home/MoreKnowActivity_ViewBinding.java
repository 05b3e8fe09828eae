/*
 * Fills MoreKnowActivity's news list and refresh layout fields from the given view tree by id.
 * unbind() nulls them, and a second unbind() throws.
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
 * Binder that sets the list and refresh-layout fields of MoreKnowActivity.
 */
public class MoreKnowActivity_ViewBinding implements Unbinder {
  private MoreKnowActivity target;

  @UiThread
  public MoreKnowActivity_ViewBinding(MoreKnowActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreKnowActivity_ViewBinding(MoreKnowActivity target, View source) {
    this.target = target;

    // Required lookup: a missing id or a wrong view type throws an IllegalStateException naming
    // the field.
    target.lvKnow = Utils.findRequiredViewAsType(source, R.id.lv_know, "field 'lvKnow'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreKnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvKnow = null;
    target.swipe = null;
  }
}
