/*
 * Singleton Function0 factory; each call builds a new ShowAllPicDelAdapter, the same type
 * ShowAllPicAdapterProvider returns.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

object ShowAllPicVideoAdapterProvider : Function0<ShowAllPicDelAdapter> {

    override fun invoke(): ShowAllPicDelAdapter {
        return ShowAllPicDelAdapter()
    }
}
