/*
 * Binds VipActivity's views by id. The constructor looks up each required view in the source view
 * (the window's decor view by default), casts it and stores it in the activity's field. It also
 * wires the open-VIP button to onViewClicked through a debouncing click listener. unbind clears
 * those fields and detaches the listener, and it may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View tvOpenVipView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.ivVipHead = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'ivVipHead'", ImageView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipContent = Utils.findRequiredViewAsType(source, R.id.tv_vip_content, "field 'tvVipContent'", TextView.class);
    target.lvVip = Utils.findRequiredViewAsType(source, R.id.lv_vip, "field 'lvVip'", RecyclerView.class);
    target.lvService = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvService'", RecyclerView.class);
    // The button is looked up once and used both as the bound field and as the click source, so a
    // missing or mistyped view fails binding at once.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClicked'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    // The button view is kept here so unbind can still remove its listener after the activity's
    // field is set to null.
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVipHead = null;
    target.tvVipName = null;
    target.tvVipContent = null;
    target.lvVip = null;
    target.lvService = null;
    target.tvOpenVip = null;

    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
  }
}
