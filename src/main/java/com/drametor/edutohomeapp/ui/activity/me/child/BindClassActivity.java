/*
 * Binds the child from "extra" to a class by the number the user types. The "type" extra picks
 * between a school class (1) and an outside class (2): it sets the title and chooses which
 * HttpCent call is made. On success, request 1001 returns RESULT_OK with the type written back
 * into the intent, then finishes. The back key bypasses the base handling, which leaves the close
 * icon as this screen's own exit.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.widget.MyToast;

public class BindClassActivity extends BaseActivity {

    /**
     * The initializer is overwritten in initView by the "type" extra, which defaults to 0 when
     * absent.
     */
    private int type = 1;
    TextView tvClassTitle;
    EditText etClassNo;
    TextView tvBindClass;
    private Child child;
    ImageView icClose;
    LinearLayout llDialog;

    @Override
    public void initView() {
        hideTitle();
        // With type 0, the title keeps its layout text and the bind button sends nothing after the
        // empty-number check.
        type = getIntent().getIntExtra("type", 0);
        child = getIntent().getParcelableExtra("extra");
        if (type == 1) {
            tvClassTitle.setText("绑定校内班级");
        } else if (type == 2) {
            tvClassTitle.setText("绑定校外班级");
        }
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
                finish();

                break;
            case R.id.tv_bind_class:
                String classNo = etClassNo.getText().toString();
                // An empty class number shows a toast and stops before any request.
                if(TextUtils.isEmpty(classNo)){
                    MyToast.show("请输入班级编号");
                    return;
                }
                if (type == 1) {
                    callBack(HttpCent.bindClass(child.getId(), classNo), 1001);
                } else if (type == 2) {
                    callBack(HttpCent.bindOutsideClass(child.getId(), classNo,1), 1001);
                }
                break;
        }
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            Intent intent = getIntent();
            // The type goes back to the caller so it can tell which kind of class was bound.
            intent.putExtra("type", type);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_class_bind;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without reaching the superclass. All other keys still go
        // through it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
