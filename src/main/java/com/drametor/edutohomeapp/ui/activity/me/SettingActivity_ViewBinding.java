/*
 * Fills SettingActivity's seven view fields with views looked up by id in a source view, and nulls
 * them again on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which fails with
 * the quoted field description when the id is missing or the view has another type. unbind may run
 * only once, because it clears target before the fields.
 */
package com.drametor.edutohomeapp.ui.activity.me;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.swAlert = Utils.findRequiredViewAsType(source, R.id.sw_alert, "field 'swAlert'", SwitchCompat.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.rlCache = Utils.findRequiredViewAsType(source, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.tvResetPassword = Utils.findRequiredViewAsType(source, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", MyItemTextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target is copied to a local and the field nulled first, so any later unbind call stops
    // here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swAlert = null;
    target.tvCache = null;
    target.rlCache = null;
    target.tvLoginOut = null;
    target.tvResetPassword = null;
    target.tvAbout = null;
    target.tvLogout = null;
  }
}
