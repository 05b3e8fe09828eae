/*
 * Hosts the app's four main tabs and runs start-up work once the layout is shown. initView styles
 * the status bar and builds the bottom tab bar, whose four fragments swap into one container. It
 * then asks for runtime permissions and sends two requests. Their results come back through
 * onSucess, told apart by request code: 1001 for the version check and 1002 for the service phone.
 * A LoginOutEvent clears the session and returns to the login screen.
 */
package com.drametor.edutohomeapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.TabEntity;
import com.drametor.edutohomeapp.bean.TaxRate;
import com.drametor.edutohomeapp.bean.VersionBean;
import com.drametor.edutohomeapp.event.LoginOutEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.login.LoginActivity;
import com.drametor.edutohomeapp.ui.fragment.CircleFragment;
import com.drametor.edutohomeapp.ui.fragment.CourseFragment;
import com.drametor.edutohomeapp.ui.fragment.HomeFragment;
import com.drametor.edutohomeapp.ui.fragment.MeFragment;
import com.drametor.edutohomeapp.utils.DownloadUtil;
import com.drametor.edutohomeapp.utils.FragmentManagerHelper;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {


    FrameLayout fragmentContain;
    CommonTabLayout tabLayout;

    /**
     * The title and icon arrays are read together by tab position, so they must keep the same
     * length and the same order as the cases in onTabSelect.
     */
    private String[] mTitles = {"首页", "课程", "朋友圈", "我的"};
    private int[] mIconSelectIds = {
            R.mipmap.icon_home_pre, R.mipmap.icon_course_pre,
            R.mipmap.icon_circle_pre,R.mipmap.icon_me_pre};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_home, R.mipmap.icon_course,
            R.mipmap.icon_circle, R.mipmap.icon_me};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    FragmentManagerHelper fragmentManagerHelper;
    /**
     * Each fragment is created once in initBottomBar, and the same instance is passed on every tab
     * switch.
     */
    private HomeFragment homeFragment;
    private CircleFragment circleFragment;
    private CourseFragment courseFragment;
    private MeFragment meFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        hideTitle();

        //开启注解
        useEvent();


        // Dark status-bar text plus a transparent bar color let the content show beneath the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        BarUtils.setStatusBarColor(MainActivity.this, ContextCompat.getColor(this, R.color.transparent));
        initBottomBar();
        requestPermissions();
        // The last argument is the request code that onSucess switches on to route each reply.
        callBack(HttpCent.check(), false, false, 1001);
        callBack(HttpCent.getConfig("service_phone"), false, false, 1002);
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不需要执行super.onSaveInstanceState(outState);
    }


    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);

        // Only codes 1001 and 1002 are handled here; any other code ends after the base class has
        // seen it.
        switch (requestCode) {
            case 1001:
                VersionBean version = JSONObject.parseObject(data.toString(), VersionBean.class);
                // Version codes up to 4 return without a dialog; a code of 5, for example, goes on
                // to the status check.
                if (version.getCode() <= 4) {
                    return;
                }
                // Status 0 shows a dialog with a dismiss button and no left listener, and status 1
                // shows a one-button alert; any other status shows nothing.
                if (version.getStatus() == 0) {
                    ConfirmDialog.showDialog(this, "检测更新", version.getContent(), "暂不", "立即更新", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                          // Both update buttons pass the reply's URL to DownloadUtil.installApk,
                          // with this activity as the context.
                          DownloadUtil.get().installApk(MainActivity.this, version.getUrl());
                        }
                    });

                } else if (version.getStatus() == 1) {

                    ConfirmDialog.showAlert(this, "检测更新", version.getContent(), "立即更新", new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            DownloadUtil.get().installApk(MainActivity.this, version.getUrl());
                        }


                    });
                }
                break;
            case 1002:
                // The reply to the service_phone config request is parsed as TaxRate, and its
                // value is saved through AuthManager as the service phone.
                TaxRate taxRate = JSONObject.parseObject(data.toString(), TaxRate.class);
                AuthManager.savePhone( taxRate.getValue());
                break;
        }
    }

    private void initBottomBar() {
        // Fragments are placed into R.id.fragment_contain, and the home fragment is shown first to
        // match tab position 0.
        fragmentManagerHelper = new FragmentManagerHelper(getSupportFragmentManager(), R.id.fragment_contain);
        homeFragment = HomeFragment.newInstance();
        circleFragment = CircleFragment.newInstance();
        courseFragment = CourseFragment.newInstance();
        meFragment = MeFragment.newInstance();
        fragmentManagerHelper.swithFragment(homeFragment);
        // Builds one TabEntity per title, taking the selected and unselected icons from the same
        // index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        // Home's onResume is called directly before it is shown, so its resume
                        // logic runs every time the user returns to that tab.
                        homeFragment.onResume();
                        fragmentManagerHelper.swithFragment(homeFragment);
                        break;
                    case 1:
                        fragmentManagerHelper.swithFragment(courseFragment);
                        break;
                    case 2:
                        fragmentManagerHelper.swithFragment(circleFragment);
                        break;
                    case 3:
                        fragmentManagerHelper.swithFragment(meFragment);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Handles LoginOutEvent by clearing stored auth data, finishing every activity and then
     * starting LoginActivity.
     */
    @Subscribe
    public void onEvent(LoginOutEvent event) {
        AuthManager.clear();
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(this, LoginActivity.class);
        // The new-task flag lets the login screen start after every activity, this one included,
        // has been finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

}
