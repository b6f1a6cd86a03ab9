/*
 * Keeps a stack of live Activities so that all of them, or all but one class, can be closed at
 * once. pushActivity and popActivity only track entries; popAllActivityExceptOne also finishes
 * them.
 */
package com.lanvibex.kotlin.mvvm.config

import android.app.Activity
import java.util.Stack

/**
 * Activity 栈管理：BaseActivity 在 onCreate 时入栈，在 finish 时出栈
 */
class ActivityManager {

    private val activityStack = Stack<Activity>()

    /**
     * 入栈
     */
    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 出栈（只移除，不关闭：BaseActivity.finish 会调用这里）
     */
    fun popActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 关闭栈内所有 Activity
     */
    fun popAllActivity() {
        popAllActivityExceptOne(null)
    }

    /**
     * 关闭栈内除 cls 类型以外的所有 Activity，cls 为 null 时全部关闭
     */
    fun popAllActivityExceptOne(cls: Class<*>?) {
        // 复制一份再遍历，finish 会回调 popActivity 修改栈
        for (activity in activityStack.toList()) {
            // javaClass is compared exactly, so a subclass of cls is still finished; with cls set
            // to MainActivity, every other entry is removed and finished.
            if (cls == null || activity.javaClass != cls) {
                activityStack.remove(activity)
                activity.finish()
            }
        }
    }
}
