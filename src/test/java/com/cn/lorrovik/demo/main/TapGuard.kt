/*
 * Clears PictureSelector's shared last-tap time so that the next guarded tap is accepted.
 */
package com.cn.lorrovik.demo.main

import com.luck.picture.lib.utils.DoubleUtils

/**
 * Screens drop a tap that comes within 600 ms of the last one (PictureSelector's DoubleUtils), and the
 * last tap's time outlives a test while Robolectric's clock starts again: forget it before a guarded tap.
 */
fun forgetLastTap() = DoubleUtils::class.java.getDeclaredField("lastClickTime").run {
    isAccessible = true
    // Half of Long.MIN_VALUE keeps any difference from a non-negative clock time within Long
    // range.
    setLong(null, Long.MIN_VALUE / 2)
}
