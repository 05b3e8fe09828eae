/*
 * Form for adding a bank card. onViewClicked checks that account name, bank name and card number
 * are non-empty, shows a toast and stops at the first empty one, then sends bankAdd with the
 * "type" extra under request code 1001. On success it returns RESULT_OK with its starting intent
 * and closes, which BankListActivity takes as the signal to reload its list.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.widget.MyToast;

public class BindBankActivity extends BaseActivity {


    EditText etAccountName;
    EditText etBankName;
    EditText etBankNo;
    TextView btnBindBank;
    int type;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        setTitle("添加银行卡");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_bank;
    }

    public void onViewClicked() {
        String accountName = etAccountName.getText().toString();
        String bankName = etBankName.getText().toString();
        String bankNo = etBankNo.getText().toString();

        // Checked in field order. The text is not trimmed, so a value made only of spaces passes.
        if (TextUtils.isEmpty(accountName)) {
            MyToast.show("开户人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            MyToast.show("开户银行不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            MyToast.show("账号不能为空");
            return;
        }
        // bankAdd takes number, bank and holder name, in the reverse of the order they are read
        // above.
        callBack(HttpCent.bankAdd(bankNo, bankName, accountName, type), 1001);
    }


    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);

        if (requestCode == 1001) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }
}
