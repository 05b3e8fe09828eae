/*
 * Shows finance records as a description, a time, and a signed, colour-coded amount.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.balance.FinanceEntity;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class FinanceAdapter extends BaseQuickAdapter<FinanceEntity, BaseViewHolder> {

    public FinanceAdapter() {
        super(R.layout.adapter_finance);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceEntity financeEntity) {
        helper.setText(R.id.tv_name, financeEntity.getLog());
        helper.setText(R.id.tv_time, TimeUtils.getYYMMDDHHMM(financeEntity.getCreateTime()));
        // isAdd 0 gives a "-" prefix and black text; any other value, for example 1, gives "+" in
        // red before the getMoneys text.
        helper.setText(R.id.tv_money, (financeEntity.getIsAdd() == 0 ? "-" : "+") + UIUtils.getMoneys(financeEntity.getMoney()));
        helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, (financeEntity.getIsAdd() == 0 ? R.color.black : R.color.red)));

    }
}
