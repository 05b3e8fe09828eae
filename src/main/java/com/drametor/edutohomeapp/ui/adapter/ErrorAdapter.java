/*
 * Shows wrong-answer records with a one-character subject badge, the class name, the formatted
 * creation time and the answer image. Tapping the image opens BigImagePagerActivity on that single
 * picture.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.work.Error;
import com.drametor.edutohomeapp.ui.activity.circle.BigImagePagerActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.ArrayList;

public class ErrorAdapter extends BaseQuickAdapter<Error, BaseViewHolder> {
    public ErrorAdapter() {
        super(R.layout.adapter_error);
    }

    @Override
    protected void convert(BaseViewHolder helper, Error item) {
        // Only the first character of the teacher type name is shown; for example, "数学" becomes
        // "数".
        helper.setText(R.id.tv_kind, item.getTeacherType().getTypeName().substring(0, 1));
        helper.setText(R.id.tv_grade, item.getaClass().getClassName());
        // The creation time is formatted by TimeUtils.getYYMMDDHHMM.
        helper.setText(R.id.tv_error_time, TimeUtils.getYYMMDDHHMM(item.getCreateTime()));

        ImageView iv_error_img = helper.getView(R.id.iv_error_img);
        GlideUtils.load(mContext, iv_error_img, item.getImg());

        iv_error_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The pager receives a one-element list, so position 0 is the only valid starting
                // index.
                Bundle bundle = new Bundle();
                ArrayList<String> imgurls = new ArrayList<>();
                imgurls.add(item.getImg());
                bundle.putStringArrayList("imgurls", imgurls);
                bundle.putInt("position", 0);
                UIUtils.jumpToPage(BigImagePagerActivity.class, bundle);
            }
        });
    }
}
