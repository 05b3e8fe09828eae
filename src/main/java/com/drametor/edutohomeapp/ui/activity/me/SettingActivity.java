/*
 * Builds the settings screen, whose view fields are the ones SettingActivity_ViewBinding assigns.
 * initView shows the current cache size and wires each row to its action. Clearing the cache and
 * logging out both go through a two-button ConfirmDialog and act only in its right-button
 * callback. Logging out clears the saved auth, finishes the open activities and opens
 * LoginActivity in a new task. The password reset, about and account logout rows just open their
 * pages.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.edutohomeapp.App;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.ui.activity.login.ResetPasswordActivity;
import com.drametor.edutohomeapp.ui.activity.me.logout.LogOutActivity;
import com.drametor.edutohomeapp.utils.CacheUtil;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class SettingActivity extends BaseActivity {


    SwitchCompat swAlert;
    TextView tvCache;
    RelativeLayout rlCache;
    TextView tvLoginOut;
    TextView tvResetPassword;
    TextView tvAbout;
    MyItemTextView tvLogout;


    @Override
    public void initView() {
        setTitle("设置");
        swAlert.setTrackResource(R.drawable.switch_shape);
        // Read once here, so the label only changes again when the clear action below overwrites
        // it.
        tvCache.setText(CacheUtil.getInstance().getCacheSize(App.getApp().getApplicationContext()));
        swAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {


            }
        });
        // Null fills the left-button listener slot, so nothing on this screen runs for that
        // button. After clearing, the label is set to a fixed zero value rather than measured
        // again.
        rlCache.setOnClickListener(view -> ConfirmDialog.showDialog(this, "温馨提示", "是否清空缓存?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                CacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                tvCache.setText("0.00M");
            }
        }));
        tvLoginOut.setOnClickListener(view -> {
            ConfirmDialog.showDialog(this, "温馨提示", "您确认退出登录吗?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    // Auth is cleared before the activities are closed and login is started, so
                    // the login screen comes up after the saved user has been dropped.
                    AuthManager.clear();
                    ActivityUtils.finishAllActivities();
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets login start as a fresh task, since
                    // finishAllActivities has just closed the existing stack; finish() then ends
                    // this screen as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
            });
        });
        tvResetPassword.setOnClickListener(new
                                                   View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
                                                           UIUtils.jumpToPage(ResetPasswordActivity.class);
                                                       }
                                                   });
        tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.jumpToPage(AboutActivity.class);
            }
        });

        tvLogout.setOnClickListener(
                view -> {
                    UIUtils.jumpToPage(LogOutActivity.class);
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

}
