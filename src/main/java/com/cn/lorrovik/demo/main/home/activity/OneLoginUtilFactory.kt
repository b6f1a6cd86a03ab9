/*
 * Private singleton function object that returns a new OneLoginUtil on every invoke call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil

private object OneLoginUtilFactory : () -> OneLoginUtil {
    override fun invoke(): OneLoginUtil {
        return OneLoginUtil()
    }
}
