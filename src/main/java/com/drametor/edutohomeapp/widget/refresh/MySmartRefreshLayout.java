package com.drametor.edutohomeapp.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout (pull down to refresh, up to load more) around one list.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    /**
     * There is only an XML constructor, so this layout is created from layout files.
     */
    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
