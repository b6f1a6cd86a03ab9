package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

/**
 * Each call builds a new MainRepository; nothing is cached between calls.
 */
object MainRepositoryFactory : () -> MainRepository {
    override fun invoke() = MainRepository()
}
