/*
 * Acts as a function that builds a new MainRepository on each call.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.api.MainRepository

internal object MainRepositoryInitializer : () -> MainRepository {
    override fun invoke(): MainRepository = MainRepository()
}
