/*
 * Supplies ApplicationAdviserListAdapter instances as a no-argument function object.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ApplicationAdviserListAdapter

internal object ApplicationAdviserListActivityMAdapterFactory : () -> ApplicationAdviserListAdapter {
    /**
     * Each call builds a separate adapter; nothing is cached.
     */
    override fun invoke(): ApplicationAdviserListAdapter = ApplicationAdviserListAdapter()
}
