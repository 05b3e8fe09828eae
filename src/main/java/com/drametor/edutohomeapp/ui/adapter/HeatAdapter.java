/*
 * Binds each HeatBean to one adapter_heat row: the creation time formatted by TimeUtils, the
 * temperature with a Celsius suffix, and the exception and outing columns, each showing its
 * description only when its flag equals 1. Tapping a row passes the whole bean as a Parcelable
 * under "extra" to HeatInfoActivity.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.HeatBean;
import com.drametor.edutohomeapp.ui.activity.home.HeatInfoActivity;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class HeatAdapter extends BaseQuickAdapter<HeatBean, BaseViewHolder> {

    public HeatAdapter() {
        super(R.layout.adapter_heat);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeatBean item) {
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(item.getCreateTime()));
        helper.setText(R.id.tv_heat, String.format("%s℃",item.getTemperature()));
        // Only getIsNo equal to 1 selects R.color.reds; any other value, 0 included, colors the
        // temperature green.
        helper.setTextColor(R.id.tv_heat, ContextCompat.getColor(mContext,item.getIsNo()==1?R.color.reds:R.color.green));
        helper.setText(R.id.tv_exception, item.getIsYc() == 1 ? item.getYcDesc() : "否");
        helper.setText(R.id.tv_out, item.getIsWc()==1?item.getWcDesc():"否");
        helper.itemView.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra",item);
            UIUtils.jumpToPage(HeatInfoActivity.class,bundle);
        });
    }
}
