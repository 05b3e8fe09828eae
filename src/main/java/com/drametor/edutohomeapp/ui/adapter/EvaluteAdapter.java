/*
 * Binds each Evalute to a review row with the reviewer's avatar and nickname, the review time, a
 * star rating, the text and a grid of attached pictures.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Evalute;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyGridView;

public class EvaluteAdapter extends BaseQuickAdapter<Evalute, BaseViewHolder> {
    public EvaluteAdapter() {
        super(R.layout.adapter_evalute);
    }


    @Override
    protected void convert(BaseViewHolder helper, Evalute evalute) {
        ImageView iv_evalute_head = helper.getView(R.id.iv_evalute_head);
        //头像
        GlideUtils.loadCircle(mContext, iv_evalute_head, evalute.getUser().getHeadImg());
        helper.setText(R.id.tv_evalute_username, evalute.getUser().getNickName());
        helper.setText(R.id.tv_evalute_time, TimeUtils.getYYMMDDHHMM(evalute.getCreateTime()));
        //评价的内容
        helper.setText(R.id.tv_evalute_content, evalute.getContent());
        //评价的图片
        MyGridView gv_evalute_image = helper.getView(R.id.gv_evalute_image);
        // The star count comes from getZongNum.
        helper.setRating(R.id.rt_star, evalute.getZongNum());
        // UIUtils turns the image field into a list of entries for the grid. A new ImageAdapter is
        // made on each bind, so the grid always matches the current review.
        gv_evalute_image.setAdapter(new ImageAdapter(UIUtils.getListStringSplitValue(evalute.getImg()), mContext));
    }
}
