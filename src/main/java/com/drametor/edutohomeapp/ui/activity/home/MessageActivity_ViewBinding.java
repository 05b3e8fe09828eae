/*
 * Binds MessageActivity's list and refresh layout by id and clears both on unbind. A missing id
 * fails the bind, and a second unbind throws.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", RecyclerView.class);
    target.swipeMessage = Utils.findRequiredViewAsType(source, R.id.swipe_message, "field 'swipeMessage'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what lets a repeated unbind be detected.
    this.target = null;

    target.lvMessage = null;
    target.swipeMessage = null;
  }
}
