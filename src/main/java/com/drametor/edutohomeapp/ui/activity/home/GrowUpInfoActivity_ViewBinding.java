/*
 * Binds GrowUpInfoActivity's view fields to views found by id under a root view, and routes taps
 * on the send button to onViewClicked. The constructor does every lookup at once; unbind clears
 * the fields and the click listener, and it may be called only once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class GrowUpInfoActivity_ViewBinding implements Unbinder {
  private GrowUpInfoActivity target;

  private View tvSendView;

  @UiThread
  public GrowUpInfoActivity_ViewBinding(GrowUpInfoActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowUpInfoActivity_ViewBinding(final GrowUpInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails during construction when the id is missing or the view has
    // another type, and the quoted field name appears in that failure.
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.tvNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_note_count, "field 'tvNoteCount'", TextView.class);
    target.lvNote = Utils.findRequiredViewAsType(source, R.id.lv_note, "field 'lvNote'", RecyclerView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", LinearLayout.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of taps on send runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowUpInfoActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvNoteContent = null;
    target.tvNoteCount = null;
    target.lvNote = null;
    target.llRemark = null;
    target.lvImage = null;
    target.etCommentContent = null;
    target.tvSend = null;
    target.swipe = null;

    // Removing the listener drops the send view's hold on the activity through the anonymous click
    // handler.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
