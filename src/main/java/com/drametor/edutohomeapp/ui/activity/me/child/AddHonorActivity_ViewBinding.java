/*
 * Butter Knife binding for the honor screen. It looks up the name field, the date row and the add
 * button in a root view, stores them in the activity's fields, and sends clicks on the two
 * clickable views to onViewClicked. Those two views are also kept here so unbind can detach their
 * listeners. unbind clears every binding and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class AddHonorActivity_ViewBinding implements Unbinder {
  private AddHonorActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after the activity's field is nulled.
   */
  private View view2131231560;

  private View view2131231306;

  public AddHonorActivity_ViewBinding(AddHonorActivity target) {
    // This form binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddHonorActivity_ViewBinding(final AddHonorActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the quoted text names the
    // field in the error.
    target.etHonorName = Utils.findRequiredViewAsType(source, R.id.et_honor_name, "field 'etHonorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", MyItemTextView.class);
    view2131231560 = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a quick
    // double tap on add is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_honor, "field 'tvAddHonor' and method 'onViewClicked'");
    target.tvAddHonor = Utils.castView(view, R.id.tv_add_honor, "field 'tvAddHonor'", TextView.class);
    view2131231306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddHonorActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHonorName = null;
    target.tvTime = null;
    target.tvAddHonor = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
    view2131231306.setOnClickListener(null);
    view2131231306 = null;
  }
}
