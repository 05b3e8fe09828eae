/*
 * Looks up BalanceActivity's three text views by id and sends clicks on the withdraw and recharge
 * views to onViewClicked with the clicked view, which the activity tells apart by id. Those two
 * views are also kept in viewWithdraw and viewRecharge so unbind can remove their listeners;
 * tvBalance gets no listener. unbind nulls the activity fields, detaches both listeners and throws
 * if called a second time.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View viewWithdraw;

  private View viewRecharge;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    // Lookup and cast are split so the same view object both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    viewWithdraw = view;
    // DebouncingOnClickListener filters a rapid second tap, so a quick double tap does not open
    // the next page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvWithdraw = null;
    target.tvRecharge = null;

    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
  }
}
