/*
 * Binds TaskActivity's name, content, list and claim views by id, and sends clicks on the claim
 * view to onViewClicked through a debouncing listener. unbind nulls the four fields, removes the
 * listener from the stored claim view and throws if the binding was already cleared.
 */
package com.drametor.edutohomeapp.ui.activity.me.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  private View tvCommitWorkView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Searching the decor view requires the activity's layout to be set before the binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'tvTaskContent'", TextView.class);
    target.lvTask = Utils.findRequiredViewAsType(source, R.id.lv_task, "field 'lvTask'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_work, "field 'tvCommitWork' and method 'onViewClicked'");
    target.tvCommitWork = Utils.castView(view, R.id.tv_commit_work, "field 'tvCommitWork'", TextView.class);
    // The claim view is stored separately so unbind can detach its listener after
    // target.tvCommitWork has been nulled.
    tvCommitWorkView = view;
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
    TaskActivity target = this.target;
    // A binding can be cleared only once. A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTaskName = null;
    target.tvTaskContent = null;
    target.lvTask = null;
    target.tvCommitWork = null;

    tvCommitWorkView.setOnClickListener(null);
    tvCommitWorkView = null;
  }
}
