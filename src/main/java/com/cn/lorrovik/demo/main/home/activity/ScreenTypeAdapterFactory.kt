/*
 * Private singleton function object that returns a new ScreenTypeAdapter on every invoke call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter

private object ScreenTypeAdapterFactory : () -> ScreenTypeAdapter {
    override fun invoke(): ScreenTypeAdapter {
        return ScreenTypeAdapter()
    }
}
