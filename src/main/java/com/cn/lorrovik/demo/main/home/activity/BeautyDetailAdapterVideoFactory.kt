/*
 * Singleton factory that gives a new ShowAllPicDelAdapter on each invoke, like
 * BeautyDetailAdapterFactory.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

internal object BeautyDetailAdapterVideoFactory : Function0<ShowAllPicDelAdapter> {
    override operator fun invoke() = ShowAllPicDelAdapter()
}
