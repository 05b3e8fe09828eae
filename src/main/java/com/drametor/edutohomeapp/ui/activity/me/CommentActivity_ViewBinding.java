/*
 * Wires CommentActivity's layout to the activity. The constructor finds the shop logo, name,
 * address, rating bar, text box, photo grid and submit button by id and assigns each to its field.
 * It also makes the submit button call onViewClicked through a DebouncingOnClickListener. unbind
 * nulls every field, detaches the submit listener and throws if the bindings were already cleared.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View tvCommitView;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // The one-argument form roots every lookup at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.ivBusinessLogo = Utils.findRequiredViewAsType(source, R.id.iv_business_logo, "field 'ivBusinessLogo'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_business_address, "field 'tvBusinessAddress'", TextView.class);
    target.rtComment = Utils.findRequiredViewAsType(source, R.id.rt_comment, "field 'rtComment'", RatingBar.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    target.gvComment = Utils.findRequiredViewAsType(source, R.id.gv_comment, "field 'gvComment'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no View here, so the click is forwarded without its source.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBusinessLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessAddress = null;
    target.rtComment = null;
    target.etCommentContent = null;
    target.gvComment = null;
    target.tvCommit = null;

    // Removing the listener drops its reference to the captured target, so the button no longer
    // holds the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
