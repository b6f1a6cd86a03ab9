/*
 * Acts as a no-argument factory returning a new EduInfoAdapter on every call.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.EduInfoAdapter

object EduInfoAdapterInit : Function0<EduInfoAdapter> {
    override fun invoke(): EduInfoAdapter {
        return EduInfoAdapter()
    }
}
