/*
 * Pays for a VIP card record by balance, Alipay or WeChat. initView reads the card (for the price
 * shown) and the record id from the intent, and preselects balance. Tapping a method row updates
 * payType and the check icons, and the pay button sends the request that matches that method for
 * the id. Each successful payment sets RESULT_OK on the launching intent and finishes, which lets
 * the caller reload the user.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Vip;
import com.drametor.edutohomeapp.bean.order.PayResult;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.pay.PayCallBack;
import com.drametor.edutohomeapp.pay.PayUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class VipPayActivity extends BaseActivity {
    @BindView(R.id.tv_pay_allMoney)
    TextView tvPayAllMoney;
    @BindView(R.id.ll_pay_allMoney)
    LinearLayout llPayAllMoney;
    @BindView(R.id.rb_balance)
    ImageView rbBalance;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.rb_alipay)
    ImageView rbAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.rb_wechat)
    ImageView rbWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_pay_style)
    LinearLayout llPayStyle;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private Vip vip;
    /**
     * Payment method: 0 is balance, 1 Alipay and 2 WeChat. It starts at 0 to match the preselected
     * balance icon.
     */
    private int payType = 0;
    private int id;


    @Override
    public void initView() {
        setTitle("确认支付");
        vip = getIntent().getParcelableExtra("extra");
        // Record id created by the caller; it is 0 if the intent carries none.
        id = getIntent().getIntExtra("id", 0);
        //默认余额支付
        rbBalance.setImageResource(R.mipmap.ic_item_check);
        rbAlipay.setImageResource(R.mipmap.ic_item_uncheck);
        rbWechat.setImageResource(R.mipmap.ic_item_uncheck);
        // Only the price is taken from the card; the payment requests use the id alone.
        tvPayAllMoney.setText(UIUtils.getMoney(vip.getPrice()));

    }

    @Override
    public void initData() {

    }


    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            // Balance payment has no third-party step, so the reply is parsed and the screen
            // returns RESULT_OK at once.
            case 1001: //余额支付

                PayResult payResult = JSONObject.parseObject(data.toString(), PayResult.class);
                setResult(RESULT_OK,getIntent());
                finish();
                break;
            case 1002: //支付宝支付
                // The Alipay reply is passed to PayUtils as a string. Only the success callback
                // returns RESULT_OK; on fail the screen stays open so another method can be
                // chosen.
                PayUtils.doAliPay(this, data.toString(), new PayCallBack() {
                    @Override
                    public void call() {
                        Intent intent = getIntent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });

                break;
            case 1003://微信支付
                // The WeChat reply is re-serialised to JSON text before PayUtils gets it; success
                // and failure behave as for Alipay.
                PayUtils.doWXPay(this, JSONObject.toJSONString(data), new PayCallBack() {
                    @Override
                    public void call() {
                        Intent intent = getIntent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void fail() {

                    }
                });

                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }


    @OnClick({R.id.ll_balance, R.id.ll_alipay, R.id.ll_wechat, R.id.tv_order_pay})
    public void onViewClicked(View view) {
        // Each method row sets payType and checks only its own icon, so exactly one icon is
        // checked at a time.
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
                // These request codes belong to this screen only and send the reply to the
                // matching case in onSucess.
                if (payType == 0) {
//                    余额支付参数
                    callBack(HttpCent.payForAccountForVipCard(id), 1001);
                } else if (payType == 1) {
//                    支付宝支付参数
                    callBack(HttpCent.aliPayForVipCard(id), 1002);

                } else if (payType == 2) {
//                    微信支付参数
                    callBack(HttpCent.wxPayForVipCard(id), 1003);
                }
                break;
        }
    }
}
