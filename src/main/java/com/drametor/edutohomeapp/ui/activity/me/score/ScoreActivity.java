/*
 * Shows a child's points total and a paged points log, and opens the points-task and strategy
 * pages. The Child parcel under "extra" gives both the total shown and the id used in log
 * requests. Requests are told apart by code: 1001 loads a log page, 1002 fetches the task list and
 * 1003 starts the first task. onFinish stops both refresh animations after any request, and
 * onError steps the page number back when a later page fails.
 */
package com.drametor.edutohomeapp.ui.activity.me.score;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.base.BaseList;
import com.drametor.edutohomeapp.bean.ScoreLogResponse;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.task.IntegralTask;
import com.drametor.edutohomeapp.bean.task.IntegralTaskBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.H5Activity;
import com.drametor.edutohomeapp.ui.adapter.ScoreAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.NumberFormat;
import java.util.List;

/**
 * 我的积分
 */
public class ScoreActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_strategy)
    TextView tvScoreStrategy;
    @BindView(R.id.lv_active)
    RecyclerView lvActive;
    @BindView(R.id.swipe_active)
    MySmartRefreshLayout swipe;
    ScoreAdapter scoreAdapter;
    /**
     * The log page is counted from 1. Refresh resets it to 1, and load-more raises it before
     * asking for the next page.
     */
    private int pageNumber = 1;
    private Child child;
    /**
     * The first task from the latest 1002 reply. toTask hands it to TaskActivity.
     */
    private IntegralTaskBean task;

    @Override
    protected int getLayout() {
        return R.layout.activity_score;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("我的积分");
        // The right-hand title text asks for the task list (1002) rather than opening a page
        // straight away.
        showRightText("积分任务", view -> callBack(HttpCent.getIntegralTaskPage(), 1002));
        // child is read here and used without a null check below, so the caller must always pass
        // it.
        child = getIntent().getParcelableExtra("extra");
        // Alpha runs from 0 to 255, so 30 leaves the background at about 12% opacity (30 / 255 ≈
        // 0.118).
        tvScoreStrategy.getBackground().setAlpha(30);
        RefreshUtils.initList(lvActive);
        scoreAdapter = new ScoreAdapter();
        lvActive.setAdapter(scoreAdapter);
        // NumberFormat uses the default locale's digit grouping, so 12345 shows as "12,345" in an
        // English locale.
        tvScore.setText(NumberFormat.getInstance().format(child.getIntegral()));
        swipe.setOnRefreshLoadMoreListener(this);
        getScore();

        tvScoreStrategy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("extra", "积分攻略");
            bundle.putString("contact", HttpCent.getUrl("dictionary/noJwt/integralAgreement"));
            UIUtils.jumpToPage(H5Activity.class, bundle);
        });
    }

    private void getScore() {
        callBack(HttpCent.getUserIntegralLog(pageNumber, child.getId()), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        switch (requestCode) {
            case 1001:
                ScoreLogResponse response = JSONObject.parseObject(result.toString(), ScoreLogResponse.class);
                List logList = response.getRecords();
                // Page 1 replaces the list, and load-more is switched off when that page does not
                // fill the screen.
                if (pageNumber == 1) {
                    scoreAdapter.setNewData(logList);
                    scoreAdapter.disableLoadMoreIfNotFullPage(lvActive);
                } else {
                    //没有数据则说明没有更多了
                    if (logList == null || logList.size() == 0) {
                        // Returning here skips loadMoreComplete, so the adapter stays in its
                        // no-more-data state until a refresh.
                        scoreAdapter.loadMoreEnd();
                        return;
                    }
                    scoreAdapter.addData(logList);
                }
                scoreAdapter.loadMoreComplete();
                break;
            case 1002:
                // The user's tasks, newest first; one not yet started is started (1003) first.
                List<IntegralTask> tasks = JSONObject.parseObject(result.toString(), new TypeReference<BaseList<IntegralTask>>() {
                }).getRecords();
                if (tasks == null || tasks.isEmpty()) {
                    MyToast.show("暂无积分任务");
                    return;
                }
                task = tasks.get(0).getIntegralTask();
                if (tasks.get(0).isOk()) {
                    toTask();
                } else {
                    // task is set before this request, because the 1003 handler opens whatever
                    // task holds when the reply arrives.
                    callBack(HttpCent.receiveIntegralTask(task.getId()), 1003);
                }
                break;
            case 1003:
                toTask();
                break;
        }

    }

    private void toTask() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", task);
        UIUtils.jumpToPage(TaskActivity.class, bundle);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both the refresh and the load-more animations are stopped after every request, whichever
        // gesture started it.
        swipe.finishRefresh(true);
        swipe.finishLoadMore(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // The page is raised before the request. If the request fails, onError lowers it again, so
        // 2 goes back to 1.
        pageNumber++;
        getScore();
    }

    @Override
    public void onError(Object response, int requestCode) {
        super.onError(response, requestCode);
        // A failed later page is asked for again by the next load-more.
        if (requestCode == 1001 && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Going back to page 1 makes onSucess replace the list instead of appending to it.
        pageNumber = 1;
        getScore();
    }
}
