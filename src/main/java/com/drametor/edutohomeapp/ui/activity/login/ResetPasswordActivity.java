/*
 * One form serves both modes. isChange, read from the login state at start, hides either the
 * phone-and-code block or the old-password field, and picks which checks run and which request is
 * sent. Both requests share code 1002, so one success branch toasts and closes; 1001 is the SMS
 * code request.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.widget.MyToast;

/**
 * 找回密码 / 修改密码. Logged out (from LoginActivity) the password is reset with the phone and an
 * SMS code; logged in (from SettingActivity) it is changed with the old password.
 */
public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.ll_find)
    LinearLayout llFind;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    /**
     * Fixed in initView, so a login change while the screen is open does not switch modes.
     */
    private boolean isChange;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        isChange = AuthManager.isLogin();
        setTitle(isChange ? "修改密码" : "找回密码");
        llFind.setVisibility(isChange ? View.GONE : View.VISIBLE);
        etOldPassword.setVisibility(isChange ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Read for both buttons but used only when resetting, since changePassword takes no phone.
        String phone = etUsername.getText().toString();
        switch (view.getId()) {
            case R.id.tv_code:
                // The code button has its own phone check because it does not go through the
                // confirm checks below.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                callBack(HttpCent.getFindCode(phone), 1001);
                break;
            case R.id.btn_sure:
                String code = etCode.getText().toString();
                String oldPwd = etOldPassword.getText().toString();
                String pwd = password.getText().toString();
                // Checks run in order and stop at the first failure: phone and code only when
                // resetting, old password only when changing, then the new password and its
                // repeat. For example, changing with old "a", new "b" and repeat "c" passes the
                // first checks and stops at the mismatch toast.
                if (!isChange && TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                if (!isChange && TextUtils.isEmpty(code)) {
                    MyToast.show("验证码不能为空！");
                    return;
                }
                if (isChange && TextUtils.isEmpty(oldPwd)) {
                    MyToast.show("原密码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    MyToast.show("密码不能为空！");
                    return;
                }
                if (!pwd.equals(etPasswordAgain.getText().toString())) {
                    MyToast.show("两次输入的密码不一致！");
                    return;
                }
                callBack(isChange ? HttpCent.changePassword(oldPwd, pwd) : HttpCent.forget(phone, code, pwd), 1002);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001:
                // The countdown starts only once the code request has succeeded.
                timeDown(tvCode);
                break;
            case 1002:
                // The same toast and finish follow both a reset and a change, since both use 1002.
                MyToast.show("密码修改成功");
                finish();
                break;
        }
    }
}
