/*
 * Looks up each view NoteInfoActivity needs in a root view, stores it in the activity's matching
 * field, and wires the send view's tap; unbind undoes both. Every lookup is required, so binding
 * has to happen once the layout is in place.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

/**
 * Binds NoteInfoActivity's views by id and sends taps on the send view to onViewClicked.
 */
public class NoteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null to detect a second call.
   */
  private NoteInfoActivity target;

  /**
   * Kept apart from target.tvSend so unbind can still remove the listener after the activity's
   * field has been cleared.
   */
  private View tvSendView;

  @UiThread
  public NoteInfoActivity_ViewBinding(NoteInfoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteInfoActivity_ViewBinding(final NoteInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing,
    // and fails on a view of the wrong type, rather than leaving a null field.
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvNoteTime = Utils.findRequiredViewAsType(source, R.id.tv_note_time, "field 'tvNoteTime'", TextView.class);
    target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
    target.lvNote = Utils.findRequiredViewAsType(source, R.id.lv_note, "field 'lvNote'", RecyclerView.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops taps that arrive before the main thread runs its re-enable
    // step, then calls onViewClicked for the accepted one.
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
    NoteInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any use of them after unbind
    // sees null.
    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvNoteTime = null;
    target.tvNoteContent = null;
    target.gvImage = null;
    target.lvNote = null;
    target.etCommentContent = null;
    target.tvSend = null;
    target.swipe = null;

    // Removing the listener stops a late tap from calling into an activity that is no longer
    // bound.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
