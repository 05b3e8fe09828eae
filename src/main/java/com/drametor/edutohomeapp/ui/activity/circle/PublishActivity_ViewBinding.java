/*
 * Binds the publish screen's text field, photo grid and two tappable rows into a PublishActivity.
 * Taps on tv_position and tv_publish go through debouncing listeners to its onViewClicked. unbind
 * clears the fields and listeners, and works once per binding.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class PublishActivity_ViewBinding implements Unbinder {
    private PublishActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131231481;
    private View view2131231486;

    public PublishActivity_ViewBinding(PublishActivity target) {
        // Without a source, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type throws IllegalStateException with the quoted
        // field description.
        target.editOpinion = Utils.findRequiredViewAsType(source, R.id.edit_opinion, "field 'editOpinion'", EditText.class);
        target.gvPostImg = Utils.findRequiredViewAsType(source, R.id.gv_post_img, "field 'gvPostImg'", MyGridView.class);
        View view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", MyItemTextView.class);
        view2131231481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
        target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
        view2131231486 = view;
        // Drops a tap on publish that arrives before the previous tap was handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editOpinion = null;
        target.gvPostImg = null;
        target.tvPosition = null;
        target.tvPublish = null;

        // Removing the listeners drops the views' hold on the captured activity.
        view2131231481.setOnClickListener(null);
        view2131231481 = null;
        view2131231486.setOnClickListener(null);
        view2131231486 = null;
    }
}
