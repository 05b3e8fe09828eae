/*
 * Lists map search results (PoiItem) and marks one row as chosen by showing a checked box on it.
 * selectPosition holds that row. setList resets it to the first row, and a row tap moves it,
 * redraws every row and then tells the listener, if one is set, which position was tapped.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;

import java.util.List;

public class AddresssAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public AddresssAdapter() {
        super(R.layout.adapter_address_s);
    }

    private int selectPosition = 0;

    public void setList(List<PoiItem> data) {
        // Assigns the given list as the adapter data and starts the selection again at row 0.
        mData = data;
        selectPosition = 0;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        if (helper.getLayoutPosition() == selectPosition) {
            helper.setVisible(R.id.cb_address, true);
            helper.setChecked(R.id.cb_address, true);
        } else {
            helper.setVisible(R.id.cb_address, false);
        }
        helper.setText(R.id.tv_address_name, item.getTitle());
        // The address line joins province, city, district and snippet with no separator.
        helper.setText(R.id.tv_address_address, item.getProvinceName()+item.getCityName()+item.getAdName()+item.getSnippet());
        helper.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row was bound, so it matches
            // the row's current place.
            int layoutPosition = helper.getLayoutPosition();
            setSelectPosition(layoutPosition);
            if (mOnItemClickLisenter != null) {
                mOnItemClickLisenter.onItemClick(layoutPosition);
            }
        });
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter mOnItemClickLisenter) {
        this.mOnItemClickLisenter = mOnItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }
}
