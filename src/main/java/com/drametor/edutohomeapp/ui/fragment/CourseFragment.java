/*
 * Builds the course tab: a banner, a grid of course types, a grid of hot courses and a paged
 * course list. The list is filtered by rank and by first- and second-level type ids. Replies come
 * back to onSucess by request code: 1001 banner, 1002 course page, 1003 all types, 1004 hot
 * courses. The sort bar first collapses the app bar and then opens a drop-down. Choosing an entry
 * there sets rank or the type ids and reloads the list from page 1.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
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
import com.drametor.edutohomeapp.base.BaseFragment;
import com.drametor.edutohomeapp.bean.BannerBean;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.bean.SortBean;
import com.drametor.edutohomeapp.bean.course.CourseResponse;
import com.drametor.edutohomeapp.config.HomeConfig;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.SiftCourseActivity;
import com.drametor.edutohomeapp.ui.adapter.CourseAdapter;
import com.drametor.edutohomeapp.ui.adapter.CourseTypeAdapter;
import com.drametor.edutohomeapp.ui.adapter.SiftCourseAdapter;
import com.drametor.edutohomeapp.utils.MyImageLoader;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.drop.PopWinDownUtil;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    CoordinatorLayout coordinatorlayout;
    AppBarLayout appBarLayout;
    RecyclerView lvMenu;
    RecyclerView lvSift;
    MySmartRefreshLayout swipeService;
    CollapsingToolbarLayout collapsing;
    Banner courseBanner;
    LinearLayout llSort;
    RecyclerView lvCourse;
    TextView tvTitle;
    TextView tvSortKind;
    TextView tvSortSales;
    TextView tvSortPrice;
    TextView tvSortDistance;
    CourseAdapter courseAdapter;
    /**
     * Full type list from the 1003 reply. The menu grid and the type drop-down share these same
     * objects, so check flags set in the drop-down stay on them.
     */
    List<KindEntity> allTypes;
    CourseTypeAdapter courseTypeAdapter;
    SiftCourseAdapter siftCourseAdapter;

    /**
     * Page of the course list requested next. 1 replaces the list, and a higher page appends to
     * it.
     */
    private int pageNumber = 1;
    /**
     * Sort order sent with each course request, taken from the chosen SortBean's order value.
     */
    private int rank = 1;
    /**
     * Type filter ids sent with each course request. They stay 0 until a second-level type is
     * picked in the type drop-down, which sets both at once.
     */
    private int oneTypeId = 0;
    private int twoTypeId = 0;
    /**
     * First-level kind whose second-level types fill the right-hand list of the type drop-down.
     * The second-level click handler walks its children to move the check mark.
     */
    private KindEntity oneKind;


    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    @Override
    protected void initData() {
        // Banner and type requests are sent from initData. The course list and hot courses are
        // requested in initView, once the adapters exist.
        callBack(HttpCent.getCourseBanner(), false, false, 1001);
        callBack(HttpCent.getAllType(), false, false, 1003);
    }


    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(), tvTitle);
        // The type menu is a 4-column grid, which is why onSucess caps it at 8 entries (two rows).
        RefreshUtils.initGrid(getActivity(), lvMenu, 4);
        RefreshUtils.initGrid(getActivity(), lvSift, 2, 12);
        RefreshUtils.initList(lvCourse);
        swipeService.setOnRefreshLoadMoreListener(this);
        showSuspend();
        courseTypeAdapter = new CourseTypeAdapter();
        lvMenu.setAdapter(courseTypeAdapter);
        siftCourseAdapter = new SiftCourseAdapter();
        lvSift.setAdapter(siftCourseAdapter);
        courseAdapter = new CourseAdapter();
        lvCourse.setAdapter(courseAdapter);
        getCourse();
        // Hot courses are requested with pageNumber and 4. The reply comes back as 1004 and fills
        // the two-column lvSift grid.
        callBack(HttpCent.findIsHotGoods(pageNumber, 4), true, false, 1004);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_course;
    }

    private void getCourse() {
        callBack(HttpCent.getCourse(pageNumber, rank, oneTypeId, twoTypeId), false, false, 1002);
    }

    // Collapses the app bar so the sort bar sits at the top before a drop-down opens
    private void scrollPosition() {
        // The coordinator's full height is passed as the scroll distance. The app bar behavior
        // clamps this to its own scroll range, so the bar collapses completely in one call.
        int offset = coordinatorlayout.getHeight();
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) p.getBehavior();
        behavior.onNestedPreScroll(coordinatorlayout, appBarLayout, llSort,
                0, offset, new int[]{0, 0}, ViewCompat.TYPE_TOUCH);
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    private void showSuspend() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The app bar's vertical offset is 0 when it is fully expanded and negative once it
            // starts to collapse.
            if (verticalOffset >= 0) {
                swipeService.setEnabled(true);
            } else {
                swipeService.setEnabled(false);
            }
        });
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                List<BannerBean> banners = JSONObject.parseArray(data.toString(), BannerBean.class);
                // Collects only the image of each banner entry. The same list is passed to both
                // update and setImages.
                List imgs = new ArrayList<>();
                for (BannerBean bean : banners) {
                    imgs.add(bean.getImg());
                }
                courseBanner.update(imgs);
                courseBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                courseBanner.setIndicatorGravity(BannerConfig.CENTER);
                // Pages advance every 2000 ms.
                courseBanner.setDelayTime(2000);
                courseBanner.setImages(imgs);
                courseBanner.setImageLoader(new MyImageLoader());
                courseBanner.start();
                break;
            case 1002:
                // Same paging rule as the list reply: page 1 replaces the data, an empty later
                // page ends load-more, and any other page is appended.
                List courses = JSONObject.parseObject(data.toString(), CourseResponse.class).getRecords();
                if (pageNumber == 1) {
                    courseAdapter.setNewData(courses);
                    courseAdapter.disableLoadMoreIfNotFullPage(lvCourse);
                } else {
                    if (courses == null || courses.size() == 0) {
                        // Returns before loadMoreComplete, so the adapter stays in its
                        // load-more-ended state.
                        courseAdapter.loadMoreEnd();
                        return;
                    }
                    courseAdapter.addData(courses);
                }
                courseAdapter.loadMoreComplete();
                break;
            case 1003:
                allTypes = JSONObject.parseArray(data.toString(), KindEntity.class);
                List<KindEntity> types;
                // The menu grid has 4 columns, so at most 8 types show as 2 rows. For example, 11
                // types show the first 8. subList is a view of allTypes, not a copy.
                if (allTypes.size() > 8) {
                    types = allTypes.subList(0, 8);
                } else {
                    types = allTypes;
                }
                courseTypeAdapter.setNewData(types);
                break;
            case 1004:
                List hotCourse = JSONObject.parseObject(data.toString(), CourseResponse.class).getRecords();
                siftCourseAdapter.setNewData(hotCourse);
                break;

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_kind:
                // Every sort-bar tap collapses the app bar first, so the drop-down opens below a
                // sort bar pinned at the top. The price and distance tabs do only this.
                scrollPosition();
                // allTypes is null until the 1003 reply arrives, and loadType reads its first entry:
                // with no types yet there is no drop-down to open.
                if (allTypes != null && allTypes.size() > 0)
                    loadType(allTypes, llSort);
                break;
            case R.id.tv_sort_sales:
                scrollPosition();
                // The sales tab opens the sort-order list from HomeConfig. Picking an entry there
                // changes rank.
                loadGrade(HomeConfig.getSort(), llSort);
                break;
            case R.id.tv_sort_price:
                scrollPosition();
                break;
            case R.id.tv_sort_distance:
                scrollPosition();
                break;
            case R.id.tv_more:
                UIUtils.jumpToPage(SiftCourseActivity.class);
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are finished, since a reply may end either a pull-to-refresh or a
        // load-more.
        swipeService.finishLoadMore(true);
        swipeService.finishRefresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the reply is appended rather than replacing the list.
        pageNumber = pageNumber + 1;
        getCourse();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        getCourse();
    }

    public void loadGrade(List<SortBean> sort, View v) {
        View inflate = getLayoutInflater().inflate(R.layout.list_sorts, null);
        RecyclerView listSort = inflate.findViewById(R.id.lv_sort);
        RefreshUtils.initList(listSort);
        // With more than six entries the list is capped at six 45dp rows, for example 135 px × 6 =
        // 810 px where 1dp is 3 px. With six or fewer it keeps the layout's own height.
        if (sort.size() > 6) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //控制listview的高
            linearParams.height = SizeUtils.dp2px(45) * 6;// 总像素*行数
            linearParams.width = ScreenUtils.getScreenWidth();
            listSort.setLayoutParams(linearParams);
        }
        PopWinDownUtil popWinDown = new PopWinDownUtil(getActivity(), inflate, v);
        BaseQuickAdapter sortAdapter = new BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_sort, sort) {

            @Override
            protected void convert(BaseViewHolder helper, SortBean item) {
                helper.setText(R.id.tv_position_name, item.getName());
                // The checked entry is drawn blue and every other entry dark grey.
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    // Moves the check flag by name: every entry whose name equals the tapped one
                    // is checked and all others are cleared. The flags live on the list items, so
                    // they are still set the next time this list is shown from the same objects.
                    for (int i = 0; i < sort.size(); i++) {
                        if (sort.get(i).getName().equals(item.getName())) {
                            sort.get(i).setCheck(true);
                        } else {
                            sort.get(i).setCheck(false);
                        }
                    }
                    // The sales tab shows the chosen sort name. Rank takes its order value, and
                    // the list reloads from page 1 before the drop-down closes.
                    tvSortSales.setText(item.getName());
                    rank = item.getOrder();
                    pageNumber = 1;
                    getCourse();
                    popWinDown.hide();
                });
            }
        };
        listSort.setAdapter(sortAdapter);
        popWinDown.show();
        // Dismissing the pop-up by any means still goes through hide.
        popWinDown.setOnDismissListener(() -> popWinDown.hide());
    }

    public void loadType(List<KindEntity> kinds, View v) {
        View inflate = getLayoutInflater().inflate(R.layout.list_type, null);
        RecyclerView listOne = inflate.findViewById(R.id.lv_one);
        RecyclerView listTwo = inflate.findViewById(R.id.lv_two);
        RefreshUtils.initList(listOne);
        RefreshUtils.initList(listTwo);
        // Above six first-level kinds, both columns get a height of six 45dp rows. They split the
        // screen width minus 1dp, for example (1080 − 3) / 2 = 538 px with integer division where
        // 1dp is 3 px.
        if (kinds.size() > 6) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); //控制listview的高
            linearParams.height = SizeUtils.dp2px(45) * 6;// 总像素*行数
            linearParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(1)) / 2;
            listOne.setLayoutParams(linearParams);
            listTwo.setLayoutParams(linearParams);
        }
        PopWinDownUtil popWinDown = new PopWinDownUtil(getActivity(), inflate, v);
        BaseQuickAdapter indexOne = new BaseQuickAdapter<KindEntity, BaseViewHolder>(R.layout.item_sort, kinds) {

            @Override
            protected void convert(BaseViewHolder helper, KindEntity item) {
                helper.setText(R.id.tv_position_name, item.getTypeName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
            }
        };
        listOne.setAdapter(indexOne);
        // Created empty. Its data is the second-level list of oneKind, set below and replaced on
        // each first-level tap.
        BaseQuickAdapter indexTwo = new BaseQuickAdapter<KindEntity, BaseViewHolder>(R.layout.item_sort) {

            @Override
            protected void convert(BaseViewHolder helper, KindEntity item) {
                helper.setText(R.id.tv_position_name, item.getTypeName());
                helper.setTextColor(R.id.tv_position_name, ContextCompat.getColor(mContext, item.isCheck() ? R.color.blue : R.color.c_333333));
                helper.setOnClickListener(R.id.tv_position_name, v -> {
                    // Moves the check flag by name within oneKind's children only, so second-level
                    // flags under other kinds are left as they were.
                    for (int i = 0; i < oneKind.getTwoTypes().size(); i++) {
                        if (oneKind.getTwoTypes().get(i).getTypeName().equals(item.getTypeName())) {
                            oneKind.getTwoTypes().get(i).setCheck(true);
                        } else {
                            oneKind.getTwoTypes().get(i).setCheck(false);
                        }
                    }
                    // Both filter ids come from the tapped second-level item: its parent id and
                    // its own id. The list then reloads from page 1.
                    oneTypeId = item.getParentId();
                    twoTypeId = item.getId();
                    pageNumber = 1;
                    getCourse();
                    popWinDown.hide();
                });
            }
        };
        listTwo.setAdapter(indexTwo);
        // Precondition: kinds is not empty, which the caller checks. The drop-down always opens on
        // the first kind's second-level types, whichever first-level row was checked before.
        oneKind = kinds.get(0);
        indexTwo.setNewData(kinds.get(0).getTwoTypes());
        indexOne.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection by position: only the tapped first-level row is checked. Its
                // children then replace the right-hand list without changing the filter until a
                // child is tapped.
                for (int i = 0; i < kinds.size(); i++) {
                    if (i == position) {
                        kinds.get(i).setCheck(true);
                    } else {
                        kinds.get(i).setCheck(false);
                    }
                }
                oneKind = kinds.get(position);
                indexTwo.setNewData(kinds.get(position).getTwoTypes());
            }
        });
        popWinDown.show();
        popWinDown.setOnDismissListener(() -> popWinDown.hide());
    }


}
