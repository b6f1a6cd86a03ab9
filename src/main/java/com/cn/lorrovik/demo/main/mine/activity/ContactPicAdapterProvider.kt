/*
 * Builds a new ShowAllPicAdapter on every call, for code expecting a Function0 factory.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.mine.adapter.ShowAllPicAdapter

import kotlin.jvm.functions.Function0

internal object ContactPicAdapterProvider : Function0<ShowAllPicAdapter> {
    override fun invoke(): ShowAllPicAdapter=ShowAllPicAdapter()
}
