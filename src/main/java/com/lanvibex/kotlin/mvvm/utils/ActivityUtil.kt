/*
 * Singleton list of the Activities a multi-screen flow registers, so they can be finished together
 * by class.
 */
package com.lanvibex.kotlin.mvvm.utils

import android.app.Activity

/**
 * 记录流程中的几个 Activity，流程结束时一起关闭
 */
class ActivityUtil private constructor() {

    private val activities = mutableListOf<Activity>()

    companion object {
        private val holder by lazy { ActivityUtil() }

        @JvmStatic
        fun getInstance(): ActivityUtil = holder
    }

    fun addActivity(activity: Activity) {
        // 已关闭的不再保留
        activities.removeAll { it.isFinishing || it.isDestroyed }
        activities.add(activity)
    }

    /**
     * 关闭记录中 cls 类型的 Activity
     */
    fun finishActivity(cls: Class<*>) {
        // An explicit iterator lets matching entries be removed inside the loop without a
        // ConcurrentModificationException.
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass == cls) {
                iterator.remove()
                activity.finish()
            }
        }
    }
}
