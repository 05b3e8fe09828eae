/*
 * Finds the hobby RecyclerView under a source view and assigns it to HobbyActivity.lvHobby; unbind
 * nulls that field and throws if called a second time. No click listeners are set because the
 * activity binds none.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class HobbyActivity_ViewBinding implements Unbinder {
  private HobbyActivity target;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    // The decor view is the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target, View source) {
    this.target = target;

    target.lvHobby = Utils.findRequiredViewAsType(source, R.id.lv_hobby, "field 'lvHobby'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHobby = null;
  }
}
