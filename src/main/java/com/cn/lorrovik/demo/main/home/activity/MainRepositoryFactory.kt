/*
 * Offers two ways to build a MainRepository: a function object and a lambda.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

object MainRepositoryFactory : () -> MainRepository {
    /**
     * Each call constructs a new MainRepository.
     */
    override fun invoke() = MainRepository()
}

internal val mainRepositoryFactory: () -> MainRepository = { MainRepository() }
