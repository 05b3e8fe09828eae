/*
 * Wires the views of a circle post screen into a CircleActivity and undoes it. The constructor
 * looks up each required view in a source view and stores it in the activity's fields. Two of
 * them, tv_like_count and tv_send, also get a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind clears those fields and listeners, and can run once per
 * binding.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class CircleActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; being null marks the binding as cleared.
     */
    private CircleActivity target;

    /**
     * Kept so unbind can detach the like-count click listener; view2131231519 does the same for
     * the send view.
     */
    private View view2131231427;
    private View view2131231519;

    public CircleActivity_ViewBinding(CircleActivity target) {
        // With no source given, the lookup runs over the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CircleActivity_ViewBinding(final CircleActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws an IllegalStateException carrying the quoted
        // description when the id is absent from source or the view has another type, so a layout
        // change fails here.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
        target.tvCircleContent = Utils.findRequiredViewAsType(source, R.id.tv_circle_content, "field 'tvCircleContent'", TextView.class);
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
        // The view is looked up once, cast into the field and kept in view2131231427, so the same
        // instance gets the listener and is later cleared.
        View view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onViewClicked'");
        target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        view2131231427 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.lvCommit = Utils.findRequiredViewAsType(source, R.id.lv_commit, "field 'lvCommit'", RecyclerView.class);
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view2131231519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CircleActivity target = this.target;
        // A second unbind fails here instead of reaching the cleared view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvPublishTime = null;
        target.tvCircleContent = null;
        target.gvImage = null;
        target.tvLikeCount = null;
        target.tvCommentCount = null;
        target.lvCommit = null;
        target.etCommentContent = null;
        target.tvSend = null;
        target.swipe = null;

        // The listeners capture the activity, so removing them stops the views from holding it.
        view2131231427.setOnClickListener(null);
        view2131231427 = null;
        view2131231519.setOnClickListener(null);
        view2131231519 = null;
    }
}
