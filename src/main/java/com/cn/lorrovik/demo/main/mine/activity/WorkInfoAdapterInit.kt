package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.WorkInfoAdapter

/**
 * Each call builds a new WorkInfoAdapter; no instance is cached.
 */
object WorkInfoAdapterInit : Function0<WorkInfoAdapter> {
    override fun invoke(): WorkInfoAdapter {
        return WorkInfoAdapter()
    }
}
