/*
 * Binds each ReplyEntity to a comment row. The first-level comment supplies the avatar, the author
 * label and the text. Its second-level replies fill a nested list through a new Reply1Adapter.
 * Tapping the row posts a CommendEvent on the default EventBus, so a subscriber can start a reply
 * to that comment.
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
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import org.greenrobot.eventbus.EventBus;

public class Comment1Adapter extends BaseQuickAdapter<ReplyEntity, BaseViewHolder> {
    public Comment1Adapter() {
        super(R.layout.adapter_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyEntity item) {
        ImageView iv_evalute_head = helper.getView(R.id.iv_evalute_head);
        //头像
        GlideUtils.loadCircle(mContext, iv_evalute_head, item.getOneLevel().getUserInfo().getHeadImg());

        // The author label depends on the user type. Type 1 shows the student's name followed by
        // "的家长", or only the bare suffix when no student is attached. Type 2 shows the nickname,
        // any other type sets no name text here, and a null user clears the label.
        UserBean userInfo = item.getOneLevel().getUserInfo();
        if (userInfo != null) {
            if (userInfo.getUserType() == 1) {
                if (item.getOneLevel().getStudent() == null) {
                    helper.setText(R.id.tv_evalute_username, "的家长");
                } else {
                    helper.setText(R.id.tv_evalute_username, item.getOneLevel().getStudent().getStudentName() + "的家长");
                }
            } else if (userInfo.getUserType() == 2) {
                helper.setText(R.id.tv_evalute_username, String.format("%s", item.getOneLevel().getUserInfo().getNickName()));
            }
        } else {
            helper.setText(R.id.tv_evalute_username, "");
        }

        //评语
        helper.setText(R.id.tv_evalute_content, item.getOneLevel().getContent());
        // The nested reply list is set up through RefreshUtils before an adapter is attached to
        // it.
        RecyclerView lv_reply = helper.getView(R.id.lv_reply);
        RefreshUtils.initList(lv_reply, 0);
        // A new nested adapter is built on every bind, so the replies shown match the entity now
        // bound to this recycled row.
        Reply1Adapter replyAdapter = new Reply1Adapter();

        lv_reply.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.getTwoLevel());

        // The listener is replaced on each bind and captures the current item. The trailing 1 in
        // the event is passed unchanged to whichever subscriber handles it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发起评论
                EventBus.getDefault().post(new CommendEvent(item.getOneLevel(), 1));
            }
        });

    }

}
