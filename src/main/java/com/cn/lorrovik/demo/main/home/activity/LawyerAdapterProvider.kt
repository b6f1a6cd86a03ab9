/*
 * Supplies a fresh LawyerAdapter on each call, as a function object.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter

internal object LawyerAdapterProvider : () -> LawyerAdapter {
    override fun invoke(): LawyerAdapter {
        return LawyerAdapter()
    }
}
