/*
 * Looks up the CircleFragment's views by id in the inflated layout and assigns them to its
 * package-level fields. It also routes taps on the publish button to the fragment's onClick
 * through a debouncing listener. unbind clears those fields and the listener, and may be called
 * only once.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  /**
   * Kept so that unbind can remove the click listener from the publish button.
   */
  private View viewIvPublish;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, naming the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onClick'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lvCircle = Utils.findRequiredViewAsType(source, R.id.lv_circle, "field 'lvCircle'", RecyclerView.class);
    target.swipeCircle = Utils.findRequiredViewAsType(source, R.id.swipe_circle, "field 'swipeCircle'", MySmartRefreshLayout.class);
    target.rlCirlce = Utils.findRequiredViewAsType(source, R.id.rl_cirlce, "field 'rlCirlce'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPublish = null;
    target.lvCircle = null;
    target.swipeCircle = null;
    target.rlCirlce = null;

    // The listener holds the fragment, so removing it stops the view from keeping the fragment
    // reachable after unbind.
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
  }
}
