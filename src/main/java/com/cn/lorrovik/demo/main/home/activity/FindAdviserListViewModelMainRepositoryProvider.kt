/*
 * A function object that supplies a MainRepository, constructing a fresh instance on each call
 * rather than reusing one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

private object FindAdviserListViewModelMainRepositoryProvider: () -> MainRepository {
    override fun invoke(): MainRepository {
        return MainRepository()
    }
}
