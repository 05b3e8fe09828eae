/*
 * Connects NowBookActivity's view fields to the views of its layout and wires the book button to
 * onViewClicked. The constructor looks up each view by id under the source root and assigns it to
 * the activity, and unbind clears those fields and the button's listener.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;

public class NowBookActivity_ViewBinding implements Unbinder {
  private NowBookActivity target;

  private View tvActiveBookView;

  public NowBookActivity_ViewBinding(NowBookActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so this must run
    // after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public NowBookActivity_ViewBinding(final NowBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or of the wrong type; the quoted text names the field
    // in that error.
    target.ivChildHead = Utils.findRequiredViewAsType(source, R.id.iv_child_head, "field 'ivChildHead'", ImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.tvActivePrice = Utils.findRequiredViewAsType(source, R.id.tv_active_price, "field 'tvActivePrice'", TextView.class);
    target.etActiveContent = Utils.findRequiredViewAsType(source, R.id.et_active_content, "field 'etActiveContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_active_book, "field 'tvActiveBook' and method 'onViewClicked'");
    target.tvActiveBook = Utils.castView(view, R.id.tv_active_book, "field 'tvActiveBook'", TextView.class);
    tvActiveBookView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap is less likely to send
    // two bookings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    target.swScore = Utils.findRequiredViewAsType(source, R.id.sw_score, "field 'swScore'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    NowBookActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChildHead = null;
    target.tvChildName = null;
    target.tvActivePrice = null;
    target.etActiveContent = null;
    target.tvActiveBook = null;
    target.tvScore = null;
    target.llScore = null;
    target.tvAllScore = null;
    target.swScore = null;

    // The button reference is kept so that its listener can be removed here.
    tvActiveBookView.setOnClickListener(null);
    tvActiveBookView = null;
  }
}
