/*
 * Binds PersionActivity's head image, text fields, region row and save button with Butter Knife,
 * and routes clicks on the head image, region row and save button to onViewClicked. Each of those
 * three views is also kept here, so unbind can detach its listener. Every listener is Butter
 * Knife's DebouncingOnClickListener, which damps rapid repeated clicks. unbind clears every field
 * and listener and throws if it is called twice.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class PersionActivity_ViewBinding implements Unbinder {
  private PersionActivity target;

  private View ivUserHeadView;
  private View tvAreaView;
  private View tvUserSaveView;

  @UiThread
  public PersionActivity_ViewBinding(PersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersionActivity_ViewBinding(final PersionActivity target, View source) {
    this.target = target;

    View view;
    // The head image is found as a plain View first, so the same instance can be cast into the
    // field, get the click listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    // The region row must be a MyItemTextView; castView fails at once if the layout holds another
    // type.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MyItemTextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_user_save, "field 'tvUserSave' and method 'onViewClicked'");
    target.tvUserSave = Utils.castView(view, R.id.tv_user_save, "field 'tvUserSave'", TextView.class);
    tvUserSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.etNickName = null;
    target.etAge = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etWork = null;
    target.etSign = null;
    target.tvUserSave = null;

    // Removing the listeners ends their hold on the activity, which each one reaches through the
    // captured target.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvUserSaveView.setOnClickListener(null);
    tvUserSaveView = null;
  }
}
