/*
 * Checks the input for the tapped button, then chains requests by code. 1001 asks for the SMS
 * code; 1002 registers, and its result starts 1003 to fetch the user; 1003's success stores the
 * session and moves on. The fields phone, pwd and login carry values from the click and from 1002
 * into 1003.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.LoginBean;
import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.MainActivity;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

/**
 * 注册: phone, SMS code, password and an optional invitation code. Started by LoginActivity, with
 * "token" and "tokenType" when a third-party account is to be bound to the new one. Once
 * registered the user is logged in and goes on to the first-time record of a child.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.et_invite)
    EditText etInvite;

    private String phone;
    private String pwd;
    private Login login;
    /**
     * token and tokenType are null and 0 when LoginActivity passes no third-party account;
     * register sends them as they are.
     */
    private String token;
    private int tokenType;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTitle("注册");
        token = getIntent().getStringExtra("token");
        tokenType = getIntent().getIntExtra("tokenType", 0);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_code, R.id.btn_register})
    public void onViewClicked(View view) {
        // Read on every click, so the phone saved at 1003 is whatever the field held at the last
        // tap.
        phone = etUsername.getText().toString();
        // Checked before the switch, so both the code button and register need a phone.
        if (TextUtils.isEmpty(phone)) {
            MyToast.show("手机号不能为空！");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code:
                callBack(HttpCent.getRegCode(phone), 1001);
                break;
            case R.id.btn_register:
                String code = etCode.getText().toString();
                // Kept in a field because 1003 saves it together with the phone as the stored
                // login.
                pwd = password.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    MyToast.show("验证码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    MyToast.show("密码不能为空！");
                    return;
                }
                // The invite code is sent as typed, an empty string when the field is blank.
                callBack(HttpCent.register(phone, code, pwd, tokenType, token, etInvite.getText().toString()), 1002);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001:
                // timeDown runs on the code button only after the code request has succeeded.
                timeDown(tvCode);
                break;
            case 1002:
                // login is set here before 1003 can fire, since 1003 is requested only from this
                // branch and then attaches it to the Auth.
                login = JSONObject.parseObject(result.toString(), Login.class);
                callBack(HttpCent.getUser(login.getAccess_id()), 1003);
                break;
            case 1003:
                Auth auth = JSONObject.parseObject(result.toString(), Auth.class);
                auth.setLogin(login);
                // Stores the phone and password typed at registration alongside the saved Auth.
                AuthManager.setLogin(new LoginBean(phone, pwd));
                AuthManager.save(auth);
                // LoginActivity is closed first, then MainActivity opens with RecordActivity over
                // it, and this screen finishes.
                ActivityUtils.finishActivity(LoginActivity.class);
                UIUtils.jumpToPage(MainActivity.class);
                UIUtils.jumpToPage(RecordActivity.class);
                finish();
                break;
        }
    }
}
