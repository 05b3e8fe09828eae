/*
 * Binds the six views of CardHistoryInfoActivity from the inflated layout and clears them on
 * unbind. Every lookup goes through findRequiredViewAsType, so a view that is missing from the
 * layout, or has a different type, fails while binding rather than when the activity first touches
 * it.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class CardHistoryInfoActivity_ViewBinding implements Unbinder {
  private CardHistoryInfoActivity target;

  public CardHistoryInfoActivity_ViewBinding(CardHistoryInfoActivity target) {
    // The one-argument constructor uses the activity window's decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CardHistoryInfoActivity_ViewBinding(CardHistoryInfoActivity target, View source) {
    this.target = target;

    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.ivMsgHead = Utils.findRequiredViewAsType(source, R.id.iv_msg_head, "field 'ivMsgHead'", ImageView.class);
    target.tvMsgPublish = Utils.findRequiredViewAsType(source, R.id.tv_msg_publish, "field 'tvMsgPublish'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardHistoryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding twice throws, because the first call nulls target before it clears the fields.
    this.target = null;

    // Setting each field to null drops the activity's references to its views once it is unbound.
    target.tvMsgTitle = null;
    target.ivMsgHead = null;
    target.tvMsgPublish = null;
    target.lvImage = null;
    target.tvMsgContent = null;
    target.lvRecord = null;
  }
}
