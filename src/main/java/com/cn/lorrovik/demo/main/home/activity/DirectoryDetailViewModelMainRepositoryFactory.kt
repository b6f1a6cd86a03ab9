/*
 * Supplies MainRepository instances as a no-argument function, and each call builds a new one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object DirectoryDetailViewModelMainRepositoryFactory : () -> MainRepository {
    override fun invoke(): MainRepository {
        return MainRepository()
    }
}
