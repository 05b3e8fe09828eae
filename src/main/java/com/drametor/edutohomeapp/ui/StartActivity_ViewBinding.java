/*
 * Finds StartActivity's version label, agreement row and five clickable text views in the given
 * view tree. It writes them into the activity's fields and attaches debounced click listeners, and
 * unbind() undoes all of it. The constructor must run once the activity's content view is set, and
 * unbind() at most once after it, because a second call throws.
 */
package com.drametor.edutohomeapp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Binds StartActivity's views: the start button goes to onViewClicked(), the agreement links and
 * the exit and agree buttons to onViewClicked(View).
 */
public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the bindings as already released.
   */
  private StartActivity target;

  /**
   * Each view that carries a listener is kept here so unbind() can still detach the listener after
   * the activity's own field is nulled.
   */
  private View tvStartView;
  private View useragreeView;
  private View tvPrivacyView;
  private View tvExitView;
  private View tvSureView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's full
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the id is absent or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after the last one, so a quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the start button uses the no-argument handler; the other four pass the clicked
        // view, so one handler receives whichever was pressed.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.useragree, "field 'useragree' and method 'onViewClicked'");
    target.useragree = Utils.castView(view, R.id.useragree, "field 'useragree'", TextView.class);
    useragreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement container gets a field but no listener.
    target.llUseragree = Utils.findRequiredViewAsType(source, R.id.ll_useragree, "field 'llUseragree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
    StartActivity target = this.target;
    // Guards against a second call, when the fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvStart = null;
    target.useragree = null;
    target.tvPrivacy = null;
    target.llUseragree = null;
    target.tvExit = null;
    target.tvSure = null;

    // Each anonymous listener holds the captured activity, so removing the listeners stops the
    // views from keeping it reachable.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    useragreeView.setOnClickListener(null);
    useragreeView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
