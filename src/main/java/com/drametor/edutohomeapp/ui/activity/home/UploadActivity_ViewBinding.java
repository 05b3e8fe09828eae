/*
 * Binds UploadActivity's temperature field, both radio groups with their buttons, the confirm text
 * and both description fields to its fields. The confirm text's clicks go to onViewClicked through
 * a debouncing listener, which opens the confirmation dialog. Views are looked up in the window's
 * decor view unless a root is passed in, and each lookup throws when the id is absent or the type
 * differs. unbind clears every field, removes the listener and throws on a second call.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

/**
 * Holds the confirm text's view so unbind can detach its click listener after the fields are
 * cleared.
 */
public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  private View view2131231544;

  public UploadActivity_ViewBinding(UploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    target.etTemperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'etTemperature'", EditText.class);
    target.rbAbnoNo = Utils.findRequiredViewAsType(source, R.id.rb_abno_no, "field 'rbAbnoNo'", RadioButton.class);
    target.rbAbnoYes = Utils.findRequiredViewAsType(source, R.id.rb_abno_yes, "field 'rbAbnoYes'", RadioButton.class);
    target.rgSbno = Utils.findRequiredViewAsType(source, R.id.rg_sbno, "field 'rgSbno'", RadioGroup.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rgOut = Utils.findRequiredViewAsType(source, R.id.rg_out, "field 'rgOut'", RadioGroup.class);
    // One lookup serves both the field and the click handler, so an error names both.
    view = Utils.findRequiredView(source, R.id.tv_sure_update, "field 'tvSureUpdate' and method 'onViewClicked'");
    target.tvSureUpdate = Utils.castView(view, R.id.tv_sure_update, "field 'tvSureUpdate'", TextView.class);
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Bound as a TextView because the activity declares the field with that type.
    target.etBodyContent = Utils.findRequiredViewAsType(source, R.id.et_body_content, "field 'etBodyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTemperature = null;
    target.rbAbnoNo = null;
    target.rbAbnoYes = null;
    target.rgSbno = null;
    target.rbNo = null;
    target.rbYes = null;
    target.rgOut = null;
    target.tvSureUpdate = null;
    target.etContent = null;
    target.etBodyContent = null;

    // The listener holds the activity, so clearing it lets the view stop referring to an unbound
    // activity.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
  }
}
