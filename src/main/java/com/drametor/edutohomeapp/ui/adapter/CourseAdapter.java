/*
 * Binds CourseBean items to course cards showing the cover image, name, description and price.
 * When a course has a shop, the shop logo and name are also shown. A single adapter-wide flag
 * decides whether the price is displayed. Tapping a card opens CourseIntroActivity with the course
 * id.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.ui.activity.course.CourseIntroActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /**
     * Controls price visibility for every row; the default true shows it. A change only reaches
     * rows bound after it is made.
     */
    private boolean show = true;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public CourseAdapter() {
        super(R.layout.adapter_course);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        // setGone's second argument means "visible", so show=true keeps the price and false
        // removes it from the layout.
        helper.setGone(R.id.tv_course_price, show);
        ImageView iv_course_head = helper.getView(R.id.iv_course_head);
        GlideUtils.load(mContext, iv_course_head, item.getGoodsLog());

        ImageView iv_shop_logo = helper.getView(R.id.iv_shop_logo);
        // Courses without a shop hide both the logo and the school name, so a recycled row does
        // not keep a previous course's shop.
        if (item.getShop() == null) {
            iv_shop_logo.setVisibility(View.GONE);
            helper.setGone(R.id.tv_school_name, false);
        } else {
            iv_shop_logo.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_school_name, true);
            GlideUtils.loadCircle(mContext, iv_shop_logo, item.getShop().getHeadImg());
            helper.setText(R.id.tv_school_name, item.getShop().getShopName());
        }


        helper.setText(R.id.tv_course_name, item.getGoodsName());
        helper.setText(R.id.tv_course_content, item.getGoodsDesc());
        // The price text is formatted by UIUtils.getMoney.
        helper.setText(R.id.tv_course_price, UIUtils.getMoney(item.getGoodsPrice()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The course id travels under the key "id" for CourseIntroActivity to read.
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getId());
                UIUtils.jumpToPage(CourseIntroActivity.class, bundle);
            }
        });


    }
}
