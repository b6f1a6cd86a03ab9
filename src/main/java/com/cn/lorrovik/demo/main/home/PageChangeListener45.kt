/*
 * Reacts to home page selection by delegating the position, without modification, to the inherited
 * handler.
 */
package com.cn.lorrovik.demo.main.home

import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter

/**
 * 首页 页面切换监听
 */
class PageChangeListener45 : OnPageChangeListenerAdapter() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
