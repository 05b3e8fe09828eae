/*
 * Fills one adapter_reply row per Reply with the author name, an optional replied-to name, a round
 * avatar and the text. A row click posts CommendEvent(item, 2) on the default EventBus. Names
 * follow a parent-label rule: where a student is attached, the name reads as the student's name
 * followed by 的家长, otherwise the nickname is shown. The author's label is built from getStudent
 * and the replied-to label from getStudentBe. The current user is found by comparing user ids with
 * AuthManager.getUserId.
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

public class Reply1Adapter extends BaseQuickAdapter<Reply, BaseViewHolder> {


    public TeacherTypeBean getTeacherTypeBean() {
        return teacherTypeBean;
    }

    public void setTeacherTypeBean(TeacherTypeBean teacherTypeBean) {
        this.teacherTypeBean = teacherTypeBean;
    }

    private TeacherTypeBean teacherTypeBean;

    public Reply1Adapter() {
        super(R.layout.adapter_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Reply item) {
        ImageView ivHead = helper.getView(R.id.iv_reply_head);
        // equals is called on the author's id, so that id must not be null.
        if (item.getUserInfo().getUserId().equals(AuthManager.getUserId())) {
            // The current user's own reply with a missing student shows just the suffix.
            if (item.getStudent() == null) {
                helper.setText(R.id.tv_reply_username, "的家长");
            } else {
                // A student named S gives the label "S的家长".
                helper.setText(R.id.tv_reply_username, item.getStudent().getStudentName() + "的家长");
            }
        } else {
            // A userType 1 author without a student is shown by nickname.
            if (item.getUserInfo().getUserType() == 1 && item.getStudent() != null) {
                helper.setText(R.id.tv_reply_username, item.getStudent().getStudentName() + "的家长");
            } else {
                helper.setText(R.id.tv_reply_username, item.getUserInfo().getNickName());
            }
        }
        // A non-null replied-to user means this reply answers someone, so the label and target
        // name are shown.
        if (item.getBeRestoredUserInfo() != null) {
            // Shown again on a recycled row that last bound a reply with no target.
            helper.setGone(R.id.tv_lable, true);
            helper.setGone(R.id.tv_comment_username, true);
            // A replied-to parent without a student is shown by nickname.
            if (item.getBeRestoredUserInfo().getUserId().equals(AuthManager.getUserId()) && item.getStudentBe() != null) {
                // The replied-to user is the current user and a student is attached, so the parent
                // label is built from getStudentBe.
                helper.setText(R.id.tv_comment_username, item.getStudentBe().getStudentName() + "的家长");
            } else {
                // Reached when the target is someone else, or is the current user with no student
                // attached; userType 1 with a student still gets the parent label.
                if (item.getBeRestoredUserInfo().getUserType() == 1 && item.getStudentBe() != null) {
                    helper.setText(R.id.tv_comment_username, item.getStudentBe().getStudentName() + "的家长");
                } else {
                    // Fallback for every target that gets no parent label.
                    helper.setText(R.id.tv_comment_username, String.format("%s", item.getBeRestoredUserInfo().getNickName()));
                }

            }

        } else {
            // A reply with no target hides the label and target name.
            helper.setGone(R.id.tv_lable, false);
            helper.setGone(R.id.tv_comment_username, false);
        }
        // Loaded after the name fields; GlideUtils.loadCircle crops the author's head image into a
        // circle.
        GlideUtils.loadCircle(mContext, ivHead, item.getUserInfo().getHeadImg());

        helper.setText(R.id.tv_reply_content, item.getContent());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the clicked reply and the fixed value 2 to whatever subscriber
                // is registered.
                EventBus.getDefault().post(new CommendEvent(item, 2));
            }
        });
    }


}
