// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener: refresh plus load-more, told when the user pulls up at the end of the list.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
