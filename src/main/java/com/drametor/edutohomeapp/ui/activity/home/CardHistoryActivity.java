/*
 * Lists all check-in tasks of one student page by page, with the same paging flow as the today
 * list but a different request and a different row target. onCard builds the request from
 * pageNumber and studentId. onSucess replaces the rows for page 1 and appends them for later
 * pages, and onFinish ends both spinners. A tapped row hands the whole task object and the student
 * id to CardHistoryInfoActivity.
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

public class CardHistoryActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    RecyclerView lvCard;
    MySmartRefreshLayout swipe;
    CardAdapter adapter;
    /**
     * Page number counting from 1, shared by onRefresh, onLoadMore, onError and onSucess. onSucess
     * reads it to choose between replacing and appending, so it must still hold the page that was
     * requested.
     */
    private int pageNumber = 1;
    private int studentId;

    @Override
    public void initView() {
        setTitle("打卡记录");
        // A missing extra gives 0, which is then sent as the student id.
        studentId = getIntent().getIntExtra("extra", 0);
        RefreshUtils.initList(lvCard, 0);
        adapter = new CardAdapter();
        lvCard.setAdapter(adapter);
        swipe.setOnRefreshLoadMoreListener(this);
        onCard();
    }

    private void onCard() {
        // Request code 1001 ties the reply to onSucess and onError; the student id is sent as a
        // decimal string.
        callBack(HttpCent.getDayTaskPageForUser(pageNumber, AppConstants.pageSize, studentId + ""), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            CardResponse response = JSONObject.parseObject(result.toString(), CardResponse.class);
            List<CardBean> data = response.getRecords();
            if (pageNumber == 1) {
                // Replacing the rows on page 1 drops what was shown before a refresh.
                // disableLoadMoreIfNotFullPage turns off the adapter's load-more when one page
                // does not fill the list.
                adapter.setNewData(data);
                adapter.disableLoadMoreIfNotFullPage(lvCard);
            } else {
                if (data == null || data.size() == 0) {
                    // An empty later page ends paging and returns before loadMoreComplete and
                    // noEmpty. Example: with pages 1 and 2 shown, a pull asks for page 3; an empty
                    // reply leaves pageNumber at 3 until a refresh.
                    adapter.loadMoreEnd();
                    // Load-more stays off after the last page until onRefresh turns it back on.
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
        // Both finish calls run because either gesture may have started the request.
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
                // The keys are the reverse of CardActivity's: the parcelable task goes under
                // "extra" and the student id under "id", which is how CardHistoryInfoActivity
                // reads them.
                bundle.putParcelable("extra", item);
                bundle.putInt("id", studentId);
                UIUtils.jumpToPage(CardHistoryInfoActivity.class, bundle);
            });
        }
    }
}
