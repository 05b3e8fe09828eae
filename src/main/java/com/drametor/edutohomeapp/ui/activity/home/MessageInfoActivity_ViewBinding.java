/*
 * Connects MessageInfoActivity's views to its fields and routes taps on the refuse, agree and
 * confirm views to onViewClicked. Those three views are also kept here so unbind can remove their
 * listeners, while the other views are only looked up. Binding fails if any required id is missing
 * from the layout. unbind works once, and a second call throws.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  /**
   * Kept only so unbind can detach the listener. The same holds for the two fields below.
   */
  private View tvPMsgRefuedView;

  private View tvMsgAgreeView;

  private View tvSureSaveView;

  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call into it.
   */
  public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
    this.target = target;

    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.ivMsgHead = Utils.findRequiredViewAsType(source, R.id.iv_msg_head, "field 'ivMsgHead'", ImageView.class);
    target.tvMsgPublish = Utils.findRequiredViewAsType(source, R.id.tv_msg_publish, "field 'tvMsgPublish'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
    View view;
    // Looked up as a plain View first, so one reference serves the typed field, the listener and
    // the kept field.
    view = Utils.findRequiredView(source, R.id.tvP_msg_refued, "field 'tvPMsgRefued' and method 'onViewClicked'");
    target.tvPMsgRefued = Utils.castView(view, R.id.tvP_msg_refued, "field 'tvPMsgRefued'", TextView.class);
    tvPMsgRefuedView = view;
    // The debouncing listener drops taps that follow one another in quick succession, so a double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_agree, "field 'tvMsgAgree' and method 'onViewClicked'");
    target.tvMsgAgree = Utils.castView(view, R.id.tv_msg_agree, "field 'tvMsgAgree'", TextView.class);
    tvMsgAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_save, "field 'tvSureSave' and method 'onViewClicked'");
    target.tvSureSave = Utils.castView(view, R.id.tv_sure_save, "field 'tvSureSave'", TextView.class);
    tvSureSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call hits the check above.
    this.target = null;

    target.tvMsgTitle = null;
    target.ivMsgHead = null;
    target.tvMsgPublish = null;
    target.lvImage = null;
    target.tvMsgContent = null;
    target.tvPublishTime = null;
    target.tvMsgNumber = null;
    target.tvPMsgRefued = null;
    target.tvMsgAgree = null;
    target.tvSureSave = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    tvPMsgRefuedView.setOnClickListener(null);
    tvPMsgRefuedView = null;
    tvMsgAgreeView.setOnClickListener(null);
    tvMsgAgreeView = null;
    tvSureSaveView.setOnClickListener(null);
    tvSureSaveView = null;
  }
}
