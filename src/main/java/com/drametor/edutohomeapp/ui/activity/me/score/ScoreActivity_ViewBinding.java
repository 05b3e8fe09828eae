/*
 * Finds ScoreActivity's four views by id and stores them on the activity. None of them gets a
 * click handler here, so the binding only sets the fields and later clears them. unbind nulls the
 * fields and throws IllegalStateException if it runs a second time.
 */
package com.drametor.edutohomeapp.ui.activity.me.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // The decor view is searched, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreStrategy = Utils.findRequiredViewAsType(source, R.id.tv_score_strategy, "field 'tvScoreStrategy'", TextView.class);
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_active, "field 'swipe'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the guard above and
    // throws.
    this.target = null;

    target.tvScore = null;
    target.tvScoreStrategy = null;
    target.lvActive = null;
    target.swipe = null;
  }
}
