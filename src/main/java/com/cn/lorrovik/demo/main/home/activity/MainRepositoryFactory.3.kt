package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object  MainRepositoryFactory : () -> MainRepository {
    /**
     * Every call builds a new MainRepository; no instance is shared.
     */
    override fun invoke(): MainRepository {
        return MainRepository()
    }

}
