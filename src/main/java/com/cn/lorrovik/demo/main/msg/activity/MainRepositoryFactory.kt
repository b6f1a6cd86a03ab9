/*
 * Each call of this function object constructs a fresh MainRepository.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.api.MainRepository

object MainRepositoryFactory : () -> MainRepository {
    override fun invoke() = MainRepository()
}
