/*
 * Singleton Function0 factory; each invoke call returns a freshly constructed ShowAllPicDelAdapter
 * with no shared state.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

object ShowAllPicAdapterProvider : Function0<ShowAllPicDelAdapter> {

    override fun invoke(): ShowAllPicDelAdapter {
        return ShowAllPicDelAdapter()
    }
}
