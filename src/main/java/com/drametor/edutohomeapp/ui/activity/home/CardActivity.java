/*
 * Shows a paged list of today's check-in tasks for one student. That student's id arrives as the
 * int extra "extra". initView wires the list and the refresh listener and sends the first request.
 * onRefresh and onLoadMore set pageNumber and then call onCard, and onSucess replaces the rows
 * when pageNumber is 1 or appends them otherwise. A tapped row opens CardInfoActivity for that
 * task, and the title-bar text opens CardHistoryActivity for the same student.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.CardBean;
import com.drametor.edutohomeapp.bean.CardResponse;
import com.drametor.edutohomeapp.constants.AppConstants;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CardActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    RecyclerView lvCard;
    MySmartRefreshLayout swipe;
    CardAdapter adapter;
    /**
     * Page to request next, counting from 1. onRefresh resets it to 1, onLoadMore raises it before
     * the request, and onError lowers it again when a later page fails.
     */
    private int pageNumber = 1;
    private int studentId;

    @Override
    public void initView() {
        setTitle("今日打卡列表");
        // A missing extra gives 0, which is still sent as the student id "0".
        studentId = getIntent().getIntExtra("extra", 0);
        RefreshUtils.initList(lvCard);
        adapter = new CardAdapter();
        lvCard.setAdapter(adapter);
        swipe.setOnRefreshLoadMoreListener(this);
        showRightText("打卡记录", view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("extra", studentId);
            UIUtils.jumpToPage(CardHistoryActivity.class, bundle);
        });
        onCard();
    }

    private void onCard() {
        // Request code 1001 tags this call so that onSucess and onError can pick out its replies;
        // the student id goes out as a decimal string.
        callBack(HttpCent.getDayTaskPageForNow(pageNumber, AppConstants.pageSize, studentId + ""), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            CardResponse response = JSONObject.parseObject(result.toString(), CardResponse.class);
            List<CardBean> data = response.getRecords();
            // Page 1 replaces every row, so a refresh keeps no stale rows.
            // disableLoadMoreIfNotFullPage stops the adapter's own load-more when the first page
            // does not fill the list.
            if (pageNumber == 1) {
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(lvCard);
            } else {
                // An empty later page marks the end, and the return skips loadMoreComplete and
                // noEmpty. Example: with pages 1 and 2 shown, a pull raises pageNumber to 3; if
                // page 3 is empty, pageNumber stays 3 until onRefresh sets it back to 1.
                if (data == null || data.size() == 0) {
                    adapter.loadMoreEnd();
                    swipe.setEnableLoadMore(false);
                    return;
                }
                adapter.addData(data);
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvCard);

        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both spinners are finished because the activity does not record whether a refresh or a
        // load-more started the request.
        swipe.finishLoadMore(true);
        swipe.finishRefresh(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        onCard();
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
        // Turns load-more back on, which an empty last page switched off.
        swipe.setEnableLoadMore(true);
        onCard();

    }

    class CardAdapter extends BaseQuickAdapter<CardBean, BaseViewHolder> {

        public CardAdapter() {
            super(R.layout.adapter_card, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            if (item.getTaskEndTime() != null && item.getTaskStartTime() != null) {
                helper.setText(R.id.tv_time, String.format("%s至%s", TimeUtils.getYYMMDD(item.getTaskStartTime()), TimeUtils.getYYMMDD(item.getTaskEndTime())));
            } else {
                helper.setText(R.id.tv_time, "");
            }
            helper.setText(R.id.tv_time_card, String.format("打卡时段:%s至%s", TimeUtils.getHHMMStr(item.getStartTime()), TimeUtils.getHHMMStr(item.getEndTime())));
            helper.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The task id goes under "id" and the student id under "extra", which are the keys
                // CardInfoActivity reads.
                bundle.putInt("id", item.getId());
                bundle.putInt("extra", studentId);
                UIUtils.jumpToPage(CardInfoActivity.class, bundle);
            });
        }
    }
}
