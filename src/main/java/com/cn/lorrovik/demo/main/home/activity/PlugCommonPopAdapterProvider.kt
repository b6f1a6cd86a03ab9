/*
 * Singleton Function0 factory; every invoke creates a separate PlugCommonAdapter instance, never
 * reusing one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter

object PlugCommonPopAdapterProvider : Function0<PlugCommonAdapter> {

    override fun invoke(): PlugCommonAdapter {
        return PlugCommonAdapter()
    }
}
