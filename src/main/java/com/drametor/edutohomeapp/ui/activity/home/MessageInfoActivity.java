/*
 * Shows the detail of one notice and, when the notice allows it, lets the user refuse, agree or
 * confirm completion. initView fetches the notice under tag 1001 using the id from the "extra"
 * extra. onSucess fills in the texts and images and picks which action buttons to show from the
 * notice type and isOver. Each button asks for confirmation and sends its action under tag 1002,
 * and success posts the notice on EventBus and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.message.MsgBean;
import com.drametor.edutohomeapp.config.NoticeConfig;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ImagesAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;

public class MessageInfoActivity extends BaseActivity {
    /**
     * Notice id from the "extra" extra, 0 when absent. It is reused for every action request.
     */
    private int id;
    private ImagesAdapter imagesAdapter;
    /**
     * Set only by the tag 1001 reply and read again when an action succeeds.
     */
    MsgBean msgBean;
    TextView tvMsgTitle;
    ImageView ivMsgHead;
    TextView tvMsgPublish;
    RecyclerView lvImage;
    TextView tvMsgContent;
    TextView tvPublishTime;
    TextView tvMsgNumber;
    TextView tvPMsgRefued;
    TextView tvMsgAgree;
    TextView tvSureSave;

    @Override
    public void initView() {
        setTitle("通知详情");
        id = getIntent().getIntExtra("extra", 0);
        callBack(HttpCent.getNoticeInfo(id), true, false, 1001);

        RefreshUtils.initList(lvImage,0);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object data, int tag) {
        super.onSucess(data, tag);
        switch (tag) {
            case 1001:
                msgBean = JSONObject.parseObject(data.toString(), MsgBean.class);
                imagesAdapter = new ImagesAdapter();
                lvImage.setAdapter(imagesAdapter);
                imagesAdapter.setNewData(UIUtils.getListStringSplitValue(msgBean.getNotice().getImg()));
                tvMsgTitle.setText(msgBean.getNotice().getTitle());
                tvMsgContent.setText(msgBean.getNotice().getLog());
                // When a teacher type is present, it goes in parentheses after the publisher's
                // nickname.
                if (TextUtils.isEmpty(msgBean.getNotice().getTeacherType())) {
                    tvMsgPublish.setText(String.format("发布者：%s", msgBean.getCreateUser().getNickName()));
                }else {
                    tvMsgPublish.setText(String.format("发布者：%s(%s)", msgBean.getCreateUser().getNickName(),msgBean.getNotice().getTeacherType()));
                }

                tvPublishTime.setText(String.format("发布时间：%s", TimeUtils.getYYMMDDHHMM(msgBean.getNotice().getCreateTime())));

                // FEED with isOver 0 shows refuse and agree. COMPLETE shows only the confirm
                // button, subject to isOver. Every other case hides all three buttons.
                if (msgBean.getNotice().getNoticeType() == NoticeConfig.FEED && msgBean.getNotice().getIsOver() == 0) {//有权限确认的消息
                    tvPMsgRefued.setVisibility(View.VISIBLE);
                    tvMsgAgree.setVisibility(View.VISIBLE);
                    tvSureSave.setVisibility(View.GONE);
                } else if (msgBean.getNotice().getNoticeType() == NoticeConfig.COMPLETE) {
                    tvPMsgRefued.setVisibility(View.GONE);
                    tvMsgAgree.setVisibility(View.GONE);
                    // Only isOver 3 hides the confirm button. For example, a COMPLETE notice with
                    // isOver 1 still shows it.
                    if(msgBean.getNotice().getIsOver() == 3){
                        tvSureSave.setVisibility(View.GONE);
                    }else {
                        tvSureSave.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPMsgRefued.setVisibility(View.GONE);
                    tvMsgAgree.setVisibility(View.GONE);
                    tvSureSave.setVisibility(View.GONE);
                }
                break;

            case 1002:
                tvMsgAgree.setVisibility(View.GONE);
                tvPMsgRefued.setVisibility(View.GONE);

                // Posts the notice on the default EventBus before closing, so any subscriber to
                // its type can react.
                EventBus.getDefault().post(msgBean.getNotice());
                MessageInfoActivity.this.finish();
                break;
        }
    }


    /**
     * Called from the three click listeners. Each branch only opens a dialog, and the request goes
     * out only when its right-hand button is pressed. The second argument picks the action: 2
     * refuse, 1 agree, 3 confirm completion.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvP_msg_refued:
                ConfirmDialog.showDialog(ActivityUtils.getTopActivity(), "温馨提示", "是否拒绝加入", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        callBack(HttpCent.getNoticeForUser(id, 2), true,false, 1002);
                    }
                });

                break;
            case R.id.tv_msg_agree:
                ConfirmDialog.showDialog(ActivityUtils.getTopActivity(), "温馨提示", "是否同意加入", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        callBack(HttpCent.getNoticeForUser(id, 1), true,false, 1002);
                    }
                });

                break;
            case R.id.tv_sure_save:
                ConfirmDialog.showDialog(ActivityUtils.getTopActivity(), "温馨提示", "是否确认完成", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        callBack(HttpCent.getNoticeForUser(id, 3), true,false, 1002);
                    }
                });

                break;
        }
    }
}
