/*
 * Binds TimeActivity's clear icon, both wheels and both labels to its fields, and routes clicks on
 * the icon to onViewClicked through a debouncing listener. Views come from the window's decor view
 * unless a root is passed in. unbind clears every field, detaches the click listener and throws if
 * called a second time.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.LoopView.LoopView;

public class TimeActivity_ViewBinding implements Unbinder {
  private TimeActivity target;

  /**
   * Holds the clear icon so unbind can still reach it after the activity's fields are set to null.
   */
  private View view2131230940;

  public TimeActivity_ViewBinding(TimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeActivity_ViewBinding(final TimeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, so a missing view reports both
    // names.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvYear = Utils.findRequiredViewAsType(source, R.id.lv_year, "field 'lvYear'", LoopView.class);
    target.lvMonth = Utils.findRequiredViewAsType(source, R.id.lv_month, "field 'lvMonth'", LoopView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.lvYear = null;
    target.lvMonth = null;
    target.tvYear = null;
    target.tvMonth = null;

    // The listener captures the activity, so removing it drops the view's last reference to the
    // unbound activity and stops further clicks from reaching onViewClicked.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
