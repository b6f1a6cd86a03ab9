/*
 * Builds a new MainRepository on each call, so it can serve as a lazy initializer.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object MainRepositoryLazy : () -> MainRepository {

    override fun invoke() = MainRepository()
}
