/*
 * Builds a new CounselFeeAdapter on every call, for code expecting a Function0 factory.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.CounselFeeAdapter

import kotlin.jvm.functions.Function0

internal object CounselAdapterProvider : Function0<CounselFeeAdapter> {
    override fun invoke(): CounselFeeAdapter =CounselFeeAdapter()
}
