/*
 * Renders notification rows whose icon, content and controls depend on getNoticeType, and hands
 * user actions to an external MsgCallBack. Comment notices, the publish, update and grade group,
 * and any other type show a view link with the action area removed; only the fallback type shows
 * the unread marker, and only when getIsRed is 0. Feed notices hide that link and show agree and
 * refuse buttons, each confirmed through a ConfirmDialog before reaching the callback. setCallBack
 * must run before rows are tapped, since every tap handler calls callBack directly.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.message.Msg;
import com.drametor.edutohomeapp.config.NoticeConfig;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;

public class MessageAdapter extends BaseQuickAdapter<Msg, BaseViewHolder> {

    public MsgCallBack callBack;

    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, Msg item) {
        // The unread marker is shown only by the fallback branch below.
        helper.setVisible(R.id.iv_new, false);

        if (item.getNoticeType() == NoticeConfig.COMMENT) {

            helper.setImageResource(R.id.iv_msg_tyep, R.mipmap.ic_dianpin);
            helper.setText(R.id.tv_msg_title, item.getTitle());
            // In BaseViewHolder the boolean of setGone means visible: true shows the view and
            // false sets it GONE, so here tv_see_msg shows and ll_msg is removed.
            helper.setGone(R.id.tv_see_msg, true);
            helper.setGone(R.id.ll_msg, false);
            helper.setText(R.id.tv_msg_content, item.getLog());

        } else if (item.getNoticeType() == NoticeConfig.PUBLISH
                || item.getNoticeType() == NoticeConfig.UPDATE
                || item.getNoticeType() == NoticeConfig.GRADE) {

            helper.setImageResource(R.id.iv_msg_tyep, R.mipmap.ic_work_msg);
            helper.setText(R.id.tv_msg_title, item.getTitle());
            helper.setGone(R.id.tv_see_msg, true);
            helper.setGone(R.id.ll_msg, false);
            helper.setText(R.id.tv_msg_content, item.getTitle());
            helper.setText(R.id.tv_msg_content, item.getLog());
        } else if (item.getNoticeType() == NoticeConfig.FEED) {

            helper.setImageResource(R.id.iv_msg_tyep, R.mipmap.ic_class_msg);
            helper.setText(R.id.tv_msg_title, item.getTitle());
            helper.setGone(R.id.tv_see_msg, false);
            // getIsOver equal to 0 shows the ll_msg button area; any other value removes it.
            if (item.getIsOver() == 0) {
                helper.setGone(R.id.ll_msg, true);
            } else {
                helper.setGone(R.id.ll_msg, false);
            }
            helper.setText(R.id.tv_msg_content, item.getLog());

            helper.setOnClickListener(R.id.tv_refued_msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is hosted by whatever activity is on top, and callBack.refued
                    // runs only from the right-button listener; the listener argument before it is
                    // null.
                    ConfirmDialog.showDialog(ActivityUtils.getTopActivity(), "温馨提示", "是否拒绝加入", "取消", "确定", null,
                            new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    callBack.refued(item);
                                }
                            });

                }
            });
            helper.setOnClickListener(R.id.tv_agree_msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmDialog.showDialog(ActivityUtils.getTopActivity(), "温馨提示", "是否同意加入", "取消", "确定", null,
                            new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    callBack.agree(item);
                                }
                            });
                }
            });
        } else {

            helper.setImageResource(R.id.iv_msg_tyep, R.mipmap.ic_dianpin);
            helper.setText(R.id.tv_msg_title, item.getTitle());
            helper.setGone(R.id.tv_see_msg, true);
            helper.setGone(R.id.ll_msg, false);
            helper.setText(R.id.tv_msg_content, item.getLog());
            // Only the fallback branch shows the unread marker; other types keep it hidden.
            helper.setVisible(R.id.iv_new, item.getIsRed() == 0);
        }


        helper.setText(R.id.tv_publish_time, TimeUtils.getMMDDHHMM(item.getCreateTime()));

        // The row listener is set for every notice type, feed rows included, alongside their
        // separate button listeners.
        helper.itemView.setOnClickListener(view -> {
            callBack.item(item);
        });
    }

    public void setCallBack(MsgCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * agree and refued arrive only after a confirmed feed dialog; item arrives from any row tap.
     */
    public interface MsgCallBack {
        void agree(Msg item);

        void refued(Msg item);

        void item(Msg item);
    }
}
