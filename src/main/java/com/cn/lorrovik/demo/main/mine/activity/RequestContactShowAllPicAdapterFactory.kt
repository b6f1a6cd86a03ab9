/*
 * Builds a fresh ShowAllPicAdapter on every call, and is usable only within this file.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter

private object RequestContactShowAllPicAdapterFactory : () -> ShowAllPicAdapter {
    override fun invoke(): ShowAllPicAdapter {
        return ShowAllPicAdapter();
    }

}
