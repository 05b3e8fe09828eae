/*
 * Start and agreement screen shown at launch: it shows the app name with a fixed version, asks for
 * runtime permissions, and routes the user from its buttons. The agreement links open H5Activity
 * with a title and a URL. The exit button stores a flag and quits. Confirming goes to MainActivity
 * when logged in, or to LoginActivity otherwise, and finishes this screen either way.
 */
package com.drametor.edutohomeapp.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.luck.picture.lib.immersive.LightStatusBarUtils;
import com.luck.picture.lib.permissions.RxPermissions;

public class StartActivity extends BaseActivity {


    TextView tvVersion;
    TextView tvStart;
    TextView useragree;
    TextView tvPrivacy;
    LinearLayout llUseragree;
    TextView tvExit;
    TextView tvSure;

    @Override
    protected int getLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
        hideTitle();
        LightStatusBarUtils.setLightStatusBar(this, true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        // The version is the fixed text "1.1.0", not read from the package, so the label reads as
        // the app name followed by " V1.1.0".
        tvVersion.setText(String.format("%s V%s", getString(R.string.app_name), "1.1.0"));
        requestPermissions();

    }

    @Override
    public void initData() {

    }

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach reports each of the seven permissions as a separate result.
        rxPermissions.requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
                , "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE","android.permission.INTERNET",
                "android.permission.CAMERA","android.permission.CALL_PHONE")
                .subscribe(permission -> {
                    if (!permission.granted) {
                        boolean b = permission.shouldShowRequestPermissionRationale;
                    }

                });
    }

    /**
     * Same routing as the tv_sure case below, without needing a view.
     */
    public void onViewClicked() {
        if (AuthManager.isLogin()) {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
            finish();
        }
    }

    /**
     * The bundle keys extra and contact are what H5Activity reads for its title and page URL.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.useragree:
                bundle.putString("extra","用户协议");
                // The path is appended to BASE_URL directly, so BASE_URL must end with a slash to
                // form a valid address.
                bundle.putString("contact",AppConstants.BASE_URL + "app/home/user_agreement");
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
            case R.id.tv_privacy:
                bundle.putString("extra","隐私协议");
                bundle.putString("contact",AppConstants.BASE_URL + "app/home/user_agreement");
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
            case R.id.tv_exit:
                // The flag is stored under the key isFrist, spelled exactly so, before the app
                // exits; any code that reads the flag must use the same key.
                SPUtils.getInstance().put("isFrist", false);
                AppUtils.exitApp();
                break;
            case R.id.tv_sure:
                // Login state picks the next screen, and finish removes this screen so back does
                // not return to it.
                if (AuthManager.isLogin()) {
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                }
                break;
        }
    }

}
