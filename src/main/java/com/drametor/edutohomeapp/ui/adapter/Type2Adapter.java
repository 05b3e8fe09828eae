/*
 * Shows each kind as a checkbox whose text and checked state both come from the entity.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.KindEntity;

public class Type2Adapter extends BaseQuickAdapter<KindEntity, BaseViewHolder> {
    public Type2Adapter() {
        super(R.layout.adapter_type2);
    }

    @Override
    protected void convert(BaseViewHolder holder, KindEntity kindBean) {
        holder.setText(R.id.cb_type, kindBean.getTypeName());
        // The check state is set on every bind, so a recycled checkbox takes the bean's value
        // instead of the previous row's.
        holder.setChecked(R.id.cb_type, kindBean.isCheck());
    }
}
