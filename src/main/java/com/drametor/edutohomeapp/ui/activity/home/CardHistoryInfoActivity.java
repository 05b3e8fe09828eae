/*
 * Shows one task's details together with the student's day-by-day check-in records for it.
 * initView reads the task and the student id from the intent and requests the totals from the
 * task's start time to the end of today. onSucess makes new adapters for the image list and the
 * record list and fills the text fields from the reply. TaskRecordAdapter turns each log into a
 * colored status label, and only for checked-in days it also shows the time, the note and a photo
 * grid.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.CardBean;
import com.drametor.edutohomeapp.bean.CardTaskInfo;
import com.drametor.edutohomeapp.bean.DayTaskLogs;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ImageAdapter;
import com.drametor.edutohomeapp.ui.adapter.ImagesAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;

public class CardHistoryInfoActivity extends BaseActivity {


    TextView tvMsgTitle;
    ImageView ivMsgHead;
    TextView tvMsgPublish;
    RecyclerView lvImage;
    TextView tvMsgContent;
    RecyclerView lvRecord;
    private ImagesAdapter imagesAdapter;
    private CardBean cardBean;
    private int studentId;

    @Override
    public void initView() {
        setTitle("打卡详情");
        // The CardBean parcelable under "extra" must be present, because its id and start time are
        // read right after.
        cardBean = getIntent().getParcelableExtra("extra");
        studentId = getIntent().getIntExtra("id",0);
        // The range ends at 23:59:59 on today's date as formatted by TimeUtils, so it includes
        // records through the current day.
        callBack(HttpCent.getDayTaskInfoTotalForUser(cardBean.getId(), studentId, cardBean.getStartTime(), TimeUtils.getYYMMDDStr(System.currentTimeMillis()) + " 23:59:59"), true, false, 1001);
        RefreshUtils.initList(lvImage, 0);
        RefreshUtils.initList(lvRecord);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            CardTaskInfo info = JSONObject.parseObject(result.toString(), CardTaskInfo.class);
            // New adapters are made for each reply, so a repeated 1001 reply replaces the rows
            // rather than adding to them.
            imagesAdapter = new ImagesAdapter();
            lvImage.setAdapter(imagesAdapter);
            // The task's img value is split into a list of image strings by
            // UIUtils.getListStringSplitValue.
            imagesAdapter.setNewData(UIUtils.getListStringSplitValue(info.getDayTask().getImg()));
            tvMsgTitle.setText(info.getDayTask().getTitle());
            tvMsgContent.setText(info.getDayTask().getContent());
            tvMsgPublish.setText(String.format("发布者：%s", info.getTeacher().getNickName()));
            TaskRecordAdapter recordAdapter = new TaskRecordAdapter();
            lvRecord.setAdapter(recordAdapter);
            recordAdapter.setNewData(info.getDayTaskLogs());

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card_history_info;
    }

    @Override
    public void initData() {

    }

    /**
     * 记录
     */
    class TaskRecordAdapter extends BaseQuickAdapter<DayTaskLogs, BaseViewHolder> {

        public TaskRecordAdapter() {
            super(R.layout.adapter_task_record, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, DayTaskLogs item) {
            helper.setText(R.id.tv_card_day, TimeUtils.getYYMMDD(item.getCreateTime()));
            MyGridView myGridView = helper.getView(R.id.gv_image);
            // Status 0 and status 2 share the red color, status 1 is green and status 3 is blue.
            if (item.getStatus() == 0) {
                helper.setText(R.id.tv_card_status, "未打卡");
                helper.setTextColor(R.id.tv_card_status, ContextCompat.getColor(mContext, R.color.reds));
            } else if (item.getStatus() == 1) {
                helper.setText(R.id.tv_card_status, "已打卡");
                helper.setTextColor(R.id.tv_card_status, ContextCompat.getColor(mContext, R.color.green));
            } else if (item.getStatus() == 2) {
                helper.setText(R.id.tv_card_status, "缺卡");
                helper.setTextColor(R.id.tv_card_status, ContextCompat.getColor(mContext, R.color.reds));
            } else if (item.getStatus() == 3) {
                helper.setText(R.id.tv_card_status, "已补卡");
                helper.setTextColor(R.id.tv_card_status, ContextCompat.getColor(mContext, R.color.blue));
            }
            // setGone(id, true) shows a view and false hides it. Only status 1 rows show the
            // check-in time, note and photo grid, and every other row hides all three.
            if (item.getStatus() == 1) {
                helper.setGone(R.id.tv_card_time,true);
                helper.setGone(R.id.gv_image,true);
                helper.setText(R.id.tv_card_log, item.getLog());
                helper.setGone(R.id.tv_card_log,true);
                // The time line shows getCreateTime as returned, while the date line above formats
                // the same value with getYYMMDD.
                helper.setText(R.id.tv_card_time, String.format("打卡时间：%s", item.getCreateTime()));

                // A new ImageAdapter is set on each bind, because a recycled row may have held
                // another day's photos.
                myGridView.setAdapter(new ImageAdapter(UIUtils.getListStringSplitValue(item.getImg()), mContext));
            }else {
                helper.setGone(R.id.tv_card_time,false);
                helper.setGone(R.id.gv_image,false);
                helper.setGone(R.id.tv_card_log,false);
            }
        }
    }
}
