/*
 * Supplies a new MainRepository on each invocation, as a function-typed singleton.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.api.MainRepository

internal object MainRepositoryInitializer : () -> MainRepository {

    override fun invoke(): MainRepository {
        return MainRepository()
    }

}
