/*
 * Shows a child's class bindings: a header for the single class returned by query type 1 and a
 * list of entries returned by query type 2, with buttons to bind, unbind or add. Every server
 * reply arrives in onSucess keyed by request code; 1001 and 1002 redraw the header and the list,
 * while 1003 and 1004, sent after an unbind is confirmed, just re-issue 1001 or 1002 so the screen
 * reloads. Binding happens in BindClassActivity, started for result, whose returned type tells
 * which query to repeat. The classEntity field links the reply handler to the click handler.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.ClassOut;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.child.ClassEntity;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ClassOutAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @Describe: 班级管理
 */
public class ClassActivity extends BaseActivity implements ClassOutAdapter.ClassOutCallBack {

    @BindView(R.id.tv_ner_class_name)
    TextView tvNerClassName;
    @BindView(R.id.tv_ner_class_grade)
    TextView tvNerClassGrade;
    @BindView(R.id.tv_ner_bind)
    TextView tvNerBind;
    @BindView(R.id.iv_add_class)
    ImageView ivAddClass;
    @BindView(R.id.lv_class)
    RecyclerView lvClass;

    /**
     * Read from the launching intent in initView; studentId and every later request depend on it,
     * so it must be set before any click or reply is handled.
     */
    private Child child;
    ClassOutAdapter classOutAdapter;
    private int studentId;
    /**
     * Null means the header is in its unbound state; onViewClicked uses this to choose between
     * opening the bind screen and asking to unbind.
     */
    ClassEntity classEntity;

    @Override
    protected int getLayout() {
        return R.layout.activity_class;
    }

    @Override
    public void initView() {
        setTitle("班级管理");
        // Requires the intent to carry a Child under "extra"; its id is cached so later requests
        // need not read child again.
        child = getIntent().getParcelableExtra("extra");
        studentId = child.getId();
        // The two queries differ only in type; their codes 1001 and 1002 pick the branch in
        // onSucess that handles each reply.
        callBack(HttpCent.getClass(studentId, 1), true, false, 1001);
        callBack(HttpCent.getClass(studentId, 2), true, false, 1002);
        RefreshUtils.initList(lvClass);
        classOutAdapter = new ClassOutAdapter();
        classOutAdapter.setClassOutCallBack(this);
        lvClass.setAdapter(classOutAdapter);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                // A null reply is taken to mean no in-school class; clearing classEntity makes the
                // next tap on tv_ner_bind start binding instead of unbinding.
                if (result == null){//未绑定
                    classEntity = null;
                    tvNerClassName.setText("未绑定");
                    tvNerClassGrade.setText("请绑定校内班级");
                    tvNerBind.setText("立即绑定");
                }else {
                    // Header shows school name and class name, and the button switches to the
                    // unbind label.
                    classEntity = JSONObject.parseObject(result.toString(), ClassEntity.class);
                    tvNerClassName.setText(classEntity.getSchool().getSchoolName());
                    tvNerClassGrade.setText(classEntity.getaClass().getClassName());
                    tvNerBind.setText("解除绑定");
                }

                break;
            case 1002:
                // The parsed list replaces all of the adapter's data rather than appending to it.
                List<ClassOut> classOuts = JSONObject.parseArray(result.toString(), ClassOut.class);
                classOutAdapter.setNewData(classOuts);
                break;
            // Reply to the unbind sent from the dialog; its body is ignored and the header query
            // is repeated to refresh it.
            case 1003:
                callBack(HttpCent.getClass(studentId, 1), true, false, 1001);
                break;
            // Reply to an outside-class unbind; the list query is repeated to refresh the entries.
            case 1004:
                callBack(HttpCent.getClass(studentId, 2), true, false, 1002);
                break;
        }
    }


    @OnClick({R.id.tv_ner_bind, R.id.iv_add_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ner_bind:
                if (classEntity == null){
                    Bundle bundle = new Bundle();
                    // Type 1 binds the header class and type 2 adds a list entry; both use request
                    // code 1001, so onActivityResult tells them apart by the type returned in the
                    // result.
                    bundle.putInt("type", 1);
                    bundle.putParcelable("extra", child);
                    UIUtils.jumpToPage(bundle, this, BindClassActivity.class, 1001);
                }else {
                    // Only the positive button sends the request; the negative listener is null.
                    // Unbinding is done by calling bindClass with an empty class value.
                    ConfirmDialog.showDialog(this, "温馨提示", "是否解除绑定","取消", "确定", null,
                            dialog -> callBack(HttpCent.bindClass(child.getId(), ""), 1003));
                }
                break;
            case R.id.iv_add_class:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putParcelable("extra", child);
                UIUtils.jumpToPage(bundle, this, BindClassActivity.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for code 1001 refresh anything; a missing type reads as 0 and
        // matches neither branch. Example: type 2 returned calls getClass(studentId, 2) under code
        // 1002, which reloads the list.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            int type = data.getIntExtra("type", 0);
            if (type == 1) {
                callBack(HttpCent.getClass(studentId, type), 1001);
            } else if (type == 2) {
                callBack(HttpCent.getClass(studentId, type), 1002);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 解绑校外班级
     */
    @Override
    public void unbind(ClassOut appClassOut) {
        // Uses the entry's own student id and class number, with 2 as the last argument; the 1004
        // reply reloads the list.
        ConfirmDialog.showDialog(this, "温馨提示", "是否解除绑定","取消", "确定", null,
                dialog -> callBack(HttpCent.bindOutsideClass(appClassOut.getStudent().getId(), appClassOut.getaClass().getClassNum(), 2), 1004));

    }


}
