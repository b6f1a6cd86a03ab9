/*
 * Builds a fresh ScreenTypeAdapter each time it is invoked as a no-argument function.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter

private object ScreenTypeAdapterFactory : () -> ScreenTypeAdapter {
    override fun invoke(): ScreenTypeAdapter {
        return ScreenTypeAdapter()
    }
}
