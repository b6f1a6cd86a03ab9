/*
 * A no-argument factory that builds a new CaseAdapter on every invoke call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.CaseAdapter

internal object AllConsultActivityMAdapter : () -> CaseAdapter {
    override fun invoke(): CaseAdapter {
        return CaseAdapter()
    }
}
