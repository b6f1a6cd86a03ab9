/*
 * Private singleton function object that returns a new FindAdviserListAdapter on every invoke
 * call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.FindAdviserListAdapter

private object FindAdviserListAdapterFactory : () -> FindAdviserListAdapter {
    override fun invoke(): FindAdviserListAdapter {
        return FindAdviserListAdapter()
    }
}
