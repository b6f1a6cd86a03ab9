/*
 * Singleton no-argument function that builds a new ShowAllPicDelAdapter on each call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

internal object BeautyDetailAdapterFactory : Function0<ShowAllPicDelAdapter> {
    override operator fun invoke() = ShowAllPicDelAdapter()
}
