/*
 * Runs a screen for creating a course listing, or editing one when a CourseBean arrives as the
 * "extra" Parcelable. initView fills the form from that bean, or else takes the shop id from the
 * "id" string extra. Taps reach onViewClicked and onClickBigAdd, which open image pickers, a date
 * picker or the category page. Picked images go to OssUtils, and the UploadEvent that follows is
 * routed by the stored requestCode to the logo or to one of the two photo grids. addCoursse checks
 * the form and submits it through callBack with code 1001. onSucess closes the screen with
 * RESULT_OK after a save (1001) or a listing status change (1002).
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyItemTextView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddCourseActivity extends BaseActivity implements AddBigPhotoAdapter.OnClickAddListener {

    /**
     * Assigned by AddCourseActivity_ViewBinding from the layout; these are null before binding and
     * after unbind.
     */
    EditText etCourseName;
    MyItemTextView tvCourseType;
    EditText etCourseNumber;
    EditText etCourseLong;
    EditText etCourseSingleLong;
    TextView tvCourseEndTime;
    EditText etCourseOldPrice;
    EditText etCoursePrice;
    ImageView ivImage;
    EditText etCourseIntro;
    TextView tvIntroCount;
    MyGridView gvBanner;
    MyGridView gvDetail;
    SwitchCompat swShow;
    TextView tvUpDown;
    /**
     * Hold the URL list of the latest upload batch for each grid; addCoursse submits what the
     * adapters hold, not these lists.
     */
    private List<String> bigPhoto;
    private List<String> bigPhotoDetail;
    private AddBigPhotoAdapter addPhotoBigAdapter;
    private AddBigPhotoAdapter addPhotoBigAdapterDetail;
    /**
     * Upload key of the course image, or the bean's existing value when editing. addCoursse will
     * not submit while it is empty.
     */
    private String logo;
    /**
     * 0 means no category has been chosen, and addCoursse stops on it. It is set from the bean's
     * second-level type or from the category page result.
     */
    private int typeId = 0;
    /**
     * Stays 0 for a new course. When editing it holds the bean's id, which is passed first to
     * addGoods.
     */
    private int id = 0;
    private String shopId;
    /**
     * Supplies both the parent id and its own id to addGoods, so it must be set whenever typeId is
     * non-zero.
     */
    private KindEntity typeEntity;
    private CourseBean courseBean;
    /**
     * Request code of the last picker that returned photos; onEvent uses it to route an upload
     * result to the logo or one of the two photo grids.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_course_add;
    }

    @Override
    public void initView() {
        setTitle("添加课程");
        swShow.setTrackResource(R.drawable.switch_shape);
        courseBean = getIntent().getParcelableExtra("extra");

        showRightText("完成", v -> {
            addCoursse();
        });

        useEvent();
        // Both grids cap at 9 photos. The third argument (0 for banner, 1 for detail) comes back
        // as type in onClickBigAdd, which is how a tap selects the grid to fill.
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvBanner.setAdapter(addPhotoBigAdapter);
        addPhotoBigAdapterDetail = new AddBigPhotoAdapter(this, 9, 1, this);
        gvDetail.setAdapter(addPhotoBigAdapterDetail);
        etCourseIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 50; for example, 12 characters show "12/50". The
                // counter itself does not limit input.
                tvIntroCount.setText(s.toString().length() + "/50");
            }
        });

        // Edit mode, in which every form field is pre-filled from the passed bean.
        if (courseBean != null) {
            id = courseBean.getId();
            // The bean's getTwoType must be non-null here, because both its id and its name are
            // read.
            typeId = courseBean.getTwoType().getId();
            shopId = courseBean.getShopId();
            etCourseName.setText(courseBean.getGoodsName());
            tvCourseType.setMsg(courseBean.getTwoType().getTypeName());
            typeEntity = courseBean.getTwoType();
            // The + "" turns numbers into text, because setText with a bare int would be read as a
            // string resource id.
            etCourseNumber.setText(courseBean.getSetNum() + "");
            etCourseLong.setText(courseBean.getCurriculumTime());
            etCourseSingleLong.setText(courseBean.getCurriculumOne());
            if (!TextUtils.isEmpty(courseBean.getOverTime()))
                tvCourseEndTime.setText(TimeUtils.getYYMMDD(courseBean.getOverTime()));
            etCourseOldPrice.setText(courseBean.getYuanPrice() + "");
            etCoursePrice.setText(courseBean.getGoodsPrice() + "");
            logo = courseBean.getGoodsLog();
            GlideUtils.load(this, ivImage, logo);
            etCourseIntro.setText(courseBean.getGoodsDesc());
            // The image fields are single delimited strings that UIUtils splits into lists; on
            // submit, getStringSplitValue joins them back.
            addPhotoBigAdapter.addAllData(UIUtils.getListStringSplitValue(courseBean.getGoodsImg()));
            addPhotoBigAdapter.notifyDataSetChanged();
            addPhotoBigAdapterDetail.addAllData(UIUtils.getListStringSplitValue(courseBean.getGoodsInfoImg()));
            addPhotoBigAdapterDetail.notifyDataSetChanged();
            // isHot 1 maps to the switch being on, and submit sends 1 or 0 back.
            swShow.setChecked(courseBean.getIsHot() == 1);
            // The list/unlist button appears only in edit mode. Status 1 offers take-down, and any
            // other status offers listing.
            tvUpDown.setVisibility(View.VISIBLE);
            tvUpDown.setText(courseBean.getStatus() == 1 ? "下架" : "上架");
        } else {
            shopId = getIntent().getStringExtra("id");
        }
    }

    /**
     * Checks run in screen order, and the first empty field shows its toast and returns, so only
     * one message appears at a time. Of the two photo grids, only the banner one must be
     * non-empty.
     */
    private void addCoursse() {
        String name = etCourseName.getText().toString();
        String number = etCourseNumber.getText().toString();
        String courseLong = etCourseLong.getText().toString();
        String endTime = tvCourseEndTime.getText().toString();
        String oneLong = etCourseSingleLong.getText().toString();
        String oldPrice = etCourseOldPrice.getText().toString();
        String price = etCoursePrice.getText().toString();
        String intro = etCourseIntro.getText().toString();

        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入课程名称");
            return;
        }
        if (typeId == 0) {
            MyToast.show("请选择课程分类");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            MyToast.show("请输入人数设定");
            return;
        }
        if (TextUtils.isEmpty(courseLong)) {
            MyToast.show("请输入课程时长");
            return;
        }
        if (TextUtils.isEmpty(oneLong)) {
            MyToast.show("请输入每节课时长");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            MyToast.show("请选择到期时间");
            return;
        }
        if (TextUtils.isEmpty(oldPrice)) {
            MyToast.show("请输入原价");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            MyToast.show("请输入现价");
            return;
        }
        if (TextUtils.isEmpty(logo)) {
            MyToast.show("请添加课程图片");
            return;
        }
        if (TextUtils.isEmpty(intro)) {
            MyToast.show("请输入课程描述");
            return;
        }
        List<String> bannerPhotos = addPhotoBigAdapter.getDataList();
        List<String> detailPhotos = addPhotoBigAdapterDetail.getDataList();
        if (bannerPhotos.size() <= 0) {
            MyToast.show("请添加轮播图");
            return;
        }
        // The picker fills in only a day, so " 23:59:59" is appended to make the course run to the
        // end of that day. A picked day D is sent both as the number from getDayTime and as the
        // text "D 23:59:59".
        long time = TimeUtils.getDayTime(endTime + " 23:59:59");
        // The arguments are positional: category is passed as parent id then child id, and the hot
        // flag as 1 or 0. The response arrives in onSucess under 1001.
        callBack(HttpCent.addGoods(id, shopId, name, typeEntity.getParentId(), typeEntity.getId(), swShow.isChecked() ? 1 : 0, number,
                courseLong, oneLong, time + "", endTime + " 23:59:59", oldPrice, price
                , logo, intro, UIUtils.getStringSplitValue(bannerPhotos)
                , UIUtils.getStringSplitValue(detailPhotos)), 1001);
    }

    @Override
    public void onSucess(Object object, int requestCode) {
        super.onSucess(object, requestCode);
        switch (requestCode) {
            case 1001:
                KeyboardUtils.hideSoftInput(this);
                MyToast.show("添加成功！");
                setResult(RESULT_OK, getIntent());
                finish();
                break;
            case 1002:
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Limits the picker to one image; the result comes back to onActivityResult as
                // 1001 and becomes the logo.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_course_end_time:
                // Writes the chosen date into tvCourseEndTime with "-" separators; addCoursse
                // reads that text back.
                UIUtils.onYearMonthDayPicker(this, tvCourseEndTime, "-");
                break;
            case R.id.tv_course_type:
                // The category page returns a KindEntity under request code 1005.
                UIUtils.jumpToPage(this, GoodsTypeActivity.class, 1005);
                break;
            case R.id.tv_up_down:
                // A listed course (status 1) asks to take it down and sends 0; otherwise it asks
                // to list it and sends 1. Success under 1002 closes the screen.
                if (courseBean.getStatus() == 1) {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否下架", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            callBack(HttpCent.upDownGoods(courseBean.getId(), 0), 1002);
                        }
                    });

                } else {
                    ConfirmDialog.showDialog(this, "温馨提示", "是否上架", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            callBack(HttpCent.upDownGoods(courseBean.getId(), 1), 1002);
                        }
                    });

                }
                break;
        }
    }

    @Override
    public void onClickBigAdd(int position, int type) {
        if (type == 0) {
            // Requests only the free slots: with 4 photos already in the banner grid, the picker
            // allows 5 more. Banner uses code 1002 and detail uses 1004.
            UIUtils.startPicker(this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);
        } else if (type == 1) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapterDetail.getPhotoCount(), 1004);
        }

    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        if (requestCode == 1001) {
            logo = event.getKey();
            GlideUtils.load(this, ivImage, event.getKey());
        } else if (requestCode == 1002) {
            bigPhoto = event.getUrl();
            addPhotoBigAdapter.addAllData(event.getUrl());
            addPhotoBigAdapter.notifyDataSetChanged();
        } else if (requestCode == 1004) {
            bigPhotoDetail = event.getUrl();
            addPhotoBigAdapterDetail.addAllData(event.getUrl());
            addPhotoBigAdapterDetail.notifyDataSetChanged();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored only when a picker returns photos to upload, so a cancelled picker or the
        // category page does not change where a running upload's event goes.
        if (resultCode == RESULT_OK && requestCode != 1005)
            this.requestCode = requestCode;
        // Cancelled or failed results fall through untouched.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1001:
                    // 图片选择结果回调
                    if (data != null) {
                        List<LocalMedia> selectPhotoList = PictureSelector.obtainMultipleResult(data);
                        // Single-image pick, so only the first entry is uploaded.
                        OssUtils.upload(this, selectPhotoList.get(0).getPath());
                    }
                    break;
                case 1002:
                case 1004:
                    if (data != null) {
                        List<LocalMedia> selectPhotoList = PictureSelector.obtainMultipleResult(data);
                        // Collects every picked path for a batch upload, whose result comes back
                        // through onEvent.
                        List<String> paths = new ArrayList<>();
                        for (LocalMedia item : selectPhotoList) {
                            paths.add(item.getPath());
                        }
                        OssUtils.upLoad(this, paths);
                    }
                    break;
                case 1005:
                    // Updating typeId as well as typeEntity lets the category check in addCoursse
                    // pass.
                    typeEntity = data.getParcelableExtra("extra");
                    typeId = typeEntity.getId();
                    tvCourseType.setMsg(typeEntity.getTypeName());
                    break;
            }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
