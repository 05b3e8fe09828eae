/*
 * Signs the user in by password, by SMS code, or through QQ/WeChat authorization, then saves Auth
 * and opens the main screen. The isPhone flag, flipped by the tv_note view, makes the password
 * field hold either a password or a code, and changes the validation text and the request.
 * Successful responses come back by tag: 1001 password/SMS login, 1002 code sent, 1003 token
 * login, 1004 profile. Both 1001 and 1003 lead to the 1004 profile request. In the third-party
 * path, authorization stores the openid and a tokenType of 1 or 2. A null 1003 result opens a
 * dialog that passes these on to LockOldActivity or RegisterActivity.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.LoginBean;
import com.drametor.edutohomeapp.bean.user.Login;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.ui.MainActivity;
import com.drametor.edutohomeapp.utils.Prompt;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity {


    /**
     * 电话
     */
    EditText etUsername;
    /**
     * 密码
     */
    EditText etPassword;
    /**
     * 登陆
     */
    TextView btnLogin;
    /**
     * 短信登陆
     */
    TextView tvNote;
    String phone;
    /**
     * Kept after the click so that the 1004 branch can remember it.
     */
    String password;
    Login login;
    String msgCode;
    /**
     * 获取验证码
     */
    TextView tvCode;
    /**
     * 登录
     */
    TextView tvTitle;
    /**
     * 提示语
     */
    TextView tvMsg;
    /**
     * 忘记密码
     */
    TextView tvForget;
    /**
     * 用户协议
     */
    TextView tvUserAgreement;

    /**
     * false means password mode and true means SMS-code mode; it decides the validation text, the
     * login request and whether the credentials are remembered.
     */
    private boolean isPhone = false;
    /**
     * The openid from the last completed platform authorization; it is passed on when no account
     * is bound yet.
     */
    private String token;
    /**
     * 1 for QQ and 2 for WeChat, set in authorization before the token login request.
     */
    private int tokenType;
    /**
     * The full platform user data; its "name" and "iconurl" entries are passed on when binding.
     */
    private Map<String, String> loginMap;


    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitle();
        // Only password-mode logins save credentials, so SMS logins leave the earlier saved values
        // in place.
        LoginBean savedLogin = AuthManager.getLogin();
        if (savedLogin != null) {
            etUsername.setText(savedLogin.getPhone());
            etPassword.setText(savedLogin.getPassword());
        }

    }

    @Override
    public void initData() {
        // The colored agreement text is tappable through the tv_user_agreement case.
        tvUserAgreement.setText(Html.fromHtml("点击登录，即表示同意<font color='#5874FD'><middle>《用户协议》</middle></font>"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                phone = etUsername.getText().toString();
                password = etPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    // The same field holds the code in SMS mode, so the message follows isPhone.
                    MyToast.show(isPhone ? "验证码不能为空！" : "密码不能为空！");
                    return;
                }
                // The isPhone argument tells the request how to treat the second value; the reply
                // arrives as tag 1001.
                callBack(HttpCent.login(phone, password, isPhone), 1001);
                break;
            case R.id.tv_note:
                // Each tap flips the mode, and every dependent view below is reset from the new
                // value.
                isPhone = !isPhone;
                tvTitle.setText(isPhone ? "短信登录" : "登录");
                tvMsg.setText(isPhone ? "登录之后更加精彩" : "嗨！最近好吗？注册登录可解锁更多精彩！");
                tvForget.setVisibility(isPhone ? View.GONE : View.VISIBLE);
                tvNote.setText(isPhone ? "密码登录" : "短信登录");
                tvCode.setVisibility(isPhone ? View.VISIBLE : View.GONE);
                etPassword.setHint(isPhone ? "验证码" : "密码");
                // Clearing the field stops a typed password from being sent as a code, and the
                // reverse.
                etPassword.setText("");
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                // In code mode the text is shown plainly; in password mode the password variation
                // masks it.
                etPassword.setInputType(isPhone ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


                // The icon matches the label: in SMS mode the view reads 密码登录 with the password
                // icon.
                Drawable drawable = ContextCompat.getDrawable(this,
                        isPhone ? R.mipmap.ic_login_pwd : R.mipmap.ic_login_msg);
                // setCompoundDrawables draws nothing unless bounds are set, so they are taken from
                // the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvNote.setCompoundDrawables(null, drawable, null, null);
                break;
            case R.id.tv_code:
                phone = etUsername.getText().toString();
                // A code only needs the phone number; the countdown starts once the 1002 reply
                // arrives.
                if (TextUtils.isEmpty(phone)) {
                    MyToast.show("手机号不能为空！");
                    return;
                }
                callBack(HttpCent.getLoginCode(phone), 1002);
                break;
            case R.id.tv_user_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "用户协议");
                // The agreement page is opened in H5Activity from an address built on BASE_URL.
                bundle.putString("contact", AppConstants.BASE_URL + "dictionary/noJwt/agreement");
                UIUtils.jumpToPage(H5Activity.class, bundle);

                break;
            case R.id.tv_forget:
                UIUtils.jumpToPage(ResetPasswordActivity.class);
                break;
            case R.id.tv_qq:
                authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_wx:
                authorization(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_close:
                // The keyboard is hidden before finishing so it does not stay over the next
                // screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_register:
                UIUtils.jumpToPage(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001:
                login = JSONObject.parseObject(result.toString(), Login.class);
                // This is the same profile request as in the 1003 branch; both end in tag 1004.
                callBack(HttpCent.getUser(login.getAccess_id()), true, false, 1004);
                break;
            case 1002:
                // The countdown on tvCode only starts after the server confirms the code was sent.
                timeDown(tvCode);
                msgCode = (String) result;
                break;
            case 1003:
                // A null result means the platform token is not linked to any account yet.
                if (result != null) {

                    login = JSONObject.parseObject(result.toString(), Login.class);
                    callBack(HttpCent.getUser(login.getAccess_id()), true, false, 1004);

                } else {
                    // The first button opens LockOldActivity and the second opens
                    // RegisterActivity; both get the same token, tokenType, name and iconurl
                    // extras.
                    ConfirmDialog.showDialog(this, "绑定账户",
                            "选择绑定账户类型", "老用户", "新用户", dialog -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("token", token);
                                bundle.putInt("tokenType", tokenType);
                                bundle.putString("name", loginMap.get("name"));
                                bundle.putString("img", loginMap.get("iconurl"));
                                UIUtils.jumpToPage(LockOldActivity.class, bundle);
                            }, dialog -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("token", token);
                                bundle.putInt("tokenType", tokenType);
                                bundle.putString("name", loginMap.get("name"));
                                bundle.putString("img", loginMap.get("iconurl"));
                                UIUtils.jumpToPage(RegisterActivity.class, bundle);
                            });
                }
                break;
            case 1004:
                Auth auth = JSONObject.parseObject(result.toString(), Auth.class);
                // Credentials are remembered only in password mode, so an SMS code is never stored
                // as the password.
                if (!isPhone) {
                    AuthManager.setLogin(new LoginBean(phone, password));
                }
                auth.setLogin(login);
                AuthManager.save(auth);
                UIUtils.jumpToPage(MainActivity.class);
                // Finishing keeps Back on the main screen from returning to login.
                finish();
                break;
        }
    }

    /**
     * Asks Umeng for the platform's user info. The loading prompt shown in onStart is dismissed on
     * completion, error and cancel.
     */
    public void authorization(final SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Prompt.getInstance().showLoading(LoginActivity.this);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Prompt.getInstance().dismissAllDialog(LoginActivity.this);
                loginMap = data;
                // The openid becomes the login token for the server.
                token = data.get("openid");
                // Only QQ and WEIXIN send a token login; for any other platform the data is stored
                // and no request follows.
                switch (platform) {
                    case QQ:
                        tokenType = 1;
                        callBack(HttpCent.loginByToken(token,tokenType), true, false, 1003);
                        break;
                    case WEIXIN:
                        tokenType = 2;
                        callBack(HttpCent.loginByToken(token,tokenType), true, false, 1003);
                        break;
                }
                // Deletes the platform OAuth record after each completion, whichever platform it
                // was.
                UMShareAPI.get(LoginActivity.this).deleteOauth(LoginActivity.this, platform, null);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Prompt.getInstance().dismissAllDialog(LoginActivity.this);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Prompt.getInstance().dismissAllDialog(LoginActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result forwarded to finish platform authorization and call the
        // listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
