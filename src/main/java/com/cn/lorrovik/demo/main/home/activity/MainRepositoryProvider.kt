/*
 * Three no-argument factories each build a new MainRepository on every call, so no two calls share
 * one repository instance.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

private object MainRepositoryProvider : () -> MainRepository {
    override fun invoke(): MainRepository = MainRepository()
}

internal object NewInviteViewModel_DelegateProvider : Function0<MainRepository> {
    override fun invoke(): MainRepository = MainRepository()
}

val mainRepositoryProvider: () -> MainRepository = {
    MainRepository()
}
