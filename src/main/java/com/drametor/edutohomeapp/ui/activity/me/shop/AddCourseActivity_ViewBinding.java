/*
 * Binds AddCourseActivity's view fields to views in its layout by id, and sends clicks on the
 * category, end-date, image and list/unlist views to onViewClicked. The constructor fills every
 * field at once, and a required view missing from the layout makes the lookup throw instead of
 * leaving a null field. unbind reverses this: it clears the fields, detaches the four click
 * listeners and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyGridView;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class AddCourseActivity_ViewBinding implements Unbinder {
    private AddCourseActivity target;

    /**
     * The four clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f08028a;
    private View view7f080282;
    private View view7f0800e9;
    private View view7f08034f;

    public AddCourseActivity_ViewBinding(AddCourseActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddCourseActivity_ViewBinding(final AddCourseActivity target, View source) {
        this.target = target;

        View view;
        target.etCourseName = Utils.findRequiredViewAsType(source, R.id.et_course_name, "field 'etCourseName'", EditText.class);
        // Looked up as a plain View for the listener and cast for the field. The description names
        // both the field and the method, so a missing-view error points at each.
        view = Utils.findRequiredView(source, R.id.tv_course_type, "field 'tvCourseType' and method 'onViewClicked'");
        target.tvCourseType = Utils.castView(view, R.id.tv_course_type, "field 'tvCourseType'", MyItemTextView.class);
        view7f08028a = view;
        // A debouncing listener, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCourseNumber = Utils.findRequiredViewAsType(source, R.id.et_course_number, "field 'etCourseNumber'", EditText.class);
        target.etCourseLong = Utils.findRequiredViewAsType(source, R.id.et_course_long, "field 'etCourseLong'", EditText.class);
        target.etCourseSingleLong = Utils.findRequiredViewAsType(source, R.id.et_course_single_long, "field 'etCourseSingleLong'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_course_end_time, "field 'tvCourseEndTime' and method 'onViewClicked'");
        target.tvCourseEndTime = Utils.castView(view, R.id.tv_course_end_time, "field 'tvCourseEndTime'", TextView.class);
        view7f080282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCourseOldPrice = Utils.findRequiredViewAsType(source, R.id.et_course_old_price, "field 'etCourseOldPrice'", EditText.class);
        target.etCoursePrice = Utils.findRequiredViewAsType(source, R.id.et_course_price, "field 'etCoursePrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        view7f0800e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCourseIntro = Utils.findRequiredViewAsType(source, R.id.et_course_intro, "field 'etCourseIntro'", EditText.class);
        target.tvIntroCount = Utils.findRequiredViewAsType(source, R.id.tv_intro_count, "field 'tvIntroCount'", TextView.class);
        target.gvBanner = Utils.findRequiredViewAsType(source, R.id.gv_banner, "field 'gvBanner'", MyGridView.class);
        target.gvDetail = Utils.findRequiredViewAsType(source, R.id.gv_detail, "field 'gvDetail'", MyGridView.class);
        target.swShow = Utils.findRequiredViewAsType(source, R.id.sw_show, "field 'swShow'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown' and method 'onViewClicked'");
        target.tvUpDown = Utils.castView(view, R.id.tv_up_down, "field 'tvUpDown'", TextView.class);
        view7f08034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCourseActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be released while the activity object still
        // exists.
        target.etCourseName = null;
        target.tvCourseType = null;
        target.etCourseNumber = null;
        target.etCourseLong = null;
        target.etCourseSingleLong = null;
        target.tvCourseEndTime = null;
        target.etCourseOldPrice = null;
        target.etCoursePrice = null;
        target.ivImage = null;
        target.etCourseIntro = null;
        target.tvIntroCount = null;
        target.gvBanner = null;
        target.gvDetail = null;
        target.swShow = null;
        target.tvUpDown = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back to the activity.
        view7f08028a.setOnClickListener(null);
        view7f08028a = null;
        view7f080282.setOnClickListener(null);
        view7f080282 = null;
        view7f0800e9.setOnClickListener(null);
        view7f0800e9 = null;
        view7f08034f.setOnClickListener(null);
        view7f08034f = null;
    }
}
