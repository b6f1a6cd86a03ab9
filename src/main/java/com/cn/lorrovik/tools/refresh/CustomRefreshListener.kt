/*
 * Abstract pair of callbacks that RefreshHelper wires to a layout's refresh and load-more events.
 */
package com.cn.lorrovik.tools.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 下拉刷新和上拉加载的底层处理器。
 */
abstract class CustomRefreshListener {
    abstract fun _onRefresh(refreshLayout: RefreshLayout?);
    abstract fun _onLoadMore(refreshLayout: RefreshLayout?);
}
