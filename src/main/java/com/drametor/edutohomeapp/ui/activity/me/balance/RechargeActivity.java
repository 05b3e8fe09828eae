/*
 * Tops up the balance in two server steps. The typed amount first creates a top-up record, and
 * that record's id is then sent to the Alipay or WeChat endpoint chosen in rgPay; the answer is
 * handed to PayUtils. Code 1001 carries the record id and 1002 the payment data, and a successful
 * payment closes the screen with a toast.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.pay.PayCallBack;
import com.drametor.edutohomeapp.pay.PayUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

/**
 * 余额充值：先创建充值记录，再用支付宝或微信支付；extra 为当前余额
 */
public class RechargeActivity extends BaseActivity {

    TextView tvBalance;
    EditText etMoney;
    RadioGroup rgPay;
    TextView tvRecharge;

    @Override
    public void initView() {
        setTitle("充值");
        tvBalance.setText(UIUtils.getMoneys(getIntent().getDoubleExtra("extra", 0)));
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    //支付宝（1） 微信（2）
    private int getPayType() {
        // Any checked button other than rb_wechat, including none checked, means Alipay.
        return rgPay.getCheckedRadioButtonId() == R.id.rb_wechat ? PayUtils.WECHAT : PayUtils.ALIPAY;
    }

    public void onViewClicked(View view) {
        String money = etMoney.getText().toString();
        // Only emptiness is checked; the text goes to the server as typed.
        if (TextUtils.isEmpty(money)) {
            MyToast.show("请输入充值金额");
            return;
        }
        callBack(HttpCent.createTopAccountLog(money), 1001);
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode) {
            case 1001://充值记录id
                int logId = (int) response;
                if (getPayType() == PayUtils.ALIPAY) {
                    callBack(HttpCent.aliPayForUserAccount(logId), 1002);
                } else {
                    callBack(HttpCent.wxPayForUserAccount(logId), 1002);
                }
                break;
            case 1002://支付宝为订单串，微信为支付参数
                // getPayType is read again here, so the payment method follows rgPay at the moment
                // the payment data arrives, not at the click.
                PayUtils.pay(this, getPayType(), response.toString(), new PayCallBack() {
                    @Override
                    public void call() {
                        MyToast.show("充值成功");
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
