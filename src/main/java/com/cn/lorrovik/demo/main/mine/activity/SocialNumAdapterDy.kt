/*
 * A Function0 singleton whose every invoke call builds and returns a new ShowAllPicDelAdapter,
 * keeping no state.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.demo.main.home.adapter.ShowAllPicDelAdapter

import kotlin.jvm.functions.Function0

internal object SocialNumAdapterDy : Function0<ShowAllPicDelAdapter> {
    override fun invoke(): ShowAllPicDelAdapter = ShowAllPicDelAdapter()
}
