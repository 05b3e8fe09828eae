/*
 * ButterKnife view binding for HobbyTagAdapter.HobbyViewHolder: the constructor finds
 * R.id.tv_hobby in the row view and stores it in tvHobby, and unbind clears that field again.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class HobbyTagAdapter$HobbyViewHolder_ViewBinding implements Unbinder {
  private HobbyTagAdapter.HobbyViewHolder target;

  @UiThread
  public HobbyTagAdapter$HobbyViewHolder_ViewBinding(HobbyTagAdapter.HobbyViewHolder target,
      View source) {
    this.target = target;

    target.tvHobby = Utils.findRequiredViewAsType(source, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyTagAdapter.HobbyViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHobby = null;
  }
}
