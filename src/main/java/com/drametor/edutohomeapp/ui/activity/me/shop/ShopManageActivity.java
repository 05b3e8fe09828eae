/*
 * Shows the shop management screen: sets its title and layout and loads no data in initData.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;

public class ShopManageActivity extends BaseActivity {
    @Override
    public void initView() {
        setTitle("店铺管理");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_manage_shop;
    }
}
