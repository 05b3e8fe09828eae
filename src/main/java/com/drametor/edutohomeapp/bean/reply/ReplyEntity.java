/*
 * Groups a first-level Reply with the list of replies under it; twoLevel is whatever List was set
 * and stays null until setTwoLevel runs, so code iterating it must handle both null and empty.
 */
package com.drametor.edutohomeapp.bean.reply;

import java.util.List;

/**
 * A first-level reply with its second-level replies.
 */
public class ReplyEntity {
    private Reply oneLevel;
    private List<Reply> twoLevel;

    public Reply getOneLevel() {
        return oneLevel;
    }

    public void setOneLevel(Reply oneLevel) {
        this.oneLevel = oneLevel;
    }

    public List<Reply> getTwoLevel() {
        return twoLevel;
    }

    public void setTwoLevel(List<Reply> twoLevel) {
        this.twoLevel = twoLevel;
    }

    public ReplyEntity() {
    }
}
