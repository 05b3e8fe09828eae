/*
 * Edits the signed-in user's profile: head image, nickname, age, address, work unit, signature,
 * and a province, city and area picked in three chained dialogs. initView fills the form and the
 * region fields from AuthManager's user. The pickers and the image upload change only the private
 * fields, and the save click sends all of them in one editUser request under code 1001. A picked
 * image is uploaded from onActivityResult, but head changes only when an UploadEvent arrives in
 * onEvent, so a save sent before that still carries the old head. A successful save shows a toast
 * and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.city.Area;
import com.drametor.edutohomeapp.bean.city.CityBean;
import com.drametor.edutohomeapp.bean.city.Province;
import com.drametor.edutohomeapp.bean.user.User;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.sql.CityUtil;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyItemTextView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Describe: 个人信息
 * Started by MeFragment without extras; the fields start from the user that MeFragment has just
 * saved in AuthManager, and MeFragment reloads the user when it resumes after a save.
 */
public class PersionActivity extends BaseActivity {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_area)
    MyItemTextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.tv_user_save)
    TextView tvUserSave;

    /**
     * The head image value sent on save; it starts as the user's head image and is replaced by the
     * key of each UploadEvent.
     */
    private String head;
    /**
     * The ids and names of the chosen region are seeded from the user and are replaced together
     * only when an area is picked. A dismissed city or area dialog therefore leaves the old region
     * in place.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private String provinceName;
    private String cityName;
    private String areaName;

    @Override
    protected int getLayout() {
        return R.layout.activity_persion;
    }

    @Override
    public void initView() {
        setTitle("个人信息");
        useEvent();
        User user = AuthManager.getAuth().getUser();
        head = user.getHeadImg();
        GlideUtils.loadCircle(this, ivUserHead, head);
        etNickName.setText(user.getNickName());
        etAge.setText(user.getAge());
        etAddress.setText(user.getAddress());
        etWork.setText(user.getWorkUnit());
        etSign.setText(user.getPersonality());
        provinceId = user.getProvinceId();
        cityId = user.getCityId();
        areaId = user.getAreaId();
        provinceName = user.getProvinceName();
        cityName = user.getCityName();
        areaName = user.getAreaName();
        // The region line keeps the layout's own text when the user has no province name. With the
        // names A, B and C it reads "A B C".
        if (!TextUtils.isEmpty(provinceName)) {
            tvArea.setMsg(provinceName + " " + cityName + " " + areaName);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_user_head, R.id.tv_area, R.id.tv_user_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                // Starts the picker with request code 1001, and the picked image comes back in
                // onActivityResult.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_area:
                chooseProvince();
                break;
            case R.id.tv_user_save:
                // Sends the text fields as typed, empty ones included, along with the stored head
                // and region. Reusing code 1001 does not clash with the picker, because server
                // answers go to onSucess, not onActivityResult.
                callBack(HttpCent.editUser(head, etNickName.getText().toString(), etAge.getText().toString(),
                        etAddress.getText().toString(), etWork.getText().toString(), etSign.getText().toString(),
                        provinceId, cityId, areaId, provinceName, cityName, areaName), 1001);
                break;
        }
    }

    /**
     * Province, then its city, then its area, each from the shipped city database.
     */
    private void chooseProvince() {
        List<Province> provinces = CityUtil.getCurrentProvinceNames(this);
        String[] items = new String[provinces.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = provinces.get(i).getProvince_name();
        }
        // which is the index of the tapped item, and items was built in list order, so it selects
        // the matching Province.
        choose(items, (dialog, which) -> chooseCity(provinces.get(which)));
    }

    private void chooseCity(Province province) {
        // The province id is passed as a string to look up that province's cities.
        List<CityBean> cities = CityUtil.getCurrentCityNames(this, "" + province.getId());
        String[] items = new String[cities.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = cities.get(i).getCity_name();
        }
        choose(items, (dialog, which) -> chooseArea(province, cities.get(which)));
    }

    private void chooseArea(Province province, CityBean city) {
        List<Area> areas = CityUtil.getCityArea(this, "" + city.getId());
        String[] items = new String[areas.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = areas.get(i).getArea_name();
        }
        // Only this last choice writes the six region fields, so the stored ids and names come
        // from one province, city and area path.
        choose(items, (dialog, which) -> {
            provinceId = province.getId();
            cityId = city.getId();
            areaId = areas.get(which).getId();
            provinceName = province.getProvince_name();
            cityName = city.getCity_name();
            areaName = areas.get(which).getArea_name();
            tvArea.setMsg(provinceName + " " + cityName + " " + areaName);
        });
    }

    private void choose(String[] items, DialogInterface.OnClickListener listener) {
        // A tapped item closes the dialog and calls listener with the tapped index.
        new AlertDialog.Builder(this).setItems(items, listener).show();
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            MyToast.show("修改成功！");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick is uploaded, and only the first selected item's path is used.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            OssUtils.upload(this, result.get(0).getPath());
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // The upload's key is stored and shown at once, but it reaches the server only on the next
        // save.
        head = event.getKey();
        GlideUtils.loadCircle(this, ivUserHead, head);
    }
}
