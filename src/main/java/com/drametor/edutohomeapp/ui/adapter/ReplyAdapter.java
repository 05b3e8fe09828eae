/*
 * Fills one adapter_reply row per Reply. The current user is named "我", and every other author or
 * replied-to user is shown as nickname followed by the teacher type name in brackets. The type
 * name comes from the TeacherTypeBean set through setTeacherTypeBean, so it must be set before any
 * reply by another user is bound. A row click posts CommendEvent(item, 2) on the default EventBus.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.reply.Reply;
import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class ReplyAdapter extends BaseQuickAdapter<Reply, BaseViewHolder> {


    public TeacherTypeBean getTeacherTypeBean() {
        return teacherTypeBean;
    }

    public void setTeacherTypeBean(TeacherTypeBean teacherTypeBean) {
        this.teacherTypeBean = teacherTypeBean;
    }

    /**
     * The same type name is added after every name that is not the current user's. It is
     * dereferenced during binding, so it must be set first.
     */
    private TeacherTypeBean teacherTypeBean;

    public ReplyAdapter() {
        super(R.layout.adapter_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Reply item) {
        ImageView ivHead = helper.getView(R.id.iv_reply_head);
        // Id equality with AuthManager.getUserId decides "我"; equals is called on the author's id,
        // so that id must not be null.
        if (item.getUserInfo().getUserId().equals(AuthManager.getUserId())) {
            helper.setText(R.id.tv_reply_username, "我");
        } else {
            // For example, nickname N and type name T give "N(T)".
            helper.setText(R.id.tv_reply_username, String.format("%s(%s)", item.getUserInfo().getNickName(), teacherTypeBean.getTypeName()));
        }
        if (item.getBeRestoredUserInfo() != null) {
            // Shown again on a recycled row that last bound a reply with no target.
            helper.setGone(R.id.tv_lable, true);
            helper.setGone(R.id.tv_comment_username, true);
            // The replied-to user is checked against the current user the same way the author is.
            if (item.getBeRestoredUserInfo().getUserId().equals(AuthManager.getUserId())) {
                helper.setText(R.id.tv_comment_username, "我");
            } else {
                helper.setText(R.id.tv_comment_username, String.format("%s(%s)", item.getBeRestoredUserInfo().getNickName(), teacherTypeBean.getTypeName()));
            }

        } else {
            // A reply with no target hides the label and target name.
            helper.setGone(R.id.tv_lable, false);
            helper.setGone(R.id.tv_comment_username, false);
        }
        // GlideUtils.loadCircle shows the author's head image as a circle.
        GlideUtils.loadCircle(mContext, ivHead, item.getUserInfo().getHeadImg());

        helper.setText(R.id.tv_reply_content, item.getContent());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the clicked reply with the fixed value 2 to the EventBus subscribers.
                EventBus.getDefault().post(new CommendEvent(item, 2));
            }
        });
    }




}
