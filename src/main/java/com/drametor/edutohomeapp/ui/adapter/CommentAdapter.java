/*
 * Renders a two-level comment row like the other comment adapters, but also holds a
 * TeacherTypeBean that it hands to each nested ReplyAdapter it creates. The author label starts as
 * the nickname and is overwritten only for the user types checked below. A tap on the row posts a
 * CommendEvent for the first-level comment, so a subscriber can open a reply.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.UserBean;
import com.drametor.edutohomeapp.bean.reply.ReplyEntity;
import com.drametor.edutohomeapp.bean.work.TeacherTypeBean;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import org.greenrobot.eventbus.EventBus;

public class CommentAdapter extends BaseQuickAdapter<ReplyEntity, BaseViewHolder> {

    /**
     * Teacher type shared by every row. convert copies it into each new ReplyAdapter, so a change
     * reaches only rows bound after it; set it before data is bound.
     */
    private TeacherTypeBean teacherTypeBean;

    public TeacherTypeBean getTeacherTypeBean() {
        return teacherTypeBean;
    }

    public void setTeacherTypeBean(TeacherTypeBean teacherTypeBean) {
        this.teacherTypeBean = teacherTypeBean;
    }

    public CommentAdapter() {
        super(R.layout.adapter_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyEntity item) {
        ImageView iv_evalute_head = helper.getView(R.id.iv_evalute_head);
        //头像
        GlideUtils.loadCircle(mContext, iv_evalute_head, item.getOneLevel().getUserInfo().getHeadImg());
        // The nickname is written first as the default, so any user-type combination not matched
        // below keeps it.
        helper.setText(R.id.tv_evalute_username, item.getOneLevel().getUserInfo().getNickName());
        UserBean userInfo = item.getOneLevel().getUserInfo();
        if (userInfo != null) {
            // A parent comment without a student keeps the nickname written above.
            if (userInfo.getUserType() == 1 && item.getOneLevel().getStudent() != null) {
                helper.setText(R.id.tv_evalute_username, item.getOneLevel().getStudent().getStudentName() + "的家长");
            } else if (userInfo.getUserType() == 2) {
                helper.setText(R.id.tv_evalute_username, String.format("%s", item.getOneLevel().getUserInfo().getNickName()));
            }
        } else {
            // With no user info the label is emptied rather than left with a recycled row's name.
            helper.setText(R.id.tv_evalute_username, "");
        }

        //评语
        helper.setText(R.id.tv_evalute_content, item.getOneLevel().getContent());
        RecyclerView lv_reply = helper.getView(R.id.lv_reply);
        RefreshUtils.initList(lv_reply, 0);
        // A new ReplyAdapter is made per bind and receives the current teacher type before its
        // data is set.
        ReplyAdapter replyAdapter = new ReplyAdapter();
        replyAdapter.setTeacherTypeBean(getTeacherTypeBean());
        lv_reply.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.getTwoLevel());

        // Re-registered on each bind so the posted event carries this row's current first-level
        // comment.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发起评论
                EventBus.getDefault().post(new CommendEvent(item.getOneLevel(), 1));
            }
        });

    }

}
