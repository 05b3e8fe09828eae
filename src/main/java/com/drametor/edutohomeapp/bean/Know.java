/*
 * Holds one news article: its id, title, summary, image, full content, author name and creation
 * time. It is a plain holder with getters and setters and no logic, so every string field is null
 * until set and id is 0.
 */
package com.drametor.edutohomeapp.bean;

/**
 * A news (knowledge) article.
 */
public class Know {
    private int id;
    private String title;
    private String desc;
    private String img;
    private String content;
    private String createUserName;
    /**
     * createTime is kept as a raw string, and nothing here parses or formats it.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Know() {
    }
}
