/*
 * Connects a HomeFragment to the views of its inflated layout. The constructor runs first: it
 * finds each required view in source, stores it in the matching field of target, and gives each
 * clickable view a debouncing listener that forwards to target.onViewClicked. unbind() undoes this
 * by nulling target's view fields and then detaching every listener this class stored. The binding
 * can be released only once. A second unbind() finds target already null and throws.
 */
package com.drametor.edutohomeapp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.refresh.MySmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Binds the views of a HomeFragment to its fields and routes fourteen clicks to
 * target.onViewClicked. Each clickable view is also kept in a field of this class so unbind() can
 * detach its listener later.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(). Its null state is what marks the
     * binding as released.
     */
    private HomeFragment target;

    /**
     * These fields hold the raw clickable views so unbind() can remove their listeners. They cover
     * rl_card and rl_message too, which have no field on target.
     */
    private View view2131230987;
    private View view2131231420;
    private View view2131231465;
    private View view2131231399;
    private View view2131231581;
    private View view2131231381;
    private View view2131231587;
    private View view2131231515;
    private View view2131231355;
    private View view2131231179;
    private View view2131231400;
    private View view2131231166;
    private View view2131231172;
    private View ivTeacherHeadView;

    /**
     * Each required lookup fails at once if the id is missing or the view has the wrong type. The
     * quoted description string is used only to build that error message.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // For views that are only displayed, the lookup and the cast happen in one call.
        target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
        // For clickable views, the lookup and the cast are split. The same View instance can then
        // be cast into target's field, kept here for unbind(), and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
        target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        view2131230987 = view;
        // The anonymous listener captures target and this binding. It keeps both reachable until
        // unbind() detaches it. Debouncing drops a further click on any debounced view until the
        // main thread has run the queued re-enable step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method, so target.onViewClicked must tell
                // them apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tvGradeName'", TextView.class);
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
        target.lvTeacher = Utils.findRequiredViewAsType(source, R.id.lv_teacher, "field 'lvTeacher'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_know_more, "field 'tvKnowMore' and method 'onViewClicked'");
        target.tvKnowMore = Utils.castView(view, R.id.tv_know_more, "field 'tvKnowMore'", TextView.class);
        view2131231420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvKnow = Utils.findRequiredViewAsType(source, R.id.lv_know, "field 'lvKnow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_notify, "field 'tvNotify' and method 'onViewClicked'");
        target.tvNotify = Utils.castView(view, R.id.tv_notify, "field 'tvNotify'", TextView.class);
        view2131231465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_growup, "field 'tvGrowup' and method 'onViewClicked'");
        target.tvGrowup = Utils.castView(view, R.id.tv_growup, "field 'tvGrowup'", TextView.class);
        view2131231399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
        target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", TextView.class);
        view2131231581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(view, R.id.tv_error, "field 'tvError'", TextView.class);
        view2131231381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbShow = Utils.findRequiredViewAsType(source, R.id.cb_show, "field 'cbShow'", CheckBox.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.tabSubject = Utils.findRequiredViewAsType(source, R.id.tab_subject, "field 'tabSubject'", CommonTabLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime' and method 'onViewClicked'");
        target.tvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
        view2131231587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_table, "field 'tvSeeTable' and method 'onViewClicked'");
        target.tvSeeTable = Utils.castView(view, R.id.tv_see_table, "field 'tvSeeTable'", TextView.class);
        view2131231515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the others, except the raw view is kept in ivTeacherHeadView rather than
        // a numbered field.
        view = Utils.findRequiredView(source, R.id.iv_teacher_head, "field 'ivTeacherHead' and method 'onViewClicked'");
        target.ivTeacherHead = Utils.castView(view, R.id.iv_teacher_head, "field 'ivTeacherHead'", ImageView.class);
        ivTeacherHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit_work, "field 'tvCommitWork' and method 'onViewClicked'");
        target.tvCommitWork = Utils.castView(view, R.id.tv_commit_work, "field 'tvCommitWork'", TextView.class);
        view2131231355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.rlMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rlMsg'", LinearLayout.class);
        target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
        target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
        target.llWorkTitle = Utils.findRequiredViewAsType(source, R.id.ll_work_title, "field 'llWorkTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_works, "field 'rlWorks' and method 'onViewClicked'");
        target.rlWorks = Utils.castView(view, R.id.rl_works, "field 'rlWorks'", RelativeLayout.class);
        view2131231179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swipeHome = Utils.findRequiredViewAsType(source, R.id.swipe_home, "field 'swipeHome'", MySmartRefreshLayout.class);
        target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
        // Uses a dedicated local instead of view, but the steps are the same: cast into target,
        // keep the raw view, attach the listener.
        View tvHeat = Utils.findRequiredView(source, R.id.tv_heat, "field 'tvHeat' and method 'onViewClicked'");
        target.tvHeat = Utils.castView(tvHeat, R.id.tv_heat, "field 'tvHeat'", TextView.class);
        view2131231400 = tvHeat;
        tvHeat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tv_card_count, "field 'tvCardCount'", TextView.class);
        // rl_card is bound for its click only. Nothing is written to target, so unbind() clears
        // just its listener and the field here.
        View rlCard = Utils.findRequiredView(source, R.id.rl_card, "method 'onViewClicked'");
        view2131231166 = rlCard;
        rlCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Like rl_card, rl_message only routes clicks and has no field on target.
        View rlMessage = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
        view2131231172 = rlMessage;
        rlMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Must follow the constructor exactly once. It clears target's references first and the
     * listeners second.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // The null check makes a repeated unbind() an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that the binding counts as released even while the
        // clearing below is still in progress.
        this.target = null;

        // Nulling these fields stops the fragment from holding on to views that belong to a layout
        // which is going away. Each field set in the constructor appears here.
        target.rlHomeTop = null;
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvGradeName = null;
        target.ivMessage = null;
        target.bannerHome = null;
        target.lvTeacher = null;
        target.tvKnowMore = null;
        target.lvKnow = null;
        target.tvNotify = null;
        target.tvGrowup = null;
        target.tvWork = null;
        target.tvError = null;
        target.cbShow = null;
        target.ivShow = null;
        target.tabSubject = null;
        target.tvWorkTime = null;
        target.tvSeeTable = null;
        target.ivTeacherHead = null;
        target.tvWorkTitle = null;
        target.tvWorkContent = null;
        target.tvCommitWork = null;
        target.tvScore = null;
        target.marqueeView = null;
        target.rlMsg = null;
        target.llTeacher = null;
        target.llWork = null;
        target.llWorkTitle = null;
        target.rlWorks = null;
        target.swipeHome = null;
        target.tvMsgCount = null;
        target.tvHeat = null;
        target.tvCardCount = null;

        // Removing each listener breaks the link from the view back to this binding and target.
        // Then the stored view is dropped.
        view2131230987.setOnClickListener(null);
        view2131230987 = null;
        view2131231420.setOnClickListener(null);
        view2131231420 = null;
        view2131231465.setOnClickListener(null);
        view2131231465 = null;
        view2131231399.setOnClickListener(null);
        view2131231399 = null;
        view2131231581.setOnClickListener(null);
        view2131231581 = null;
        view2131231381.setOnClickListener(null);
        view2131231381 = null;
        view2131231587.setOnClickListener(null);
        view2131231587 = null;
        view2131231515.setOnClickListener(null);
        view2131231515 = null;
        view2131231355.setOnClickListener(null);
        view2131231355 = null;
        view2131231179.setOnClickListener(null);
        view2131231179 = null;
        view2131231400.setOnClickListener(null);
        view2131231400 = null;
        view2131231166.setOnClickListener(null);
        view2131231166 = null;
        view2131231172.setOnClickListener(null);
        view2131231172 = null;
        // The teacher-head view is released last, but the order among these listener removals has
        // no effect.
        ivTeacherHeadView.setOnClickListener(null);
        ivTeacherHeadView = null;
    }
}
