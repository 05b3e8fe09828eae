/*
 * Edits a shop's head image, name and address, starting from the `ShopBean` passed in the extra
 * "extra". An image picked under request 1001 is uploaded, and the resulting `UploadEvent` key
 * replaces `head_img` and the displayed image. A place picked under request 1002 updates `lat`,
 * `lng` and the address text. Saving sends `head_img`, the edited name and the displayed address
 * under network code 1001; on success it returns RESULT_OK and finishes. The `requestCode` field
 * links `onActivityResult` to `onEvent`.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.ShopBean;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Describe 店铺资料
 */
public class ShopActivity extends BaseActivity {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    ShopBean shopBean;
    private String head_img;
    private double lng, lat;
    private PoiItem userSelectPoiItem;
    /**
     * Holds the last activity request code, so `onEvent` can tell whether an upload followed an
     * image pick.
     */
    private int requestCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("店铺资料");
        // The extra must be present, because its getters are called right away.
        shopBean = getIntent().getParcelableExtra("extra");
        GlideUtils.loadCircle(this, ivUserHead, shopBean.getHeadImg());
        etShopName.setText(shopBean.getShopName());
        tvShopAddress.setText(shopBean.getAddress());
        // `head_img` starts as the current image, so saving without picking a new one keeps it.
        head_img = shopBean.getHeadImg();
        lat = shopBean.getLatitude();
        lng = shopBean.getLongitude();
        useEvent();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is stored before the result code is checked, so even a cancelled pick updates it.
        this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    //选取图片
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded. Completion arrives later as an
                    // `UploadEvent`.
                    OssUtils.upload(this, list.get(0).getPath());
                    break;
                case 1002:
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    String province = userSelectPoiItem.getProvinceName();
                    String city = userSelectPoiItem.getCityName();
                    String ad = userSelectPoiItem.getAdName();
                    // The address text is province, city, district and snippet joined with no
                    // separators. This text is what save sends.
                    tvShopAddress.setText(province + city + ad + userSelectPoiItem.getSnippet());
                    break;
            }
        }
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            MyToast.show("保存成功！");
            // Handing back the incoming intent with RESULT_OK lets the caller detect that the edit
            // succeeded.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @OnClick({R.id.iv_user_head, R.id.tv_shop_address, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_save:
                String name = etShopName.getText().toString();
                String address = tvShopAddress.getText().toString();
                // Here 1001 is a network request code, matched in `onSucess` and separate from the
                // picker's activity request code 1001.
                callBack(HttpCent.editShop(shopBean.getId(), head_img, name, address), 1001);
                break;
        }
    }


    @Subscribe
    public void onEvent(UploadEvent event) {
        // The upload key is applied only when the last activity result was the image pick.
        if (requestCode == 1001) {
            head_img = event.getKey();
            GlideUtils.loadCircle(this, ivUserHead, head_img);
        }
    }
}
