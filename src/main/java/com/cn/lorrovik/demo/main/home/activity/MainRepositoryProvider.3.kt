package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

/**
 * Each call builds a fresh MainRepository; nothing is cached or shared.
 */
val mainRepositoryProvider: () -> MainRepository = {
    MainRepository()
}
