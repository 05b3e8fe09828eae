/*
 * Shows a course's reviews as a paged list that loads more on scroll and reloads on pull-down.
 * pageNumber is the shared state: refresh resets it to 1, load-more raises it, and onSucess reads
 * it to choose between replacing and appending. Each request goes through getList under code 1001,
 * with the goods id from the intent's "id" extra.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Evalute;
import com.drametor.edutohomeapp.bean.EvaluteResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.EvaluteAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import java.util.List;

/**
 * 全部评价
 */
public class EvaluteActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView lvComment;
    SwipeRefreshLayout swipeComment;

    private int pageNumber = 1;
    private int goodsId;
    EvaluteAdapter adapter;

    @Override
    public void initView() {
        setTitle("全部评价");
        goodsId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvComment);
        adapter = new EvaluteAdapter();
        lvComment.setAdapter(adapter);
        swipeComment.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvComment);

        getList();
    }

    @Override
    public void initData() {

    }

    private void getList() {
        callBack(HttpCent.commentList(pageNumber, goodsId), 1001);
    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer while page 1 reloads; e.g. after scrolling to page 3, a pull
        // sets pageNumber from 3 back to 1.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so refreshing and loading more are not shown together.
        swipeComment.setRefreshing(false);
        pageNumber++;
        getList();
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Evalute> list = JSONObject.parseObject(result.toString(), EvaluteResponse.class).getRecords();
            if (pageNumber == 1) {
                adapter.setNewData(list);
                // Turns load-more off when the first page does not fill the list, so no request
                // for page 2 starts.
                adapter.disableLoadMoreIfNotFullPage();
            } else {
                // An empty later page ends paging; the return skips loadMoreComplete.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(list);
            }
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(Object response, int requestCode) {
        super.onError(response, requestCode);
        // A failed later page is asked for again: the page steps back and the adapter, told of
        // the failure, asks once more when the last row is shown.
        if (requestCode == 1001 && pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Clears the pull-down spinner once a request ends, whether it succeeded or failed.
        swipeComment.setRefreshing(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evalute;
    }
}
