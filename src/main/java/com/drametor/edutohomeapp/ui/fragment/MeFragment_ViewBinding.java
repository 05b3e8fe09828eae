/*
 * Connects MeFragment to its inflated layout: the constructor finds every required view in source,
 * casts it and stores it in the fragment's fields, and for the clickable ones also keeps a private
 * reference and attaches a debouncing listener that forwards the click to target.onViewClicked.
 * unbind reverses this by clearing the fragment's fields and detaching each listener. Create it
 * once after the layout exists and call unbind once when the view is torn down; a second unbind
 * throws. If any id is missing or has the wrong type, construction fails before the fragment can
 * use its views.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Binds MeFragment's @BindView fields and sends the clicks of its @OnClick ids to onViewClicked.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private MeFragment target;

  /**
   * These View references are held by the binding itself so that unbind can remove the listeners;
   * they mirror the fragment's fields for the clickable views.
   */
  private View ivUserHeadView;
  private View tvUserNameView;
  private View tvUserSigninView;
  private View llCollectView;
  private View llBalanceView;
  private View llScoreView;
  private View ivSettingView;
  private View ivChildHeadView;
  private View tvInviteFriendView;
  private View tvMeCourseView;
  private View tvChangeChildView;
  private View tvAddChildView;
  private View tvBusinessEnterView;
  private View tvSchoolWebView;
  private View ivNextView;
  private View tvCallCenterView;
  /**
   * iv_vip has no fragment field, so this is the only reference through which its listener can be
   * detached.
   */
  private View ivVipView;
  /**
   * Holds the view with id ll_child, which the fragment knows as llChilds.
   */
  private View llChildView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from lookup to cast, to the stored
    // reference and to the listener.
    View view;
    // Display-only views are found and cast in one call and get no listener.
    target.rlMeTop = Utils.findRequiredViewAsType(source, R.id.rl_me_top, "field 'rlMeTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    ivUserHeadView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after one click the others here are ignored until the main thread re-enables it on its next
    // pass; a double tap opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, so the fragment tells them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_signin, "field 'tvUserSignin' and method 'onViewClicked'");
    target.tvUserSignin = Utils.castView(view, R.id.tv_user_signin, "field 'tvUserSignin'", TextView.class);
    tvUserSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCollect, tvBalance and tvScore get no listener; taps on that area go to their enclosing
    // layouts.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onViewClicked'");
    target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    llScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is ll_child but the field is llChilds; the description strings use the field name, so
    // an error message names llChilds.
    view = Utils.findRequiredView(source, R.id.ll_child, "field 'llChilds' and method 'onViewClicked'");
    target.llChilds = Utils.castView(view, R.id.ll_child, "field 'llChilds'", LinearLayout.class);
    llChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_child_head, "field 'ivChildHead' and method 'onViewClicked'");
    target.ivChildHead = Utils.castView(view, R.id.iv_child_head, "field 'ivChildHead'", ImageView.class);
    ivChildHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Child name and grade are display-only; taps on the child area go to llChilds and
    // ivChildHead.
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.tvChildGrade = Utils.findRequiredViewAsType(source, R.id.tv_child_grade, "field 'tvChildGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_me_course, "field 'tvMeCourse' and method 'onViewClicked'");
    target.tvMeCourse = Utils.castView(view, R.id.tv_me_course, "field 'tvMeCourse'", TextView.class);
    tvMeCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_child, "field 'tvChangeChild' and method 'onViewClicked'");
    target.tvChangeChild = Utils.castView(view, R.id.tv_change_child, "field 'tvChangeChild'", TextView.class);
    tvChangeChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_child, "field 'tvAddChild' and method 'onViewClicked'");
    target.tvAddChild = Utils.castView(view, R.id.tv_add_child, "field 'tvAddChild'", TextView.class);
    tvAddChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_enter, "field 'tvBusinessEnter' and method 'onViewClicked'");
    target.tvBusinessEnter = Utils.castView(view, R.id.tv_business_enter, "field 'tvBusinessEnter'", TextView.class);
    tvBusinessEnterView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_school_web, "field 'tvSchoolWeb' and method 'onViewClicked'");
    target.tvSchoolWeb = Utils.castView(view, R.id.tv_school_web, "field 'tvSchoolWeb'", TextView.class);
    tvSchoolWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_center, "field 'tvCallCenter' and method 'onViewClicked'");
    target.tvCallCenter = Utils.castView(view, R.id.tv_call_center, "field 'tvCallCenter'", TextView.class);
    tvCallCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is bound here: there is no cast, and the description names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.iv_vip, "method 'onViewClicked'");
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Valid once after construction; the view references held here stay non-null until then, which
   * the setOnClickListener(null) calls below rely on.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that stops partway leaves the binding marked as
    // spent.
    this.target = null;

    // The fragment's fields are set to null so it keeps no views of a layout that is being
    // destroyed; ivVip has no field and so is not cleared here.
    target.rlMeTop = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserSignin = null;
    target.llCollect = null;
    target.tvCollect = null;
    target.llBalance = null;
    target.tvBalance = null;
    target.llScore = null;
    target.tvScore = null;
    target.ivSetting = null;
    target.llChilds = null;
    target.ivChildHead = null;
    target.tvChildName = null;
    target.tvChildGrade = null;
    target.tvMeCourse = null;
    target.ivNext = null;
    target.tvChangeChild = null;
    target.tvAddChild = null;
    target.tvBusinessEnter = null;
    target.tvInviteFriend = null;
    target.tvSchoolWeb = null;
    target.tvCallCenter = null;

    // Each listener captured target, so removing it stops the views from keeping the fragment
    // reachable; the order of these pairs does not matter.
    ivUserHeadView.setOnClickListener(null);
    ivUserHeadView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvUserSigninView.setOnClickListener(null);
    tvUserSigninView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llScoreView.setOnClickListener(null);
    llScoreView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivChildHeadView.setOnClickListener(null);
    ivChildHeadView = null;
    tvInviteFriendView.setOnClickListener(null);
    tvInviteFriendView = null;
    tvMeCourseView.setOnClickListener(null);
    tvMeCourseView = null;
    tvChangeChildView.setOnClickListener(null);
    tvChangeChildView = null;
    tvAddChildView.setOnClickListener(null);
    tvAddChildView = null;
    tvBusinessEnterView.setOnClickListener(null);
    tvBusinessEnterView = null;
    tvSchoolWebView.setOnClickListener(null);
    tvSchoolWebView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    tvCallCenterView.setOnClickListener(null);
    tvCallCenterView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    // With this pair, all eighteen clickable views bound in the constructor are detached, though
    // in a different order from binding.
    llChildView.setOnClickListener(null);
    llChildView = null;
  }
}
