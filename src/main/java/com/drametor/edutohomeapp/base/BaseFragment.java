/*
 * Fragment counterpart of the base screen. It inflates getLayout() once and reuses that root view
 * across view recreations, rebinding ButterKnife and running initView and initData on each
 * onCreateView. callBack forwards request results to hooks tagged with the caller's code. The
 * refresh and load-more listener methods are empty defaults for subclasses to override.
 */
package com.drametor.edutohomeapp.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.edutohomeapp.network.BaseCallBack;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public abstract class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private Context context;
    private View mRootView;
    Unbinder unbinder;

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initView(View view);

    public void onError(Object message, int code) {
    }

    public void onFinish() {
    }

    public void onSucess(Object response, int code) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates; later calls reuse the cached view and detach it from its old
        // parent, since a view with a parent cannot be added again.
        if (this.mRootView == null) {
            this.context = getActivity();
            this.mRootView = inflater.inflate(getLayout(), null);
        } else {
            ViewGroup parent = (ViewGroup) this.mRootView.getParent();
            if (parent != null) {
                parent.removeView(this.mRootView);
            }
        }
        this.unbinder = ButterKnife.bind(this, this.mRootView);
        // Runs on every onCreateView, including reuse, so initView and initData must cope with
        // being called more than once.
        initView(this.mRootView);
        initData();
        return this.mRootView;
    }

    @Override
    public void onDestroyView() {
        // Releases only the bindings; the cached root view is kept for the next onCreateView.
        super.onDestroyView();
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    /**
     * Same alpha scaling as the activity version: alpha 255 times 0.5 gives 127.
     */
    public int changeAlpha(int color, float alphaValue) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb((int) (Color.alpha(color) * alphaValue), red, green, blue);
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefresh() {
    }

    public void callBack(GetRequest request, final int code) {
        callBack(request, true, true, code);
    }

    public void callBack(PostRequest request, final int code) {
        callBack(request, true, true, code);
    }

    /**
     * The dialog and toast context is the host activity, read when the request starts. The code is
     * handed back so each hook knows which request answered.
     */
    public void callBack(Request request, boolean dia, boolean toast, final int code) {
        request.execute(new BaseCallBack<BaseResponse<Object>>(getActivity(), dia, toast) {
            @Override
            public void onSucess(Object s) {
                BaseFragment.this.onSucess(s, code);
            }

            @Override
            public void onError(Object message) {
                super.onError(message);
                BaseFragment.this.onError(message, code);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                BaseFragment.this.onFinish();
            }
        });
    }
}
