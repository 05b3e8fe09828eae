/*
 * Submits a withdrawal of a typed amount to a bank card picked in BankListActivity, for the
 * balance kind given by the type extra. The card comes back in onActivityResult and is kept in
 * bankBean. The withdraw click checks that a card and an amount are present, then sends them with
 * type under code 1001, and a success closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.balance.BankBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

/**
 * 提现：type 1 用户余额，2 商家余额；extra 为可提现金额
 */
public class WithdrawActivity extends BaseActivity {

    TextView tvBalance;
    LinearLayout llBank;
    TextView tvBank;
    EditText etMoney;
    TextView tvWithdraw;

    private int type;
    private BankBean bankBean;

    @Override
    public void initView() {
        setTitle("提现");
        // Without a type extra the user balance (1) is assumed, and the same type is passed on to
        // BankListActivity.
        type = getIntent().getIntExtra("type", 1);
        tvBalance.setText(UIUtils.getMoneys(getIntent().getDoubleExtra("extra", 0)));
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank:
                Intent intent = new Intent(this, BankListActivity.class);
                intent.putExtra("type", type);
                // Request code 1001 here is an activity result, separate from the network answer
                // that onSucess receives under the same number.
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_withdraw:
                String money = etMoney.getText().toString();
                // The card is checked before the amount, so when both are missing only the card
                // message shows.
                if (bankBean == null) {
                    MyToast.show("请选择银行卡");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    MyToast.show("请输入提现金额");
                    return;
                }
                callBack(HttpCent.withdraw(bankBean.getId(), money, type), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            bankBean = data.getParcelableExtra("extra");
            tvBank.setText(bankBean.getName() + " " + bankBean.getAccountNumber());
        }
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            MyToast.show("提现申请已提交");
            finish();
        }
    }
}
