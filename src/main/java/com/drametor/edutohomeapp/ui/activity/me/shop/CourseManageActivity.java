/*
 * Shows one shop's courses as a paged, searchable list and keeps it in step with edits and
 * deletions. Every load goes through getGoods, which sends the shared pageNumber, shopId and
 * goodsName. A pull-to-refresh, a search, a successful delete (1002) or an OK result from the
 * add/edit screen first set pageNumber to 1, while load-more increments it. Responses tagged 1001
 * replace the list on page 1 and append on later pages. onFinish then stops both the refresh and
 * the load-more indicators.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.bean.course.CourseResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.CourseManageAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CourseManageActivity extends BaseActivity implements OnRefreshLoadMoreListener, CourseManageAdapter.CourseCallBack {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.swipe_goods)
    MySmartRefreshLayout swipeGoods;

    /**
     * Created in initView; the adapter calls back into del and onItem through setCallBack.
     */
    private CourseManageAdapter courseManageAdapter;
    /**
     * Shop whose courses are listed; read from the "id" extra and sent with every page request and
     * to AddCourseActivity.
     */
    private String shopId;
    /**
     * Search text sent with every page request; empty until the user submits a search, and kept
     * for later refreshes and pages.
     */
    private String goodsName = "";
    /**
     * 1-based page of the last request. onSucess reads it to choose between replacing and
     * appending, so it must be set before getGoods is called.
     */
    private int pageNumber = 1;


    @Override
    public void initView() {
        hideTitle();
        shopId = getIntent().getStringExtra("id");
        UIUtils.initBar(this, toolbar);
        RefreshUtils.initList(lvGoods);
        // Drawable alpha runs from 0 to 255, so 30 leaves the search box background at about 12%
        // opacity.
        etSearch.getBackground().setAlpha(30);
        courseManageAdapter = new CourseManageAdapter();
        courseManageAdapter.setCallBack(this);
        lvGoods.setAdapter(courseManageAdapter);

        swipeGoods.setOnRefreshLoadMoreListener(this);

        // Only the ENTER key's ACTION_DOWN starts a search and returning true consumes it; the
        // matching ACTION_UP and every other key return false and pass on.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goodsName = etSearch.getText().toString();
                KeyboardUtils.hideSoftInput(CourseManageActivity.this);
                // A search starts a fresh list, so it asks for page 1 whatever was paged before.
                pageNumber = 1;
                getGoods();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        // Loads page 1 with an empty search once the screen opens.
        getGoods();
    }

    @Override
    public void onSucess(Object content, int requestCode) {
        super.onSucess(content, requestCode);
        switch (requestCode) {
            case 1001:
                List<CourseBean> courseList = JSONObject.parseObject(content.toString(), CourseResponse.class).getRecords();
                // Page 1 (first load, refresh, search or reload after a change) replaces the whole
                // list, even when the response holds no records.
                if (pageNumber == 1) {
                    courseManageAdapter.setNewData(courseList);
                    // After a first page, load-more is switched off when the records do not fill
                    // the visible list.
                    courseManageAdapter.disableLoadMoreIfNotFullPage(lvGoods);
                } else {
                    // An empty later page marks the end: loadMoreEnd is shown and the method
                    // returns before loadMoreComplete and noEmpty run.
                    if (courseList == null || courseList.size() == 0) {
                        courseManageAdapter.loadMoreEnd();
                        return;
                    }
                    courseManageAdapter.addData(courseList);
                }
                courseManageAdapter.loadMoreComplete();
                RefreshUtils.noEmpty(courseManageAdapter, lvGoods);
                break;
            // 1002 is the delete response; the list reloads from page 1 so the removed course
            // disappears and paging restarts.
            case 1002:
                pageNumber = 1;
                getGoods();
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_add:
                Bundle bundle = new Bundle();
                bundle.putString("id", shopId);
                // Opens AddCourseActivity with only the shop id; an OK result comes back as 1001
                // in onActivityResult and reloads page 1.
                UIUtils.jumpToPage(bundle, this, AddCourseActivity.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the add/edit screen, leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    pageNumber = 1;
                    getGoods();
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen: the soft keyboard goes with it, as with the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            KeyboardUtils.hideSoftInput(this);
        return super.onKeyDown(keyCode, event);
    }

    private void getGoods() {
        callBack(HttpCent.getGoods(pageNumber, shopId, goodsName), false, false, 1001);
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped because the finished request may have come from either a
        // refresh or a load-more.
        super.onFinish();
        swipeGoods.finishLoadMore(true);
        swipeGoods.finishRefresh(true);
    }


    @Override
    public void del(CourseBean bean) {
        // Asks for confirmation. The first listener, for the left button, sets the adapter's
        // recover flag and redraws every row. The second sends delGoods for this course tagged
        // 1002, and its success reloads page 1.
        ConfirmDialog.showDialog(this, "温馨提示", "是否删除", "取消", "确定", new ConfirmDialog.OnLeftListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                if (courseManageAdapter != null) {
                    courseManageAdapter.setRecover(true);
                    courseManageAdapter.notifyDataSetChanged();
                }

            }
        }, dialog -> callBack(HttpCent.delGoods(bean.getId()), 1002));

    }

    @Override
    public void onItem(CourseBean bean) {
        Bundle bundle = new Bundle();
        // Passes the course itself under "extra" instead of the shop id, so the same screen as the
        // add button opens on this course; its OK result reloads the list just as an add does.
        bundle.putParcelable("extra", bean);
        UIUtils.jumpToPage(bundle, this, AddCourseActivity.class, 1001);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_course_manage;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page: after pages 1 and 2 have loaded this requests page 3, and
        // onSucess appends it because pageNumber is no longer 1.
        pageNumber++;
        getGoods();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down starts over at page 1 and keeps the current search text.
        pageNumber = 1;
        getGoods();
    }
}
