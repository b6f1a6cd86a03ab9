/*
 * Returns a new ShowAllPicDelAdapter each time this function object is invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

internal object VideoAdapterProvider : () -> ShowAllPicDelAdapter {

    override fun invoke(): ShowAllPicDelAdapter {
        return ShowAllPicDelAdapter()
    }

}
