/*
 * Submits homework made of at least one photo and optional text. A student's first submission and
 * a resubmission go to different requests. Photos picked in the gallery are uploaded by OssUtils,
 * and their returned URLs reach onEvent through an UploadEvent, which adds them to the grid
 * adapter. The header shows the homework's teacher type name. A successful request 1001 returns
 * RESULT_OK to the caller and closes the activity.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>作业上传页面</p>
 **/
public class CommitWorkActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {


    MyGridView gvImage;
    TextView tvWorkCommit;
    ImageView ivTeacherHead;
    TextView tvTeacherName;
    TextView tvTeacherType;
    EditText etContent;
    private WorkBean workBean;

    /**
     * Read from the "contact" extra, not "id", and 0 when that extra is absent.
     */
    private int studentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_work_commit;
    }

    @Override
    public void initData() {

    }

    private AddPhotoAdapter addPhotosAdapter;
    private List<String> photo;

    @Override
    public void initView() {
        setTitle("提交作业");
        workBean = getIntent().getParcelableExtra("extra");
        studentId = getIntent().getIntExtra("contact", 0);
        // Both header texts come from the teacher type name; the second adds a suffix.
        tvTeacherName.setText(workBean.getTeacherType().getTypeName());
        tvTeacherType.setText(workBean.getTeacherType().getTypeName() + "作业");
        // The adapter is capped at 9 photos, and its add cell calls back onClickAdd.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvImage.setAdapter(addPhotosAdapter);
        useEvent();
    }

    @Override
    public void onClickAdd(int position) {
        // Only the free slots can be picked. Example: 4 photos already added allows 9 - 4 = 5
        // more.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result with code 1001 is handled. Its local paths are uploaded,
        // and the grid changes later in onEvent.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> resultlist = new ArrayList<>();
            for (LocalMedia media : selectList) {
                resultlist.add(media.getPath());
            }
            OssUtils.upLoad(this, resultlist);
        }


    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        photo = event.getUrl();
        // The new URLs are appended, so several picker rounds add up in one grid.
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        if (code == 1001) {
            MyToast.show("提交成功！");
            // The caller receives RESULT_OK together with its own intent.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }


    public void onViewClicked() {
        List<String> list = addPhotosAdapter.getDataList();
        // At least one uploaded photo is required; the text may be empty.
        if (list.size() <= 0) {
            MyToast.show("请选择作业图片");
            return;
        }
        String content = etContent.getText().toString();
        // When no student record exists, the homework id is used for a first submission. Otherwise
        // the existing record's id is used to resubmit.
        if (workBean.getHomeWorkStudent() == null) {
            callBack(HttpCent.addHomeWorkForStudent(workBean.getId(), studentId, UIUtils.getStringSplitValue(list),
                    content), 1001);
        } else {
            callBack(HttpCent.againHomeWorkForStudent(workBean.getHomeWorkStudent().getId(), studentId,
                    UIUtils.getStringSplitValue(list), content), 1001);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife fills the view fields declared above and wires the click on tv_work_commit.
        ButterKnife.bind(this);
    }
}
