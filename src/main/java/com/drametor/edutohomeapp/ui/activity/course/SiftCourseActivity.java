/*
 * Shows a paged list of hot goods fetched through HttpCent.findIsHotGoods, with pull-to-refresh
 * and load-more. pageNumber is the shared cursor: refresh resets it to 1, load-more raises it, and
 * a failed later page lowers it again. onSucess replaces the list for page 1 and appends for later
 * pages. onFinish stops both the refresh and the load-more indicators after each request.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.bean.course.CourseResponse;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.SiftCourseAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SiftCourseActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    RecyclerView lvCourse;
    MySmartRefreshLayout swipeCourse;
    SiftCourseAdapter siftCourseAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_course_sift;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("精选课程");
        RefreshUtils.initGrid(this, lvCourse, 2, 12);
        siftCourseAdapter = new SiftCourseAdapter();
        lvCourse.setAdapter(siftCourseAdapter);
        // The first page is requested before the refresh listener is attached.
        getCourse();
        swipeCourse.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 1-based page index of the latest request.
     */
    private int pageNumber = 1;

    private void getCourse() {
        // Every page uses request code 1001 and AppConstants.pageSize items.
        callBack(HttpCent.findIsHotGoods(pageNumber, AppConstants.pageSize), false, false, 1001);
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);
        switch (requestCode) {
            case 1001:
                List<CourseBean> records = JSONObject.parseObject(response.toString(), CourseResponse.class).getRecords();
                // Page 1 replaces the list, and disableLoadMoreIfNotFullPage turns load-more off
                // when the first page does not fill the list.
                if (pageNumber == 1) {
                    siftCourseAdapter.setNewData(records);
                    siftCourseAdapter.disableLoadMoreIfNotFullPage(lvCourse);
                } else {
                    // An empty or missing later page ends loading and returns before
                    // loadMoreComplete.
                    if (records == null || records.size() == 0) {
                        siftCourseAdapter.loadMoreEnd();
                        return;
                    }
                    siftCourseAdapter.addData(records);
                }
                siftCourseAdapter.loadMoreComplete();

                break;
        }



    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        getCourse();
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so the answer replaces any appended pages.
        pageNumber = 1;
        getCourse();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both are finished because onFinish does not know whether a refresh or a load-more
        // started the request.
        swipeCourse.finishRefresh(true);
        swipeCourse.finishLoadMore(true);
    }
}
