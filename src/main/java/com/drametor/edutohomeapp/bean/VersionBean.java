/*
 * Carries the newest app version record: an int code, the status flag, a content text and a url
 * string. It only has getters and setters and no logic of its own.
 */
package com.drametor.edutohomeapp.bean;

/**
 * The newest app version; status 0 optional update, 1 forced update.
 */
public class VersionBean {
    private int code;
    private int status;
    private String content;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public VersionBean() {
    }
}
