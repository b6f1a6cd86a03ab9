/*
 * Listens for home page switches, forwarding each selected position unchanged to the base
 * adapter's handler.
 */
package com.cn.lorrovik.demo.main.home

import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter

/**
 * 首页 页面切换监听
 */
class PageChangeListener42 : OnPageChangeListenerAdapter() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
