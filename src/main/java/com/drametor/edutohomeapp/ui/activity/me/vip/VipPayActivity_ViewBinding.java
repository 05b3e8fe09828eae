/*
 * Binds VipPayActivity's views by id. Clicks on the balance, Alipay and WeChat rows and on the pay
 * button all go to the single onViewClicked(View), which tells them apart by view id. Each
 * clickable view is also kept in its own field, so unbind can detach its listener after the
 * activity's fields are set to null. Lookups use the given source view, or the window's decor view
 * from the one-argument constructor. A missing or mistyped required view makes binding fail
 * immediately.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class VipPayActivity_ViewBinding implements Unbinder {
  private VipPayActivity target;

  private View llBalanceView;

  private View llAlipayView;

  private View llWechatView;

  private View tvOrderPayView;

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_allMoney, "field 'tvPayAllMoney'", TextView.class);
    target.llPayAllMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_allMoney, "field 'llPayAllMoney'", LinearLayout.class);
    target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'rbBalance'", ImageView.class);
    // The row is looked up once and used both as the bound field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    // DebouncingOnClickListener drops rapid repeat taps, and passing p0 on lets onViewClicked
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPayStyle, like llPayAllMoney and tvBalance, is bound as a field only and gets no click
    // handler.
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    tvOrderPayView = view;
    // The pay button shares the same handler, so a quick double tap is debounced instead of
    // sending two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayAllMoney = null;
    target.llPayAllMoney = null;
    target.rbBalance = null;
    target.llBalance = null;
    target.rbAlipay = null;
    target.llAlipay = null;
    target.rbWechat = null;
    target.llWechat = null;
    target.llPayStyle = null;
    target.tvOrderPay = null;
    target.tvBalance = null;

    // The listeners are removed so the views no longer call into the activity once it is unbound.
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
  }
}
