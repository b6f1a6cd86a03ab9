/*
 * Creates a new ScreenTypeAdapter each time it is invoked as a function.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter

internal object ScreenTypeAdapterProvider : () -> ScreenTypeAdapter {
    override fun invoke(): ScreenTypeAdapter {
        return ScreenTypeAdapter()
    }
}
