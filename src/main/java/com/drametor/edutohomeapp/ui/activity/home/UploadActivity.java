/*
 * Collects a child's temperature report and sends it once the user confirms. initData shows the
 * outing text field only while rgOut has something other than rb_no checked, and shows the symptom
 * field only while rb_abno_yes is checked. After the dialog is confirmed, upload checks the
 * entries in order and stops with a toast at the first that fails. Otherwise it sends the report,
 * and on success returns RESULT_OK to the caller and closes.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyToast;

public class UploadActivity extends BaseActivity {


    EditText etTemperature;
    RadioButton rbAbnoNo;
    RadioButton rbAbnoYes;
    RadioGroup rgSbno;
    RadioButton rbNo;
    RadioButton rbYes;
    RadioGroup rgOut;
    TextView tvSureUpdate;
    EditText etContent;
    TextView etBodyContent;

    /**
     * Read from the intent's extra in initView; upload takes the class id and id from it, so the
     * caller must supply one.
     */
    Child child;

    @Override
    protected int getLayout() {
        return R.layout.activity_upload;
    }


    @Override
    public void initData() {
        rgOut.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            // The else branch also covers a cleared group, since its id is then not rb_no.
            if (checkedId == R.id.rb_no) {
                etContent.setVisibility(View.GONE);
            } else {
                etContent.setVisibility(View.VISIBLE);
            }
        });
        rgSbno.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            if (checkedId == R.id.rb_abno_yes) {
                etBodyContent.setVisibility(View.VISIBLE);
            } else {
                etBodyContent.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initView() {
        // The first-shown visibility of both text fields comes from the layout, because the
        // listeners fire only on a change.
        child = getIntent().getParcelableExtra("extra");
        setTitle("体温上报");
    }

    public void onViewClicked() {
        ConfirmDialog.showDialog(this, "温馨提示", "是否上报", "取消", "确定", null, dialog -> {
            upload();
        });
    }

    private void upload() {
        String temperature = etTemperature.getText().toString();
        if (TextUtils.isEmpty(temperature)) {
            MyToast.show("请输入测量温度");
            return;
        }
        // Accepts 35 to 45 inclusive. An entry that is no number, such as ".", gets the same toast.
        if (!temperature.matches("\\d+\\.?\\d*|\\.\\d+") || Double.valueOf(temperature) < 35 || Double.valueOf(temperature) > 45) {
            MyToast.show("请输入正确温度");
            return;
        }
        // Both answers are sent as 1 or 0.
        int abnormal = rbAbnoYes.isChecked() ? 1 : 0;
        int out = rbYes.isChecked() ? 1 : 0;
        // The descriptions stay empty when their answer is no, so text left in a hidden field is
        // not sent.
        String abnormalDesc = "", outDesc = "";
        if (rbAbnoYes.isChecked()) {
            abnormalDesc = etBodyContent.getText().toString();
            if (TextUtils.isEmpty(abnormalDesc)) {
                MyToast.show("请输入描述身体异常内容");
                return;
            }
        }
        if (rbYes.isChecked()) {
            outDesc = etContent.getText().toString();
            if (TextUtils.isEmpty(outDesc)) {
                MyToast.show("请输入描述外出内容");
                return;
            }
        }
        // Request code 1001 ties this request to the success branch in onSucess.
        callBack(HttpCent.upload(child.getClassId() + "", child.getId() + "", temperature, abnormal, abnormalDesc, out, outDesc), 1001);
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        if (requestCode == 1001) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
