/*
 * Fills one adapter_score row per ScoreLogBean with the log text, the creation time formatted by
 * TimeUtils.getYYMMDDHHMM, and the points with a plus or minus sign.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.ScoreLogBean;
import com.drametor.edutohomeapp.utils.TimeUtils;

import java.text.NumberFormat;

public class ScoreAdapter extends BaseQuickAdapter<ScoreLogBean, BaseViewHolder> {

    public ScoreAdapter() {
        super(R.layout.adapter_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreLogBean item) {
        helper.setText(R.id.tv_name, item.getLog());
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(item.getCreateTime()));
        // isAdd equal to 1 gives "+" and every other value gives "-". The points are formatted
        // with the default-locale NumberFormat, so 1500 shows as "+1,500" in an English locale.
        helper.setText(R.id.tv_score, (item.getIsAdd() == 1 ? "+" : "-") + NumberFormat.getInstance().format(item.getIntegral()));
    }
}
