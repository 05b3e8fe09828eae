/*
 * Binds EvaluteActivity's review list and pull-to-refresh views by resource id, throwing when
 * either is missing or has another type. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class EvaluteActivity_ViewBinding implements Unbinder {
  private EvaluteActivity target;

  @UiThread
  public EvaluteActivity_ViewBinding(EvaluteActivity target) {
    // With no explicit root, both views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluteActivity_ViewBinding(EvaluteActivity target, View source) {
    this.target = target;

    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", RecyclerView.class);
    target.swipeComment = Utils.findRequiredViewAsType(source, R.id.swipe_comment, "field 'swipeComment'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvComment = null;
    target.swipeComment = null;
  }
}
