package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRepository

/**
 * Callers wanting one shared repository must hold the returned instance themselves.
 */
internal object MainRepositoryProvider : () -> MainRepository {

    // Returns a new repository instance on every call.
    override operator fun invoke(): MainRepository = MainRepository()
}
