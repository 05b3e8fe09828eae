/*
 * Finds WorkSubActivity's month label, work list, refresh layout, back icon and header container
 * by id and writes them into the activity's fields. It also gives the back icon a debounced
 * listener, and unbind() reverses all of this once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

/**
 * Binds WorkSubActivity views (it shares WorkActivity's layout) and routes the back button click
 * to onViewClicked.
 */
public class WorkSubActivity_ViewBinding implements Unbinder {
    private WorkSubActivity target;

    /**
     * Kept separately so unbind() can remove the listener after the activity's ivBack field is
     * cleared.
     */
    private View ivBackView;

    public WorkSubActivity_ViewBinding(WorkSubActivity target) {
        // Uses the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WorkSubActivity_ViewBinding(final WorkSubActivity target, View source) {
        this.target = target;

        // Each lookup is required and throws an IllegalStateException naming the field when the id
        // is missing or the view has another type.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", RecyclerView.class);
        target.swipeWork = Utils.findRequiredViewAsType(source, R.id.swipe_work, "field 'swipeWork'", MySmartRefreshLayout.class);
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The debouncing listener ignores clicks that come before the main thread re-enables it,
        // so a quick double tap reaches onViewClicked once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlWork = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rlWork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WorkSubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.lvWork = null;
        target.swipeWork = null;
        target.ivBack = null;
        target.rlWork = null;

        // Detaching matters because the anonymous listener holds the captured activity, which
        // would otherwise stay reachable from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
