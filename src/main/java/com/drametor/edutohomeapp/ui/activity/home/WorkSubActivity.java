/*
 * Teacher-side homework list for one teacher, class and teacher type, all taken from a WorkBean
 * passed in the intent. It reuses the activity_work layout with the month picker hidden. initView
 * sets up the list and calls getWork, which sends request 1001. onSucess reads a paged response,
 * labels each work with its formatted creation time, and fills the adapter. Pull-to-refresh and
 * any RESULT_OK return from a detail screen re-run getWork, and onFinish stops the refresh
 * indicators.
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
import com.drametor.edutohomeapp.bean.work.WorksResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.WorkAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//老师端作业记录
public class WorkSubActivity extends BaseActivity implements WorkAdapter.WorkCallBack, OnRefreshListener {

    TextView tvMonth;

    RecyclerView lvWork;
    MySmartRefreshLayout swipeWork;
    private WorkAdapter adapter;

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
        // The record comes from "extra" and the child from "contact"; getWork needs the record's
        // user, class id and teacher type.
        workBean = getIntent().getParcelableExtra("extra");
        child = getIntent().getParcelableExtra("contact");
        UIUtils.initBar(this, rlWork);
        RefreshUtils.initList(lvWork, 0);
        adapter = new WorkAdapter();
        adapter.setCallBack(this);
        lvWork.setAdapter(adapter);
        // No month filter on this screen; getWork sends no time value.
        tvMonth.setVisibility(View.GONE);
        swipeWork.setOnRefreshListener(this);
        swipeWork.setEnableLoadMore(false);
        getWork();
    }

    private void getWork() {
        // Filters by the teacher's user id, the class id and the teacher type id; no page number
        // is passed.
        callBack(HttpCent.getHomeWorkPageByTeacher(workBean.getUser().getUserId(),workBean.getClassId(),workBean.getTeacherType().getId()), true, false, 1001);

    }


    @Override
    public void initData() {

    }
    /**
     * Chooses between replacing and appending data in onSucess; starting at 1 takes the replacing
     * branch.
     */
    private int pageNumber=1;
    @Override
    public void onSucess(Object result, int tag) {
        super.onSucess(result, tag);
        if (tag == 1001) {
            // The result's string form is parsed into a paged response whose records are the
            // works.
            WorksResponse response = JSONObject.parseObject(result.toString(), WorksResponse.class);
            List<WorkBean> works = response.getRecords();
            for (int i = 0; works != null && i < works.size(); i++) {
                // Each work's time label is its create time formatted month-day-hour-minute; a
                // null records list (no homework) skips this and shows the empty list.
                works.get(i).setTime(TimeUtils.getMMDDHHMM(works.get(i).getCreateTime()));
            }
            if (pageNumber == 1) {
                adapter.setNewData(works);
                // Turns off load-more when the first page does not fill the visible list.
                adapter.disableLoadMoreIfNotFullPage(lvWork);
            } else {
                // On a later page, an empty or null result ends loading and returns before the
                // empty-state check.
                if (works == null || works.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(works);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvWork);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

    @Override
    public void commit(WorkBean workBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", workBean);
        // Sends the child's id, so a null child fails here; the record goes under "extra" for
        // WorkInfoActivity.
        bundle.putInt("contact", child.getId());
        UIUtils.jumpToPage(bundle,this,WorkInfoActivity.class,1001);
    }

    @Override
    public void onItem(WorkBean workBean) {
        Bundle bundle = new Bundle();
        // Same extras as the parent-side list: the work id, the child id and the full record under
        // "address".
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

            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getWork();
    }

    @Override
    public void onFinish() {
        // Stops both the refresh and the load-more indicators after the base handling.
        super.onFinish();
        swipeWork.finishLoadMore(true);
        swipeWork.finishRefresh(true);
    }
}
