/*
 * Binds VipContentActivity's content text view by id from the given source view, or from the
 * window's decor view by default, and clears it on unbind. Unbinding twice throws, since the first
 * call sets target to null.
 */
package com.drametor.edutohomeapp.ui.activity.me.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class VipContentActivity_ViewBinding implements Unbinder {
  private VipContentActivity target;

  @UiThread
  public VipContentActivity_ViewBinding(VipContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipContentActivity_ViewBinding(VipContentActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no tv_content or if that view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
