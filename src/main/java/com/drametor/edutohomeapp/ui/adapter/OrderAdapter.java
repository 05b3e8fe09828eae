/*
 * Fills one adapter_order row per Order with the order number, a status label from
 * OrderConfig.getStatus, the goods image, name, lesson info and unit price, the quantity and the
 * real price. The order status decides whether the button bar ll_btn shows and what tv_cancle and
 * tv_pay read. The tv_pay click checks the same status again to choose pay, sure or evalute on the
 * callback. The tv_cancle click goes to cancle and a row click goes to onItem. The click lambdas
 * call callBack without a null check, so setCallBack must run before any row can be clicked.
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

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {


    /**
     * Read when a click happens, not when the row is bound, so a later setCallBack also reaches
     * rows already on screen.
     */
    public OrderCallBack callBack;

    public void setCallBack(OrderCallBack callBack) {
        this.callBack = callBack;
    }

    public OrderAdapter() {
        super(R.layout.adapter_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order order) {
        helper.setText(R.id.tv_order_no, String.format("订单号:%s", order.getOrderNum()));
        helper.setText(R.id.tv_order_status, OrderConfig.getStatus(order.getStatus()));
        ImageView ivHead = helper.getView(R.id.iv_course_head);
        GlideUtils.load(mContext, ivHead, order.getGoods().getGoodsLog());
        helper.setText(R.id.tv_course_name, order.getGoods().getGoodsName());
        // Both goods values fill the %s slots as they are; for example 10 and 45 give "共10，每节45".
        helper.setText(R.id.tv_course_content, String.format("共%s，每节%s", order.getGoods().getCurriculumTime(), order.getGoods().getCurriculumOne()));
        helper.setText(R.id.tv_course_price, UIUtils.getMoney(order.getGoods().getGoodsPrice()));
        helper.setText(R.id.tv_order_goods_money, String.format("共 %s 件 合计", order.getGoodsNum()));
        helper.setText(R.id.tv_all_price, UIUtils.getMoneys(order.getRealPrice()));
        // A status that matches none of the five constants leaves ll_btn and tv_cancle as the
        // recycled row last left them.
        if (order.getStatus() == OrderConfig.WAIT_PAY) {
            // In BaseViewHolder, setGone with true makes the view VISIBLE and false makes it GONE;
            // setVisible with false uses INVISIBLE, which keeps the view's space.
            helper.setGone(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, true);
            helper.setText(R.id.tv_cancle, "取消订单");
            helper.setText(R.id.tv_pay, "付款");
        } else if (order.getStatus() == OrderConfig.WAIT_START) {
            // This status and COMPLETE offer no action, so the whole button bar is removed.
            helper.setGone(R.id.ll_btn, false);
        } else if (order.getStatus() == OrderConfig.WAIT_ING) {
            helper.setGone(R.id.ll_btn, true);
            // Hides tv_cancle; status 0 sets it back visible on a recycled row.
            helper.setVisible(R.id.tv_cancle, false);
            helper.setText(R.id.tv_pay, "确认完成");
        } else if (order.getStatus() == OrderConfig.WAIT_EVALUTE) {
            helper.setGone(R.id.ll_btn, true);
            helper.setVisible(R.id.tv_cancle, false);
            helper.setText(R.id.tv_pay, "去评价");
        } else if (order.getStatus() == OrderConfig.COMPLETE) {
            helper.setGone(R.id.ll_btn, false);
        }

        // Each bind sets a new listener that captures this row's order, so a recycled row never
        // acts on the order it showed before.
        helper.setOnClickListener(R.id.tv_cancle, v -> callBack.cancle(order));
        // The branches match the tv_pay labels set above. The statuses that hide ll_btn fall
        // through and do nothing.
        helper.setOnClickListener(R.id.tv_pay, v -> {
            if (order.getStatus() == OrderConfig.WAIT_PAY) {
                callBack.pay(order);
            } else if (order.getStatus() == OrderConfig.WAIT_ING) {
                callBack.sure(order);
            } else if (order.getStatus() == OrderConfig.WAIT_EVALUTE) {
                callBack.evalute(order);
            }
        });

        helper.itemView.setOnClickListener(v -> callBack.onItem(order));
    }


    /**
     * Implemented by the screen that hosts the list; each method receives the order of the row
     * that was clicked.
     */
    public interface OrderCallBack {

        void cancle(Order order);

        void pay(Order order);

        void sure(Order order);

        void evalute(Order order);

        void onItem(Order order);
    }


}
