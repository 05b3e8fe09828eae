/*
 * Binds a teacher row with a round avatar, an unread badge, a course label and a name, and opens
 * the chat page on a tap. It passes the teacher and whichever child was last given to setChild.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Teacher;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.ui.activity.home.ChatActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class TeacherAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    /**
     * The child sent as the chat contact; it is read when a row is tapped, not when it is bound,
     * so a later setChild still reaches rows already on screen.
     */
    private Child child;

    public Child getChild() {
        return child;
    }

    public void setChild(Child child) {
        this.child = child;
    }

    public TeacherAdapter() {
        super(R.layout.adapter_teacher);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Teacher item) {
        ImageView view = holder.getView(R.id.iv_teacher_head);
        // The badge is visible only when the message count is above zero, so a recycled row never
        // keeps an old badge.
        holder.setGone(R.id.tv_msg_count, item.getMessageCount() > 0);
        GlideUtils.loadCircle(mContext, view, item.getUser().getHeadImg());
        // A school id of 0 gets a fixed label, and the teacher type is not read in that case.
        if (item.getSchoolId() == 0) {
            holder.setText(R.id.tv_course, "校外");
        }else {
            holder.setText(R.id.tv_course, item.getTeacherType().getTypeName());
        }

        holder.setText(R.id.tv_teacher_name, item.getUser().getNickName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The teacher goes under "extra" and the child under "contact"; the chat page
                // reads these keys.
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                bundle.putParcelable("contact", getChild());
                UIUtils.jumpToPage(ChatActivity.class, bundle);
            }
        });

    }
}
