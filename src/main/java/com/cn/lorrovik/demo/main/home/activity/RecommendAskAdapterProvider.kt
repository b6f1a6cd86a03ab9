/*
 * Function object that creates a fresh RecommendAskAdapter on each call, so callers never share
 * one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.main.home.adapter.RecommendAskAdapter

internal object RecommendAskAdapterProvider : () -> RecommendAskAdapter {
    override fun invoke() = RecommendAskAdapter()
}
