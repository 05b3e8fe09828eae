/*
 * Shows a shop dashboard: its header, balance, daily and monthly sales and order counts, and
 * entries to the shop's management screens. The shop is fetched in initView (1001). onSucess keeps
 * both the whole response and its shop, saves the shop id through AuthManager and fills the views.
 * Entries that need the shop id or the balance return early until that response has arrived. An OK
 * result from the shop profile screen fetches the shop again.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.ShopBean;
import com.drametor.edutohomeapp.bean.ShopEntity;
import com.drametor.edutohomeapp.manage.AuthManager;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.activity.me.InviteFriendActivity;
import com.drametor.edutohomeapp.ui.activity.me.balance.ParticularsActivity;
import com.drametor.edutohomeapp.ui.activity.me.balance.WithdrawActivity;
import com.drametor.edutohomeapp.ui.fragment.dialog.CallDailogFragment;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.UIUtils;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class MainShopActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_shop_manage)
    MyItemTextView tvShopManage;
    @BindView(R.id.tv_course_manage)
    MyItemTextView tvCourseManage;
    @BindView(R.id.tv_order_manage)
    MyItemTextView tvOrderManage;
    @BindView(R.id.tv_invite_manage)
    MyItemTextView tvInviteManage;
    @BindView(R.id.tv_account_money)
    TextView tvAccountMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_day_business)
    TextView tvDayBusiness;
    @BindView(R.id.tv_month_business)
    TextView tvMonthBusiness;
    @BindView(R.id.tv_day_order)
    TextView tvDayOrder;
    @BindView(R.id.tv_month_order)
    TextView tvMonthOrder;
    @BindView(R.id.tv_service_manage)
    MyItemTextView tvServiceManage;
    @BindView(R.id.tv_note_manage)
    MyItemTextView tvNoteManage;

    /**
     * Whole dashboard response with sales figures and counts; null until the first 1001 success,
     * which the withdraw entry checks for.
     */
    ShopEntity shopEntity;
    /**
     * Shop part of shopEntity and null until it loads; the entries that pass the shop id or the
     * shop itself do nothing while it is null.
     */
    ShopBean shopBean;


    @Override
    public void initView() {
        hideTitle();
        UIUtils.initBar(this, toolbar);

        // Fetched once here; after that the shop is fetched again only through onActivityResult.
        callBack(HttpCent.getShop(), true, false, 1001);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.rl_shop, R.id.tv_shop_manage, R.id.tv_course_manage, R.id.tv_order_manage
            , R.id.tv_invite_manage, R.id.tv_account_money, R.id.tv_withdraw, R.id.tv_service_manage, R.id.tv_note_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_shop:
                // The shop is passed under "extra" for editing; request code 1001 matches the
                // reload in onActivityResult.
                if (shopBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", shopBean);
                UIUtils.jumpToPage(bundle, this, ShopActivity.class, 1001);
                break;
            case R.id.tv_shop_manage:
                UIUtils.jumpToPage(ShopManageActivity.class);
                break;
            case R.id.tv_course_manage:
                if (shopBean == null) {
                    return;
                }
                // The course and order screens both read the shop id from the "id" key.
                bundle = new Bundle();
                bundle.putString("id", shopBean.getShopId());
                UIUtils.jumpToPage(CourseManageActivity.class, bundle);
                break;
            case R.id.tv_order_manage:
                if (shopBean == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("id", shopBean.getShopId());
                UIUtils.jumpToPage(OrderManageActivity.class, bundle);
                break;
            case R.id.tv_invite_manage:
                UIUtils.jumpToPage(InviteFriendActivity.class);
                break;
            case R.id.tv_account_money:
                if (shopBean == null) {
                    return;
                }
                bundle = new Bundle();
                // Unlike the screens above, the balance-details screen takes the shop id under
                // "extra".
                bundle.putString("extra", shopBean.getShopId());
                UIUtils.jumpToPage(ParticularsActivity.class, bundle);
                break;
            case R.id.tv_withdraw:
                if (shopEntity == null) {
                    return;
                }
                bundle = new Bundle();
                // WithdrawActivity gets type 2 and, under "extra", the balance from the last 1001
                // response.
                bundle.putInt("type", 2);
                bundle.putDouble("extra", shopEntity.getShop().getAccount());
                UIUtils.jumpToPage(WithdrawActivity.class, bundle);
                break;
            case R.id.tv_service_manage:
                // Creates and shows a new dialog on each tap.
                CallDailogFragment fragment = new CallDailogFragment();
                fragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_note_manage:
                UIUtils.jumpToPage(FeedBackActivity.class);
                break;
        }
    }

    @Override
    public void onSucess(Object content, int requestCode) {
        super.onSucess(content, requestCode);
        switch (requestCode) {
            case 1001:
                shopEntity = JSONObject.parseObject(content.toString(), ShopEntity.class);
                AuthManager.saveShopId(shopEntity.getShop().getShopId());
                shopBean = shopEntity.getShop();
                tvShopName.setText(shopBean.getShopName());
                tvShopAddress.setText(shopBean.getAddress());
                GlideUtils.load(this,ivShopLogo,shopBean.getHeadImg());
                showAccount(shopEntity);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from ShopActivity triggers a reload; cancelling keeps the data already
        // shown.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    callBack(HttpCent.getShop(), true, false, 1001);
                    break;
            }
        }
    }

    private void showAccount(ShopEntity entity) {
        // Amounts go through UIUtils.getMoneys, while the day and month order counts are shown as
        // plain numbers through string concatenation.
        tvAccountMoney.setText(UIUtils.getMoneys(entity.getShop().getAccount()));
        tvDayBusiness.setText(UIUtils.getMoneys(entity.getDayPrice()));
        tvMonthBusiness.setText(UIUtils.getMoneys(entity.getMonthPrice()));
        tvDayOrder.setText(entity.getDayCount() + "");
        tvMonthOrder.setText(entity.getMonthCount() + "");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_shop;
    }
}
