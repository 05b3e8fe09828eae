/*
 * Binds BaseList to FinanceEntity items and adds no members of its own.
 */
package com.drametor.edutohomeapp.bean.balance;

import com.drametor.edutohomeapp.base.BaseList;

    public class FinanceResponse extends BaseList<FinanceEntity>{
    }
