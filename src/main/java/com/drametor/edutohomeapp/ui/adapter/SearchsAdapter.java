/*
 * Lists AMap Tip search suggestions in adapter_search_address rows. Each row shows the tip's name
 * and its district followed by its address. A row click hands the Tip to the listener registered
 * through setOnItemClickLisenter.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;

import java.util.List;

public class SearchsAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    private List<Tip> mList;

    private String userInput = "";

    private int selectPosition = -1;

    public SearchsAdapter() {
        super(R.layout.adapter_search_address);
    }

    /**
     * Optional listener; until it is set, row clicks are ignored.
     */
    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter mOnItemClickLisenter) {
        this.mOnItemClickLisenter = mOnItemClickLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        TextView tvName = helper.getView(R.id.tv_address_name);

        tvName.setText(item.getName());
        // Joined with no separator, so district D and address A show as "DA".
        helper.setText(R.id.tv_address_address, item.getDistrict() + item.getAddress());

        helper.itemView.setOnClickListener(v -> {
            // The null check lets rows be clicked safely before a listener is registered.
            if (mOnItemClickLisenter != null) mOnItemClickLisenter.onItemClick(item);
        });

    }

    /**
     * Implemented by the hosting screen to receive the chosen suggestion.
     */
    public interface OnItemClickLisenter {
        void onItemClick(Tip tip);
    }

}
