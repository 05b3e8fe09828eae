/*
 * Connects CardInfoActivity's layout to the activity's fields, and hooks a click on the tv_card
 * view to the activity's onViewClicked. The two-argument constructor does every lookup under the
 * given root view. Each lookup is required, so a missing id or a view of the wrong type fails
 * while the binding is being built. unbind reverses all of it and may run only once per binding.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class CardInfoActivity_ViewBinding implements Unbinder {
    private CardInfoActivity target;

    /**
     * Kept here because unbind clears the activity's tvCard field before it detaches the listener,
     * so it needs its own reference to the view.
     */
    private View tvCardView;

    @UiThread
    public CardInfoActivity_ViewBinding(CardInfoActivity target) {
        // The window's decor view is the root of the whole activity, so every id in the content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardInfoActivity_ViewBinding(final CardInfoActivity target, View source) {
        this.target = target;

        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.ivMsgHead = Utils.findRequiredViewAsType(source, R.id.iv_msg_head, "field 'ivMsgHead'", ImageView.class);
        target.tvMsgPublish = Utils.findRequiredViewAsType(source, R.id.tv_msg_publish, "field 'tvMsgPublish'", TextView.class);
        target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tvMsgNumber'", TextView.class);
        View view;
        // One lookup feeds both the tvCard field and the click source, and the description names
        // both so a failure message mentions each of them.
        view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
        target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
        tvCardView = view;
        // The debouncing listener drops rapid repeated clicks, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CardInfoActivity target = this.target;
        // The target is nulled first, so a second unbind call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTitle = null;
        target.ivMsgHead = null;
        target.tvMsgPublish = null;
        target.lvImage = null;
        target.tvMsgContent = null;
        target.tvEndTime = null;
        target.tvMsgNumber = null;
        target.tvCard = null;

        // Removing the listener means the view no longer holds the anonymous listener, which
        // refers to the activity.
        tvCardView.setOnClickListener(null);
        tvCardView = null;

    }
}
