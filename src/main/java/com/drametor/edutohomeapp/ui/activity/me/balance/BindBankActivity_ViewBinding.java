/*
 * Binds BindBankActivity's three input fields and the submit view by id, and routes clicks on the
 * submit view to the no-argument onViewClicked. The submit view is also kept in viewBindBank so
 * unbind can detach its listener after nulling the four activity fields. A second unbind throws
 * because target has already been set to null.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class BindBankActivity_ViewBinding implements Unbinder {
  private BindBankActivity target;

  private View viewBindBank;

  public BindBankActivity_ViewBinding(BindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    this.target = target;

    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bind_bank, "field 'btnBindBank' and method 'onViewClicked'");
    target.btnBindBank = Utils.castView(view, R.id.btn_bind_bank, "field 'btnBindBank'", TextView.class);
    viewBindBank = view;
    // Debounced, so a rapid second tap does not submit the form again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccountName = null;
    target.etBankName = null;
    target.etBankNo = null;
    target.btnBindBank = null;

    viewBindBank.setOnClickListener(null);
    viewBindBank = null;
  }
}
