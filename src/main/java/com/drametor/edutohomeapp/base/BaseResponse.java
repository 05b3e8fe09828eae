package com.drametor.edutohomeapp.base;

/**
 * The envelope of every answer: code (below 2000 is success), msg and data.
 */
public class BaseResponse<T> {
    /**
     * Check it before using data: below 2000 means success, otherwise show msg.
     */
    private int code;
    private String msg;
    /**
     * Type chosen by the caller through T. Stays null until set.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
