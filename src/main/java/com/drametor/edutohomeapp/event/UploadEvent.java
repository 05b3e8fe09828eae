/*
 * Each constructor fills one field and leaves the other null, so a receiver tells a single upload
 * from a multiple one by which getter is non-null.
 */
package com.drametor.edutohomeapp.event;

import java.util.List;

/**
 * 上传完成：单张图片的文件名，或多张图片的文件名列表
 */
public class UploadEvent {

    private String key;
    private List<String> url;

    public UploadEvent(String key) {
        this.key = key;
    }

    public UploadEvent(List<String> url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUrl() {
        return url;
    }
}
