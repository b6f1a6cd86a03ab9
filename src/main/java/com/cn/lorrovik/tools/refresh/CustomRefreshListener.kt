package com.cn.lorrovik.tools.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 下拉刷新和上拉加载的底层处理器。
 */
interface CustomRefreshListener {
    /**
     * Both callbacks get the layout that SmartRefreshLayout passes to its listeners, which may be
     * null.
     */
    fun _onRefresh(refreshLayout: RefreshLayout?);
    fun _onLoadMore(refreshLayout: RefreshLayout?);
}
