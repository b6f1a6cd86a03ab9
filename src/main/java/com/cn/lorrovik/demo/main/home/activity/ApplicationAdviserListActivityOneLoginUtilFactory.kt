/*
 * Supplies a new OneLoginUtil on every call, through the function-type interface.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil

internal object ApplicationAdviserListActivityOneLoginUtilFactory : () -> OneLoginUtil {
    override fun invoke(): OneLoginUtil = OneLoginUtil()
}
