/*
 * Binds PayActivity's view fields to its layout and routes clicks on the balance, Alipay and
 * WeChat rows and on the pay button to onViewClicked. It passes the clicked view, so its id can
 * pick the case. Each click target is kept in its own field so unbind can remove its listener.
 * unbind also nulls every activity field and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View balanceView;

  private View alipayView;

  private View wechatView;

  private View orderPayView;

  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view of the activity's window is the lookup root, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Missing ids or wrong view types throw at bind time, naming the field from the quoted text.
    target.tvPayAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_allMoney, "field 'tvPayAllMoney'", TextView.class);
    target.llPayAllMoney = Utils.findRequiredViewAsType(source, R.id.ll_pay_allMoney, "field 'llPayAllMoney'", LinearLayout.class);
    target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rb_balance, "field 'rbBalance'", ImageView.class);
    // Rows use findRequiredView and then castView because the same view also needs a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    balanceView = view;
    // The debouncing listener drops rapid repeated clicks; p0 is the row itself, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onViewClicked'");
    target.tvOrderPay = Utils.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    orderPayView = view;
    // The pay button shares the debounced listener, which drops rapid repeated taps before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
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

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes, which capture target.
    balanceView.setOnClickListener(null);
    balanceView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    orderPayView.setOnClickListener(null);
    orderPayView = null;
  }
}
