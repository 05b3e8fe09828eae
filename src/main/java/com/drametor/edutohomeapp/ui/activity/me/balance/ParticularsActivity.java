/*
 * Shows a paged money log: the user's when the "extra" shop id is empty or absent, that shop's
 * otherwise, with pull-to-refresh and load-more. pageNumber is the only paging state: onRefresh
 * resets it to 1, onLoadMore advances it, onError steps a later page back. getParticulars asks for
 * the current page under request code 1001. onSucess replaces the list for page 1 and appends for
 * later pages, and onFinish stops both the refresh and load-more indicators.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.balance.FinanceResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.FinanceAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ParticularsActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    RecyclerView lvParticulars;
    MySmartRefreshLayout swipeParticulars;

    TextView tvTime;

    private String startTime;
    private String endTime;

    private String shopId = "";
    private int pageNumber = 1;
    FinanceAdapter adapter;


    @Override
    public void initView() {

        setTitle("账单详情");

        shopId = getIntent().getStringExtra("extra");

        Calendar calendar = Calendar.getInstance();
        // One month back from now gives the start of the range shown in tvTime.
        calendar.add(Calendar.MONTH, -1);
        startTime = TimeUtils.getYYMMDDStr(calendar.getTimeInMillis());


        Date date = new Date();
        // 24 * 3600 * 1000 = 86,400,000 ms, one day, which fits in an int; endTime is the day
        // after today.
        date = new Date(date.getTime() + 24 * 3600 * 1000);
        endTime = TimeUtils.getYYMMDDStr(date.getTime());


        // The label ends at today rather than at endTime, so it reads from one month back to
        // today.
        tvTime.setText(startTime + "~" + TimeUtils.getYYMMDDStr(new Date().getTime()));

        RefreshUtils.initList(lvParticulars);
        adapter = new FinanceAdapter();
        lvParticulars.setAdapter(adapter);
        swipeParticulars.setOnRefreshLoadMoreListener(this);
        getParticulars();
    }

    private void getParticulars() {

        // TextUtils.isEmpty covers both a missing extra (null, as when opened from BalanceActivity
        // without a bundle) and an empty id.
        if (TextUtils.isEmpty(shopId)) {
            callBack(HttpCent.getUserMoneyLog(pageNumber), false, false, 1001);
        } else {
            callBack(HttpCent.getShopMoneyLog(pageNumber, shopId), false, false, 1001);

        }

    }


    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_particulars;
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);

        if (requestCode == 1001) {
            FinanceResponse financeResponse = JSONObject.parseObject(response.toString(), FinanceResponse.class);
            List financeBeans = financeResponse.getRecords();

            if (pageNumber == 1) {
                adapter.setNewData(financeBeans);
                // On page 1, load-more is switched off when the first page does not fill the list.
                adapter.disableLoadMoreIfNotFullPage(lvParticulars);
            } else {
                adapter.addData(financeBeans);

                // An empty later page marks the end of the data and skips loadMoreComplete.
                if (financeBeans == null || financeBeans.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }


            }
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both are finished because the same callback ends a refresh and a load-more.
        swipeParticulars.finishLoadMore(true);
        swipeParticulars.finishRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; onError steps it back when the load fails.
        pageNumber++;
        getParticulars();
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
        // Resetting to 1 makes onSucess replace the data instead of appending.
        pageNumber = 1;
        getParticulars();
    }


}
