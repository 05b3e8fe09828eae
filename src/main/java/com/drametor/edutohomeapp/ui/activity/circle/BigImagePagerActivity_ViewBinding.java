/*
 * Butter Knife binder for BigImagePagerActivity. The constructor finds the back icon, the save
 * text, the title bar, the dot container and the pager by id and stores them in the activity's
 * fields. Clicks on the back and save views both go to the activity's onClick with the clicked
 * view, which chooses the action by id. unbind clears the fields and both listeners, and a second
 * call throws IllegalStateException.
 */
package com.drametor.edutohomeapp.ui.activity.circle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class BigImagePagerActivity_ViewBinding implements Unbinder {
  private BigImagePagerActivity target;

  private View view7f0800d6;

  private View view7f080256;

  public BigImagePagerActivity_ViewBinding(BigImagePagerActivity target) {
    // With no source view given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BigImagePagerActivity_ViewBinding(final BigImagePagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_big_back, "field 'ivBigBack' and method 'onClick'");
    // castView throws if the found view is not an ImageView, instead of letting a wrong type reach
    // the field.
    target.ivBigBack = Utils.castView(view, R.id.iv_big_back, "field 'ivBigBack'", ImageView.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onClick tell back from save by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_big_save, "field 'tvBigSave' and method 'onClick'");
    target.tvBigSave = Utils.castView(view, R.id.tv_big_save, "field 'tvBigSave'", TextView.class);
    // Both clickable views are kept in fields so unbind can detach their listeners.
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.guideGroup = Utils.findRequiredViewAsType(source, R.id.guideGroup, "field 'guideGroup'", LinearLayout.class);
    // Like the other lookups, this one throws if the id is absent, so every bound id must exist in
    // the activity's layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BigImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above and does not
    // clear the fields twice.
    this.target = null;

    target.ivBigBack = null;
    target.tvBigSave = null;
    target.rlTitle = null;
    target.guideGroup = null;
    target.viewPager = null;

    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
  }
}
