/*
 * Butter Knife binding for the child profile screen. It finds nine views in a root view and
 * assigns them to the activity's fields. Seven of them (avatar, gender, class, birthday, hobby,
 * honor and save) get debounced click listeners that all call onViewClicked, and each of those
 * views is kept in its own field here. The two text inputs are only assigned. unbind first nulls
 * the activity's fields, then strips and drops the seven kept views, and throws if called a second
 * time.
 */
package com.drametor.edutohomeapp.ui.activity.me.child;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class ChildActivity_ViewBinding implements Unbinder {
  private ChildActivity target;

  /**
   * One field per clickable view. Each keeps its view so unbind can remove the listener after the
   * activity's own field has been nulled.
   */
  private View view2131230987;

  private View view2131231523;

  private View view2131231402;

  private View view2131231347;

  private View view2131231321;

  private View view2131231403;

  private View view2131231571;

  public ChildActivity_ViewBinding(ChildActivity target) {
    // This form binds to the window's decor view, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ChildActivity_ViewBinding(final ChildActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to its field type, stored and given a listener.
    // A missing id or a wrong type fails with the quoted field name.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    view2131230987 = view;
    // The debouncing listener drops repeat taps until the main thread's next pass, so one tap on
    // save sends one editStudent request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs get no listener. ChildActivity reads their text only when save is tapped.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    // The gender, class, birthday and honor rows are cast to MyItemTextView, because the activity
    // calls getMsg, setMsg and getTv_msg on some of them. The hobby and save views are plain
    // TextViews.
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", MyItemTextView.class);
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", MyItemTextView.class);
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onViewClicked'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", MyItemTextView.class);
    view2131231321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby' and method 'onViewClicked'");
    target.tvHobby = Utils.castView(view, R.id.tv_hobby, "field 'tvHobby'", TextView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_honor, "field 'tvHonor' and method 'onViewClicked'");
    target.tvHonor = Utils.castView(view, R.id.tv_honor, "field 'tvHonor'", MyItemTextView.class);
    view2131231403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_save, "field 'tvUserSave' and method 'onViewClicked'");
    target.tvUserSave = Utils.castView(view, R.id.tv_user_save, "field 'tvUserSave'", TextView.class);
    view2131231571 = view;
    // Every clickable view calls the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null the activity cannot run initView or handle a click without failing.
    target.ivUserHead = null;
    target.etName = null;
    target.etAge = null;
    target.tvSex = null;
    target.tvClass = null;
    target.tvBirth = null;
    target.tvHobby = null;
    target.tvHonor = null;
    target.tvUserSave = null;

    // Clearing each listener stops the stored views from holding the activity through the
    // anonymous listeners. The fields are then dropped.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231403.setOnClickListener(null);
    view2131231403 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
  }
}
