package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.api.MainRepository

/**
 * 创建 MainRepository 实例
 */
internal object MainRepositoryProvider:()-> MainRepository {
    /**
     * Every call builds a new MainRepository, so no instance is shared between callers.
     */
    override fun invoke(): MainRepository = MainRepository()
}
