/*
 * Looks up BankListActivity's single RecyclerView by id, in the given source or in the window's
 * decor view for the one-argument constructor, and stores it in lvBank. unbind nulls lvBank and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    target.lvBank = Utils.findRequiredViewAsType(source, R.id.lv_bank, "field 'lvBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBank = null;
  }
}
