/*
 * Lists a child's temperature reports page by page and opens the upload screen to add a new one.
 * The child arrives as a Parcelable under "extra", and its id scopes every list request (code
 * 1001). page is shared state: refresh and a successful upload reset it to 1, load-more raises it,
 * a failed later page lowers it, and onSucess reads it to decide between replacing and appending.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.HeatBean;
import com.drametor.edutohomeapp.bean.HeatResponse;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.HeatAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class HeatActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.lv_heat)
    RecyclerView lvHeat;
    @BindView(R.id.swipe_heat)
    MySmartRefreshLayout swipeHeat;
    HeatAdapter adapter;
    private int page = 1;
    /**
     * Read in initView; initData dereferences it, so initView has to run first and the extra has
     * to be present.
     */
    Child child;

    @Override
    protected int getLayout() {
        return R.layout.activity_heat;
    }

    @Override
    public void initView() {
        child = getIntent().getParcelableExtra("extra");
        setTitle("体温上报");
        RefreshUtils.initList(lvHeat, 0);
        swipeHeat.setOnRefreshLoadMoreListener(this);
        // The right-side "上报" (report) action forwards the same child to UploadActivity with
        // request code 1001, the code that onActivityResult checks.
        showRightText("上报",view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra",child);
            UIUtils.jumpToPage(bundle,this,UploadActivity.class,1001);
        });
        adapter = new HeatAdapter();
        lvHeat.setAdapter(adapter);
    }

    @Override
    public void initData() {
        callBack(HttpCent.getTemperatureForUser(page, child.getId()), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            HeatResponse heatResponse = JSONObject.parseObject(result.toString(), HeatResponse.class);
            List<HeatBean> records = heatResponse.getRecords();

            // Page 1 replaces the list; later pages append, and an empty later page ends load-more
            // and returns before loadMoreComplete and noEmpty run.
            if (page == 1) {
                adapter.setNewData(records);
                adapter.disableLoadMoreIfNotFullPage(lvHeat);
            } else {
                if (records == null || records.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                }
                adapter.addData(records);
            }

            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvHeat);

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page rises before the fetch; onError undoes the step if that fetch fails.
        page++;
        initData();
    }

    /**
     * A failed later page steps the page back, so the next pull asks for it again.
     */
    @Override
    public void onError(Object message, int requestCode) {
        super.onError(message, requestCode);
        if (requestCode == 1001 && page > 1) {
            page--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are ended, whichever gesture started the load.
        swipeHeat.finishLoadMore(true);
        swipeHeat.finishRefresh(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful upload (RESULT_OK) reloads from page 1, so the new report shows at the
        // top.
        if (resultCode==RESULT_OK&&requestCode==1001){
            //上报成功
            page=1;
            initData();
        }
    }
}
