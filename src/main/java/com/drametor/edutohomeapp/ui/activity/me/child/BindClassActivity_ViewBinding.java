/*
 * Butter Knife binding for the class-binding screen. It finds five views in a root view and
 * assigns them to the activity's fields. It sends clicks on the close icon and the bind button to
 * onViewClicked, and keeps those two views so unbind can take their listeners off. The title, the
 * number field and the container are only assigned. unbind nulls everything and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class BindClassActivity_ViewBinding implements Unbinder {
  private BindClassActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131230909;

  private View view2131231319;

  public BindClassActivity_ViewBinding(BindClassActivity target) {
    // Binding against the decor view needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BindClassActivity_ViewBinding(final BindClassActivity target, View source) {
    this.target = target;

    View view;
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    // The view is looked up once and then cast, because it serves both the field and the click
    // listener. A wrong type in the layout fails with the quoted field name.
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    view2131230909 = view;
    // The debounced listener keeps a fast double tap from sending two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etClassNo = Utils.findRequiredViewAsType(source, R.id.et_class_no, "field 'etClassNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_class, "field 'tvBindClass' and method 'onViewClicked'");
    target.tvBindClass = Utils.castView(view, R.id.tv_bind_class, "field 'tvBindClass'", TextView.class);
    view2131231319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound but gets no listener.
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindClassActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so onViewClicked or initView must not run on
    // it any more.
    target.tvClassTitle = null;
    target.icClose = null;
    target.etClassNo = null;
    target.tvBindClass = null;
    target.llDialog = null;

    // Listeners are cleared so the views stop referencing the activity.
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
  }
}
