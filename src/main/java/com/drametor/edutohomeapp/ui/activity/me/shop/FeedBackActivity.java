/*
 * Lets a user write feedback, attach up to 9 photos and submit both in one request. Tapping the
 * add tile opens a picker limited to the free slots, and the picked files are uploaded by
 * OssUtils. The resulting URLs arrive through the UploadEvent handler, which adds them to the
 * photo grid. Submit checks the text, joins the grid's URLs with UIUtils.getStringSplitValue and
 * sends them; a 1001 success shows a toast and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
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

public class FeedBackActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {

    @BindView(R.id.edit_opinion)
    EditText editOpinion;

    @BindView(R.id.gv_post_img)
    MyGridView gvPostImg;
    /**
     * URL list from the most recent UploadEvent only; the grid adapter holds every photo added so
     * far.
     */
    private List<String> photo;
    private AddPhotoAdapter addPhotosAdapter;

    @Override
    public void initView() {
        setTitle("留言评论");
        doBack(view -> finish());
        // 9 is the photo limit; onClickAdd repeats it to compute the free slots.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotosAdapter);
        // Called before any photo can be picked; onEvent is the @Subscribe handler that receives
        // the upload result.
        useEvent();
    }

    @Override
    public void initData() {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Empty text or text with emoji stops here with a toast; valid input is sent with
                // the photos shown, and 1001 closes the screen.
                if (TextUtils.isEmpty(editOpinion.getText().toString())) {
                    MyToast.show("反馈内容不能为空！");
                    return;
                }
                if (UIUtils.containsEmoji(editOpinion.getText().toString())) {
                    MyToast.show("内容不能包含Emoji");
                    return;
                }
                // The photo part is built from the adapter's current data list, so only the photos
                // shown in the grid are sent.
                callBack(HttpCent.addFeedBack(editOpinion.getText().toString(), UIUtils.getStringSplitValue(addPhotosAdapter.getDataList())), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object content, int requestCode) {
        super.onSucess(content, requestCode);
        switch (requestCode) {
            case 1001:
                MyToast.show("提交成功！");
                finish();
                break;
        }
    }

    @Override
    public void onClickAdd(int num) {
        // Asks the picker for only the remaining slots: with 3 photos shown, at most 6 more can be
        // chosen.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Local paths of the picked files are collected and handed to OssUtils.upLoad;
                    // the grid changes only when the UploadEvent comes back.
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia media : selectList) {
                            paths.add(media.getPath());
                        }
                        OssUtils.upLoad(this, paths);
                    }
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        photo = event.getUrl();

        // Appends the new URLs to those already shown and redraws the grid.
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }
}
