/*
 * Builds a separate HomeTypeAdapter per invocation; being private, only this file can reach it.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.demo.main.home.adapter.HomeTypeAdapter

/**
 * 创建HomeTypeAdapter
 */
private object HomeTypeAdapterFactory : () -> HomeTypeAdapter {
    override fun invoke(): HomeTypeAdapter {
        return HomeTypeAdapter()
    }
}
