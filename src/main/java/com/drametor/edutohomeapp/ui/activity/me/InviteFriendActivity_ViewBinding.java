/*
 * Looks up InviteFriendActivity's back, count, code and invite views and its copy view in a root
 * view, and stores four of them in the activity's fields. Taps on back, copy, code and invite all
 * go to one onViewClicked(View), which receives the tapped view. unbind clears the fields and
 * listeners once; a second call throws.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Binds InviteFriendActivity's views (written by hand: the screen has no annotations), and sends
 * taps on back, copy, the code and invite to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View icBackView;

  /**
   * Copy has no field in the activity, so this reference is what lets unbind remove its listener.
   */
  private View tvCopyView;

  private View tvInviteCodeView;

  private View tvInviteFriendView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException with the quoted description when the id is
    // missing from the layout, and fail on a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invite count gets no listener, so it has no held view to release in unbind.
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code text is tappable as well as copy; both reach the same handler, which tells them
    // apart through p0.
    view = Utils.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode' and method 'onViewClicked'");
    target.tvInviteCode = Utils.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    tvInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'tvInviteFriend' and method 'onViewClicked'");
    target.tvInviteFriend = Utils.castView(view, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
    tvInviteFriendView = view;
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
    InviteFriendActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.tvInviteNum = null;
    target.tvInviteCode = null;
    target.tvInviteFriend = null;

    // Each of the four listeners is removed through the views kept here, since copy has no
    // activity field to reach it by.
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvInviteCodeView.setOnClickListener(null);
    tvInviteCodeView = null;
    tvInviteFriendView.setOnClickListener(null);
    tvInviteFriendView = null;
  }
}
