/*
 * Shows a paged, pull-to-refresh list of courses filtered by a first- and second-level category
 * and ordered by a chosen rank. getCourse sends the current pageNumber, rank and two type ids
 * under request 1001. onSucess replaces the list for page 1 and appends for later pages, while
 * onLoadMore, onRefresh and onError move pageNumber. The sort and kind headers open drop-down
 * lists built by loadGrade and loadType, whose picks change rank or the type ids and restart at
 * page 1.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.bean.SortBean;
import com.drametor.edutohomeapp.bean.course.CourseResponse;
import com.drametor.edutohomeapp.config.HomeConfig;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.CourseAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.widget.drop.PopWinDownUtil;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CourseActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    TextView tvSortSales;
    TextView tvSortPrice;
    TextView tvSortDistance;
    TextView tvSortKind;
    LinearLayout llSort;
    RecyclerView lvCourse;
    MySmartRefreshLayout swipeCourse;

    /**
     * Starts at 1; page 1 means the reply replaces the list rather than extending it.
     */
    private int pageNumber = 1;
    /**
     * Sort order sent with each request; set from the picked SortBean's getOrder.
     */
    private int rank = 1;
    private CourseAdapter courseAdapter;
    private KindEntity kindEntity;
    /**
     * Category filters: oneTypeId starts as the passed KindEntity's id and twoTypeId as the "id"
     * int extra, which is 0 when absent.
     */
    private int oneTypeId=0;
    private int twoTypeId=0;
    @Override
    protected int getLayout() {
        return R.layout.activity_course;
    }

    @Override
    public void initView() {
        setTitle("学习课程");
        // The KindEntity extra is required: its id seeds the filter and its getTwoTypes fills the
        // kind drop-down.
        kindEntity = getIntent().getParcelableExtra("extra");
        oneTypeId=kindEntity.getId();
        twoTypeId=getIntent().getIntExtra("id",0);
        RefreshUtils.initList(lvCourse);
        courseAdapter = new CourseAdapter();
        lvCourse.setAdapter(courseAdapter);
        swipeCourse.setOnRefreshLoadMoreListener(this);
        // The first page is fetched as soon as the views are set up.
        getCourse();
    }

    @Override
    public void initData() {

    }

    private void getCourse() {
        callBack(HttpCent.getCourse(pageNumber, rank, oneTypeId, twoTypeId), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            // Only the records of the parsed CourseResponse are used.
            List data = JSONObject.parseObject(result.toString(), CourseResponse.class).getRecords();
            if (pageNumber == 1) {
                courseAdapter.setNewData(data);
                // Turns off the adapter's load-more when the first page does not fill the
                // RecyclerView.
                courseAdapter.disableLoadMoreIfNotFullPage(lvCourse);
            } else {
                // An empty later page ends loading and returns before loadMoreComplete, so the
                // footer stays in its end state.
                if (data == null || data.size() == 0) {
                    courseAdapter.loadMoreEnd();
                    return;
                } else {
                    courseAdapter.addData(data);
                }
            }
            courseAdapter.loadMoreComplete();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_sales:
                loadGrade(HomeConfig.getSort(), llSort);
                break;
            case R.id.tv_sort_kind:
                // The kind drop-down opens only when the category has sub-types; otherwise the tap
                // does nothing.
                if (kindEntity.getTwoTypes() != null && kindEntity.getTwoTypes().size() != 0) {
                    loadType(kindEntity.getTwoTypes(), llSort);
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are stopped because the finished request may have come from either a
        // refresh or a load-more.
        swipeCourse.finishLoadMore(true);
        swipeCourse.finishRefresh(true);
    }

    public void loadGrade(List<SortBean> list, View view) {
        View views = getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView gridView = views.findViewById(R.id.lv_sort);
        RefreshUtils.initList(gridView);
        // More than six options cap the list at six 45dp rows and full screen width, so it
        // scrolls; at density 3 that is 6 × 135 = 810 px high.
        if (list.size() > 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = SizeUtils.dp2px(45) * 6;
            params.width = ScreenUtils.getScreenWidth();
            gridView.setLayoutParams(params);
        }
        // The pop-up is anchored to the given view, here the llSort bar.
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(this, views, view);
        BaseQuickAdapter<SortBean, BaseViewHolder> adapter = new BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder helper, SortBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                // The checked option is drawn blue, the others c_333333.
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    // Selection is single: entries are matched by name, so two options with the
                    // same name would both be checked.
                    for (int position = 0; position < list.size(); position++) {
                        if (list.get(position).getName().equals(item.getName())) {
                            list.get(position).setCheck(true);
                        } else {
                            list.get(position).setCheck(false);
                        }
                    }
                    tvSortSales.setText(item.getName());
                    rank = item.getOrder();
                    // A new order restarts at page 1 so onSucess replaces the list rather than
                    // appending to it.
                    pageNumber = 1;
                    getCourse();
                    popWinDownUtil.hide();
                });
            }
        };
        gridView.setAdapter(adapter);
        popWinDownUtil.show();
        // Dismissing the pop-up by other means also runs hide.
        popWinDownUtil.setOnDismissListener(() -> popWinDownUtil.hide());
    }
    /**
     * Same drop-down as loadGrade, but for sub-categories, matched and labelled by getTypeName.
     */
    public void loadType(List<KindEntity> list, View view) {
        View views = getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView gridView = views.findViewById(R.id.lv_sort);
        RefreshUtils.initList(gridView);
        if (list.size() > 6) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = SizeUtils.dp2px(45) * 6;
            params.width = ScreenUtils.getScreenWidth();
            gridView.setLayoutParams(params);
        }
        PopWinDownUtil popWinDownUtil = new PopWinDownUtil(this, views, view);
        BaseQuickAdapter<KindEntity, BaseViewHolder> adapter = new BaseQuickAdapter<KindEntity, BaseViewHolder>(R.layout.item_sort, list) {
            @Override
            protected void convert(BaseViewHolder helper, KindEntity item) {
                helper.setText(R.id.tv_position_name, item.getTypeName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    for (int position = 0; position < list.size(); position++) {
                        if (list.get(position).getTypeName().equals(item.getTypeName())) {
                            list.get(position).setCheck(true);
                        } else {
                            list.get(position).setCheck(false);
                        }
                    }
                    tvSortKind.setText(item.getTypeName());
                    // The picked sub-type sets both filters: its parent as the first level and
                    // itself as the second.
                    oneTypeId=item.getParentId();
                    twoTypeId=item.getId();
                    pageNumber = 1;
                    getCourse();
                    popWinDownUtil.hide();
                });
            }
        };
        gridView.setAdapter(adapter);
        popWinDownUtil.show();
        popWinDownUtil.setOnDismissListener(() -> popWinDownUtil.hide());
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before asking; onSucess treats any page other than 1 as an
        // append, and onError steps back when the page fails.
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
        pageNumber = 1;
        getCourse();
    }
}
