/*
 * Second step of closing the account. Opening the screen asks for a code for the logged-in user's
 * phone (request 1001), and when that succeeds the code view starts its countdown through
 * timeDown. Tapping the cancel button needs a non-empty code and a confirmation. Confirming clears
 * the stored login, closes every activity and starts LoginActivity in a new task. The code the
 * user types is only checked for being non-empty before the dialog appears.
 */
package com.drametor.edutohomeapp.ui.activity.me.logout;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyToast;

/**
 * 验证码注销
 */
public class VerifyActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_logout)
    TextView btnLogout;

    @Override
    protected int getLayout() {
        return R.layout.activity_verify;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("账号注销");
        //获取验证码
        callBack(HttpCent.getLoginCode(AuthManager.getLogin().getPhone()), 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // The countdown starts only after the code request succeeds, so a failed request
                // leaves the code view unchanged.
                timeDown(tvCode);
                break;
        }
    }

    @OnClick(R.id.btn_logout)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            MyToast.show("请输入验证码");
            return;
        }
        ConfirmDialog.showDialog(this, "温馨提示", "您确认注销账号吗?", "取消", "确认",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // 清除保存在本地的用户数据
                        AuthManager.clear();
                        // The "login" preference is emptied as well as the data AuthManager holds.
                        SPUtils.getInstance().put("login","");
                        // Every activity is finished first so nothing is left on the back stack.
                        // FLAG_ACTIVITY_NEW_TASK then lets LoginActivity start as the only screen.
                        ActivityUtils.finishAllActivities();
                        Intent intent=new Intent(VerifyActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
