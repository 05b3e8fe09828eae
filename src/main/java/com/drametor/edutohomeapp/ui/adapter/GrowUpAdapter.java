/*
 * Lists growth records grouped by date. Each GrowUpYear row shows its year and month-day and holds
 * a nested ListView. That ListView is filled by a new GrowLogAdapter, which gets this adapter's
 * child so that taps can pass the child's id along.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.bean.growup.GrowUpYear;

public class GrowUpAdapter extends BaseQuickAdapter<GrowUpYear, BaseViewHolder> {

    /**
     * Passed to each nested GrowLogAdapter when the row is bound, so set it before data arrives.
     */
    private Child child;


    public Child getChild() {
        return child;
    }

    public void setChild(Child child) {
        this.child = child;
    }

    public GrowUpAdapter() {
        super(R.layout.adapter_growup);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowUpYear growUp) {
        // setGone's second argument means visible, so the year label shows only on the first row.
        helper.setGone(R.id.tv_year, helper.getLayoutPosition() == 0);
        helper.setText(R.id.tv_year, growUp.getYear() + "");
        helper.setText(R.id.tv_month_day, growUp.getMonth());
        ListView lv_grow = helper.getView(R.id.lv_grow);

        // A new nested adapter is made for each bind, sharing the same child reference.
        GrowLogAdapter growLogAdapter = new GrowLogAdapter(growUp.getList(), mContext);
        growLogAdapter.setChild(child);

        lv_grow.setAdapter(growLogAdapter);

        growLogAdapter.notifyDataSetChanged();
    }
}
