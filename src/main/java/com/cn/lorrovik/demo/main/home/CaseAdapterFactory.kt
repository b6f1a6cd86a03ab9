/*
 * Returns a new CaseAdapter on every call, usable as a no-argument function.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.demo.main.home.adapter.CaseAdapter

/**
 * 创建CaseAdapter
 */
private object CaseAdapterFactory : () -> CaseAdapter {
    override fun invoke(): CaseAdapter {
        return CaseAdapter()
    }
}
