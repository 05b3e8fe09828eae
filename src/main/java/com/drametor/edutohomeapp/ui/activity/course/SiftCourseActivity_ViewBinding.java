/*
 * Looks up SiftCourseActivity's list and refresh layout by id and assigns them to its fields;
 * unbind nulls them and throws if it is called again. No click listeners are attached here, so no
 * view references are kept beyond target.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class SiftCourseActivity_ViewBinding implements Unbinder {
  private SiftCourseActivity target;

  public SiftCourseActivity_ViewBinding(SiftCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SiftCourseActivity_ViewBinding(SiftCourseActivity target, View source) {
    this.target = target;

    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", RecyclerView.class);
    target.swipeCourse = Utils.findRequiredViewAsType(source, R.id.swipe_course, "field 'swipeCourse'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SiftCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCourse = null;
    target.swipeCourse = null;
  }
}
