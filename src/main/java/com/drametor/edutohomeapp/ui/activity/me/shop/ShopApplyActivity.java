/*
 * Runs the shop application form: it collects a store name, phone, a province/city/district region
 * picked on three linked wheels in a popup, a location text from a place-picker result, and three
 * photos whose upload keys arrive later through UploadEvent. It then checks every field and
 * submits them with HttpCent.applyShop. When started with a ShopApply under "extra", the form is
 * prefilled and the existing id, region ids and image keys are reused, so the user can resubmit
 * without uploading again. The region click depends on popupWindow, which is only built when
 * initData calls selectAddress.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.city.Area;
import com.drametor.edutohomeapp.bean.city.CityBean;
import com.drametor.edutohomeapp.bean.city.Province;
import com.drametor.edutohomeapp.bean.shop.ShopApply;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.sql.CityUtil;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.MySubscriber;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.LoopView.LoopView;
import com.drametor.edutohomeapp.widget.LoopView.OnItemSelectedListener;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopApplyActivity extends BaseActivity {

    /**
     * Sent as the first argument of applyShop; stays 0 unless a prefilled ShopApply supplies its
     * id.
     */
    private int id = 0;
    /**
     * Indexed by the province wheel's selected position, so this list's order must match the names
     * given to lv_provinces.
     */
    private List<Province> provinceModels;
    /**
     * Replaced as a whole by the city load for the province shown on the wheel; the city wheel's
     * positions index into it.
     */
    private List<CityBean> cityModels = new ArrayList<>();
    /**
     * Replaced on each city change; the area wheel's positions index into it when the region is
     * confirmed.
     */
    private List<Area> areaModels;
    private PopupWindow popupWindow;
    private ShopApply shopApply;
    private LoopView lv_provinces;
    private LoopView lv_city;
    private LoopView lv_area;
    /**
     * Set from the "extra" result of request 1003 and then used only to fill lng, lat and the
     * location text.
     */
    private PoiItem userSelectPoiItem;
    /**
     * The three image fields hold upload keys from UploadEvent, or the prefilled URLs, and
     * submission is refused while any is empty.
     */
    private String idcardpositiveImg;
    private String idcardReverseImg;
    private String gardeHonorImg;
    /**
     * These stay 0.0 unless a prefilled application or a place-picker result sets them, and
     * submission does not check them.
     */
    private double lng;
    private double lat;
    /**
     * Region ids and names are written together by the confirm button or by the prefill, and sent
     * unchanged to applyShop.
     */
    private int provinceId;
    private int cityId;
    private int areaId;

    private String provinceName;
    private String cityName;
    private String areaName;

    @BindView(R.id.et_door_name)
    EditText etDoorName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_door_address)
    TextView tvDoorAddress;
    @BindView(R.id.et_company_location)
    EditText etCompanyLocation;
    @BindView(R.id.iv_idcard_positive)
    ImageView ivIdcardPositive;
    @BindView(R.id.iv_idcard_reverse)
    ImageView ivIdcardReverse;
    @BindView(R.id.iv_garden_honor)
    ImageView ivGardenHonor;
    @BindView(R.id.tv_sure_apply)
    TextView tvSureApply;
    @BindView(R.id.tv_shop_agreement)
    TextView tvAgreement;
    @BindView(R.id.cb_check)
    CheckBox cb;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_apply;
    }


    @Override
    public void initView() {
        setTitle("商家入驻");
        useEvent();
        doBack(v -> finish());
        // Renders the word before the brackets plainly and the agreement title in blue; tapping
        // this view opens the agreement page.
        tvAgreement.setText(Html.fromHtml("同意<font color='#3B70E5'><middle>《商家协议》</middle></font>"));
        shopApply = getIntent().getParcelableExtra("extra");
        // A null extra means a new application: the fields stay empty and id stays 0.
        if (shopApply != null) {
            etDoorName.setText(shopApply.getShopName());
            etContactPhone.setText(shopApply.getPhone());
            // Same space-joined format that the popup's confirm button writes, so a prefilled
            // region passes the empty-address check.
            tvDoorAddress.setText(shopApply.getProvinceName()+" "+shopApply.getCityName()+" "+shopApply.getAreaName());
            etCompanyLocation.setText(shopApply.getAddress());
            lat = shopApply.getLatitude();
            lng = shopApply.getLongitude();
            // Copying the keys lets validation pass with no new upload, while the Glide calls only
            // show the images.
            idcardpositiveImg = shopApply.getIdCard();
            idcardReverseImg = shopApply.getIdCardBlack();
            gardeHonorImg = shopApply.getYingyePic();
            GlideUtils.load(this, ivIdcardPositive, shopApply.getIdCard());
            GlideUtils.load(this, ivIdcardReverse, shopApply.getIdCardBlack());
            GlideUtils.load(this, ivGardenHonor, shopApply.getYingyePic());
            id =shopApply.getId();
            provinceId = shopApply.getProvinceId();
            cityId = shopApply.getCityId();
            areaId = shopApply.getAreaId();
            provinceName = shopApply.getProvinceName();
            cityName =  shopApply.getCityName();
            areaName = shopApply.getAreaName();
        }
    }

    @Override
    public void initData() {
        // Builds the region popup and starts the province load; until this runs, popupWindow is
        // null.
        selectAddress();
    }

    @OnClick({R.id.iv_idcard_positive, R.id.iv_idcard_reverse, R.id.iv_garden_honor, R.id.tv_door_address, R.id.tv_shop_agreement, R.id.tv_sure_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_idcard_positive://上传身份证正面
                // The request code (1001, 1002 or 1004) tells onActivityResult and onEvent which
                // of the three images the chosen photo is for; 1 asks the picker for a single
                // item.
                UIUtils.startPicker(ShopApplyActivity.this, 1, 1001);
                break;
            case R.id.iv_idcard_reverse:
                UIUtils.startPicker(ShopApplyActivity.this, 1, 1002);
                break;
            case R.id.iv_garden_honor:
                UIUtils.startPicker(ShopApplyActivity.this, 1, 1004);
                break;
            case R.id.tv_door_address:
                // Hides the keyboard first so it does not stay over the popup anchored at the
                // bottom.
                KeyboardUtils.hideSoftInput(this);
                popupWindow.showAtLocation(tvDoorAddress, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_shop_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("extra", "商家协议");
                // The page address is built from BASE_URL and passed under "contact" for
                // H5Activity to load.
                bundle.putString("contact", AppConstants.BASE_URL + "dictionary/noJwt/shopAgreement");
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            }
            case R.id.tv_sure_apply:
                // The checks run in order and the first empty value shows its toast and returns,
                // so at most one message appears per tap.
                String name = etDoorName.getText().toString();
                String phone = etContactPhone.getText().toString();
                String address = tvDoorAddress.getText().toString();
                String location = etCompanyLocation.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入门店名称");
                    return;
                } else if (TextUtils.isEmpty(phone)) {
                    MyToast.show("请输入联系电话");
                    return;
                } else if (TextUtils.isEmpty(address)) {
                    MyToast.show("请选择门店区域");
                    return;
                } else if (TextUtils.isEmpty(location)) {
                    MyToast.show("请输入地址定位");
                    return;
                } else if (TextUtils.isEmpty(idcardpositiveImg)) {
                    MyToast.show("请上传身份证人像面");
                    return;
                } else if (TextUtils.isEmpty(idcardReverseImg)) {
                    MyToast.show("请上传身份证国徽面");
                    return;
                } else if (TextUtils.isEmpty(gardeHonorImg)) {
                    MyToast.show("请上传营业执照");
                    return;
                } else if (!cb.isChecked()){
                    MyToast.show("请先同意《商家协议》");
                    return;
                }
                // Here 1001 is the network request code that onSucess matches, a separate channel
                // from the picker's 1001 in onActivityResult.
                callBack(HttpCent.applyShop(id, name, phone, location, lng, lat, idcardpositiveImg, idcardReverseImg, gardeHonorImg, 
                        provinceId, provinceName, cityId, cityName, areaId, areaName), 1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode){
            case 1001:
                MyToast.show("申请提交成功");
                // Closes any open ApplyStatusActivity as well as this screen after a successful
                // submit.
                ActivityUtils.finishActivity(ApplyStatusActivity.class);
                finish();
                break;
        }
    }

    /**
     * This remembers the last picker request so the asynchronous UploadEvent can be routed to the
     * right image. If a second picker returns a photo before the first upload finishes, the
     * earlier upload's key lands in the newer slot.
     */
    private int requestCode;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored only when a picker returns a photo to upload, so a cancelled picker does not
        // change which slot a running upload's UploadEvent fills.
        if (resultCode == RESULT_OK && requestCode != 1003)
            this.requestCode = requestCode;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                case 1002:
                case 1004:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only index 0 is read, matching the single-item limit passed to the picker.
                    String path = selectList.get(0).getPath();
                    OssUtils.upload(this, path);
                    break;
                case 1003:
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    String province = userSelectPoiItem.getProvinceName();
                    String city = userSelectPoiItem.getCityName();
                    String adName = userSelectPoiItem.getAdName();
                    // Parts are joined with no separator; for example a province, city and
                    // district followed by the place's snippet form one string.
                    etCompanyLocation.setText(province + city + adName + userSelectPoiItem.getSnippet());
                    break;
            }
        }
    }

    /**
     * Routes each uploaded key to the image slot named by the stored requestCode; any other code
     * drops the event.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        if (requestCode == 1001) {
            idcardpositiveImg = event.getKey();
            GlideUtils.load(this, ivIdcardPositive, idcardpositiveImg);
        } else if (requestCode == 1002) {
            idcardReverseImg = event.getKey();
            GlideUtils.load(this, ivIdcardReverse, idcardReverseImg);
        } else if (requestCode == 1004) {
            gardeHonorImg = event.getKey();
            GlideUtils.load(this, ivGardenHonor, gardeHonorImg);
        }
    }

    private void selectAddress() {
        // Inflates the popup, sends cancel and confirm to this activity's onClick, and loads
        // province names from CityUtil.
        View view = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = view.findViewById(R.id.lv_provinces);
        lv_city = view.findViewById(R.id.lv_city);
        lv_area = view.findViewById(R.id.lv_area);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        // All three wheels are set not to loop, so positions run from 0 to the list size minus 1.
        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();
        popupWindow = UIUtils.initPopupWindow(this, view);
        provinceModels = CityUtil.getCurrentProvinceNames(ShopApplyActivity.this);

        // Names are gathered in next and handed to the wheel in onComplete, so the wheel gets the
        // whole list at once in provinceModels order.
        Flowable.fromIterable(provinceModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Province>() {
                    private List<String> list = new ArrayList<>();

                    @Override
                    public void next(Province province) {
                        list.add(province.getProvince_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_provinces.setItems(list);
                        lv_provinces.setInitPosition(0);
                        // Loads the cities of the first province, which in turn loads that city's
                        // areas, so all three wheels start filled.
                        updateProvince("" + provinceModels.get(0).getId());
                    }
                });

        // Listeners are attached after the load starts; the area wheel gets none because it is
        // only read on confirm.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }


    /**
     * Loads the cities for a province id given as a string and, if that province is still
     * selected, fills the city wheel and cascades to the first city's areas.
     */
    private void updateProvince(String provinceKey) {
        List<String> cities = new ArrayList<>();
        // Cities are collected inside filter as a side effect, so models and cities stay in the
        // same order. The filter always returns true. Each load fills its own lists, and only the
        // load of the province the wheel shows on completion hands them to cityModels and the
        // wheel, so loads running at once (a fast scroll) neither mix nor land out of turn.
        List<CityBean> models = new ArrayList<>();
        Flowable.fromIterable(CityUtil.getCurrentCityNames(ShopApplyActivity.this, provinceKey))
                .filter(bean -> {
                    cities.add(bean.getCity_name());
                    models.add(bean);
                    return true;
                })
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<CityBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Compares this load's key with the province now on the wheel; an older
                        // load returns here without touching cityModels.
                        if (!provinceKey.equals("" + provinceModels.get(lv_provinces.getSelectedItem()).getId())) {
                            return;
                        }
                        cityModels = models;
                        lv_city.setItems(cities);
                        lv_city.setInitPosition(0);
                        // Resets the area wheel to the first city so the three wheels always
                        // describe one region.
                        updateCity("" + cityModels.get(0).getId());
                    }

                    @Override
                    public void next(CityBean cityBean) {

                    }
                });
    }

    private void updateCity(String cityKey) {
        // areaModels is replaced outright, and cityModels by the latest city load. Either way the
        // confirm branch always reads the latest list.
        areaModels = CityUtil.getCityArea(ShopApplyActivity.this, cityKey);
        Flowable.fromIterable(areaModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Area>() {
                    List<String> list = new ArrayList<>();

                    @Override
                    public void next(Area area) {
                        list.add(area.getArea_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_area.setItems(list);
                        lv_area.setInitPosition(0);
                    }
                });
    }

    /**
     * Handles the popup's cancel and confirm buttons, wired up in selectAddress.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                // Each wheel's selected position indexes its own model list; for example positions
                // 0, 2 and 1 pick the first province, the third city and the second area, joined
                // by spaces.
                String address = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name() +
                        " " + cityModels.get(lv_city.getSelectedItem()).getCity_name() +
                        " " + areaModels.get(lv_area.getSelectedItem()).getArea_name();
                provinceName = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();
                cityName =   cityModels.get(lv_city.getSelectedItem()).getCity_name();
                areaName = areaModels.get(lv_area.getSelectedItem()).getArea_name();
                provinceId = provinceModels.get(lv_provinces.getSelectedItem()).getId();
                cityId = cityModels.get(lv_city.getSelectedItem()).getId();
                areaId = areaModels.get(lv_area.getSelectedItem()).getId();
                tvDoorAddress.setText(address);
                break;
        }
    }

    /**
     * A false flag marks the province wheel, which reloads cities, and a true flag marks the city
     * wheel, which reloads areas.
     */
    private class LvListener implements OnItemSelectedListener {
        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int position) {
            if (!isCity) {
                updateProvince("" + provinceModels.get(position).getId());
            } else {
                updateCity("" + cityModels.get(position).getId());
            }
        }
    }

}
