/*
 * Each invocation returns a new ShowAllPicAdapter, and is usable only from this file.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter

private object StartObserverShowAllPicAdapterFactory : () -> ShowAllPicAdapter {
    override fun invoke(): ShowAllPicAdapter {
        return ShowAllPicAdapter()
    }

}
