/*
 * Shows each Honor as an adapter_honor row holding its name and its creation time formatted by
 * TimeUtils.getYYMM; the rows have no click handling.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.honor.Honor;
import com.drametor.edutohomeapp.utils.TimeUtils;

public class HonorAdapter extends BaseQuickAdapter<Honor, BaseViewHolder> {

    public HonorAdapter() {
        super(R.layout.adapter_honor);
    }

    @Override
    protected void convert(BaseViewHolder helper, Honor item) {
        helper.setText(R.id.tv_honor_name, item.getHonourName());
        helper.setText(R.id.tv_honor_time, TimeUtils.getYYMM(item.getCreateTime()));
    }
}
