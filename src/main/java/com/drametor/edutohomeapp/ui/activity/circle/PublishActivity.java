/*
 * Lets the user compose a post of text and up to nine photos for a child, then publish it. Tapping
 * the add cell opens a picker for the remaining slots, and the picked paths are handed to
 * OssUtils.upLoad. An UploadEvent delivered to onEvent then puts the returned URLs into the
 * adapter. Publishing checks login, content and emoji, then sends the text, the joined URLs and
 * the child's id; a success for request 1001 returns RESULT_OK and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.AddPhotoAdapter;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyItemTextView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PublishActivity extends BaseActivity implements AddPhotoAdapter.OnClickAddListener {
    EditText editOpinion;
    MyGridView gvPostImg;
    MyItemTextView tvPosition;
    TextView tvPublish;

    private AddPhotoAdapter addPhotosAdapter;
    private List<String> photo;
    /**
     * Read from the "extra" intent parcelable; its id is sent with the post.
     */
    private Child child;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish;
    }

    @Override
    public void initView() {
        setTitle("发布");
        child= getIntent().getParcelableExtra("extra");
        // The 9 caps the photos in the grid; onClickAdd uses the same number to size the picker.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvPostImg.setAdapter(addPhotosAdapter);
        useEvent();
    }

    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_position:
                break;
            case R.id.tv_publish:
                // Returns without posting when AuthManager.isLogin() is false.
                if (!AuthManager.isLogin())
                    return;
                String content = editOpinion.getText().toString().trim();
                // Empty text with no photos is refused; either one alone is enough to post.
                if (addPhotosAdapter.getDataList().size() == 0 && TextUtils.isEmpty(content)) {
                    MyToast.show("请选择图片或输入内容");
                    return;
                }
                // The emoji check runs only on non-empty text, so a photo-only post skips it.
                if (!TextUtils.isEmpty(content)) {
                    if (UIUtils.containsEmoji(content)) {
                        MyToast.show("内容不能包含Emoji");
                        return;
                    }
                }
                // The photo URLs are joined into one string by getStringSplitValue; request code
                // 1001 routes the reply to onSucess.
                callBack(HttpCent.publishCircle(content, UIUtils.getStringSplitValue(addPhotosAdapter.getDataList()), child.getId()), 1001);
                break;
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Asks only for the free slots: with 3 photos already added the picker allows 6.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 1001 here is the picker's request code, separate from the HTTP request code of the
            // same value handled in onSucess.
            if (requestCode == 1001 && data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (LocalMedia item : selectList) {
                    paths.add(item.getPath());
                }
                // Local paths are uploaded rather than shown; the grid updates only when the
                // upload's UploadEvent arrives.
                OssUtils.upLoad(this, paths);
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        photo = uploadEvent.getUrl();
        addPhotosAdapter.addAllData(uploadEvent.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            MyToast.show("发布成功！");
            // The caller gets RESULT_OK with the intent this screen was started with.
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }


}
