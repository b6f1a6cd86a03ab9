package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRepository

/**
 * Each invoke builds a new MainRepository; no instance is cached or shared.
 */
internal object MainRepositoryFactory : () -> MainRepository {
  override fun invoke(): MainRepository {
    return MainRepository()
  }
}
