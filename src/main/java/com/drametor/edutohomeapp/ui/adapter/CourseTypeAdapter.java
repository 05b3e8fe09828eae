/*
 * Fills a category grid from KindEntity items. The cell at layout position 7 is always a fixed
 * "更多分类" entry that opens MoreActivity. Every other cell shows its category's icon and name, and
 * opens CourseActivity with that KindEntity passed as the parcelable "extra".
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.KindEntity;
import com.drametor.edutohomeapp.ui.activity.course.CourseActivity;
import com.drametor.edutohomeapp.ui.activity.home.MoreActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class CourseTypeAdapter extends BaseQuickAdapter<KindEntity, BaseViewHolder> {
    public CourseTypeAdapter() {
        super(R.layout.adapter_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, KindEntity kindEntity) {
        ImageView ivType = helper.getView(R.id.iv_type);
        // Layout position 7 is the eighth cell. Its own KindEntity is ignored, and the icon and
        // label come from app resources.
        if (helper.getLayoutPosition() == 7) {
            ivType.setImageResource(R.mipmap.ic_course_gdfl);
            helper.setText(R.id.tv_type_name, "更多分类");
        } else {
            GlideUtils.loadCircle(mContext, ivType, kindEntity.getPic());
            helper.setText(R.id.tv_type_name, kindEntity.getTypeName());
        }

        helper.itemView.setOnClickListener(v -> {
            // The position is read again at click time, so the choice matches where the cell is
            // when tapped.
            if (helper.getLayoutPosition() == 7) {
                UIUtils.jumpToPage(MoreActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", kindEntity);
                UIUtils.jumpToPage(CourseActivity.class, bundle);
            }

        });
    }
}
