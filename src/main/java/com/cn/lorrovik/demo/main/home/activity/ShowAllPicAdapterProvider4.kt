/*
 * Works like ShowAllPicAdapterProvider2: each invoke returns a new ShowAllPicAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter

internal object ShowAllPicAdapterProvider4 : () -> ShowAllPicAdapter {
    override fun invoke() = ShowAllPicAdapter()
}
