/*
 * Loads the chosen child's wrong-question records from the server one page at a time, with
 * pull-to-refresh and load-more. pageNumber is the shared state: refresh resets it to 1, load-more
 * raises it, and a failed later page lowers it. onSucess reads it to choose between replacing and
 * appending rows. Every request carries code 1001, which the result callbacks check.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.work.Error;
import com.drametor.edutohomeapp.bean.work.ErrorResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ErrorAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * The child's error book (the child comes in "extra"): the wrong questions its teachers marked,
 * page by page, 10 a page, like CardActivity.
 */
public class ErrorActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    RecyclerView lvError;
    MySmartRefreshLayout swipe;
    private ErrorAdapter adapter;
    /**
     * One-based; on page 1 the list is replaced rather than extended.
     */
    private int pageNumber = 1;
    private Child child;

    @Override
    protected int getLayout() {
        return R.layout.activity_error;
    }

    @Override
    public void initView() {
        setTitle("错题本");
        child = getIntent().getParcelableExtra("extra");
        lvError = findViewById(R.id.lv_error);
        swipe = findViewById(R.id.swipe);
        RefreshUtils.initList(lvError, 10);
        adapter = new ErrorAdapter();
        lvError.setAdapter(adapter);
        swipe.setOnRefreshLoadMoreListener(this);
        // The first page is requested here, so initData stays empty.
        getError();
    }

    private void getError() {
        callBack(HttpCent.getHomeWorkWrongPage(pageNumber, child.getId(), child.getClassId()), false, false, 1001);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Error> data = JSONObject.parseObject(result.toString(), ErrorResponse.class).getRecords();
            // Example: a refresh sets pageNumber to 1, so the result replaces the rows; two
            // load-mores then fetch pages 2 and 3, and each is appended.
            if (pageNumber == 1) {
                adapter.setNewData(data);
            } else {
                // An empty later page ends the list: load-more is switched off until a refresh
                // turns it back on, and the return skips the empty-state check because earlier
                // rows are still shown.
                if (data == null || data.size() == 0) {
                    swipe.setEnableLoadMore(false);
                    return;
                }
                adapter.addData(data);
            }
            RefreshUtils.noEmpty(adapter, lvError);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are stopped because this one callback ends refresh and load-more
        // requests alike.
        swipe.finishLoadMore(true);
        swipe.finishRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        getError();
    }

    /**
     * A failed later page steps the page back, so the next pull asks for it again.
     */
    @Override
    public void onError(Object message, int requestCode) {
        super.onError(message, requestCode);
        if (requestCode == 1001 && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        // Re-enabled here because an earlier empty page may have switched it off.
        swipe.setEnableLoadMore(true);
        getError();
    }
}
