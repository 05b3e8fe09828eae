/*
 * Binds ParticularsActivity's record list, its refresh layout and the time text with Butter Knife,
 * looking each view up under the given root or, by default, the activity's decor view. No click
 * listeners are set, so unbind only clears the three fields and the target, and it throws if it
 * has already run.
 */
package com.drametor.edutohomeapp.ui.activity.me.balance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class ParticularsActivity_ViewBinding implements Unbinder {
  private ParticularsActivity target;

  public ParticularsActivity_ViewBinding(ParticularsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParticularsActivity_ViewBinding(ParticularsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of another type.
    target.lvParticulars = Utils.findRequiredViewAsType(source, R.id.lv_particulars, "field 'lvParticulars'", RecyclerView.class);
    target.swipeParticulars = Utils.findRequiredViewAsType(source, R.id.swipe_particulars, "field 'swipeParticulars'", MySmartRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvParticulars = null;
    target.swipeParticulars = null;
    target.tvTime = null;
  }
}
