/*
 * Connects TeacherActivity's list and refresh layout fields to their views by id and clears them
 * again on unbind. Each lookup fails if the layout lacks the id or holds a view of another type.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  @UiThread
  public TeacherActivity_ViewBinding(TeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherActivity_ViewBinding(TeacherActivity target, View source) {
    this.target = target;

    target.lvNote = Utils.findRequiredViewAsType(source, R.id.lv_note, "field 'lvNote'", RecyclerView.class);
    target.swipeNote = Utils.findRequiredViewAsType(source, R.id.swipe_note, "field 'swipeNote'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNote = null;
    target.swipeNote = null;
  }
}
