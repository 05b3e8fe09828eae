/*
 * Fills one adapter_order_manage row per Order with the same goods, quantity and real-price fields
 * as the customer order list, but takes its status label from OrderConfig.getShopStatus and shows
 * no order number. Only WAIT_PAY and WAIT_START keep the button bar, and both use tv_pay as their
 * single button. The tv_pay click checks the status again and calls cancle or sure on the
 * callback; a row click calls onItem. callBack must be set before any click, because the lambdas
 * call it with no null check.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.order.Order;
import com.drametor.edutohomeapp.config.OrderConfig;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

/**
 * Shop-side order list that uses getShopStatus labels; tv_pay cancels a status 0 order and starts a
 * status 1 one.
 */
public class OrderManageAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Read when a click happens, so it can be replaced after rows are bound.
     */
    public OrderCallBack callBack;

    public void setCallBack(OrderCallBack callBack) {
        this.callBack = callBack;
    }

    public OrderManageAdapter() {
        super(R.layout.adapter_order_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order order) {
        // The shop-side label table is used here, so the same status code can read differently
        // from the customer list.
        helper.setText(R.id.tv_order_status, OrderConfig.getShopStatus(order.getStatus()));
        ImageView ivHead = helper.getView(R.id.iv_course_head);
        GlideUtils.load(mContext, ivHead, order.getGoods().getGoodsLog());
        helper.setText(R.id.tv_course_name, order.getGoods().getGoodsName());
        helper.setText(R.id.tv_course_content, String.format("共%s，每节%s", order.getGoods().getCurriculumTime(), order.getGoods().getCurriculumOne()));
        helper.setText(R.id.tv_course_price, UIUtils.getMoney(order.getGoods().getGoodsPrice()));
        helper.setText(R.id.tv_order_goods_money, String.format("共 %s 件 合计", order.getGoodsNum()));
        helper.setText(R.id.tv_all_price, UIUtils.getMoneys(order.getRealPrice()));
        // Status 0 labels tv_pay as a cancel, which its click handler below carries out.
        if (order.getStatus() == OrderConfig.WAIT_PAY) {
            helper.setGone(R.id.ll_btn, true);
            // tv_cancle is never made visible again in this adapter; tv_pay is the cancel here.
            helper.setVisible(R.id.tv_cancle, false);
            helper.setText(R.id.tv_pay, "取消订单");
        } else if (order.getStatus() == OrderConfig.WAIT_START) {
            // The shop confirms that the lesson starts; tv_cancle is hidden again in case a
            // recycled row left it shown.
            helper.setGone(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setText(R.id.tv_pay, "确认开始");
        } else if (order.getStatus() == OrderConfig.WAIT_ING) {
            // In-progress, awaiting-review and complete orders give the shop no action, so ll_btn
            // is GONE.
            helper.setGone(R.id.ll_btn, false);
        } else if (order.getStatus() == OrderConfig.WAIT_EVALUTE) {
            helper.setGone(R.id.ll_btn, false);
        } else if (order.getStatus() == OrderConfig.COMPLETE) {
            helper.setGone(R.id.ll_btn, false);
        }
        helper.itemView.setOnClickListener(v -> callBack.onItem(order));
        // This handler only runs if tv_cancle is visible, and the bind code here never shows it.
        helper.setOnClickListener(R.id.tv_cancle, v -> callBack.cancle(order));
        // Same label and action pairing as above: the cancel label leads to cancle and the start
        // label leads to sure.
        helper.setOnClickListener(R.id.tv_pay, v -> {
            if (order.getStatus() == OrderConfig.WAIT_PAY) {
                callBack.cancle(order);
            } else if (order.getStatus() == OrderConfig.WAIT_START) {
                callBack.sure(order);
            }
        });


    }


    /**
     * Implemented by the hosting screen. It has no pay or review methods, because the shop side
     * has no such actions.
     */
    public interface OrderCallBack {


        void cancle(Order order);


        void sure(Order order);

        void onItem(Order order);
    }

}
