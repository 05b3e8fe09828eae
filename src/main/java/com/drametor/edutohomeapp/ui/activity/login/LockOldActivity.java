/*
 * Binds an existing phone-and-password account to a third-party login token, then loads the user
 * profile and opens the main screen. initView reads the token, tokenType, name and img extras from
 * the launching intent. The login click validates input and sends the bind request under tag 1001.
 * onSucess chains the two requests: the Login parsed from 1001 is kept in a field, so the 1002
 * profile response can be combined with it before AuthManager saves it.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.MainActivity;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

public class LockOldActivity extends BaseActivity {


    /**
     * 电话
     */
    EditText etUsername;
    /**
     * 密码
     */
    EditText password;
    /**
     * 获取验证码
     */
    TextView tvCode;
    /**
     * 登陆
     */
    TextView btnLogin;


    String phone;
    /**
     * Holds the bind response between the 1001 and 1002 callbacks; it is only set in the 1001
     * branch.
     */
    Login login;
    private String token;
    /**
     * Stays 0 when the launcher sends no tokenType extra; LoginActivity sends 1 for QQ and 2 for
     * WeChat.
     */
    private int tokenType = 0;
    private String name;
    private String img;

    @Override
    protected int getLayout() {
        return R.layout.activity_lock_old;
    }

    @Override
    public void initView() {
        hideTitle();
        token = getIntent().getStringExtra("token");
        tokenType = getIntent().getIntExtra("tokenType", 0);
        name = getIntent().getStringExtra("name");
        img = getIntent().getStringExtra("img");
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                phone = etUsername.getText().toString();
                String pwd = password.getText().toString();
                // The phone is checked before the password, so when both are empty only the phone
                // message is shown.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    MyToast.show("密码不能为空！");
                    return;
                }
                // The response comes back through onSucess with tag 1001.
                callBack(HttpCent.bindLogin(phone, pwd, tokenType,token), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001:
                login = JSONObject.parseObject(result.toString(), Login.class);
                // The profile request is only sent after the bind succeeds, using the access id
                // from that response.
                callBack(HttpCent.getUser(login.getAccess_id()), 1002);
                break;
            case 1002:
                Auth auth = JSONObject.parseObject(result.toString(), Auth.class);
                // The saved Auth carries both the profile and the bind result.
                auth.setLogin(login);
                AuthManager.save(auth);
                UIUtils.jumpToPage(MainActivity.class);
                // Finishing removes this screen, so Back from the main screen does not return
                // here.
                finish();
                break;
        }
    }
}
