/*
 * Binds TableActivity's morning, afternoon and night layouts and its note label to the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view; the other searches any root it is given. Each lookup throws when the id is absent or
 * the view has another type.
 */
package com.drametor.edutohomeapp.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class TableActivity_ViewBinding implements Unbinder {
  private TableActivity target;

  public TableActivity_ViewBinding(TableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TableActivity_ViewBinding(TableActivity target, View source) {
    this.target = target;

    target.llAm = Utils.findRequiredViewAsType(source, R.id.ll_am, "field 'llAm'", LinearLayout.class);
    target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
    target.llNight = Utils.findRequiredViewAsType(source, R.id.ll_night, "field 'llNight'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  public void unbind() {
    TableActivity target = this.target;
    // The target is set to null just below, so a second unbind lands here and throws rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAm = null;
    target.llPm = null;
    target.llNight = null;
    target.tvNote = null;
  }
}
