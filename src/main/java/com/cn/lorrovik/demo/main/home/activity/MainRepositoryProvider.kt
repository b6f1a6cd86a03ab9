package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

/**
 * Each invoke builds a new MainRepository; nothing is cached between calls.
 */
private object MainRepositoryProvider : () -> MainRepository {
    override fun invoke(): MainRepository = MainRepository()
}
