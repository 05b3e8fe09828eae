/*
 * Butter Knife binder for SearchsCityActivity. The constructor finds the search box, the list and
 * the search bar by id, stores them in the activity's fields and routes clicks on the back icon to
 * onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package com.drametor.edutohomeapp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class SearchsCityActivity_ViewBinding implements Unbinder {
  private SearchsCityActivity target;

  private View view7f0800d4;

  public SearchsCityActivity_ViewBinding(SearchsCityActivity target) {
    // With no source view given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchsCityActivity_ViewBinding(final SearchsCityActivity target, View source) {
    this.target = target;

    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.edit_search_address, "field 'etAddress'", EditText.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The back view is kept in a field only so unbind can remove its click listener.
    view7f0800d4 = view;
    // The debouncing listener ignores a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchsCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.etAddress = null;
    target.lvAddress = null;
    target.llSearch = null;

    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
  }
}
