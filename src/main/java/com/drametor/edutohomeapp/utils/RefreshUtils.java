/*
 * Configures RecyclerViews with a layout manager and, in most variants, a divider decoration.
 * initList and initListH set up vertical or horizontal lists, initGrid sets up grids, and noEmpty
 * adds an empty-state layout. Divider sizes are given in dp and converted with SizeUtils.dp2px,
 * and color arguments are color resource ids resolved through ColorUtils.getColor. Each call adds
 * a new decoration, so calling a divider variant twice on the same view stacks two dividers.
 */
package com.drametor.edutohomeapp.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.edutohomeapp.R;
import com.drametor.edutohomeapp.widget.pull.DividerItemDecoration;
import com.drametor.edutohomeapp.widget.pull.GridDividerItemDecoration;

public class RefreshUtils {

    /**
     * 初始化recyclerView
     *
     * @param view
     */
    public static void initList(RecyclerView view) {
        // Uses DividerItemDecoration's own defaults, built with the application context rather
        // than the view's.
        view.addItemDecoration(
                new DividerItemDecoration(
                        Utils.getApp()
                )
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
    }

    public static void initList(RecyclerView view, int height) {
        // The divider is height dp thick in the c_f7f7f7 color; for example, a height of 10 gives
        // 10dp converted to pixels for the current density.
        view.addItemDecoration(new DividerItemDecoration(Utils.getApp(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(height), ColorUtils.getColor(R.color.c_f7f7f7)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
    }

    public static void initListH(RecyclerView view) {
        // The decoration is built with a 0 dp size, while the manager below lays the items out
        // horizontally.
        view.addItemDecoration(new DividerItemDecoration(Utils.getApp(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(0), ColorUtils.getColor(R.color.white)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        view.setLayoutManager(layoutManager);
    }

    public static void initList(RecyclerView view, int height, int colorId) {
        view.addItemDecoration(
                new DividerItemDecoration(
                        Utils.getApp(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(height), ColorUtils.getColor(colorId)
                )
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.setLayoutManager(layoutManager);
    }

    /**
     * 初始化网格
     *
     * @param view
     */
    public static void initGrid(Context context, RecyclerView view) {
        // Two columns, with no divider decoration.
        view.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * 初始化网格
     *
     * @param view
     */
    public static void initGrid(Context context, RecyclerView view, int spanCount) {
        view.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * 初始化网格
     *
     * @param view
     */
    public static void initGrid(Context context, RecyclerView view, int spanCount, int divider) {
        // Same as the five-argument form with white dividers; divider is a size in dp.
        initGrid(context, view, spanCount, divider, R.color.white);
    }

    /**
     * 初始化网格
     *
     * @param view
     */
    public static void initGrid(Context context, RecyclerView view, int spanCount, int divider, int color) {
        RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        // spanCount must be at least 1, because GridLayoutManager rejects smaller counts.
        view.addItemDecoration(new GridDividerItemDecoration(SizeUtils.dp2px(divider), ColorUtils.getColor(color)));
        view.setLayoutManager(gridLayoutManager);

    }

    /**
     * 设置空数据布局
     *
     * @param adapter
     */
    public static void noEmpty(BaseQuickAdapter adapter, RecyclerView view) {
        // A null adapter is skipped without error; otherwise the adapter shows item_empty whenever
        // it has no items.
        if (adapter != null) {
            adapter.setEmptyView(R.layout.item_empty, view);
        }
    }
}
