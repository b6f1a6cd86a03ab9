/*
 * Usable wherever a () -> ScreenTypeAdapter is expected; each invocation constructs a separate
 * ScreenTypeAdapter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter

internal object AllConsultActivityTypeAdapter : () -> ScreenTypeAdapter {
    override fun invoke(): ScreenTypeAdapter {
        return ScreenTypeAdapter()
    }
}
