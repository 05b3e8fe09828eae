/*
 * Connects ClassActivity's annotated fields to views found under a source view and routes clicks
 * on tv_ner_bind and iv_add_class to onViewClicked, which tells them apart by view id. The two
 * clickable views are also kept in fields so unbind can detach their listeners after the
 * activity's fields are nulled. Unbinding works once; a second call throws.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  private View tvNerBindView;
  private View ivAddClassView;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    target.tvNerClassName = Utils.findRequiredViewAsType(source, R.id.tv_ner_class_name, "field 'tvNerClassName'", TextView.class);
    target.tvNerClassGrade = Utils.findRequiredViewAsType(source, R.id.tv_ner_class_grade, "field 'tvNerClassGrade'", TextView.class);
    View view;
    // A required lookup fails with an exception naming the quoted field and method if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_ner_bind, "field 'tvNerBind' and method 'onViewClicked'");
    target.tvNerBind = Utils.castView(view, R.id.tv_ner_bind, "field 'tvNerBind'", TextView.class);
    tvNerBindView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_class, "field 'ivAddClass' and method 'onViewClicked'");
    target.ivAddClass = Utils.castView(view, R.id.iv_add_class, "field 'ivAddClass'", ImageView.class);
    ivAddClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvClass = Utils.findRequiredViewAsType(source, R.id.lv_class, "field 'lvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // target is cleared before the fields so that a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNerClassName = null;
    target.tvNerClassGrade = null;
    target.tvNerBind = null;
    target.ivAddClass = null;
    target.lvClass = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    tvNerBindView.setOnClickListener(null);
    tvNerBindView = null;
    ivAddClassView.setOnClickListener(null);
    ivAddClassView = null;
  }
}
