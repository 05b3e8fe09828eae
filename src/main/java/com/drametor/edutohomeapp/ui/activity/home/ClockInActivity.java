/*
 * Builds a check-in entry for a day task, made of optional text and up to 9 photos. Photos picked
 * in the gallery are uploaded by OssUtils, and their returned URLs reach onEvent through an
 * UploadEvent, which adds them to the grid adapter. Publishing sends the day task id, the student
 * id, the text and the joined URL list as request 1001. On success the activity returns RESULT_OK
 * to its caller and closes.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.CardInfo;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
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

public class ClockInActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

    EditText editOpinion;
    MyGridView gvPostImg;
    TextView tvPublish;
    private AddPhotoAdapter addPhotosAdapter;
    CardInfo info;
    /**
     * Taken from the "id" extra, and 0 when that extra is absent.
     */
    int studentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_clock_in;
    }

    @Override
    public void initData() {

    }

    private List<String> photo;


    @Override
    public void initView() {
        setTitle("打卡");
        info = getIntent().getParcelableExtra("extra");
        studentId = getIntent().getIntExtra("id", 0);
        // The adapter is capped at 9 photos, and its add cell calls back onClickAdd.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotosAdapter);
        useEvent();
    }

    /**
     * Order of checks: a user who is not logged in is ignored silently; there must be at least one
     * photo or some text; text containing emoji is rejected. Only then is the entry sent.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_publish) {
            if (!AuthManager.isLogin()) {
                return;
            }
            String content = editOpinion.getText().toString().trim();
            List<String> data = addPhotosAdapter.getDataList();
            if (data.size() == 0 && TextUtils.isEmpty(content)) {
                MyToast.show("请选择图片或输入内容");
                return;
            }

            if (!TextUtils.isEmpty(content) && UIUtils.containsEmoji(content)) {
                MyToast.show("内容不能包含Emoji");
                return;
            }

            callBack(HttpCent.addDayTaskLog(info.getDayTask().getId(), studentId, content,
                    UIUtils.getStringSplitValue(data)), 1001);


        }


    }

    @Override
    public void onClickAdd(int position) {
        // The picker is limited to the slots still free. Example: with 3 photos already added, up
        // to 9 - 3 = 6 more can be chosen.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result with request code 1001 is handled. Its local paths are
        // uploaded, and the grid is updated later in onEvent, not here.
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
        // The URLs are appended to the ones already in the grid, so several picker rounds add up.
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucess(Object result, int code) {
        super.onSucess(result, code);
        if (code == 1001) {
            // The toast wording depends on whether the day task already has a log entry.
            MyToast.show(info.getDayTaskLog() == null ? "打卡成功！" : "补卡成功！");
            // The caller gets RESULT_OK together with the intent it sent, and can refresh its
            // list.
            setResult(RESULT_OK, getIntent());
            finish();

        }
    }
}
