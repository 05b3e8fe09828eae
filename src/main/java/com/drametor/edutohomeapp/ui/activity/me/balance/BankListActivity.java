/*
 * Lists the bank cards of the kind given by the "type" extra and lets the user add, delete or pick
 * one. Each change reloads the list with bankList(type) under request code 1001: after
 * BindBankActivity returns RESULT_OK for request 1003, after a delete (1002) succeeds, and from
 * the delete dialog's left button. Deletion starts from a DelBankEvent and picking from a BankBean
 * event. Picking returns the card to the caller as the "extra" result and closes the screen.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.base.BaseActivity;
import com.drametor.edutohomeapp.bean.balance.BankBean;
import com.drametor.edutohomeapp.bean.balance.BankResponse;
import com.drametor.edutohomeapp.event.DelBankEvent;
import com.drametor.edutohomeapp.network.HttpCent;
import com.drametor.edutohomeapp.ui.adapter.BankAdapter;
import com.drametor.edutohomeapp.utils.RefreshUtils;
import com.drametor.edutohomeapp.widget.ConfirmDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BankListActivity extends BaseActivity {

    RecyclerView lvBank;
    BankAdapter bankAdapter;
    private int type = 0;

    @Override
    public void initView() {
        // 0 when the caller sends no type; the same value goes to the list, add and delete calls
        // so they all address one kind of card.
        type = getIntent().getIntExtra("type", 0);
        RefreshUtils.initList(lvBank, 1);
        setTitle("选择银行卡");
        showRightText("添加", view -> {
            Intent intent = new Intent(this, BindBankActivity.class);
            intent.putExtra("type", type);
            // Request code 1003 is matched in onActivityResult to reload the list once a card has
            // been added.
            startActivityForResult(intent, 1003);
        });
        bankAdapter = new BankAdapter();
        lvBank.setAdapter(bankAdapter);
        callBack(HttpCent.bankList(type), false, false, 1001);
        useEvent();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1003) {
                callBack(HttpCent.bankList(type), false, false, 1001);
            }
        }

    }

    @Subscribe
    public void onEvent(DelBankEvent event) {

        // The listeners go left then right: the left one reloads the list and sets the adapter's
        // recover flag, the right one sends the delete for the event's id.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认删除该银行卡吗？", "取消", "确定", dialog -> {
            callBack(HttpCent.bankList(type), false, false, 1001);
            if (bankAdapter != null) {
                bankAdapter.setRecover(true);
                bankAdapter.notifyDataSetChanged();
            }
        }, dialog -> callBack(HttpCent.bankDelete(event.getId(), type), 1002));

    }

    @Subscribe
    public void onEvent(BankBean bankBean) {
        Intent intent = getIntent();
        // Reuses the intent that started this screen as the result, so its extras, such as type,
        // go back along with the chosen card.
        intent.putExtra("extra", bankBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSucess(Object response, int requestCode) {
        super.onSucess(response, requestCode);

        if (requestCode == 1001) {

            BankResponse bankResponse = JSONObject.parseObject(response.toString(), BankResponse.class);
            List<BankBean> bankBeans = bankResponse.getRecords();
            bankAdapter.setNewData(bankBeans);
            // noEmpty is given the adapter and list after every load, including one with no
            // records.
            RefreshUtils.noEmpty(bankAdapter, lvBank);
        } else if (requestCode == 1002) {
            callBack(HttpCent.bankList(type), false, false, 1001);
        }
    }

    @Override
    public void onError(Object response, int requestCode) {
        super.onError(response, requestCode);
        // A failed delete triggers no reload, so noEmpty is run on the list already shown.
        if (requestCode == 1002) {
            RefreshUtils.noEmpty(bankAdapter, lvBank);
        }
    }
}
