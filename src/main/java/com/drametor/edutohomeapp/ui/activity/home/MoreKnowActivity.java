/*
 * Shows the news list fetched by a single request and refreshed by pulling down. initData sends
 * the request under code 1001. onSucess puts the parsed records into the adapter and checks for
 * the empty state, and onFinish stops the refresh indicator.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.NewsResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.KnowAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

/**
 * The school news list (the home page's "more"); a row opens the article in KnowActivity.
 */
public class MoreKnowActivity extends BaseActivity {

    @BindView(R.id.lv_know)
    RecyclerView lvKnow;
    @BindView(R.id.swipe)
    MySmartRefreshLayout swipe;
    private KnowAdapter knowAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_know;
    }

    @Override
    public void initView() {
        setTitle("资讯");
        RefreshUtils.initList(lvKnow);
        knowAdapter = new KnowAdapter();
        lvKnow.setAdapter(knowAdapter);
        // The news call has no page number, so only pull-to-refresh is used.
        swipe.setEnableLoadMore(false);
        // A pull runs initData again, which reloads the whole list rather than adding to it.
        swipe.setOnRefreshListener(refreshLayout -> initData());
    }

    @Override
    public void initData() {
        callBack(HttpCent.getNewsPage(""), true, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            NewsResponse response = JSONObject.parseObject(result.toString(), NewsResponse.class);
            // setNewData replaces any earlier rows, so a refresh never duplicates items.
            knowAdapter.setNewData(response.getRecords());
            RefreshUtils.noEmpty(knowAdapter, lvKnow);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipe.finishRefresh(true);
    }
}
