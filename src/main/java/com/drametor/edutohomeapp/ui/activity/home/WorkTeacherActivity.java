package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.WorkImageAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

/**
 * One homework as the teacher set it: teacher, subject, title and images, with the button that
 * submits it or opens the answer. The homework id comes in "extra" and the student id in
 * "contact"; the work itself is loaded, since MessageActivity sends only the two ids.
 */
public class WorkTeacherActivity extends BaseActivity {

    ImageView ivTeacherHead;
    TextView tvTeacherName;
    TextView tvWorkTitle;
    TextView tvWorkName;
    RecyclerView lvImg;
    TextView tvCommitWork;
    private WorkImageAdapter imageAdapter;
    private WorkBean workBean;
    private int homeWorkId;
    private int studentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_work_teacher;
    }

    @Override
    public void initView() {
        setTitle("作业详情");
        // Both ids default to 0 when absent and are sent as they are.
        homeWorkId = getIntent().getIntExtra("extra", 0);
        studentId = getIntent().getIntExtra("contact", 0);
        ivTeacherHead = findViewById(R.id.iv_teacher_head);
        tvTeacherName = findViewById(R.id.tv_teacher_name);
        tvWorkTitle = findViewById(R.id.tv_work_title);
        tvWorkName = findViewById(R.id.tv_work_name);
        lvImg = findViewById(R.id.lv_img);
        tvCommitWork = findViewById(R.id.tv_commit_work);
        RefreshUtils.initList(lvImg, 28, R.color.white);
        imageAdapter = new WorkImageAdapter();
        lvImg.setAdapter(imageAdapter);
        tvCommitWork.setOnClickListener(v -> {
            // Taps made before the work has loaded do nothing.
            if (workBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", workBean);
            // The student id travels with the work, so WorkInfoActivity gets both.
            bundle.putInt("contact", studentId);
            // This shares code 1001 with the load request without clashing: that reply comes
            // through onSucess, this one through onActivityResult.
            UIUtils.jumpToPage(bundle, this, WorkInfoActivity.class, 1001);
        });
        // The work is loaded from initView, and initData is left empty.
        getWork();
    }

    private void getWork() {
        callBack(HttpCent.getHomeWorkInfo(homeWorkId, studentId), true, false, 1001);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        if (tag == 1001) {
            // workBean is replaced on each load, so the button always sends the newest copy,
            // including the answer after a submit.
            workBean = JSONObject.parseObject(result.toString(), WorkBean.class);
            // The header takes the head image and nick name from the work's user.
            GlideUtils.loadCircle(this, ivTeacherHead, workBean.getUser().getHeadImg());
            tvTeacherName.setText(workBean.getUser().getNickName());
            tvWorkTitle.setText(TimeUtils.getYYMMDD(workBean.getCreateTime()) + workBean.getTeacherType().getTypeName() + "作业");
            tvWorkName.setText(workBean.getTitle());
            imageAdapter.setNewData(UIUtils.getListStringSplitValue(workBean.getImg()));
            // As in WorkAdapter: no answer yet offers to submit, otherwise the answer is opened.
            tvCommitWork.setText(workBean.getHomeWorkStudent() == null ? "提交作业" : "查看作业");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A submitted answer reloads this page and tells the caller's list to reload too.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The incoming intent is handed back as the result data.
            setResult(RESULT_OK, getIntent());
            getWork();
        }
    }
}
