package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.HomeResponse;
import com.drametor.edutohomeapp.bean.growup.GrowUpYear;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.home.teacher.RemarksActivity;
import com.drametor.edutohomeapp.ui.adapter.GrowUpAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

import java.util.List;

/**
 * 成长档案: the growth log of the student in the HomeResponse passed as "extra", one row per date;
 * the right text adds an entry (RemarksActivity, for a result) and a successful one reloads.
 */
public class GrowUpActivity extends BaseActivity {

    @BindView(R.id.lv_growup)
    RecyclerView lvGrowup;
    @BindView(R.id.swipe)
    MySmartRefreshLayout swipe;
    GrowUpAdapter adapter;
    private HomeResponse homeResponse;

    @Override
    protected int getLayout() {
        return R.layout.activity_growup;
    }

    @Override
    public void initView() {
        setTitle("成长档案");
        // homeResponse and its student must be present, because initView and initData dereference
        // both.
        homeResponse = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvGrowup, 0);
        showRightText("添加", view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", homeResponse);
            // 1001 ties back to onActivityResult, which reloads after a successful post.
            UIUtils.jumpToPage(bundle, this, RemarksActivity.class, 1001);
        });
        // The log comes whole, not by pages, so only pull-to-refresh is used.
        swipe.setEnableLoadMore(false);
        swipe.setOnRefreshListener(refreshLayout -> initData());
        adapter = new GrowUpAdapter();
        // The rows open an entry with this student's id.
        adapter.setChild(homeResponse.getStudent());
        lvGrowup.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // This shares code 1001 with the RemarksActivity jump without clashing: this reply comes
        // through onSucess, the other through onActivityResult.
        callBack(HttpCent.getGrowUpLogPage(homeResponse.getStudent().getId()), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<GrowUpYear> years = JSONObject.parseArray(result.toString(), GrowUpYear.class);
            // The whole log is replaced each time, so reloading after a new entry adds no
            // duplicate rows.
            adapter.setNewData(years);
            RefreshUtils.noEmpty(adapter, lvGrowup);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Only refresh needs finishing because load-more is disabled.
        swipe.finishRefresh(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled RemarksActivity leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            initData();
        }
    }
}
