/*
 * Stores MoreActivity's two RecyclerViews, found by id in the given view tree, in the activity's
 * fields. unbind() nulls them again and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Binds MoreActivity's two lists: the top-level kinds and the sub-types of the chosen one.
 */
public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Searches the window's whole decor view, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // Both views are required; a missing or mistyped one throws an IllegalStateException naming
    // the field.
    target.lvOne = Utils.findRequiredViewAsType(source, R.id.lv_one, "field 'lvOne'", RecyclerView.class);
    target.lvTwo = Utils.findRequiredViewAsType(source, R.id.lv_two, "field 'lvTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOne = null;
    target.lvTwo = null;
  }
}
