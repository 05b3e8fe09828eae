/*
 * Shows the price of an order received as "extra" and lets the user pay it from the balance, with
 * Alipay or with WeChat Pay. Tapping a row sets payType and moves the check icon. The pay button
 * sends the request for that type. onSucess either finishes at once (balance) or hands the
 * server's answer to PayUtils. Each success path sets RESULT_OK with the starting intent and
 * closes the screen, so the caller learns the payment went through.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.order.CreateOrder;
import com.drametor.edutohomeapp.bean.order.PayResult;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.pay.PayCallBack;
import com.drametor.edutohomeapp.pay.PayUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class PayActivity extends BaseActivity {

    TextView tvPayAllMoney;
    LinearLayout llPayAllMoney;
    ImageView rbBalance;
    LinearLayout llBalance;
    ImageView rbAlipay;
    LinearLayout llAlipay;
    ImageView rbWechat;
    LinearLayout llWechat;
    LinearLayout llPayStyle;
    TextView tvOrderPay;
    TextView tvBalance;

    CreateOrder order;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("确认支付");

        // The order must come as a parcelable under "extra"; its nested order supplies the amount
        // shown and the id paid.
        order = getIntent().getParcelableExtra("extra");

        // Icons start on balance to match the default payType of 0.
        rbBalance.setImageResource(R.mipmap.ic_item_check);
        rbAlipay.setImageResource(R.mipmap.ic_item_uncheck);
        rbWechat.setImageResource(R.mipmap.ic_item_uncheck);
        tvPayAllMoney.setText(UIUtils.getMoney(order.getOrder().getRealPrice()));


    }

    //0表示余额支付    1表示支付宝支付   2表示微信支付
    private int payType = 0;

    /**
     * Serves the three method rows and the pay button; the rows only change local state, and only
     * the pay button makes a request.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_balance:
                payType = 0;
                rbBalance.setImageResource(R.mipmap.ic_item_check);
                rbAlipay.setImageResource(R.mipmap.ic_item_uncheck);
                rbWechat.setImageResource(R.mipmap.ic_item_uncheck);
                break;
            case R.id.ll_alipay:
                payType = 1;
                rbBalance.setImageResource(R.mipmap.ic_item_uncheck);
                rbAlipay.setImageResource(R.mipmap.ic_item_check);
                rbWechat.setImageResource(R.mipmap.ic_item_uncheck);
                break;
            case R.id.ll_wechat:
                payType = 2;
                rbBalance.setImageResource(R.mipmap.ic_item_uncheck);
                rbAlipay.setImageResource(R.mipmap.ic_item_uncheck);
                rbWechat.setImageResource(R.mipmap.ic_item_check);
                break;
            case R.id.tv_order_pay:

                // Request codes 1001, 1002 and 1003 tell onSucess which payment method answered.
                if (payType == 0) {
                    callBack(HttpCent.payBalance(order.getOrder().getId()), 1001);
                } else if (payType == 1) {
                    callBack(HttpCent.payAlipay(order.getOrder().getId()), 1002);
                } else if (payType == 2) {
                    callBack(HttpCent.payWx(order.getOrder().getId()), 1003);
                }
                break;
        }
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode){
            case 1001:

                PayResult payResult = JSONObject.parseObject(response.toString(),PayResult.class);
                // For balance no further step follows the server answer, so the screen closes with
                // RESULT_OK.
                setResult(RESULT_OK,getIntent());
                finish();
                break;
            case 1002:
                // Alipay gets the response text as is; the screen closes only when the callback
                // reports success, and fail() leaves it open.
                PayUtils.doAliPay(this, response.toString(), new PayCallBack() {
                    @Override
                    public void call() {
                        Intent mIntent=getIntent();
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
            case 1003:
                // WeChat Pay gets the response re-serialized by fastjson rather than its toString
                // text; success and failure are handled as for Alipay.
                PayUtils.doWXPay(this, JSONObject.toJSONString(response), new PayCallBack() {
                    @Override
                    public void call() {
                        Intent mIntent=getIntent();
                        setResult(RESULT_OK, mIntent);
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });
                break;
        }
    }
}
