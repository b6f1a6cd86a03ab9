package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object NewInviteViewModel_DelegateProvider : Function0<MainRepository> {
    /**
     * Every call builds a new MainRepository; the instance is never cached.
     */
    override fun invoke(): MainRepository = MainRepository()
}
