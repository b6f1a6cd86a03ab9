/*
 * Factory function object that builds a new MainRepository on every call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object PlugLawyerListViewModelMainRepositoryInit : () -> MainRepository {
    override fun invoke(): MainRepository = MainRepository()
}
