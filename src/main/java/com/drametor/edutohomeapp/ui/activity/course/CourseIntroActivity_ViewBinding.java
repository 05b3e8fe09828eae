/*
 * Looks up each view field of CourseIntroActivity by resource id and wires three clickable views
 * to its onViewClicked. The constructor must run after the layout is set, because each lookup
 * throws when its id is missing or the view has another type. unbind reverses all of it, clearing
 * fields and listeners so the views stop referencing the activity, and it may be called only once.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.youth.banner.Banner;

public class CourseIntroActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how a second unbind is
   * detected.
   */
  private CourseIntroActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View viewTvCollect;
  private View viewTvBookUser;
  private View viewTvSelectAllEvalute;

  @UiThread
  public CourseIntroActivity_ViewBinding(CourseIntroActivity target) {
    // With no explicit root, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseIntroActivity_ViewBinding(final CourseIntroActivity target, View source) {
    this.target = target;

    View view;
    target.bannerCourse = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'bannerCourse'", Banner.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvCourseContent = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tvCourseContent'", TextView.class);
    target.tvCourseStyle = Utils.findRequiredViewAsType(source, R.id.tv_course_style, "field 'tvCourseStyle'", TextView.class);
    target.tvBookTime = Utils.findRequiredViewAsType(source, R.id.tv_book_time, "field 'tvBookTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.lvImage = Utils.findRequiredViewAsType(source, R.id.lv_image, "field 'lvImage'", RecyclerView.class);
    // Found as a plain View first because it serves both as a field and as a click source;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTvCollect = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // fast double tap does not send two collect requests or open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_user, "field 'tvBookUser' and method 'onViewClicked'");
    target.tvBookUser = Utils.castView(view, R.id.tv_book_user, "field 'tvBookUser'", TextView.class);
    viewTvBookUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.rtAllEvalute = Utils.findRequiredViewAsType(source, R.id.rt_all_evalute, "field 'rtAllEvalute'", RatingBar.class);
    target.tvRatingScore = Utils.findRequiredViewAsType(source, R.id.tv_rating_score, "field 'tvRatingScore'", TextView.class);
    target.ivEvaluteHead = Utils.findRequiredViewAsType(source, R.id.iv_evalute_head, "field 'ivEvaluteHead'", ImageView.class);
    target.tvEvaluteUsername = Utils.findRequiredViewAsType(source, R.id.tv_evalute_username, "field 'tvEvaluteUsername'", TextView.class);
    target.rtStar = Utils.findRequiredViewAsType(source, R.id.rt_star, "field 'rtStar'", RatingBar.class);
    target.tvEvaluteTime = Utils.findRequiredViewAsType(source, R.id.tv_evalute_time, "field 'tvEvaluteTime'", TextView.class);
    target.tvEvaluteContent = Utils.findRequiredViewAsType(source, R.id.tv_evalute_content, "field 'tvEvaluteContent'", TextView.class);
    target.gvEvaluteImage = Utils.findRequiredViewAsType(source, R.id.gv_evalute_image, "field 'gvEvaluteImage'", MyGridView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llEvalute = Utils.findRequiredViewAsType(source, R.id.ll_evalute, "field 'llEvalute'", LinearLayout.class);
    // This view has no field in the activity; only its click is bound, and it must still exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_all_evalute, "method 'onViewClicked'");
    viewTvSelectAllEvalute = view;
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
    CourseIntroActivity target = this.target;
    // A second call throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCourse = null;
    target.tvCourseName = null;
    target.tvSchool = null;
    target.tvCourseContent = null;
    target.tvCourseStyle = null;
    target.tvBookTime = null;
    target.tvPrice = null;
    target.lvImage = null;
    target.tvCollect = null;
    target.tvBookUser = null;
    target.ivShopLogo = null;
    target.rtAllEvalute = null;
    target.tvRatingScore = null;
    target.ivEvaluteHead = null;
    target.tvEvaluteUsername = null;
    target.rtStar = null;
    target.tvEvaluteTime = null;
    target.tvEvaluteContent = null;
    target.gvEvaluteImage = null;
    target.llComment = null;
    target.llEvalute = null;

    // Each listener captures target, so it is removed to keep the views from holding the activity
    // after unbinding.
    viewTvCollect.setOnClickListener(null);
    viewTvCollect = null;
    viewTvBookUser.setOnClickListener(null);
    viewTvBookUser = null;
    viewTvSelectAllEvalute.setOnClickListener(null);
    viewTvSelectAllEvalute = null;
  }
}
