/*
 * Supplies a new MainRepository each time it is invoked, acting as a factory function.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRepository

internal object LawyerAuthViewModelMainRepository : () -> MainRepository {
    override fun invoke(): MainRepository = MainRepository()
}
