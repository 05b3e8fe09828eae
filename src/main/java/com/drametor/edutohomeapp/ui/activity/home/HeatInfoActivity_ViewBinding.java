/*
 * Assigns HeatInfoActivity's ten view fields from views found by id under a root view, and sets
 * all of them back to null in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. No listeners are attached, so unbinding only clears references.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class HeatInfoActivity_ViewBinding implements Unbinder {
  private HeatInfoActivity target;

  @UiThread
  public HeatInfoActivity_ViewBinding(HeatInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeatInfoActivity_ViewBinding(HeatInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails during construction,
    // and the quoted field name appears in that failure.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.rbAbnoNo = Utils.findRequiredViewAsType(source, R.id.rb_abno_no, "field 'rbAbnoNo'", RadioButton.class);
    target.rbAbnoYes = Utils.findRequiredViewAsType(source, R.id.rb_abno_yes, "field 'rbAbnoYes'", RadioButton.class);
    target.rgSbno = Utils.findRequiredViewAsType(source, R.id.rg_sbno, "field 'rgSbno'", RadioGroup.class);
    target.tvBodyContent = Utils.findRequiredViewAsType(source, R.id.tv_body_content, "field 'tvBodyContent'", TextView.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rgOut = Utils.findRequiredViewAsType(source, R.id.rg_out, "field 'rgOut'", RadioGroup.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeatInfoActivity target = this.target;
    // target doubles as the bound flag; once it is cleared, a second unbind throws
    // IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTemperature = null;
    target.rbAbnoNo = null;
    target.rbAbnoYes = null;
    target.rgSbno = null;
    target.tvBodyContent = null;
    target.rbNo = null;
    target.rbYes = null;
    target.rgOut = null;
    target.tvContent = null;
  }
}
