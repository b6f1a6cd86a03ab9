/*
 * Banner page-change listener whose sole override forwards page selection to the base adapter.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter

class BannerPageChangeListener : OnPageChangeListenerAdapter() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
