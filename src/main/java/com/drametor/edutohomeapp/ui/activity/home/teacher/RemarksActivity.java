/*
 * Lets the user write a review of one student, with up to nine photos, and send it. initView reads
 * a HomeResponse from the "extra" intent key and uses its student and class for the header.
 * Tapping the add cell opens the picker with the free slot count, picked paths go to
 * OssUtils.upLoad, and UploadEvent delivers the URLs back into the grid. Submitting checks the
 * text, sends the student id, text and URLs through HttpCent.addGrowUpLog, and on success returns
 * RESULT_OK to the caller and closes.
 */
package com.drametor.edutohomeapp.ui.activity.home.teacher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.HomeResponse;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Function: 点评学生
 */
public class RemarksActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.et_remark_content)
    EditText etRemarkContent;
    @BindView(R.id.gv_image)
    MyGridView gvImage;
    @BindView(R.id.tv_commit_remark)
    TextView tvCommitRemark;
    private AddPhotoAdapter addPhotosAdapter;
    /**
     * Must hold a student and a class: initView reads both without a null check, and onClick
     * reuses the student's id.
     */
    private HomeResponse homeResponse;
    private List<String> photo;

    @Override
    protected int getLayout() {
        return R.layout.activity_remark;
    }

    @Override
    public void initView() {
        setTitle("点评学生");
        doBack(v -> finish());
        tvCommitRemark.setText("提交点评");
        homeResponse = getIntent().getParcelableExtra("extra");
        // A missing "extra" parcelable or missing student throws here, before the screen is
        // usable.
        GlideUtils.loadCircle(this, ivHead, homeResponse.getStudent().getStudentImg());
        tvUsername.setText(homeResponse.getStudent().getStudentName());
        tvGrade.setText(homeResponse.getInClass().getClassName());
        // onEvent relies on addPhotosAdapter, which is created on the next line; events only come
        // after a pick, so they arrive later.
        useEvent();
        // 9 is the photo limit; onClickAdd subtracts the current count from the same 9.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvImage.setAdapter(addPhotosAdapter);
    }


    @Override
    public void initData() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit_remark:
                String content = etRemarkContent.getText().toString();
                // Empty text ends the submit before any request is made, whatever photos are
                // attached.
                if (TextUtils.isEmpty(content)) {
                    MyToast.show("内容不能为空！");
                    return;
                }
                if (UIUtils.containsEmoji(content)) {
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                // These entries are the URLs from upload events, so photos whose upload has not
                // come back yet are not sent.
                List<String> dataList = addPhotosAdapter.getDataList();
                callBack(HttpCent.addGrowUpLog(homeResponse.getStudent().getId(), content, UIUtils.getStringSplitValue(dataList)), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only the submit request uses 1001 in this activity's callBack; the picker's 1001 returns
        // via onActivityResult.
        if (requestCode == 1001) {
            KeyboardUtils.hideSoftInput(this);
            MyToast.show("提交成功！");
            // The caller gets back the same intent it sent, marked RESULT_OK.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Example: 4 photos in the grid leaves 9 - 4 = 5 for the picker.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia localMedia : localMediaList) {
                            paths.add(localMedia.getPath());
                        }
                        // The grid does not change here; it changes in onEvent once an UploadEvent
                        // comes in.
                        OssUtils.upLoad(this, paths);
                    }
                    break;
            }
        }
    }


    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        photo = uploadEvent.getUrl();
        addPhotosAdapter.addAllData(uploadEvent.getUrl());
        // The redraw shows the added cells and keeps getPhotoCount in step for the next pick.
        addPhotosAdapter.notifyDataSetChanged();

    }

}
