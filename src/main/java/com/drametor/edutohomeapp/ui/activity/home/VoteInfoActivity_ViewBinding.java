/*
 * Binds the views of the vote detail screen to the fields of a VoteInfoActivity, then clears them
 * again. The one-argument constructor searches the activity's window, and the two-argument
 * constructor searches any given root view. Each of the eight views is found by resource id and
 * cast to its field's type, and a missing or mismatched view makes the lookup throw. unbind()
 * nulls every field and can succeed only once, because it clears its own target reference first.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class VoteInfoActivity_ViewBinding implements Unbinder {
    private VoteInfoActivity target;

    /**
     * Searches the window's decor view, so the activity must already have set its content view.
     */
    public VoteInfoActivity_ViewBinding(VoteInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoteInfoActivity_ViewBinding(VoteInfoActivity target, View source) {
        this.target = target;

        // Every lookup is required, so a layout lacking any of these ids fails here rather than
        // leaving a null field.
        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.ivMsgHead = Utils.findRequiredViewAsType(source, R.id.iv_msg_head, "field 'ivMsgHead'", ImageView.class);
        target.tvMsgPublish = Utils.findRequiredViewAsType(source, R.id.tv_msg_publish, "field 'tvMsgPublish'", TextView.class);
        target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.lvSelect = Utils.findRequiredViewAsType(source, R.id.lv_select, "field 'lvSelect'", RecyclerView.class);
        target.tvSureVote = Utils.findRequiredViewAsType(source, R.id.tv_sure_vote, "field 'tvSureVote'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches repeat calls.
        this.target = null;

        target.tvMsgTitle = null;
        target.ivMsgHead = null;
        target.tvMsgPublish = null;
        target.lvImage = null;
        target.tvMsgContent = null;
        target.tvEndTime = null;
        target.lvSelect = null;
        target.tvSureVote = null;
    }
}
