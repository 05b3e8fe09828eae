/*
 * Connects CommitWorkActivity's photo grid, submit button, teacher header views and text box to
 * its fields, and sends submit clicks to onViewClicked. The two-argument constructor does every
 * lookup under the given root view, and each lookup fails on a missing id or wrong type. The click
 * listener is attached before the last four lookups, so a failure in one of them comes after the
 * listener is already set. unbind clears all six fields, detaches the listener and may run only
 * once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;

public class CommitWorkActivity_ViewBinding implements Unbinder {
    private CommitWorkActivity target;

    /**
     * Kept so unbind can reach the submit view after the activity's tvWorkCommit field has been
     * nulled.
     */
    private View tvWorkCommitView;

    @UiThread
    public CommitWorkActivity_ViewBinding(CommitWorkActivity target) {
        // The decor view is the window's root, so every content id can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitWorkActivity_ViewBinding(final CommitWorkActivity target, View source) {
        this.target = target;

        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyGridView.class);
        View view;
        // One lookup provides both the tvWorkCommit field and the click source, and the
        // description names both for error messages.
        view = Utils.findRequiredView(source, R.id.tv_work_commit, "field 'tvWorkCommit' and method 'onViewClicked'");
        target.tvWorkCommit = Utils.castView(view, R.id.tv_work_commit, "field 'tvWorkCommit'", TextView.class);
        tvWorkCommitView = view;
        // Debounced, so a quick double tap triggers only one submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The header and text fields are looked up after the click wiring; initView then reads the
        // teacher name and type views.
        target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        CommitWorkActivity target = this.target;
        // A second unbind call fails here, because the target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvImage = null;
        target.tvWorkCommit = null;
        target.ivTeacherHead = null;
        target.tvTeacherName = null;
        target.tvTeacherType = null;
        target.etContent = null;

        // Detaching the listener drops the view's reference to the anonymous listener that holds
        // the activity.
        tvWorkCommitView.setOnClickListener(null);
        tvWorkCommitView = null;

    }
}
