/*
 * Lets the user write a text message, with up to nine photos, and post it for the teacher passed
 * in by the caller. initView reads a Teacher from the "extra" intent key and a Child from the
 * "contact" key, and uses the Teacher to fill the header. Tapping the add cell opens the picker,
 * and the picked files go to OssUtils.upLoad. Each UploadEvent then adds its URLs to the grid. On
 * submit the text is checked and sent with the grid's URLs through HttpCent.addDynamic, and a
 * successful reply hands RESULT_OK back to the caller and closes the screen.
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
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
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
 * Function: 发布留言
 */
public class RemarkActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {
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
    private Teacher teacher;
    private List<String> photo;
    /**
     * Read from "contact" in initView and only used when submitting; if the caller leaves it out,
     * child.getId() throws on the first submit rather than on open.
     */
    private Child child;

    @Override
    protected int getLayout() {
        return R.layout.activity_remark;
    }

    @Override
    public void initView() {
        setTitle("发布留言");
        doBack(v -> finish());
        tvCommitRemark.setText("提交留言");
        teacher = getIntent().getParcelableExtra("extra");
        child = getIntent().getParcelableExtra("contact");
        // teacher, its user and its class are dereferenced with no null check, so the caller must
        // always put a complete Teacher under "extra".
        GlideUtils.loadCircle(this, ivHead, teacher.getUser().getHeadImg());
        tvUsername.setText(teacher.getUser().getNickName());
        tvGrade.setText(teacher.getaClass().getClassName());
        // onEvent writes to addPhotosAdapter, which only exists after the next two lines have run;
        // uploads start later, from onActivityResult.
        useEvent();
        // The 9 here and the 9 in onClickAdd set the same photo limit, so they must change
        // together.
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
                // Blank text stops the submit before any request, even when photos are attached.
                if (TextUtils.isEmpty(content)) {
                    MyToast.show("反馈内容不能为空！");
                    return;
                }
                if (UIUtils.containsEmoji(content)) {
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                // These are the URLs that upload events put into the adapter, not local file
                // paths; getStringSplitValue turns them into the single string value the request
                // takes.
                List<String> dataList = addPhotosAdapter.getDataList();
                //非必传内容给了空串
                callBack(HttpCent.addDynamic(teacher.getaClass().getId(), teacher.getaClass().getClassType(), "", content, UIUtils.getStringSplitValue(dataList),
                        1, 0, AuthManager.getUserId(), teacher.getUserId(), 0, 0,child.getId()), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // 1001 is the code given to callBack on submit; the picker's 1001 comes back through
        // onActivityResult instead, so the two never meet here.
        if (requestCode == 1001) {
            KeyboardUtils.hideSoftInput(this);
            MyToast.show("提交成功！");
            // This RESULT_OK is what makes TeacherActivity reset to page 1 and reload its list.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Asks the picker only for the free slots: with 3 photos already in the grid, 9 - 3 = 6
        // more can be chosen.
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
                        // Only local paths are handed on here; the grid is filled later by onEvent
                        // when an UploadEvent arrives.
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
        // The redraw makes the new cells show, and getPhotoCount, which sets the next picker
        // limit, follows the adapter's data.
        addPhotosAdapter.notifyDataSetChanged();

    }

}
