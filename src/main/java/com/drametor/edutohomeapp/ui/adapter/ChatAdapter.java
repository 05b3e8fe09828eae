/*
 * Renders chat messages in a two-sided layout: messages whose userId matches the signed-in user
 * show on the right, and all others on the left. Avatars come from the GroupResponse given to
 * setResponse, which must be set before any row binds. Which student and user pictures appear
 * depends on whether the signed-in user is the group's first user.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.note.ChatBean;
import com.drametor.edutohomeapp.bean.note.GroupResponse;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.widget.ShapeImageView;

public class ChatAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {
    public GroupResponse response;
    public void setResponse(GroupResponse response) {
        this.response = response;
    }
    public ChatAdapter() {
        super(R.layout.item_msg, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        LinearLayout layoutLeft = helper.getView(R.id.ll_left);
        LinearLayout layoutRight = helper.getView(R.id.ll_right);
        ShapeImageView imgLeft = helper.getView(R.id.iv_left_head);
        ShapeImageView imgRight = helper.getView(R.id.iv_right_head);
        if (item.getUserId().equals(AuthManager.getUserId())) {
            layoutLeft.setVisibility(View.GONE);
            layoutRight.setVisibility(View.VISIBLE);
            // If the signed-in user is the group's first user, their own side shows studentOne's
            // picture; otherwise it shows studentTwo's.
            if (response.getGroup().getOneUserId().equals(AuthManager.getUserId())){
                GlideUtils.loadCircle(mContext, imgRight, response.getStudentOne().getStudentImg());
            }else {
                GlideUtils.loadCircle(mContext, imgRight, response.getStudentTwo().getStudentImg());
            }
            helper.setText(R.id.tv_right_content, item.getContent());
            helper.setText(R.id.tv_right_time, item.getCreateTime() );
        } else {
            layoutLeft.setVisibility(View.VISIBLE);
            layoutRight.setVisibility(View.GONE);
            // The other side mirrors that: the first user sees userTwo's head image, and anyone
            // else sees userOne's.
            if (response.getGroup().getOneUserId().equals(AuthManager.getUserId())){
                GlideUtils.loadCircle(mContext, imgLeft, response.getUserTwo().getHeadImg());
            }else {
                GlideUtils.loadCircle(mContext, imgLeft, response.getUserOne().getHeadImg());
            }
        }
        // Left text is filled for every message, including the user's own messages, whose left
        // layout is hidden.
        helper.setText(R.id.tv_left_content, item.getContent());
        helper.setText(R.id.tv_left_time, item.getCreateTime());
    }
}
