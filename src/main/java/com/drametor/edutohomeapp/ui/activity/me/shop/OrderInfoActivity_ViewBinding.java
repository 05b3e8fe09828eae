/*
 * Fills the view fields of OrderInfoActivity from its layout and sends clicks on the cancel and
 * pay buttons to its onViewClicked. Only those two views get listeners, so only they are kept in
 * fields here for unbind to detach.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
    private OrderInfoActivity target;

    private View tvCancelView;
    private View tvPayView;

    public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
        // Uses the decor view as the root, so the content view must be set before this binding is
        // made.
        this(target, target.getWindow().getDecorView());
    }

    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if its id is missing or has another type. The layout must
        // therefore hold all fifteen ids bound in this constructor.
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", MyItemTextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", MyItemTextView.class);
        target.tvGoodsAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_all_money, "field 'tvGoodsAllMoney'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", MyItemTextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", MyItemTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Both buttons call one method, which tells them apart by id. Debouncing drops a fast
        // second tap, so a confirm dialog or the pay screen does not open twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.ivCourseHead = Utils.findRequiredViewAsType(source, R.id.iv_course_head, "field 'ivCourseHead'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
        // Both score rows are bound here, before any detail load, because onSucess writes into
        // them.
        target.tvScoreUse = Utils.findRequiredViewAsType(source, R.id.tv_score_use, "field 'tvScoreUse'", MyItemTextView.class);
        target.tvScoreDk = Utils.findRequiredViewAsType(source, R.id.tv_score_dk, "field 'tvScoreDk'", MyItemTextView.class);
    }

    @Override
    public void unbind() {
        OrderInfoActivity target = this.target;
        // Stops a second unbind, since the views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderStatus = null;
        target.tvGoodsMoney = null;
        target.tvCouponMoney = null;
        target.tvGoodsAllMoney = null;
        target.tvCreateTime = null;
        target.tvPayStyle = null;
        target.tvOrderNo = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.llBtn = null;
        target.ivCourseHead = null;
        target.tvCourseTitle = null;
        target.tvCourseContent = null;
        target.tvScoreUse = null;
        target.tvScoreDk = null;

        // Listeners are removed before the references are dropped, so the buttons no longer hold
        // the anonymous listeners that capture the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
    }
}
