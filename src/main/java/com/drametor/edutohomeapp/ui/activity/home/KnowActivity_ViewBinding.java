/*
 * Looks up five views of the KnowActivity layout by id and stores them in that activity's fields,
 * then sets those fields back to null on unbind. Construction has to wait until the content view
 * is set, because each lookup fails when its id is missing.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class KnowActivity_ViewBinding implements Unbinder {
  private KnowActivity target;

  /**
   * Searches from the window's decor view, so the whole activity hierarchy is the lookup root.
   */
  public KnowActivity_ViewBinding(KnowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowActivity_ViewBinding(KnowActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCreateHead = Utils.findRequiredViewAsType(source, R.id.iv_create_head, "field 'ivCreateHead'", ImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw.
    this.target = null;

    target.tvTitle = null;
    target.ivCreateHead = null;
    target.web = null;
    target.tvCreateTime = null;
    target.tvCreateUser = null;
  }
}
