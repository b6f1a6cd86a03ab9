/*
 * Produces a new LawyerAdapter per call, and is visible only within this file.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter

/**
 * 创建LawyerAdapter
 */
private object LawyerAdapterFactory : () -> LawyerAdapter {
    override fun invoke(): LawyerAdapter {
        return LawyerAdapter()
    }
}
