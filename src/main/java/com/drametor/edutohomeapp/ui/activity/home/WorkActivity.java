/*
 * Lists a child's homework records, grouped under the server's group keys, with a month filter,
 * pull-to-refresh and links to detail screens. initView reads the child and an optional WorkBean
 * from the intent, builds the list, and calls getWork. getWork sends request 1001, and onSucess
 * flattens the grouped result into the adapter. The time filter is shared state: the month picker
 * (request 1002) sets it, and every later reload sends it. Returning RESULT_OK from a detail
 * screen (1001) or the picker re-runs getWork, and onFinish stops the refresh indicators.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.work.WorkBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.WorkAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//作业记录
public class WorkActivity extends BaseActivity implements WorkAdapter.WorkCallBack, OnRefreshListener {

    TextView tvMonth;

    RecyclerView lvWork;
    MySmartRefreshLayout swipeWork;
    private WorkAdapter adapter;

    private String time = "";
    ImageView ivBack;
    RelativeLayout rlWork;
    private Child child;

    private WorkBean workBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_work;
    }

    @Override
    public void initView() {
        hideTitle();
        // The optional WorkBean arrives under "contact" and the child under "extra"; child must be
        // present, since getWork and both click handlers dereference it.
        workBean = getIntent().getParcelableExtra("contact");
        child = getIntent().getParcelableExtra("extra");
        UIUtils.initBar(this, rlWork);
        RefreshUtils.initList(lvWork, 0);
        adapter = new WorkAdapter();
        adapter.setCallBack(this);
        lvWork.setAdapter(adapter);
        // Alpha 41 on the 0–255 scale leaves the month button's background about 16% opaque.
        tvMonth.getBackground().setAlpha(41);
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the month picker with request code 1002, which onActivityResult answers by
                // updating the label and time filter.
                UIUtils.jumpToPage(WorkActivity.this, TimeActivity.class,1002);
            }
        });
        swipeWork.setOnRefreshListener(this);
        // Only pull-to-refresh is enabled; each load replaces the whole list.
        swipeWork.setEnableLoadMore(false);
        getWork();
    }

    /**
     * Without a WorkBean, teacher type id 0 goes out; otherwise the passed record's teacher type
     * id filters the list. time is "" until a month is picked. All loads use tag 1001.
     */
    private void getWork() {
        if (workBean == null) {
            callBack(HttpCent.getStudentHomeWorkPage(child.getId(), child.getClassId(), 0, "", time,2), true, false, 1001);
        } else {
            callBack(HttpCent.getStudentHomeWorkPage(child.getId(), child.getClassId(), workBean.getTeacherTypeId(), "", time,2), true, false, 1001);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        if (tag == 1001) {
            List<WorkBean> works = new ArrayList<>();
            if (result != null) {
                // The result is expected as a list of maps, each key naming a group and each value
                // that group's works; any other shape fails the unchecked cast.
                List<Map<String, Object>> list = (List<Map<String, Object>>) result;
                for (Map<String, Object> map : list) {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        // Round-trips the value through a JSON string so fastjson can turn the
                        // generic map data into WorkBean objects.
                        List<WorkBean> groupWorks = JSONObject.parseArray(JSONObject.toJSONString(entry.getValue()), WorkBean.class);
                        for (int i = 0; i < groupWorks.size(); i++) {
                            // Only the first work of each group is flagged to show its header;
                            // e.g. key "K" with three works gives flags true, false, false, and
                            // all three get time "K".
                            if (i == 0) {
                                groupWorks.get(i).setShow(true);
                            } else {
                                groupWorks.get(i).setShow(false);
                            }
                            groupWorks.get(i).setTime(entry.getKey());
                            works.add(groupWorks.get(i));
                        }
                    }
                }
            }
            // A null result still replaces the list, with an empty one.
            adapter.setNewData(works);
        }
    }

    /**
     * Wired to the back button by the binding class.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

    /**
     * Submitting opens WorkInfoActivity with the record as "extra" and the child id as "contact",
     * under request 1001 so a successful return reloads.
     */
    @Override
    public void commit(WorkBean workBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", workBean);
        bundle.putInt("contact", child.getId());
        UIUtils.jumpToPage(bundle,this,WorkInfoActivity.class,1001);
    }

    /**
     * Opening an item sends its id, the child id and the full record to WorkTeacherActivity, also
     * under request 1001.
     */
    @Override
    public void onItem(WorkBean workBean) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra", workBean.getId());
        bundle.putInt("contact", child.getId());
        bundle.putParcelable("address", workBean);
        UIUtils.jumpToPage(bundle,this,WorkTeacherActivity.class,1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    getWork();
                    break;
                case 1002:
                    // The picker must return data carrying "extra" (the label shown) and "time"
                    // (the filter value sent to the server).
                    String month = data.getStringExtra("extra");
                    tvMonth.setText(month);
                    time = data.getStringExtra("time");
                    getWork();
                    break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getWork();
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped whichever one was running.
        super.onFinish();
        swipeWork.finishLoadMore(true);
        swipeWork.finishRefresh(true);
    }
}
