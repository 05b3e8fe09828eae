/*
 * Looks up ScoreLogActivity's exam header views and score list by id in the given view tree and
 * stores them in the activity's fields. unbind() nulls all six and may be called only once.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Binder that sets the exam figures and the list of ScoreLogActivity.
 */
public class ScoreLogActivity_ViewBinding implements Unbinder {
  private ScoreLogActivity target;

  @UiThread
  public ScoreLogActivity_ViewBinding(ScoreLogActivity target) {
    // Takes the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreLogActivity_ViewBinding(ScoreLogActivity target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks an id or the view has another type, an
    // IllegalStateException naming the field is thrown here, before the activity uses it.
    target.llScoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_score_info, "field 'llScoreInfo'", LinearLayout.class);
    target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
    target.tvScoreCourse = Utils.findRequiredViewAsType(source, R.id.tv_score_course, "field 'tvScoreCourse'", TextView.class);
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_score_total, "field 'tvScoreTotal'", TextView.class);
    target.tvScoreLevel = Utils.findRequiredViewAsType(source, R.id.tv_score_level, "field 'tvScoreLevel'", TextView.class);
    target.lvScore = Utils.findRequiredViewAsType(source, R.id.lv_score, "field 'lvScore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreLogActivity target = this.target;
    // Once target is null, a repeat call fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScoreInfo = null;
    target.tvScoreTitle = null;
    target.tvScoreCourse = null;
    target.tvScoreTotal = null;
    target.tvScoreLevel = null;
    target.lvScore = null;
  }
}
