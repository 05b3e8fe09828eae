/*
 * Binds views from a MainShopActivity layout into the activity's fields and sends clicks on ten of
 * them to the activity's single onViewClicked method. The constructor looks up each id under a
 * root view and casts the result to the field's type. For each clickable view it also keeps its
 * own reference, so unbind can detach the listener later. Build it once per target, after the
 * content view exists; unbind clears everything and may run only once.
 */
package com.drametor.edutohomeapp.ui.activity.me.shop;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.MyItemTextView;

public class MainShopActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind knows the bindings
     * are already cleared.
     */
    private MainShopActivity target;

    /**
     * The ten view fields below exist only so unbind can remove their click listeners. rlShopView
     * is kept even though the activity has no field for that view.
     */
    private View ivBackView;
    private View tvAccountMoneyView;
    private View tvWithdrawView;
    private View tvCourseManageView;
    private View tvOrderManageView;
    private View tvShopManageView;
    private View tvNoteManageView;
    private View tvInviteManageView;
    private View tvServiceManageView;
    private View rlShopView;

    public MainShopActivity_ViewBinding(MainShopActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must have set its
        // content view before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MainShopActivity_ViewBinding(final MainShopActivity target, View source) {
        this.target = target;

        // The one local is reused for each clickable id: find the view once, cast it into the
        // activity field, store it here, then attach the listener.
        View view;
        // The description string only appears in ButterKnife's error when the id is missing from
        // the layout; it has no effect on a successful lookup.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another
        // accepted one. This keeps a fast double tap from opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same method with the clicked view, so the activity
                // has to tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        // These views get no listener and no kept reference; they are only cast and assigned, so
        // unbind just nulls the activity field.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_account_money, "field 'tvAccountMoney' and method 'onViewClicked'");
        target.tvAccountMoney = Utils.castView(view, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
        tvAccountMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
        target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
        tvWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDayBusiness = Utils.findRequiredViewAsType(source, R.id.tv_day_business, "field 'tvDayBusiness'", TextView.class);
        target.tvMonthBusiness = Utils.findRequiredViewAsType(source, R.id.tv_month_business, "field 'tvMonthBusiness'", TextView.class);
        target.tvDayOrder = Utils.findRequiredViewAsType(source, R.id.tv_day_order, "field 'tvDayOrder'", TextView.class);
        target.tvMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_month_order, "field 'tvMonthOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_course_manage, "field 'tvCourseManage' and method 'onViewClicked'");
        target.tvCourseManage = Utils.castView(view, R.id.tv_course_manage, "field 'tvCourseManage'", MyItemTextView.class);
        tvCourseManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_manage, "field 'tvOrderManage' and method 'onViewClicked'");
        target.tvOrderManage = Utils.castView(view, R.id.tv_order_manage, "field 'tvOrderManage'", MyItemTextView.class);
        tvOrderManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_manage, "field 'tvShopManage' and method 'onViewClicked'");
        target.tvShopManage = Utils.castView(view, R.id.tv_shop_manage, "field 'tvShopManage'", MyItemTextView.class);
        tvShopManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_note_manage, "field 'tvNoteManage' and method 'onViewClicked'");
        target.tvNoteManage = Utils.castView(view, R.id.tv_note_manage, "field 'tvNoteManage'", MyItemTextView.class);
        tvNoteManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_manage, "field 'tvInviteManage' and method 'onViewClicked'");
        target.tvInviteManage = Utils.castView(view, R.id.tv_invite_manage, "field 'tvInviteManage'", MyItemTextView.class);
        tvInviteManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_manage, "field 'tvServiceManage' and method 'onViewClicked'");
        target.tvServiceManage = Utils.castView(view, R.id.tv_service_manage, "field 'tvServiceManage'", MyItemTextView.class);
        tvServiceManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_shop only gets a click handler and has no activity field, so the description names
        // the method alone and rlShopView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
        rlShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, so its fields can still be cleared after
        // this.target is nulled.
        MainShopActivity target = this.target;
        // A second unbind call fails here instead of dereferencing nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads these fields gets null, so it must not
        // touch views once unbind has run.
        target.ivBack = null;
        target.rlTop = null;
        target.toolbar = null;
        target.ivShopLogo = null;
        target.tvShopName = null;
        target.tvShopAddress = null;
        target.tvAccountMoney = null;
        target.tvWithdraw = null;
        target.tvDayBusiness = null;
        target.tvMonthBusiness = null;
        target.tvDayOrder = null;
        target.tvMonthOrder = null;
        target.tvCourseManage = null;
        target.tvOrderManage = null;
        target.tvShopManage = null;
        target.tvNoteManage = null;
        target.tvInviteManage = null;
        target.tvServiceManage = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the activity, so a detached view no longer holds on to it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAccountMoneyView.setOnClickListener(null);
        tvAccountMoneyView = null;
        tvWithdrawView.setOnClickListener(null);
        tvWithdrawView = null;
        tvCourseManageView.setOnClickListener(null);
        tvCourseManageView = null;
        tvOrderManageView.setOnClickListener(null);
        tvOrderManageView = null;
        tvShopManageView.setOnClickListener(null);
        tvShopManageView = null;
        tvNoteManageView.setOnClickListener(null);
        tvNoteManageView = null;
        tvInviteManageView.setOnClickListener(null);
        tvInviteManageView = null;
        tvServiceManageView.setOnClickListener(null);
        tvServiceManageView = null;
        rlShopView.setOnClickListener(null);
        rlShopView = null;
    }
}
