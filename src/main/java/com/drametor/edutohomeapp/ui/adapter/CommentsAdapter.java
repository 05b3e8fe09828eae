/*
 * Shows a two-level comment row without any user-type handling. The author label is always the
 * nickname, and the second-level replies go into a nested ReplysAdapter. A tap posts a
 * CommendEvent for the first-level comment on the default EventBus.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.reply.ReplyEntity;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;

import org.greenrobot.eventbus.EventBus;

public class CommentsAdapter extends BaseQuickAdapter<ReplyEntity, BaseViewHolder> {
    public CommentsAdapter() {
        super(R.layout.adapter_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyEntity item) {
        ImageView iv_evalute_head = helper.getView(R.id.iv_evalute_head);
        //头像
        GlideUtils.loadCircle(mContext, iv_evalute_head, item.getOneLevel().getUserInfo().getHeadImg());
        // Unlike the sibling comment adapters, the label is always the nickname, whatever the user
        // type.
        helper.setText(R.id.tv_evalute_username, item.getOneLevel().getUserInfo().getNickName());
        //评语
        helper.setText(R.id.tv_evalute_content, item.getOneLevel().getContent());
        RecyclerView lv_reply = helper.getView(R.id.lv_reply);
        RefreshUtils.initList(lv_reply, 0);
        // A new nested adapter is made on every bind, so each recycled row shows only its own
        // entity's replies.
        ReplysAdapter replyAdapter = new ReplysAdapter();
        lv_reply.setAdapter(replyAdapter);
        replyAdapter.setNewData(item.getTwoLevel());

        // The listener captures the current item, so the event refers to the comment now shown in
        // this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发起评论
                EventBus.getDefault().post(new CommendEvent(item.getOneLevel(), 1));
            }
        });

    }
}
