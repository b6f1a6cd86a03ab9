package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

// Initializer for the view model's lazily created repository.
internal object LocalBossViewModelMainRepositoryProvider : () -> MainRepository {
    /**
     * Every call builds a new repository, so reuse the returned instance.
     */
    override fun invoke(): MainRepository {
        return MainRepository()
    }
}
