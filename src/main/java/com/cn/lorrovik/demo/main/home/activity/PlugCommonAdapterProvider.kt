/*
 * A stateless singleton usable as a function; each invoke call builds a new PlugCommonAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter

object PlugCommonAdapterProvider : Function0<PlugCommonAdapter> {

    override fun invoke(): PlugCommonAdapter {
        return PlugCommonAdapter()
    }
}
