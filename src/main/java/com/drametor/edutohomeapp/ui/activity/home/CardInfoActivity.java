/*
 * Shows one task's details for one student, with a check-in button whose label and enabled state
 * follow that student's log for the task. initView reads the task id and the student id and
 * requests the details. onSucess fills the text and the images and sets up the button.
 * onViewClicked opens ClockInActivity with request code 1001, and onActivityResult reloads the
 * same details when that screen returns.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.CardInfo;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ImagesAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class CardInfoActivity extends BaseActivity {


    TextView tvMsgTitle;
    ImageView ivMsgHead;
    TextView tvMsgPublish;
    RecyclerView lvImage;
    TextView tvMsgContent;
    TextView tvCard;
    TextView tvMsgNumber;
    TextView tvEndTime;
    private ImagesAdapter imagesAdapter;
    CardInfo info;
    private int id;
    private int studentId;

    @Override
    public void initView() {
        setTitle("打卡详情");
        RefreshUtils.initList(lvImage, 0);
        // The task id arrives under "id" and the student id under "extra", as CardActivity puts
        // them.
        id = getIntent().getIntExtra("id",0);
        studentId = getIntent().getIntExtra("extra",0);

        callBack(HttpCent.getDayTaskInfoForUser( id, studentId), true, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // The parsed reply is kept in info because onViewClicked passes it on to
            // ClockInActivity.
            info = JSONObject.parseObject(result.toString(), CardInfo.class);
            imagesAdapter = new ImagesAdapter();
            lvImage.setAdapter(imagesAdapter);
            imagesAdapter.setNewData(UIUtils.getListStringSplitValue(info.getDayTask().getImg()));
            tvMsgTitle.setText(info.getDayTask().getTitle());
            tvMsgContent.setText(info.getDayTask().getContent());
            tvMsgPublish.setText(String.format("发布者：%s",info.getTeacher().getNickName()));
            //logs  = 0 未完成 1 已打卡 2 缺卡 3已补卡
            if (info.getDayTaskLog()==null){
                // With no log yet the button is blue and enabled. Status 1 and status 3 disable it
                // in grey, status 2 enables it for a make-up, and a log with status 0 matches no
                // branch and leaves the button as it was.
                tvCard.setBackgroundResource(R.drawable.shape_blue_5);
                tvCard.setText("确认打卡");
                tvCard.setTextColor(ContextCompat.getColor(CardInfoActivity.this, R.color.white));
                tvCard.setEnabled(true);
            }else {
                if (info.getDayTaskLog().getStatus()==1){
                    tvCard.setBackgroundResource(R.drawable.shape_grey_5);
                    tvCard.setText("已打卡");
                    tvCard.setTextColor(ContextCompat.getColor(CardInfoActivity.this, R.color.c_999999));
                    tvCard.setEnabled(false);
                }
                else if (info.getDayTaskLog().getStatus()==2){
                    tvCard.setBackgroundResource(R.drawable.shape_blue_5);
                    tvCard.setText("补卡");
                    tvCard.setTextColor(ContextCompat.getColor(CardInfoActivity.this, R.color.white));
                    tvCard.setEnabled(true);
                }else if (info.getDayTaskLog().getStatus()==3){
                    tvCard.setBackgroundResource(R.drawable.shape_grey_5);
                    tvCard.setText("已补卡");
                    tvCard.setTextColor(ContextCompat.getColor(CardInfoActivity.this, R.color.c_999999));
                    tvCard.setEnabled(false);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the request made with code 1001 triggers a reload, whatever resultCode
        // says, so the button reflects a check-in made there.
        if (requestCode == 1001) {
            callBack(HttpCent.getDayTaskInfoForUser( id, studentId), false, false, 1001);
        }
    }

    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The student id goes under "id" and the parsed CardInfo under "extra". info stays null
        // until the first reply has been parsed.
        bundle.putInt("id",studentId);
        bundle.putParcelable("extra",info);
        UIUtils.jumpToPage(bundle, this, ClockInActivity.class, 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card_info;
    }

    @Override
    public void initData() {

    }

}
