/*
 * Acts as a no-argument factory that builds a new MainRepository each time it is invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository

internal object SearchViewModelMainRepositoryInit : () -> MainRepository {
    override fun invoke() = MainRepository()
}
