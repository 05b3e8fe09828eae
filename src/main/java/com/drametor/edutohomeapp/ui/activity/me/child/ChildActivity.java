/*
 * Shows and edits the profile of the child passed under "extra": avatar, name, the etAge field
 * (filled from studentNum), gender and birthday. It also opens the class, hobby and honor screens
 * with the same child. Tapping the avatar opens the picker with code 1001, and onActivityResult
 * uploads the first pick through OssUtils. onEvent then takes an UploadEvent's key as the new head
 * and reloads the avatar. Save sends editStudent with the current head, name, gender code,
 * birthday plus midnight and the etAge text, and request 1001 then shows a toast. The same 1001
 * tags both the picker result and the save request, but they arrive through different callbacks.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.event.UploadEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.AndroidBug5497Workaround;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.OssUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyItemTextView;
import com.drametor.edutohomeapp.widget.MyToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ChildActivity extends BaseActivity {

    ImageView ivUserHead;
    TextView tvUserSave;
    EditText etName;
    EditText etAge;
    MyItemTextView tvSex;
    MyItemTextView tvClass;
    MyItemTextView tvBirth;
    TextView tvHobby;
    MyItemTextView tvHonor;
    /**
     * These labels are offered by the gender dialog. Save maps them to 1 and 2 by exact text
     * match.
     */
    private String[] sexArr = {"男", "女"};
    /**
     * Gender code: 0 unset, 1 for "男", 2 for "女". initView reads it and save writes it.
     */
    private int sex = 0;
    /**
     * Image value loaded into the avatar and sent on save. It starts as the child's studentImg and
     * is replaced by each UploadEvent's key.
     */
    private String head;
    private Child child;

    @Override
    public void initView() {
        setTitle("孩子信息");
        AndroidBug5497Workaround.assistActivity(this);
        // The child is required, because the next line already dereferences it.
        child = getIntent().getParcelableExtra("extra");
        head = child.getStudentImg();
        useEvent();
        GlideUtils.loadCircle(this, ivUserHead, head);
        etName.setText(child.getStudentName());
        // The student number fills etAge, and save sends that field's text back as the last
        // editStudent argument.
        etAge.setText(child.getStudentNum());
        sex = child.getGender();
        // Any gender outside 0 to 2 leaves the row with its layout text, while sex still keeps
        // that value.
        if (child.getGender() == 0) {
            tvSex.setMsg("请选择");
        } else if (child.getGender() == 1) {
            tvSex.setMsg("男");
        } else if (child.getGender() == 2) {
            tvSex.setMsg("女");
        }
        // Save appends " 00:00:00" to whatever this row shows, for example "2015-03-09" becomes
        // "2015-03-09 00:00:00".
        tvBirth.setMsg(TimeUtils.getYYMMDD(child.getBirthday()));

    }

    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                // Request code 1001 routes the picked image to onActivityResult.
                UIUtils.startPicker(this, 1, 1001);

                break;
            case R.id.tv_birth:
                UIUtils.onYearMonthDayPicker(this,tvBirth.getTv_msg(),"-");
                break;
            case R.id.tv_sex:
                // The dialog writes the chosen label into the row's message TextView, which save
                // reads back.
                UIUtils.chooseDialog(this, sexArr, tvSex.getTv_msg());
                break;
            case R.id.tv_class:
                // Each of the three navigation rows passes the same child under the "extra" key
                // this screen read it from.
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", child);
                UIUtils.jumpToPage(ClassActivity.class, bundle);
                break;
            case R.id.tv_hobby:
                bundle = new Bundle();
                bundle.putParcelable("extra", child);
                UIUtils.jumpToPage(HobbyActivity.class, bundle);
                break;
            case R.id.tv_honor:
                bundle = new Bundle();
                bundle.putParcelable("extra", child);
                UIUtils.jumpToPage(HonorActivity.class, bundle);
                break;
            case R.id.tv_user_save:
                String name = etName.getText().toString();
                String msg = tvSex.getMsg();
                // Worked case: a child loaded with gender 0 shows "请选择". That text is not empty
                // and matches neither label, so sex stays 0.
                if (TextUtils.isEmpty(msg)) {
                    sex = 0;
                } else if (msg.equals("男")) {
                    sex = 1;
                } else if (msg.equals("女")) {
                    sex = 2;
                }
                String birth = tvBirth.getMsg();
                String age = etAge.getText().toString();
                // No field is checked before sending, so an empty birthday goes out as "
                // 00:00:00".
                callBack(HttpCent.editStudent(child.getId(), head, name, sex, birth + " 00:00:00", age), 1001);

                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // The screen stays open after a successful save.
        if (requestCode == 1001) {
            MyToast.show("修改成功！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 1001) {
                List<LocalMedia> selectLists = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and its local path is what gets uploaded.
                LocalMedia localMedia = selectLists.get(0);
                String path = localMedia.getPath();
                OssUtils.upload(this, path);

            }
        }

    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // The event's key becomes head, so the next save sends it and the avatar reloads from it
        // now.
        head = event.getKey();
        GlideUtils.loadCircle(this, ivUserHead, head);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_child;
    }
}
