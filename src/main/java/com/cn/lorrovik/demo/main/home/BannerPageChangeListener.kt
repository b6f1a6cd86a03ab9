/*
 * Handles home-banner page selection by passing each selected position unchanged to the base
 * adapter.
 */
package com.cn.lorrovik.demo.main.home

import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter

/**
 * 首页Banner 页面切换监听
 */
class BannerPageChangeListener : OnPageChangeListenerAdapter() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
