/*
 * Each invoke builds and returns a fresh MainRepository; no instance is cached here.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRepository

internal object LawyerFileViewModelMainRepositoryFactory : Function0<MainRepository> {
    override fun invoke(): MainRepository = MainRepository()
}
