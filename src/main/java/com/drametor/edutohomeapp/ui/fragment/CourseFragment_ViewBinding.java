/*
 * Binds CourseFragment's coordinator and app bar, the collapsing header with its banner and title,
 * the lvMenu, lvSift and lvCourse lists, the refresh layout and the sort row with Butter Knife.
 * Only the constructor that takes a source view exists, so the caller must pass the fragment's
 * root view; unlike the activity bindings, there is no decor-view default. The five clickable
 * views are kept in fields so that unbind can remove their listeners after nulling the fourteen
 * bound fields. A second unbind throws.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds CourseFragment's views and sends clicks on the four sort tabs and "more" to
 * onViewClicked.
 */
public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CourseFragment target;

  private View tvSortKindView;
  private View tvSortSalesView;
  private View tvSortPriceView;
  private View tvSortDistanceView;
  private View tvMoreView;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the quoted field, if the id is missing or the
    // view is of another type.
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    target.lvSift = Utils.findRequiredViewAsType(source, R.id.lv_sift, "field 'lvSift'", RecyclerView.class);
    target.swipeService = Utils.findRequiredViewAsType(source, R.id.swipe_service, "field 'swipeService'", MySmartRefreshLayout.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.courseBanner = Utils.findRequiredViewAsType(source, R.id.course_banner, "field 'courseBanner'", Banner.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The sort tabs are found as plain Views, so one instance is cast into the field, given a
    // listener and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort_kind, "field 'tvSortKind' and method 'onViewClicked'");
    target.tvSortKind = Utils.castView(view, R.id.tv_sort_kind, "field 'tvSortKind'", TextView.class);
    tvSortKindView = view;
    // All five listeners forward to the same onViewClicked, which receives the clicked view and
    // has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'onViewClicked'");
    target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", TextView.class);
    tvSortSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
    target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
    tvSortPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_distance, "field 'tvSortDistance' and method 'onViewClicked'");
    target.tvSortDistance = Utils.castView(view, R.id.tv_sort_distance, "field 'tvSortDistance'", TextView.class);
    tvSortDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_more has a listener but no field in the fragment, so it is held only in tvMoreView.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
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
    CourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of touching views that were already
    // released.
    this.target = null;

    target.coordinatorlayout = null;
    target.appBarLayout = null;
    target.lvMenu = null;
    target.lvSift = null;
    target.swipeService = null;
    target.collapsing = null;
    target.courseBanner = null;
    target.llSort = null;
    target.lvCourse = null;
    target.tvTitle = null;
    target.tvSortKind = null;
    target.tvSortSales = null;
    target.tvSortPrice = null;
    target.tvSortDistance = null;

    // The listeners are detached through the views kept here, which are separate from the
    // fragment's fields, and this ends each listener's hold on the fragment.
    tvSortKindView.setOnClickListener(null);
    tvSortKindView = null;
    tvSortSalesView.setOnClickListener(null);
    tvSortSalesView = null;
    tvSortPriceView.setOnClickListener(null);
    tvSortPriceView = null;
    tvSortDistanceView.setOnClickListener(null);
    tvSortDistanceView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
