/*
 * Looks up the two image views of a big-photo grid holder by id when the binding is built, and
 * sets them back to null on unbind. The holder is kept so unbind can reach it, and unbind drops
 * that reference first, so it works once per binding.
 */
package com.drametor.edutohomeapp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class AddBigPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddBigPhotoAdapter.ViewHolder target;

  @UiThread
  public AddBigPhotoAdapter$ViewHolder_ViewBinding(AddBigPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBigPhotoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
  }
}
