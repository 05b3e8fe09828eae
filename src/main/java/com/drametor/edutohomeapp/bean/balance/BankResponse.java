package com.drametor.edutohomeapp.bean.balance;

import com.drametor.edutohomeapp.base.BaseList;

/**
 * A page of BankBean in the BaseList wrapper.
 */
public class BankResponse extends BaseList<BankBean> {
}
