package com.drametor.edutohomeapp.bean;

/**
 * A banner slide: its image and the goods or news it opens (0 when none).
 */
public class BannerBean {
    private String img;
    /**
     * goodsId and newsId use 0 for no target, so a nonzero value selects what the slide opens.
     */
    private int goodsId;
    private int newsId;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    /**
     * Filled through setters after construction.
     */
    public BannerBean() {
    }
}
