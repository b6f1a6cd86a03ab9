/*
 * Singleton no-argument factory that returns a new PlugCommonAdapter on each call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter

internal object BeautyDetailMAdapterNewFactory : Function0<PlugCommonAdapter> {
    override operator fun invoke() = PlugCommonAdapter()
}
