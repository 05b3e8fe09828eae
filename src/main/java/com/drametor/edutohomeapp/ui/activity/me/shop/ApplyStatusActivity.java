/*
 * Shows the review state of a shop application passed in as the "extra" Parcelable. Status 0 shows
 * a waiting message and hides the button. Status 2 shows a refusal and relabels the button for
 * resubmission. Tapping the button opens ShopApplyActivity with the same application.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.shop.ShopApply;
import com.drametor.edutohomeapp.utils.UIUtils;

public class ApplyStatusActivity extends BaseActivity {
    ImageView ivStatus;
    TextView tvStatusName;
    TextView tvStatusContent;
    Button btnPostGoods;
    private ShopApply shopApply;

    @Override
    protected int getLayout() {
        return R.layout.activity_status;
    }

    @Override
    public void initView() {
        shopApply = getIntent().getParcelableExtra("extra");
        // Does nothing without an application; otherwise it forwards the application under
        // "extra".
        btnPostGoods.setOnClickListener(v -> {
            if (shopApply == null)
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", shopApply);
            UIUtils.jumpToPage(ShopApplyActivity.class, bundle);
        });
        // Called on the extra directly, so the starting intent must carry a ShopApply.
        stateShow(shopApply.getStatus());

    }

    /**
     * Status values other than 0 and 2 change nothing, leaving the layout's defaults in place.
     */
    private void stateShow(int status) {
//0 待审核；2 已拒绝
        if (status == 0) {
            setTitle("等待审核");
            ivStatus.setImageResource(R.mipmap.ic_status_wait);
            tvStatusName.setText("信息提交中");
            tvStatusContent.setText("您的信息正在审核中，请耐心等待");
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            btnPostGoods.setVisibility(View.INVISIBLE);
        } else if (status == 2) {
            setTitle("审核未通过");
            ivStatus.setImageResource(R.mipmap.ic_status_refued);
            tvStatusName.setText("您的认证信息未通过");
            btnPostGoods.setText("重新认证");
        }
    }

    @Override
    public void initData() {

    }
}
