/*
 * Supplies a new MainRepository each time this function object is invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object MainRepositoryInitializer : () -> MainRepository {
    override fun invoke() = MainRepository()
}
