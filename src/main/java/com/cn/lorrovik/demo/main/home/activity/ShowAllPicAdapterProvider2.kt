/*
 * Function object that creates a fresh ShowAllPicAdapter on each call, so callers never share one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter

internal object ShowAllPicAdapterProvider2 : () -> ShowAllPicAdapter {
    override fun invoke() = ShowAllPicAdapter()
}
