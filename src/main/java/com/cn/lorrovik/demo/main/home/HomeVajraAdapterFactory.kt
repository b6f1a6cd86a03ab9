/*
 * Creates a fresh HomeVajraAdapter each time it is invoked; callers never share an instance.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.demo.main.home.adapter.HomeVajraAdapter

/**
 * 创建HomeVajraAdapter
 */
private object HomeVajraAdapterFactory : () -> HomeVajraAdapter {
    override fun invoke(): HomeVajraAdapter {
        return HomeVajraAdapter()
    }
}
