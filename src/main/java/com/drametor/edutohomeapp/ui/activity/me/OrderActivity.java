/*
 * Shows one child's course orders in a paged list filtered by a state tab, and lets the user
 * cancel, pay, confirm, evaluate or open each order. Every load goes through getOrder, which sends
 * the current studentId, pageNumber and status, and the answer arrives in onSucess under request
 * code 1001. A tab change, a pull to refresh and any finished action set pageNumber back to 1,
 * while load-more adds one. Order actions confirmed on the server answer under 1002, and screens
 * opened for a result come back through onActivityResult; both paths reload from page 1.
 * OrderAdapter calls back into this class through OrderCallBack for each row action.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.order.CreateOrder;
import com.drametor.edutohomeapp.bean.order.Order;
import com.drametor.edutohomeapp.bean.order.OrderBean;
import com.drametor.edutohomeapp.bean.order.OrderResponse;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.course.PayActivity;
import com.drametor.edutohomeapp.ui.activity.me.shop.OrderInfoActivity;
import com.drametor.edutohomeapp.ui.adapter.OrderAdapter;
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
 * @Describe 我的课程订单: the orders of the child whose id MeFragment passes as "id", by state
 */
public class OrderActivity extends BaseActivity implements OrderAdapter.OrderCallBack, OnRefreshLoadMoreListener {

    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    MySmartRefreshLayout swipeOrder;

    OrderAdapter adapter;
    /**
     * A tab's position minus one is the status sent to the server (OrderConfig's states), so
     * "全部" is -1.
     */
    private List<String> title = Arrays.asList("全部", "待支付", "待开始", "进行中", "待评价", "已完成");
    /**
     * pageNumber counts from 1 and only load-more raises it. status -1 asks for every state;
     * otherwise it is the selected tab's position minus one, so the tab 待开始 at position 2 sends
     * status 1.
     */
    private int pageNumber = 1, status = -1;
    private int studentId;

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("我的课程");
        // Without an "id" extra this is 0, and that 0 is then sent as the student id.
        studentId = getIntent().getIntExtra("id", 0);
        RefreshUtils.initList(lvOrder, 8);
        swipeOrder.setOnRefreshLoadMoreListener(this);

        for (String s : title) {
            tabOrder.addTab(tabOrder.newTab().setText(s));
        }

        adapter = new OrderAdapter();
        adapter.setCallBack(this);
        lvOrder.setAdapter(adapter);
        // The first load is started here rather than from the tab listener. TabLayout selects the
        // first tab when it is added, but the listener below is attached afterwards, so that
        // selection triggers no request.
        getOrder();

        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs starts the new filter from page 1. Reselecting the current tab
                // reloads nothing, because onTabReselected is empty.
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
        // Every list request uses code 1001, so onSucess can tell it apart from the order actions,
        // which use 1002.
        callBack(HttpCent.getOrder(studentId, pageNumber, status), false, false, 1001);
    }

    @Override
    public void onSucess(Object result, int requestCode) {
        super.onSucess(result, requestCode);
        if (requestCode == 1001) {
            List<Order> list = JSONObject.parseObject(result.toString(), OrderResponse.class).getRecords();
            // Page 1 replaces the rows, so a tab switch or refresh never mixes states.
            // disableLoadMoreIfNotFullPage stops load-more when the first page does not fill the
            // list.
            if (pageNumber == 1) {
                adapter.setNewData(list);
                adapter.disableLoadMoreIfNotFullPage(lvOrder);
            } else {
                // An empty later page ends load-more, and returning here skips loadMoreComplete
                // and the RefreshUtils.noEmpty call.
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
            // A cancelled or completed order: reload from page 1.
            pageNumber = 1;
            getOrder();
        }
    }

    @Override
    public void cancle(Order order) {
        // Only the right-hand 确定 button sends the cancel; the left 取消 button has no listener. The
        // server's answer comes back in onSucess under 1002.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                callBack(HttpCent.cancelOrder(order.getId()), 1002);
            }
        });
    }

    @Override
    public void pay(Order order) {
        // Paid as from the order's details: the buyer and the order's id, price and count.
        CreateOrder createOrder = new CreateOrder();
        createOrder.setNickName(order.getUser().getNickName());
        createOrder.setPhone(order.getUser().getPhone());
        createOrder.setUserId(order.getUserId());
        OrderBean orderBean = new OrderBean();
        orderBean.setRealPrice(order.getRealPrice());
        orderBean.setId(order.getId());
        orderBean.setGoodsNum(order.getGoodsNum());
        createOrder.setOrder(orderBean);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", createOrder);
        UIUtils.jumpToPage(bundle, this, PayActivity.class, 1002);
    }

    @Override
    public void sure(Order order) {
        ConfirmDialog.showDialog(this, "温馨提示", "是否确认完成课程?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // As with cancelling, only 确定 sends the request, and its answer reloads the list
                // through the 1002 branch of onSucess.
                callBack(HttpCent.sureComplete(order.getId()), 1002);
            }
        });
    }

    @Override
    public void evalute(Order order) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", order);
        // CommentActivity receives the whole Order under "extra". With request code 1002 the list
        // reloads only when that screen returns RESULT_OK.
        UIUtils.jumpToPage(bundle, this, CommentActivity.class, 1002);
    }

    @Override
    public void onItem(Order order) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putParcelable("extra", order);
        // The details screen is opened with type 1 and request code 1001, so the list reloads
        // whenever it closes.
        UIUtils.jumpToPage(bundle, this, OrderInfoActivity.class, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the details (which set no result) the list is reloaded whatever was done
        // there; back from paying or evaluating, only when it was done.
        if (requestCode == 1001 || resultCode == RESULT_OK && requestCode == 1002) {
            pageNumber = 1;
            getOrder();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested with the same status, and onSucess appends it or ends
        // load-more when it comes back empty.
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
        // Both indicators are stopped because the same getOrder request serves pull-to-refresh,
        // load-more and reloads, and which one was running is not tracked.
        swipeOrder.finishLoadMore(true);
        swipeOrder.finishRefresh(true);
    }
}
