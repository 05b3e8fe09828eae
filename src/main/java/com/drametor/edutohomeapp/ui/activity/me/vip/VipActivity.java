/*
 * Shows a child's VIP status and lets the user pick a membership card and open it. initView reads
 * the child from the "extra" parcelable and fills the header, initData requests the card list and
 * the service list, and onSucess handles each reply by the request code it was sent with. Opening
 * a card creates a record on the server (1003), whose id goes with the chosen card to
 * VipPayActivity. A successful payment there returns RESULT_OK, which triggers a user reload
 * (1004) and then closes this screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.Auth;
import com.drametor.edutohomeapp.bean.ServiceVip;
import com.drametor.edutohomeapp.bean.Vip;
import com.drametor.edutohomeapp.bean.child.Child;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.ServiceVipAdapter;
import com.drametor.edutohomeapp.ui.adapter.VipAdapter;
import com.drametor.edutohomeapp.utils.GlideUtils;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.utils.TimeUtils;
import com.drametor.edutohomeapp.utils.UIUtils;

import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class VipActivity extends BaseActivity {

    @BindView(R.id.iv_vip_head)
    ImageView ivVipHead;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_content)
    TextView tvVipContent;
    @BindView(R.id.lv_vip)
    RecyclerView lvVip;
    @BindView(R.id.lv_service)
    RecyclerView lvService;
    @BindView(R.id.tv_open_vip)
    TextView tvOpenVip;
    VipAdapter vipAdapter;

    private Child child;
    /**
     * Card list from the last 1001 reply; the item click handler reads and changes it, so it stays
     * null until that reply arrives.
     */
    List<Vip> list;
    private Auth auth;
    /**
     * Currently selected card: set to the first sorted card on load and replaced on each item tap.
     * It is then used for the open request and passed on to the payment screen.
     */
    private Vip vip;

    @Override
    public void initView() {
        setTitle("会员中心");
        child = getIntent().getParcelableExtra("extra");
        RefreshUtils.initList(lvVip, 8, R.color.white);
        RefreshUtils.initListH(lvService);
        vipAdapter = new VipAdapter();
        lvVip.setAdapter(vipAdapter);

        GlideUtils.loadCircle(this, ivVipHead, child.getStudentImg());
        tvVipName.setText(child.getStudentName());

        // An isVip of 0 marks a non-member; any other value shows the days left, as computed by
        // TimeUtils.getDayTime from the VIP end time.
        if (child.getIsVip() == 0) {
            tvVipContent.setText("您还不是尊贵的VIP,开通后享更多权益");
        } else {
            tvVipContent.setText(String.format("您已经是尊贵的VIP,剩余%s天", TimeUtils.getDayTime(child.getVipEndTime())));
        }


        // Only non-members can open a card, so for members the button is disabled and shown grey.
        tvOpenVip.setEnabled(child.getIsVip() == 0);
        tvOpenVip.setBackgroundResource(child.getIsVip() == 0 ? R.drawable.shape_blue_22 : R.drawable.shape_grey_22);
        vipAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: for example, tapping position 2 of three cards clears items 0 and
            // 1 and checks item 2. The list is then resubmitted so the adapter redraws the checks.
            for (int i = 0; i < list.size(); i++) {
                if (i == position) {
                    list.get(i).setCheck(true);
                } else {
                    list.get(i).setCheck(false);
                }
            }
            vipAdapter.setNewData(list);
            vip = list.get(position);
        });
    }

    @Override
    public void initData() {


        callBack(HttpCent.getVipCardList(), true, false, 1001);
        callBack(HttpCent.getVipServiceList(), true, false,1002);
    }


    @Override
    public void onSucess(Object data, int requestCode) {
        super.onSucess(data, requestCode);
        switch (requestCode) {
            case 1001:
                list = JSONObject.parseArray(data.toString(), Vip.class);
                // The sort uses Vip's own ordering; the first card after sorting is preselected,
                // so a card is chosen even if the user taps none.
                Collections.sort(list);
                if (list.size() > 0) {
                    list.get(0).setCheck(true);
                    vip = list.get(0);
                }
                vipAdapter.setNewData(list);
                break;
            case 1002:
                List<ServiceVip> services = JSONObject.parseArray(data.toString(), ServiceVip.class);
                // The services list gets a fresh adapter on every load.
                ServiceVipAdapter serviceAdapter = new ServiceVipAdapter();
                lvService.setAdapter(serviceAdapter);
                serviceAdapter.setNewData(services);
                break;

            case 1003:
                Bundle bundle = new Bundle();
                // The 1003 reply is cast straight to int, so it must be a numeric id. That id and
                // the selected card go to VipPayActivity, started with request code 1001, which is
                // separate from the network code 1001 above.
                bundle.putInt("id", (int) data);
                bundle.putParcelable("extra", vip);
                UIUtils.jumpToPage(bundle, this, VipPayActivity.class, 1001);
                break;

            case 1004:
                // The 1004 reply comes from the user reload after payment and simply closes the
                // screen.
                finish();
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vip;
    }


    @OnClick(R.id.tv_open_vip)
    public void onViewClicked() {

        // Sends the selected card's id and the child's id; the reply arrives in onSucess as
        // request code 1003.
        callBack(HttpCent.createUserVipLog(vip.getId(), child.getId()), true, false, 1003);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from VipPayActivity triggers the user reload; any other result leaves
        // this screen as it is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            callBack(HttpCent.getUser(), false, false, 1004);
        }
    }
}
