/*
 * Immutable event: the constructor sets both fields and only getters follow, so the level is
 * carried as given, without a range check.
 */
package com.drametor.edutohomeapp.event;

import com.drametor.edutohomeapp.bean.reply.Reply;

/**
 * 发起评论：被回复的评论及其级别（1 一级评论，2 二级评论）
 */
public class CommendEvent {

    private Reply reply;
    private int level;

    public CommendEvent(Reply reply, int level) {
        this.reply = reply;
        this.level = level;
    }

    public Reply getReply() {
        return reply;
    }

    public int getLevel() {
        return level;
    }
}
