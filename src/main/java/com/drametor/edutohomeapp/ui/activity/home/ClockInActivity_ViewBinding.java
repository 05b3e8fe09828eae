/*
 * Connects ClockInActivity's text box, photo grid and publish button to its fields, and routes
 * publish clicks to onViewClicked(View). The two-argument constructor does every lookup under the
 * given root view, and each lookup fails on a missing id or wrong type. unbind clears everything
 * and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;

public class ClockInActivity_ViewBinding implements Unbinder {
    private ClockInActivity target;

    /**
     * Kept so unbind can detach the listener after the tvPublish field is cleared.
     */
    private View tvPublishView;

    @UiThread
    public ClockInActivity_ViewBinding(ClockInActivity target) {
        // The decor view is the root of the whole window, so all the layout's ids are under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
        this.target = target;

        target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
        target.gvPostImg = Utils.findRequiredViewAsType(source, R.id.gv_post_img, "field 'gvPostImg'", MyGridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        tvPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, and onViewClicked acts only when its id is
                // tv_publish.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClockInActivity target = this.target;
        // The target is nulled on the first call, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOpinion = null;
        target.gvPostImg = null;
        target.tvPublish = null;

        // Removing the listener stops the view from holding the anonymous listener, which refers
        // to the activity.
        tvPublishView.setOnClickListener(null);
        tvPublishView = null;

    }
}
