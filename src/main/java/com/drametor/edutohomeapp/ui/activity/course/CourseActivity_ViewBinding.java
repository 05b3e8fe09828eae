/*
 * Binds CourseActivity's sort bar, course list and refresh layout from a source view. Debouncing
 * click listeners forward taps on tv_sort_sales, tv_sort_price and tv_sort_kind to onViewClicked;
 * tv_sort_distance is bound but gets no listener. unbind clears every bound field, detaches the
 * three listeners and can run once per binding.
 */
package com.drametor.edutohomeapp.ui.activity.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;

public class CourseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null check there relies on it.
     */
    private CourseActivity target;

    /**
     * The three clickable views, kept so unbind can remove their listeners.
     */
    private View view2131231533;
    private View view2131231532;
    private View view2131231531;

    public CourseActivity_ViewBinding(CourseActivity target) {
        // The decor view of the activity's window is the search root when no source is passed.
        this(target, target.getWindow().getDecorView());
    }

    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;

        // Required lookup: a missing id or a view that is not a TextView throws
        // IllegalStateException with the quoted description.
        View view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'onViewClicked'");
        target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", TextView.class);
        view2131231533 = view;
        // Each listener forwards to the same onViewClicked, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'onViewClicked'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", TextView.class);
        view2131231532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; taps on it are not forwarded.
        target.tvSortDistance = Utils.findRequiredViewAsType(source, R.id.tv_sort_distance, "field 'tvSortDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sort_kind, "field 'tvSortKind' and method 'onViewClicked'");
        target.tvSortKind = Utils.castView(view, R.id.tv_sort_kind, "field 'tvSortKind'", TextView.class);
        view2131231531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.lvCourse = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lvCourse'", RecyclerView.class);
        target.swipeCourse = Utils.findRequiredViewAsType(source, R.id.swipe_course, "field 'swipeCourse'", MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CourseActivity target = this.target;
        // A second call fails here before touching the already cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSortSales = null;
        target.tvSortPrice = null;
        target.tvSortDistance = null;
        target.tvSortKind = null;
        target.llSort = null;
        target.lvCourse = null;
        target.swipeCourse = null;

        // The listeners capture target, so removing them drops the views' hold on the activity.
        view2131231533.setOnClickListener(null);
        view2131231533 = null;
        view2131231532.setOnClickListener(null);
        view2131231532 = null;
        view2131231531.setOnClickListener(null);
        view2131231531 = null;
    }
}
