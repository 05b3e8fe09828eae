/*
 * Fills one adapter_service_vip tile per ServiceVip with a round icon and a title. The tile is
 * sized in code so four fit across the screen. A click opens VipContentActivity through
 * UIUtils.jumpToPage and passes the whole item in a Bundle under "extra".
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.ServiceVip;
import com.drametor.edutohomeapp.ui.activity.me.vip.VipContentActivity;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

public class ServiceVipAdapter extends BaseQuickAdapter<ServiceVip, BaseViewHolder> {

    public ServiceVipAdapter() {
        super(R.layout.adapter_service_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceVip item) {
        LinearLayout llVip = helper.getView(R.id.ll_vip);
        // New LayoutParams are made on every bind, replacing the ll_vip parameters from the layout
        // file; the MATCH_PARENT values are overwritten next.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A quarter of the screen width in pixels, using integer division; a 1080 px screen gives
        // 270 px tiles.
        layoutParams.width = ScreenUtils.getScreenWidth() / 4;
        // The fixed height of 100 dp is converted to pixels for the current density.
        layoutParams.height = SizeUtils.dp2px(100);
        llVip.setLayoutParams(layoutParams);

        ImageView ivService = helper.getView(R.id.iv_service_vip);
        GlideUtils.loadCircle(mContext, ivService, item.getIcon());
        helper.setText(R.id.tv_service_name, item.getTitle());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The item goes into the Bundle as a Parcelable, so the opened page receives its
                // own copy of this ServiceVip.
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(VipContentActivity.class, bundle);
            }
        });

    }


}
