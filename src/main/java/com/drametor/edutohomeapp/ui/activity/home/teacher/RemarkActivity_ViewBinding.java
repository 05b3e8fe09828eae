/*
 * Wires RemarkActivity's annotated fields to views in its layout and routes taps on the submit
 * button to RemarkActivity.onClick. Binding looks up each id in the given root view, casts the
 * view to the field's type and stores it in the activity. unbind reverses this by clearing the
 * fields and the click listener, and it may run only once per binding.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View commitRemarkView;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type, instead
    // of leaving a null field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.etRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'etRemarkContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit_remark, "field 'tvCommitRemark' and method 'onClick'");
    target.tvCommitRemark = Utils.castView(view, R.id.tv_commit_remark, "field 'tvCommitRemark'", TextView.class);
    // Kept so unbind can remove the listener after the activity's own field has been cleared.
    commitRemarkView = view;
    // The debouncing listener drops a quick second tap, so one double tap does not send the remark
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUsername = null;
    target.tvGrade = null;
    target.etRemarkContent = null;
    target.gvImage = null;
    target.tvCommitRemark = null;

    // Removing the listener stops a late tap from calling onClick on an unbound activity.
    commitRemarkView.setOnClickListener(null);
    commitRemarkView = null;
  }
}
