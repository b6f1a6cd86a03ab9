/*
 * Listens for banner page changes; selecting a page only runs the base adapter's handling.
 */
package com.cn.lorrovik.demo.main.mine

import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter

class MinePageChangeListener : OnPageChangeListenerAdapter() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
