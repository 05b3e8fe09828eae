/*
 * Shows the first step of closing the account. The Next button only moves on to VerifyActivity
 * once the agreement checkbox is ticked, and the agreement link opens H5Activity on the
 * cancellation agreement page. Clicks on both views reach onViewClicked through
 * LogOutActivity_ViewBinding, which tells them apart by view id.
 */
package com.drametor.edutohomeapp.ui.activity.me.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;

/**
 * 注销
 */
public class LogOutActivity extends BaseActivity {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected int getLayout() {
        return R.layout.activity_logout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("申请注销账号");
    }

    @OnClick({R.id.btn_next, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // If the box is not ticked, a toast asks the user to agree to the cancellation
                // agreement first, and no page opens.
                if (cbCheck.isChecked()) {
                    UIUtils.jumpToPage(VerifyActivity.class);
                } else {
                    MyToast.show("请先同意《注销协议》");
                }
                break;
            case R.id.tv_logout:
                Bundle bundle = new Bundle();
                // H5Activity gets the page title under "extra" and, under "contact", the agreement
                // address built by HttpCent.getUrl.
                bundle.putString("extra", "注销协议");
                bundle.putString("contact", HttpCent.getUrl("dictionary/noJwt/agreement"));
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
        }
    }
}
