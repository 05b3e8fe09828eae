/*
 * Fills one adapter_course_sift card per CourseBean with a cover image and the course name. The
 * cover is sized in code so two cards fit across the screen. A click opens CourseIntroActivity
 * with the course id in a Bundle under "id".
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.course.CourseBean;
import com.drametor.edutohomeapp.ui.activity.course.CourseIntroActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class SiftCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public SiftCourseAdapter() {
        super(R.layout.adapter_course_sift);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {
        ImageView ivHead = helper.getView(R.id.iv_course_head);
        // New LayoutParams on every bind replace the ones from the layout; the MATCH_PARENT values
        // are overwritten next.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Half of the screen width minus 43 dp of spacing, with integer division. On a 1080 px
        // screen at density 3, 43 dp is 129 px, which gives (1080-129)/2 = 475 px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(43)) / 2;
        // Keeps a 165:94 width-to-height ratio with integer math; a width of 475 gives 475*94/165
        // = 270 px.
        layoutParams.height = layoutParams.width * 94 / 165;
        ivHead.setLayoutParams(layoutParams);
        GlideUtils.load(mContext, ivHead, item.getGoodsLog());
        helper.setText(R.id.tv_course_name, item.getGoodsName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the id is passed, so the intro page has to load the course details itself.
                bundle.putInt("id",item.getId());
                UIUtils.jumpToPage(CourseIntroActivity.class,bundle);
            }
        });
    }


}
