/*
 * Shows the user's balance and links to the bill list, withdrawal and recharge. Each onResume asks
 * for the user again with request code 1001. onSucess parses the reply into Auth, saves it through
 * AuthManager and writes the formatted account into tvBalance. The click handler reads the account
 * from the auth field, so withdraw and recharge receive whichever copy that field last held.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.UIUtils;

public class BalanceActivity extends BaseActivity {


    TextView tvBalance;
    TextView tvWithdraw;
    TextView tvRecharge;

    Auth auth;

    @Override
    public void initView() {

        setTitle("我的余额");
        // The stored user until the fetch in onResume answers, so withdraw and recharge work
        // before it does, or when it fails.
        auth = AuthManager.getAuth();
        showRightText("账单详情", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.jumpToPage(ParticularsActivity.class);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetched on every resume, not once in initView, so coming back from withdraw or recharge
        // loads the balance again.
        callBack(HttpCent.getUser(), false, false, 1001);

    }


    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);

        if (requestCode == 1001) {

            // Replaces both the field the click handler reads and the saved copy with the fresh
            // reply.
            auth = JSONObject.parseObject(response.toString(), Auth.class);
            AuthManager.save(auth);

            tvBalance.setText(UIUtils.getMoneys(auth.getUser().getAccount()));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_balance;
    }

    /**
     * auth is the stored user until the first fetch succeeds, then the fetched one.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw:

                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // WithdrawActivity gets type 1 and the current account; recharge below gets only
                // the account.
                bundle.putDouble("extra", auth.getUser().getAccount());
                UIUtils.jumpToPage(WithdrawActivity.class, bundle);
                break;
            case R.id.tv_recharge:

                bundle = new Bundle();
                bundle.putDouble("extra", auth.getUser().getAccount());
                UIUtils.jumpToPage(RechargeActivity.class, bundle);
                break;
        }
    }
}
