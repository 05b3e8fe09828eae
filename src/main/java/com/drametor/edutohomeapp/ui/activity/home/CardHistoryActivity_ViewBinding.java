/*
 * Binds CardHistoryActivity's list and refresh layout from the inflated view, and releases them
 * when unbind is called.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class CardHistoryActivity_ViewBinding implements Unbinder {
  private CardHistoryActivity target;

  public CardHistoryActivity_ViewBinding(CardHistoryActivity target) {
    // The one-argument constructor uses the activity window's decor view as the root for both
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CardHistoryActivity_ViewBinding(CardHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.lvCard = Utils.findRequiredViewAsType(source, R.id.lv_card, "field 'lvCard'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardHistoryActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCard = null;
    target.swipe = null;
  }
}
