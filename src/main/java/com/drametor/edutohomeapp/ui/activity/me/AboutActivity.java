/*
 * Shows the about screen with a fixed version label and routes taps on its rows. The version row
 * asks the server for update info. The reply comes back through onSucess under request id 1001 and
 * is parsed into a VersionBean. It may then raise a dialog whose confirm action hands the bean's
 * URL to DownloadUtil for install. The teamwork and agreement rows open H5Activity with a title
 * and an address in a Bundle.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.VersionBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.utils.DownloadUtil;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class AboutActivity extends BaseActivity {


    ImageView imgLogo;
    MyItemTextView tvVersion;
    TextView tvTeamwork;
    TextView tvAgreement;
    private String url="";

    @Override
    public void initView() {
        setTitle("关于我们");
        // The label is a literal here; it is not read from the package or from the update reply.
        tvVersion.setMsg("V1.1.0");
    }


    @Override
    public void initData() {

    }


    /**
     * Dispatches on the clicked view's id, and ids with no case here do nothing. Each H5 case
     * builds a fresh Bundle. Its 'extra' entry is the page title and its 'contact' entry is the
     * full address, made by appending a path to AppConstants.BASE_URL.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_version:
                // Request id 1001 is the key onSucess uses to recognise this reply.
                callBack(HttpCent.check(),true,false, 1001);

                break;
            case R.id.tv_teamwork:
                bundle=new Bundle();
                bundle.putString("extra","隐私协议");
                bundle.putString("contact",AppConstants.BASE_URL + "dictionary/noJwt/agreement");
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
            case R.id.tv_agreement:
                bundle=new Bundle();
                bundle.putString("extra","用户协议");
                bundle.putString("contact",AppConstants.BASE_URL + "dictionary/noJwt/agreement");
                UIUtils.jumpToPage(H5Activity.class,bundle);
                break;
        }
    }

    @Override
    public void onSucess(Object response, int requestId) {
        super.onSucess(response, requestId);
        if (requestId==1001){
            VersionBean versionBean = JSONObject.parseObject(response.toString(),VersionBean.class);
            // Nothing to do unless the server offers a newer build
            if (versionBean.getCode() <= 4)return;
            // Status 0 gives a two-button dialog the user can decline, and status 1 gives a
            // single-button alert whose only action is to update. Any other status shows nothing.
            if (versionBean.getStatus()==0){
                ConfirmDialog.showDialog(this, "检测更新", versionBean.getContent(), "暂不","立即更新", null,
                        dialog -> DownloadUtil.get().installApk(AboutActivity.this,versionBean.getUrl()));
            }else if (versionBean.getStatus()==1){
                ConfirmDialog.showAlert(this, "检测更新", versionBean.getContent(), "立即更新",new ConfirmDialog.OnRightListener(){
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        DownloadUtil.get().installApk(AboutActivity.this,versionBean.getUrl());
                    }
                });
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }




}
