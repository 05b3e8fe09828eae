/*
 * Fills one adapter_reply row per Reply and uses only nicknames for both the author and the
 * replied-to user. There is no current-user or parent label here. The replied-to label and name
 * are shown only when getBeRestoredUserInfo is non-null. A row click posts CommendEvent(item, 2)
 * on the default EventBus, like the other reply lists.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.reply.Reply;
import com.drametor.edutohomeapp.event.CommendEvent;
import com.drametor.edutohomeapp.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

public class ReplysAdapter extends BaseQuickAdapter<Reply, BaseViewHolder> {

    public ReplysAdapter() {
        super(R.layout.adapter_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Reply item) {
        ImageView ivHead = helper.getView(R.id.iv_reply_head);

        if (item.getBeRestoredUserInfo() != null) {
            // Shown again on a recycled row that last bound a reply with no target.
            helper.setGone(R.id.tv_lable, true);
            helper.setGone(R.id.tv_comment_username, true);
            // The nickname is set as it is, with no "我" or teacher-type suffix.
            helper.setText(R.id.tv_comment_username, item.getBeRestoredUserInfo().getNickName());
        } else {
            // A reply with no target hides the label and target name.
            helper.setGone(R.id.tv_lable,false);
            helper.setGone(R.id.tv_comment_username, false);
        }
        // getUserInfo must be non-null; both the avatar and the author name read from it.
        GlideUtils.loadCircle(mContext, ivHead, item.getUserInfo().getHeadImg());
        helper.setText(R.id.tv_reply_username, item.getUserInfo().getNickName());
        helper.setText(R.id.tv_reply_content, item.getContent());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same event shape as the other reply adapters, so one subscriber can handle
                // clicks from any of them.
                EventBus.getDefault().post(new CommendEvent(item, 2));
            }
        });
    }


}
