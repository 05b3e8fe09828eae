/*
 * Shows one VIP service passed in as the "extra" parcelable, using its title as the screen title
 * and its content as the body text; it loads nothing from the network.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import android.widget.TextView;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.ServiceVip;

import butterknife.BindView;

public class VipContentActivity extends BaseActivity {

    ServiceVip vip;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    public void initView() {
        vip = getIntent().getParcelableExtra("extra");
        setTitle(vip.getTitle());
        tvContent.setText(vip.getContent());

    }

    @Override
    public void initData() {


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_service_vip;
    }

}
