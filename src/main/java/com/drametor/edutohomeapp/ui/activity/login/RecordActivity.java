/*
 * Collects a child's profile (avatar, name, sex, parent role, birthday), sends an add-child
 * request and closes once it succeeds. Tapping the avatar opens a picker under request code 1001.
 * onActivityResult uploads the first picked file through OssUtils, and an UploadEvent later
 * delivers the key, which is stored in head and shown. The next button checks head, name, role and
 * birth in that order, and only then sends the request.
 */
package com.drametor.edutohomeapp.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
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

public class RecordActivity extends BaseActivity {


    /**
     * 头像
     */
    ImageView ivUserHead;
    /**
     * 孩子名字
     */
    EditText etName;
    /**
     * 男
     */
    RadioButton rbWan;
    /**
     * 女
     */
    RadioButton rbWoman;
    /**
     * 性别
     */
    RadioGroup rgSex;
    /**
     * 家长身份
     */
    TextView tvRole;
    /**
     * 生日
     */
    TextView tvBirth;
    TextView tvNext;

    /**
     * Choices offered by chooseDialog; the chosen text is read back from tvRole when the form is
     * sent.
     */
    private String[] roleArr = new String[]{"爸爸", "妈妈", "爷爷", "奶奶"};
    /**
     * The upload key from the last UploadEvent; it stays null until an upload completes, which
     * blocks sending.
     */
    private String head;


    @Override
    protected int getLayout() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        setTitle("");
        useEvent();
    }


    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                // Request code 1001 is matched in onActivityResult and is separate from the
                // network tag 1001 in onSucess.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_role:
                UIUtils.chooseDialog(this, roleArr, tvRole);
                break;
            case R.id.tv_birth:
                // The chosen date is read back from tvBirth's text when the form is sent.
                UIUtils.onYearMonthDayPicker(this, tvBirth, "-");
                break;
            case R.id.tv_next:
                String name = etName.getText().toString();
                // 1 when rbWan is checked, otherwise 2, so with neither button checked the sex is
                // 2.
                int sex = rbWan.isChecked() ? 1 : 2;
                String role = tvRole.getText().toString();
                String birth = tvBirth.getText().toString();
                // Only the first failing check shows a message; for example, with no avatar and no
                // name, only the avatar message appears.
                if (TextUtils.isEmpty(head)) {
                    MyToast.show("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    MyToast.show("请输入您孩子的名字");
                    return;
                }
                if (TextUtils.isEmpty(role)) {
                    MyToast.show("请选您的家长身份");
                    return;
                }
                if (TextUtils.isEmpty(birth)) {
                    MyToast.show("请选择您孩子的生日");
                    return;
                }
                callBack(HttpCent.addChild(name, head, sex, role, birth), 1001);

                break;
        }
    }


    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        switch (tag) {
            case 1001:
                // The screen closes only after the server accepts the child.
                finish();
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves head and the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded. The upload finishes later and
                    // reports through onEvent.
                    OssUtils.upload(this, result.get(0).getPath());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Each finished upload replaces head, so the last upload wins.
        head = event.getKey();
        GlideUtils.loadCircle(this, ivUserHead, head);
    }

}
