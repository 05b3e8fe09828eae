/*
 * Connects RemarksActivity's view fields to its layout and sends taps on the submit view to
 * RemarksActivity.onClick. The constructor finds each required view by id under the given root,
 * checks its type and assigns it to the activity. unbind clears every field and the click listener
 * and may be called once only.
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

public class RemarksActivity_ViewBinding implements Unbinder {
  private RemarksActivity target;

  private View commitRemarkView;

  @UiThread
  public RemarksActivity_ViewBinding(RemarksActivity target) {
    // The decor view is the search root here, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarksActivity_ViewBinding(final RemarksActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops binding with an error naming the field,
    // rather than storing null.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.etRemarkContent = Utils.findRequiredViewAsType(source, R.id.et_remark_content, "field 'etRemarkContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit_remark, "field 'tvCommitRemark' and method 'onClick'");
    target.tvCommitRemark = Utils.castView(view, R.id.tv_commit_remark, "field 'tvCommitRemark'", TextView.class);
    // The submit view is kept here as well, because unbind nulls the activity's field before it
    // detaches the listener.
    commitRemarkView = view;
    // Taps go through a debouncing listener, so a fast double tap yields one onClick and one
    // review request.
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
    RemarksActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUsername = null;
    target.tvGrade = null;
    target.etRemarkContent = null;
    target.gvImage = null;
    target.tvCommitRemark = null;

    // Detaching the listener stops a tap that comes after unbind from reaching the activity.
    commitRemarkView.setOnClickListener(null);
    commitRemarkView = null;
  }
}
