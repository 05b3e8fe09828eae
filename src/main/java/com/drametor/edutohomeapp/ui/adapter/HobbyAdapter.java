/*
 * Renders each HobbyEntity as a category row with its interest name as a heading and its
 * getTwoTypes children as tags in a FlowTagLayout, fed through a HobbyTagAdapter.
 */
package com.drametor.edutohomeapp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.HobbyEntity;
import com.drametor.edutohomeapp.widget.tag.FlowTagLayout;

public class HobbyAdapter extends BaseQuickAdapter<HobbyEntity, BaseViewHolder> {


    public HobbyAdapter() {
        super(R.layout.adapter_hobby);
    }

    @Override
    protected void convert(BaseViewHolder helper, HobbyEntity item) {
        helper.setText(R.id.tv_type_name, item.getInterestName());
        FlowTagLayout floTag = helper.getView(R.id.fl_lable);
        floTag.setTagCheckedMode(2);

        // A new tag adapter is built on every bind, so a recycled row never keeps the previous
        // item's tags, while check flags persist because they live on the child entities
        // themselves.
        HobbyTagAdapter adapter = new HobbyTagAdapter(item.getTwoTypes(), mContext);
        floTag.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
