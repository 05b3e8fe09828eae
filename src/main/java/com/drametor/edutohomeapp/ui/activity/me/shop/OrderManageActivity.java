/*
 * Shows one shop's orders as a tabbed, paged list, filtered by order status. Selecting a tab sets
 * `status` and resets `pageNumber`, pull-to-refresh resets `pageNumber`, and load-more increments
 * it; each of these then calls `getOrder`. Responses tagged 1001 either replace the adapter's data
 * on page one or append to it. Cancel and start-course confirmations send requests tagged 1002,
 * and their success reloads page one. A RESULT_OK return from the order detail screen also reloads
 * page one, and `onFinish` stops both refresh indicators.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.order.Order;
import com.drametor.edutohomeapp.bean.order.OrderResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.OrderManageAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

/**
 * @Describe 机构订单管理
 */
public class OrderManageActivity extends BaseActivity implements OrderManageAdapter.OrderCallBack, OnRefreshLoadMoreListener {

    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    MySmartRefreshLayout swipeOrder;

    OrderManageAdapter adapter;
    /**
     * The order of these labels matters, because `status` is computed from the selected tab's
     * position.
     */
    private List<String> title = Arrays.asList("全部订单", "待买家付款", "待开始", "进行中", "待评价", "已完成");
    /**
     * `pageNumber` is 1-based, and page 1 means the adapter's data is replaced rather than
     * appended. `status` starts at -1, which is the value the first tab (position 0) maps to.
     */
    private int pageNumber = 1, status = -1;
    private String shopId;

    @Override
    protected int getLayout() {
        return R.layout.activity_manage_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("订单管理");
        // The shop id comes from the intent extra "id" and is sent with every order query and
        // every start-course request.
        shopId = getIntent().getStringExtra("id");
        RefreshUtils.initList(lvOrder, 8);
        swipeOrder.setOnRefreshLoadMoreListener(this);

        for (String s : title) {
            tabOrder.addTab(tabOrder.newTab().setText(s));
        }


        // The adapter is created and attached before the first `getOrder`, so the first 1001
        // response always has an adapter to fill.
        adapter = new OrderManageAdapter();
        adapter.setCallBack(this);
        lvOrder.setAdapter(adapter);
        getOrder();

        // The listener is registered after the tabs are added, so the first tab's automatic
        // selection does not trigger a second fetch on top of the one above.
        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 gives -1 and position 3 gives 2. Going back to page 1 makes the
                // response replace the list instead of appending to it.
                status = tab.getPosition() - 1;
                pageNumber = 1;
                getOrder();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void getOrder() {
        // Request code 1001 routes the response to the list-handling branch of `onSucess`.
        callBack(HttpCent.getOrderShop(pageNumber, shopId, status), false, false, 1001);
    }


    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Order> list = JSONObject.parseObject(result.toString(), OrderResponse.class).getRecords();
            // On the first page the data is replaced, and load-more is switched off when the
            // results do not fill the screen.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvOrder);
            } else {
                // An empty later page ends load-more and returns early, which skips
                // `loadMoreComplete` and the empty-view update.
                if (list == null || list.size() == 0) {
                    adapter.loadMoreEnd();
                    return;
                } else {
                    adapter.addData(list);
                }
            }
            adapter.loadMoreComplete();
            RefreshUtils.noEmpty(adapter, lvOrder);
        } else if (requestCode == 1002) {
            // After a successful cancel or start-course request, page one is reloaded with the
            // current status filter.
            pageNumber = 1;
            getOrder();
        }
    }

    @Override
    public void cancle(Order item) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Request code 1002 makes a successful cancellation reload the list.
                callBack(HttpCent.cancelOrder(item.getId()), 1002);
            }
        });
    }

    @Override
    public void sure(Order item) {
        ConfirmDialog.showDialog(this, "温馨提示", "是否确认开始课程?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // The shop id is sent with the order id. Code 1002 reloads the list on success.
                callBack(HttpCent.sureStart(item.getId(), shopId), 1002);
            }
        });
    }

    @Override
    public void onItem(Order order) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putParcelable("extra", order);
        // Opens the order detail with type 2 and the order itself. Request code 1001 is matched in
        // `onActivityResult` to reload the list.
        UIUtils.jumpToPage(bundle, this, OrderInfoActivity.class, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            getOrder();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Because the page is now above 1, `onSucess` appends the results.
        pageNumber++;
        getOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNumber = 1;
        getOrder();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Both indicators are finished here whichever gesture started the request.
        swipeOrder.finishLoadMore(true);
        swipeOrder.finishRefresh(true);
    }
}
