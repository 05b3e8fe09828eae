/*
 * Binds WorkInfoActivity's text views, image and tag lists, and commit button to its fields.
 * Lookups start from the activity's decor view or from a given root, and each required view must
 * exist with the expected type. The commit button gets a debounced listener that calls the
 * activity's no-argument onViewClicked. The bound view is kept in its own field so unbind can
 * remove that listener after nulling all nine target fields. A second unbind throws because the
 * target is cleared first.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class WorkInfoActivity_ViewBinding implements Unbinder {
    private WorkInfoActivity target;

    /**
     * Held separately from the target field so the listener can still be removed after the
     * target's fields are nulled.
     */
    private View tvCommitWorkView;

    public WorkInfoActivity_ViewBinding(WorkInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkInfoActivity_ViewBinding(final WorkInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvWorkKind = Utils.findRequiredViewAsType(source, R.id.tv_work_kind, "field 'tvWorkKind'", TextView.class);
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
        target.tvWorkPublish = Utils.findRequiredViewAsType(source, R.id.tv_work_publish, "field 'tvWorkPublish'", TextView.class);
        // Found untyped first because the same view is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_commit_work, "field 'tvCommitWork' and method 'onViewClicked'");
        target.tvCommitWork = Utils.castView(view, R.id.tv_commit_work, "field 'tvCommitWork'", TextView.class);
        // Stored before the listener is attached so unbind can always reach it.
        tvCommitWorkView = view;
        // Repeated taps are debounced, and the click carries no view argument to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", RecyclerView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.lvTag = Utils.findRequiredViewAsType(source, R.id.lv_tag, "field 'lvTag'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWorkKind = null;
        target.tvWorkTitle = null;
        target.tvWorkName = null;
        target.tvWorkPublish = null;
        target.tvCommitWork = null;
        target.lvImg = null;
        target.tvScore = null;
        target.lvTag = null;
        target.tvContent = null;

        // Removing the listener breaks its link back to the activity through the captured target.
        tvCommitWorkView.setOnClickListener(null);
        tvCommitWorkView = null;
    }
}
