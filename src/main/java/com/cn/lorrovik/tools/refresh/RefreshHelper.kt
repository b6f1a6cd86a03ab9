/*
 * Sets up a SmartRefreshLayout and sends its pull-to-refresh and load-more events to a
 * CustomRefreshListener, then ends those states when data arrives. Call initRefreshLayout once per
 * layout. After each load, call finishRefresh with the page that was loaded, where page 1 stands
 * for a pull-to-refresh.
 */
package com.cn.lorrovik.tools.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/// 下拉刷新辅助器。
class RefreshHelper {
    companion object {
        /**
         * 初始化下拉刷新
         */
        fun initRefreshLayout(
            refreshLayout: SmartRefreshLayout,
            customRefreshListener: CustomRefreshListener
        ) {
            refreshLayout.setEnableAutoLoadMore(false)
            // Content is blocked while a refresh or a load runs, so the list cannot be touched
            // mid-update.
            refreshLayout.setDisableContentWhenRefresh(true)
            refreshLayout.setDisableContentWhenLoading(true)
            refreshLayout.setEnableScrollContentWhenLoaded(true) //是否在加载完成时滚动列表显示新的内容
            refreshLayout.setEnableFooterTranslationContent(true)
            refreshLayout
                .setOnRefreshListener { refreshLayout ->
                    customRefreshListener._onRefresh(refreshLayout)
                }
            refreshLayout
                .setOnLoadMoreListener { refreshLayout ->
                    customRefreshListener._onLoadMore(refreshLayout)
                }
        }

        /**
         * 加载数据结束
         * @param [page]页数
         */
        fun finishRefresh(
            refreshLayout: SmartRefreshLayout?
            ,page: Int
        ) {
            refreshLayout?.let {
                // Page 1 ends the refresh and clears any no-more-data state, so load-more works
                // again for the fresh list; any other page, such as 2 or 0, only ends the
                // load-more.
                if (page == 1) {
                    it.finishRefresh()
                    it.resetNoMoreData()
                }else{
                    it.finishLoadMore()
                }
            }
        }
    }
}
