/*
 * Binds a membership card row with its name, price line and per-month price, and marks the
 * selected card with a different background.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.Vip;
import com.drametor.edutohomeapp.utils.UIUtils;

public class VipAdapter extends BaseQuickAdapter<Vip, BaseViewHolder> {
    public VipAdapter() {
        super(R.layout.adapter_vip);
    }

    @Override
    protected void convert(BaseViewHolder holder, Vip vip) {
        holder.setText(R.id.tv_card_name, String.format("%s个月%s", vip.getMonth(), vip.getTitle()));
        holder.setText(R.id.tv_card_intro, String.format("原价%s元，特价%s", vip.getOldPrice(), vip.getPrice()));
        // The price is parsed to a double before dividing, so the division is not integer
        // division: price 120 over 12 months gives 10.0, which is formatted by getMoneys.
        holder.setText(R.id.tv_single_price, UIUtils.getMoneys(Double.valueOf(vip.getPrice()) / vip.getMonth()));

        // Reset on every bind, so only the card whose bean is checked shows the stoken_blue_5
        // background.
        holder.setBackgroundRes(R.id.cardView,vip.isCheck()? R.drawable.stoken_blue_5:R.drawable.shape_white_5);
    }
}
