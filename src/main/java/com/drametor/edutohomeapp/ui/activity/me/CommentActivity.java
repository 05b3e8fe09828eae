/*
 * Lets the user rate and review an order's shop. The Order parcel passed in the intent supplies
 * the shop shown at the top and the ids sent with the review. Photos flow from the picker through
 * onActivityResult to OssUtils.upLoad and come back as UploadEvent into the photo grid adapter.
 * onViewClicked checks the input and posts the review, and onSucess closes the screen with
 * RESULT_OK.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.order.Order;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CommentActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {


    ImageView ivBusinessLogo;
    TextView tvBusinessName;
    TextView tvBusinessAddress;
    RatingBar rtComment;
    EditText etCommentContent;
    MyGridView gvComment;
    TextView tvCommit;

    private Order order;
    private AddBigPhotoAdapter addBigPhotoAdapter;
    private int requestCode;

    @Override
    public void initView() {
        setTitle("发布评价");
        // The extra is read without a null check, so the caller must pass an Order with a shop
        // under the key 'extra'.
        order = getIntent().getParcelableExtra("extra");

        GlideUtils.load(this, ivBusinessLogo, order.getShop().getHeadImg());
        tvBusinessName.setText(order.getShop().getShopName());
        tvBusinessAddress.setText(order.getShop().getAddress());
        useEvent();
        addBigPhotoAdapter =  new AddBigPhotoAdapter(this,9,0,this);
        gvComment.setAdapter(addBigPhotoAdapter);
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClickBigAdd(int childPos, int type) {
        // The picker is capped at nine minus the photos already added; with 3 in the grid, the
        // user may pick up to 6 more.
        UIUtils.startPicker(this,9-addBigPhotoAdapter.getPhotoCount(),1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code is stored before the result check so onEvent can tell whether the latest result
        // came from this picker.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : selectList){
                            list.add(localMedia.getPath());
                        }
                        // Local file paths are handed to the uploader. The resulting addresses
                        // arrive later through onEvent, not here.
                        OssUtils.upLoad(this, list);
                    }
                    break;
            }
        }
    }
    @Subscribe
    public void onEvent(UploadEvent event) {
        // Upload events that arrive after a result with a different request code are ignored.
        if (requestCode == 1001) {
            addBigPhotoAdapter.addAllData(event.getUrl());
            addBigPhotoAdapter.notifyDataSetChanged();
        }
    }
    public void onViewClicked() {
        String content = etCommentContent.getText().toString();
        float rate = rtComment.getRating();
        // Rating is checked before text, so with both missing only the rating prompt shows.
        if (rate==0){
            MyToast.show("请选择评分");
            return;
        }
        if (TextUtils.isEmpty(content)){
            MyToast.show("请输入评价内容");
            return;
        }
        String photos = UIUtils.getStringSplitValue(addBigPhotoAdapter.getDataList());
        callBack(HttpCent.comment(order.getId(),order.getShopId(),order.getGoodsId(), rate, content,photos),1001);
    }

    @Override
    public void onSucess(Object response, int requestId) {
        super.onSucess(response, requestId);
        if (requestId == 1001) {
            MyToast.show("提交成功！");
            // The original intent is returned, so the caller gets back the same extras it sent.
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }
}
