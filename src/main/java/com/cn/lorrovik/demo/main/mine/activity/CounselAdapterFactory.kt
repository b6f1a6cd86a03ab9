/*
 * Supplies a new CounselFeeAdapter each time this object is invoked as a function.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.CounselFeeAdapter

internal object CounselAdapterFactory : () -> CounselFeeAdapter {
    override fun invoke() = CounselFeeAdapter()
}
