/*
 * Shows the user's invite code and invite count, and lets them copy the code or share a download
 * page. initView fires two requests whose replies onSucess tells apart by id. Reply 1001 fills the
 * invite count from an InviteBean, and reply 1002 stores the configured 'user_down_url' value in
 * shareUrl. Tapping invite opens PopupShare, which has this activity as its listener for share,
 * and share builds the web link from whatever shareUrl holds at that moment.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.InviteBean;
import com.drametor.edutohomeapp.bean.TaxRate;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.PopupShare;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteFriendActivity extends BaseActivity implements PopupShare.MyClickListener {
    ImageView icBack;
    TextView tvInviteNum;
    TextView tvInviteCode;
    TextView tvInviteFriend;
    private PopupShare popupShare;
    private UMShareConfig config;
    private String shareUrl;

    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, icBack);
        // The code shown and copied is the user's id from AuthManager, set before any reply
        // arrives.
        tvInviteCode.setText(AuthManager.getUserId());
        callBack(HttpCent.getNextById(),true,false,1001);
        config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        callBack(HttpCent.getConfig("user_down_url"),true,false,1002);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object response, int requestId) {
        super.onSucess(response, requestId);
        if (requestId==1001){
            InviteBean inviteBean = JSONObject.parseObject(response.toString(),InviteBean.class);
            // Concatenating with an empty string turns the count into text, so setText takes the
            // CharSequence overload instead of treating the number as a resource id.
            tvInviteNum.setText(inviteBean.getUserCount()+"");
        }else if (requestId==1002){
            TaxRate taxRate = JSONObject.parseObject(response.toString(),TaxRate.class);
            shareUrl = taxRate.getValue();
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_copy:
            // Tapping either the copy button or the code itself copies the same text.
            case R.id.tv_invite_code:

                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("复制", tvInviteCode.getText().toString()));
                MyToast.show("复制成功");

                break;
            case R.id.tv_invite_friend:
                popupShare.showPopupWindow();
                break;
        }
    }

    @Override
    public void share(SHARE_MEDIA platform) {
        // If share runs before reply 1002 arrives, or the configured value is empty, a fixed
        // fallback link is used instead.
        UMWeb web = new UMWeb(TextUtils.isEmpty(shareUrl)?"https://www.pgyer.com/edutohomeapp-android":shareUrl);
        web.setTitle(getString(R.string.app_name));
        web.setThumb(new UMImage(this,R.mipmap.logo));
        web.setDescription("邀请好友得积分");
        // The share listener's callbacks are all empty, so success, failure and cancel give no
        // feedback.
        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_friend;
    }
}
