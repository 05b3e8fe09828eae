/*
 * Fills and clears the four view fields of GrowLogAdapter.GrowLogViewHolder from an inflated row.
 * The constructor looks each view up by id, and unbind nulls them so the holder stops referencing
 * the view tree.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class GrowLogAdapter$GrowLogViewHolder_ViewBinding implements Unbinder {
    private GrowLogAdapter.GrowLogViewHolder target;

    @UiThread
    public GrowLogAdapter$GrowLogViewHolder_ViewBinding(GrowLogAdapter.GrowLogViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // so the row layout must contain all four views.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherComment = Utils.findRequiredViewAsType(source, R.id.tv_teacher_comment, "field 'tvTeacherComment'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrowLogAdapter.GrowLogViewHolder target = this.target;
        // A second unbind throws. The target is nulled before the fields are cleared, so this
        // binding no longer holds the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvTeacherName = null;
        target.tvTeacherComment = null;
        target.tvCommentCount = null;
    }
}
