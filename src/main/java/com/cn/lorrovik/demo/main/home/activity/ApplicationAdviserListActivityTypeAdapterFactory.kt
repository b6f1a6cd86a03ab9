/*
 * Produces a new ScreenTypeAdapter on each call, usable as any () -> ScreenTypeAdapter supplier.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter

internal object ApplicationAdviserListActivityTypeAdapterFactory : () -> ScreenTypeAdapter {
    override fun invoke(): ScreenTypeAdapter = ScreenTypeAdapter()
}
