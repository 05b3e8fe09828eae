/*
 * Shows the detail of one order and offers the next step for its status, either from the buyer's
 * side (type 1) or the shop's side (type 2). initView reads the mode and an Order from the intent
 * and requests the full detail under request code 1001. onSucess parses that reply, fills the
 * views, stores orderBean, and picks which buttons to show from its status. onViewClicked confirms
 * and sends cancel, complete or start requests under code 1002, or opens the pay or comment screen
 * under code 1001. onActivityResult reloads the detail when either of those screens returns
 * RESULT_OK.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.order.CreateOrder;
import com.drametor.edutohomeapp.bean.order.Order;
import com.drametor.edutohomeapp.bean.order.OrderBean;
import com.drametor.edutohomeapp.bean.order.OrderInfo;
import com.drametor.edutohomeapp.config.OrderConfig;
import com.drametor.edutohomeapp.config.PayConfig;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.PayActivity;
import com.drametor.edutohomeapp.ui.activity.me.CommentActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyItemTextView;

import java.text.NumberFormat;

public class OrderInfoActivity extends BaseActivity {

    /**
     * These package-private view fields are assigned by OrderInfoActivity_ViewBinding in the same
     * package. They stay null until that binding runs.
     */
    TextView tvOrderStatus;
    MyItemTextView tvGoodsMoney;
    MyItemTextView tvCouponMoney;
    MyItemTextView tvScoreUse;
    MyItemTextView tvScoreDk;
    TextView tvGoodsAllMoney;
    TextView tvCreateTime;
    MyItemTextView tvPayStyle;
    MyItemTextView tvOrderNo;
    TextView tvCancel;
    TextView tvPay;
    LinearLayout llBtn;
    ImageView ivCourseHead;
    TextView tvCourseTitle;
    TextView tvCourseContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        // The intent's type replaces the field's default of 1; if the extra is missing it becomes
        // 0, and then neither branch below sends a request.
        type = getIntent().getIntExtra("type", 0);
        // The intent order supplies the ids for every request on this screen. Its status is never
        // read; status always comes from the loaded orderBean.
        order = getIntent().getParcelableExtra("extra");
        if (type == 1) {
            // Request code 1001 is what routes the reply into the fill-in branch of onSucess.
            callBack(HttpCent.getOrderInfo(order.getId()), false, false, 1001);
        } else if (type == 2) {
            callBack(HttpCent.getShopOrderInfo(order.getId(), order.getShopId()), false, false, 1001);
        }
    }

    /**
     * order is the object passed in and stays the same for the screen's life. orderBean is
     * replaced on every successful load.
     */
    private Order order;
    OrderBean orderBean;
    private int type = 1;

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // The reply's string form is parsed with fastjson into OrderInfo, which holds the
            // order and the book (goods) it is for.
            OrderInfo orderInfo = JSONObject.parseObject(result.toString(), OrderInfo.class);
            if (type == 1) {
                // The same status value goes through a different mapping for each side, so buyer
                // and shop see different status text.
                tvOrderStatus.setText(OrderConfig.getStatus(orderInfo.getOrder().getStatus()));

            } else if (type == 2) {
                tvOrderStatus.setText(OrderConfig.getShopStatus(orderInfo.getOrder().getStatus()));

            }
            GlideUtils.load(this, ivCourseHead, orderInfo.getBook().getGoodsLog());
            tvCourseTitle.setText(orderInfo.getBook().getGoodsName());
            // The fixed label fills the first %s, then the curriculum time and the per-session
            // value fill the next two.
            tvCourseContent.setText(String.format("%s，共%s，每节%s", "线下课", orderInfo.getBook().getCurriculumTime(), orderInfo.getBook().getCurriculumOne()));

            tvGoodsMoney.setMsg(UIUtils.getMoney(orderInfo.getOrder().getGoodsPrice()));
            tvGoodsAllMoney.setText(UIUtils.getMoney(orderInfo.getOrder().getRealPrice()));
            tvCreateTime.setText(String.format("下单时间:%s", orderInfo.getOrder().getCreateTime()));
            // Formats with the default locale, so in an English locale 1500 shows as "1,500".
            tvScoreUse.setMsg(NumberFormat.getInstance().format(orderInfo.getOrder().getIntegralPrice()));
            // The deduction is orderPrice minus realPrice, with a minus sign in front. For
            // example, orderPrice 100 and realPrice 80 give "-" followed by getMoney(20).
            tvScoreDk.setMsg("-" + UIUtils.getMoney(orderInfo.getOrder().getOrderPrice() - orderInfo.getOrder().getRealPrice()));
            tvPayStyle.setMsg(PayConfig.getPayType(orderInfo.getOrder().getPayType()));
            tvOrderNo.setMsg(orderInfo.getOrder().getOrderNum());
            // Stored so that onViewClicked branches on the status just loaded.
            orderBean = orderInfo.getOrder();
            if (type == 1) {
                // Every status in both branches is read from the loaded order, not the one passed
                // in the intent, which a reload (after paying, say) leaves behind.
                if (orderBean.getStatus() == OrderConfig.WAIT_PAY) {
                    // An unpaid order gives the buyer both buttons: cancel, and pay, which opens
                    // the pay screen.
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancel.setText("取消订单");
                    tvPay.setText("付款");
                } else if (orderBean.getStatus() == OrderConfig.WAIT_START) {
                    // While the order waits to start, the buyer has no action; starting is done
                    // from the shop side.
                    llBtn.setVisibility(View.GONE);
                } else if (orderBean.getStatus() == OrderConfig.WAIT_ING) {
                    // While the order is in progress, the pay button becomes the buyer's
                    // confirm-completion action.
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    tvPay.setText("确认完成");
                } else if (orderBean.getStatus() == OrderConfig.WAIT_EVALUTE) {
                    // Once the order awaits evaluation, the pay button opens the comment screen.
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    tvPay.setText("去评价");
                } else if (orderBean.getStatus() == OrderConfig.COMPLETE) {
                    llBtn.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                if (orderBean.getStatus() == OrderConfig.WAIT_PAY) {
                    // On the shop side only the cancel text is set for an unpaid order. A tap on
                    // tv_pay here does nothing, because the shop branch of onViewClicked handles
                    // WAIT_START only.
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancel.setText("取消订单");
                } else if (orderBean.getStatus() == OrderConfig.WAIT_START) {
                    // The shop confirms the start through the pay button, with cancel hidden.
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    tvPay.setText("确认开始");
                } else if (orderBean.getStatus() == OrderConfig.WAIT_ING) {
                    // In progress, awaiting evaluation and complete orders offer the shop no
                    // action.
                    llBtn.setVisibility(View.GONE);
                } else if (orderBean.getStatus() == OrderConfig.WAIT_EVALUTE) {
                    llBtn.setVisibility(View.GONE);
                } else if (orderBean.getStatus() == OrderConfig.COMPLETE) {
                    llBtn.setVisibility(View.GONE);
                }

            }

        }
    }

    /**
     * Called by the view binding for tv_cancel and tv_pay. It reads orderBean, so a tap on tv_pay
     * relies on a detail load having succeeded first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The cancel request is sent only after the user confirms the dialog. Its code
                // 1002 gets no branch in onSucess beyond the superclass call, so the screen is not
                // refilled here.
                ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        callBack(HttpCent.cancelOrder(order.getId()), 1002);
                    }
                });
                break;
            case R.id.tv_pay:
                if (type == 1) {

                    if (orderBean.getStatus() == OrderConfig.WAIT_PAY) {
                        // Builds the minimal CreateOrder the pay screen gets from the intent
                        // order: the user's nick name, phone and id, plus an OrderBean with the
                        // real price, order id and goods count.
                        CreateOrder createOrder = new CreateOrder();
                        createOrder.setNickName(order.getUser().getNickName());
                        createOrder.setPhone(order.getUser().getPhone());
                        createOrder.setUserId(order.getUserId());
                        // This local orderBean hides the field, so the loaded order stored in the
                        // field is left unchanged.
                        OrderBean orderBean = new OrderBean();
                        orderBean.setRealPrice(order.getRealPrice());
                        orderBean.setId(order.getId());
                        orderBean.setGoodsNum(order.getGoodsNum());
                        createOrder.setOrder(orderBean);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", createOrder);
                        // Uses request code 1001 so that a RESULT_OK return from payment reloads
                        // the detail through onActivityResult.
                        UIUtils.jumpToPage(bundle, this, PayActivity.class, 1001);
                    } else if (orderBean.getStatus() == OrderConfig.WAIT_ING) {
                        ConfirmDialog.showDialog(this, "温馨提示", "是否确认完成课程?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                callBack(HttpCent.sureComplete(order.getId()), 1002);
                            }
                        });
                    } else if (orderBean.getStatus() == OrderConfig.WAIT_EVALUTE) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra", order);
                        // The comment screen gets the original intent order, not the loaded one.
                        UIUtils.jumpToPage(bundle, this, CommentActivity.class, 1001);
                    }
                } else if (type == 2) {
                    if (orderBean.getStatus() == OrderConfig.WAIT_START) {
                        ConfirmDialog.showDialog(this, "温馨提示", "是否确认开始课程?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                // Starting an order needs both the order id and the shop id, like
                                // the shop-side detail request.
                                callBack(HttpCent.sureStart(order.getId(), order.getShopId()), 1002);
                            }
                        });
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user backing out, leaves the screen as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // Repeats the request from initView for the current type, so the views and
                // orderBean are refilled from the server.
                if (type == 1)
                    callBack(HttpCent.getOrderInfo(order.getId()), false, false, 1001);
                else if (type == 2) {
                    callBack(HttpCent.getShopOrderInfo(order.getId(), order.getShopId()), false, false, 1001);
                }
            }
        }
    }
}
