/*
 * Singleton factory that gives a new PlugCommonAdapter on each invoke, like
 * BeautyDetailMAdapterNewFactory.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.PlugCommonAdapter

internal object BeautyDetailMAdapterNewPopFactory : Function0<PlugCommonAdapter> {
    override operator fun invoke() = PlugCommonAdapter()
}
