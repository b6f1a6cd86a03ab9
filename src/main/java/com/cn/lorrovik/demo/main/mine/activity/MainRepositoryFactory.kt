/*
 * Supplies a factory lambda that builds a new MainRepository per call.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRepository

internal val MainRepositoryFactory: () -> MainRepository = { MainRepository() }
