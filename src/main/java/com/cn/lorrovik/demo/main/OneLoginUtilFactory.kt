/*
 * Function object that creates a new OneLoginUtil on every invocation.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil

internal object OneLoginUtilFactory : () -> OneLoginUtil {
    override fun invoke(): OneLoginUtil = OneLoginUtil()
}
