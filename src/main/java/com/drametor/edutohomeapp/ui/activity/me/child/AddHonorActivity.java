/*
 * Collects an honor name and an award date for the child passed under the "extra" intent key and
 * sends them with HttpCent.addStudentHonour. Clicks on the date row and the add button both arrive
 * in onViewClicked, which the binding class wires up. Request code 1001 links the submit to
 * onSucess, which returns RESULT_OK and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyItemTextView;
import com.drametor.edutohomeapp.widget.MyToast;

public class AddHonorActivity extends BaseActivity {
    EditText etHonorName;
    MyItemTextView tvTime;
    TextView tvAddHonor;
    Child child;


    @Override
    public void initView() {
        setTitle("荣誉奖项");
        // The caller must put the child under "extra", because submit reads its id.
        child= getIntent().getParcelableExtra("extra");
    }

    @Override
    public void initData() {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The date picker is handed the row's message TextView, so the picked date becomes
                // the row's text, which submit reads back.
                UIUtils.onYearMonthDayPicker(this,tvTime.getTv_msg(),"-");

                break;
            case R.id.tv_add_honor:
                String honorName = etHonorName.getText().toString();
                String time = tvTime.getMsg();
                // Both fields are required. Each empty check shows a toast and returns before any
                // request is sent.
                if (TextUtils.isEmpty(honorName)) {
                    MyToast.show("请输入荣誉名称");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    MyToast.show("请选择获奖时间");
                    return;
                }

                // The picked date gets a midnight time appended, so "2020-05-01" is sent as
                // "2020-05-01 00:00:00".
                callBack(HttpCent.addStudentHonour(child.getId(),honorName,time+" 00:00:00"),1001);
                break;
        }
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        // Only the add request, code 1001, closes the screen. Other codes get only the base
        // handling.
        if(requestCode == 1001){
            // The incoming intent, with its extras, is handed back as the result data.
            setResult(Activity.RESULT_OK,getIntent());
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_honor_add;
    }
}
