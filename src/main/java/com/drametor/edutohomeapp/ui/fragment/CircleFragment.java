/*
 * Shows a paged list of circle posts and lets the user like, delete or open a post, or publish a
 * new one. Each request goes through callBack with a request code, and onSucess routes the reply
 * by that code. Code 1001 carries a page of posts, 1002 is the reply to a like or delete and
 * reloads page 1, and 1003 carries the bound student. Publishing and opening a post both need that
 * student, which is fetched again on every resume.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseFragment;
import com.drametor.edutohomeapp.bean.Circle;
import com.drametor.edutohomeapp.bean.CircleResponse;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.circle.CircleActivity;
import com.drametor.edutohomeapp.ui.activity.circle.PublishActivity;
import com.drametor.edutohomeapp.ui.adapter.CircleAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;
import com.drametor.edutohomeapp.widget.MyToast;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CircleFragment extends BaseFragment implements CircleAdapter.CircleCallBack, OnRefreshLoadMoreListener {

    /**
     * Page that the next getCircle call asks for. A reply is read against this value: page 1
     * replaces the list, and a higher page appends to it.
     */
    private int pageNumber = 1;
    ImageView ivPublish;
    RecyclerView lvCircle;
    MySmartRefreshLayout swipeCircle;
    RelativeLayout rlCirlce;
    private CircleAdapter adapter;
    /**
     * Bound student from the 1003 reply. It stays null until that reply arrives with data, and
     * while it is null the publish button shows a toast and post taps do nothing.
     */
    private Child child;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView(View view) {
        UIUtils.initBar(getActivity(), rlCirlce);
        swipeCircle.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initList(lvCircle);
        // The reply to this first page request comes back in onSucess under request code 1001.
        getCircle();
        adapter = new CircleAdapter();
        adapter.setCallBack(this);
        lvCircle.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so child is refreshed from the latest reply each time the fragment
        // comes back into view.
        callBack(HttpCent.getStudent(1), false, false, 1003);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_cirlce;
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                if (child == null) {
                    MyToast.show("请先绑定学生");
                    return;
                }
                Intent intent = new Intent(getActivity(), PublishActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", child);
                intent.putExtras(bundle);
                // This 1001 is an activity request code matched in onActivityResult. It is
                // separate from the network request code 1001 used for post pages.
                startActivityForResult(intent, 1001);
                break;
        }
    }

    private void getCircle() {
        callBack(HttpCent.getCircle(pageNumber), false, false, 1001);
    }

    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                // Parses the reply into a CircleResponse and takes its records as this page's
                // posts.
                List<Circle> circles = JSONObject.parseObject(data.toString(), CircleResponse.class).getRecords();
                if (pageNumber == 1) {
                    adapter.setNewData(circles);
                    // When the first page does not fill the screen, this turns off the adapter's
                    // load-more, since there is nothing further to scroll to.
                    adapter.disableLoadMoreIfNotFullPage(lvCircle);
                } else {
                    // An empty later page marks the end of the list. The return skips
                    // loadMoreComplete and the empty-state check, and pageNumber keeps its
                    // incremented value.
                    if (circles == null || circles.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(circles);
                }
                adapter.loadMoreComplete();
                RefreshUtils.noEmpty(adapter, lvCircle);
                break;
            case 1002:
                // A like or delete reply reloads from page 1, so the shown posts pick up the
                // change. Any pages loaded past the first are dropped.
                pageNumber = 1;
                getCircle();
                break;
            case 1003:
                if (data == null)
                    break;
                child = JSONObject.parseObject(data.toString(), Child.class);
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        swipeCircle.finishLoadMore(true);
        swipeCircle.finishRefresh(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from PublishActivity reloads the list from page 1. A cancelled
        // publish leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            getCircle();
        }
    }


    @Override
    public void like(Circle item) {
        // The like reply comes back under 1002, which reloads the list.
        callBack(HttpCent.fabulous(item.getId()), true, true, 1002);
    }

    @Override
    public void del(Circle item) {
        ConfirmDialog.showDialog(getActivity(), "温馨提示", "是否删除?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Sent only after the user confirms in the dialog. Its reply also uses 1002, so
                // the deleted post disappears when page 1 reloads.
                callBack(HttpCent.delDynamic(item.getId()), 1002);
            }

        });
    }

    @Override
    public void onItem(Circle item) {
        // Without a bound student the tap is ignored silently, unlike the publish button, which
        // shows a toast.
        if (child == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putInt("extra", item.getId());
        bundle.putParcelable("contact", child);
        UIUtils.jumpToPage(CircleActivity.class, bundle);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, so when the reply arrives onSucess sees a
        // page above 1 and appends.
        pageNumber = pageNumber + 1;
        getCircle();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh resets to page 1, and the reply then replaces the whole list.
        pageNumber = 1;
        getCircle();
    }
}
