/*
 * Click listener that drops clicks arriving too soon after the last accepted one and passes the
 * rest to onNoDoubleClick.
 */
package com.lanvibex.kotlin.baselibs.widget

import android.view.View

/**
 * 防抖的view点击事件
 */
abstract class OnNoDoubleClickListener : View.OnClickListener {

    /**
     * Updated only on accepted clicks, so ignored clicks do not extend the window.
     */
    private var mLastClickTime = 0L

    /**
     * Default gap in milliseconds; the second constructor overrides it.
     */
    private var mThrottleFirstTime = 2000L

    constructor()

    constructor(throttleFirstTime: Long) {
        this.mThrottleFirstTime = throttleFirstTime
    }

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The gap must strictly exceed the window: with 2000, a click at t and another at t+1500
        // fires once; one at t+2001 fires again.
        if (currentTime - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }

    abstract fun onNoDoubleClick(v: View?)
}
