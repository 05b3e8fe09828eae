/*
 * Lists the user's saved courses page by page. Each request fetches one page of collect records,
 * unwraps the course from each record and hands the courses to a CourseAdapter. pageNumber is the
 * shared state: pull-to-refresh resets it to 1, and load-more increments it before the same
 * request is sent. onSucess reads it to choose between replacing and appending. onFinish stops
 * both the refresh and load-more indicators.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.CollectBean;
import com.drametor.edutohomeapp.bean.CollectResponse;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.CourseAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    RecyclerView lvCollect;
    MySmartRefreshLayout swipeCollect;

    CourseAdapter courseAdapter;
    private int pageNumber = 1;

    @Override
    public void initView() {
        setTitle("我的收藏");
        RefreshUtils.initList(lvCollect);
        courseAdapter = new CourseAdapter();
        lvCollect.setAdapter(courseAdapter);
        // The first page is requested before the refresh listener is attached, and its reply goes
        // through onSucess like any other.
        getCollect();
        swipeCollect.setOnRefreshLoadMoreListener(this);
    }


    private void getCollect() {
        callBack(HttpCent.getCollect(pageNumber),false,false, 1001);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object response, int requestId) {
        super.onSucess(response, requestId);
        if (requestId == 1001) {
          List<CollectBean> collects = JSONObject.parseObject(response.toString(),CollectResponse.class).getRecords();
          List<CourseBean> list = new ArrayList<>();
          // A null record list leaves list empty, so page 1 then shows an empty adapter.
          if (collects != null) {
              for (CollectBean collect:collects){
                  list.add(collect.getGoods());
              }
          }

          if (pageNumber == 1) {
                courseAdapter.setNewData(list);
                courseAdapter.disableLoadMoreIfNotFullPage(lvCollect);
            } else {
                // For example, if page 3 comes back with no records, load-more is marked as ended
                // and the return skips loadMoreComplete.
                if (collects == null || collects.size() == 0) {
                    courseAdapter.loadMoreEnd();
                    return;
                }
                courseAdapter.addData(list);
            }
            courseAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getCollect();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        getCollect();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both are finished whichever gesture started the request, since onFinish is not told
        // which one was active.
        swipeCollect.finishLoadMore(true);
        swipeCollect.finishRefresh(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_collect;
    }
}
