/*
 * Shows saved bank cards in swipeable rows with a masked card number. Tapping the swipe menu's
 * delete button posts a DelBankEvent with the card id on the default EventBus. Tapping the row
 * posts the BankBean itself, so subscribers of each type get the matching action.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.bean.balance.BankBean;
import com.drametor.edutohomeapp.event.DelBankEvent;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    /**
     * When set, each bind smoothly closes the row's swipe menu.
     */
    private boolean recover = false;

    public BankAdapter() {
        super(R.layout.adapter_bank);
    }

    public boolean isRecover() {
        return recover;
    }

    public void setRecover(boolean recover) {
        this.recover = recover;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.tv_bind_type, item.getName());
        String cardNo = item.getAccountNumber();
        // Numbers of eight or more characters keep their first and last four: 6222020012345678
        // becomes 6222 **** **** 5678. Shorter numbers show unmasked.
        helper.setText(R.id.tv_bank_no, cardNo.length() >= 8 ? cardNo.substring(0, 4) + " ****" + " ****" + " " + cardNo.substring(cardNo.length() - 4, cardNo.length()) : cardNo);
        SwipeMenuLayout swipe = helper.getView(R.id.swipe);
        if (recover) {
            swipe.smoothClose();
        }
        helper.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全局广播
                EventBus.getDefault().post(new DelBankEvent(item.getId()));
            }
        });

        helper.setOnClickListener(R.id.ll_bank, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全局广播

                EventBus.getDefault().post(item);
            }
        });
    }
}
