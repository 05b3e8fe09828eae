/*
 * Shows a child's honours list and opens AddHonorActivity to add one. getHonor sends the single
 * 1001 request, both on start and after AddHonorActivity returns RESULT_OK, so the list reloads
 * after each add. The child read from the intent in initView supplies the id for the request and
 * is passed on to the add screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.honor.HonorResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.HonorAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class HonorActivity extends BaseActivity {

    @BindView(R.id.lv_honor)
    RecyclerView lvHonor;
    HonorAdapter adapter;
    Child child;
    @BindView(R.id.tv_add_honor)
    TextView tvAddHonor;

    @Override
    protected int getLayout() {
        return R.layout.activity_honor;
    }

    @Override
    public void initView() {
        setTitle("荣誉奖项");
        child = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvHonor, 0);
        adapter = new HonorAdapter();
        lvHonor.setAdapter(adapter);
        getHonor();
    }


    /**
     * Shared by initView and onActivityResult; the reply is handled under code 1001 in onSucess.
     */
    private void getHonor(){
        callBack(HttpCent.getStudentHonourPage(child.getId()), true, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                //获得荣誉
                HonorResponse honorResponse = JSONObject.parseObject(result.toString(), HonorResponse.class);
                // Only a non-empty page replaces the adapter data; an empty page leaves whatever
                // the adapter already shows.
                if (honorResponse != null && honorResponse.getRecords().size() > 0) {
                    adapter.setNewData(honorResponse.getRecords());
                }
                break;
        }


    }


    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_add_honor)
    public void onViewClicked() {
        Intent intent = new Intent(this, AddHonorActivity.class);
        Bundle bundle = new Bundle();
        // The same Child is forwarded under "extra" for the add screen to use.
        bundle.putParcelable("extra", child);
        intent.putExtras(bundle);
        // This 1001 is an activity request code, separate from the 1001 reply code in onSucess;
        // onActivityResult checks it.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Any successful return reloads the whole list rather than inserting the new honour
            // locally.
            getHonor();
        }
    }
}
