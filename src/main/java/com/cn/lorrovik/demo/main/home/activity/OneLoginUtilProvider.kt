/*
 * Function object that builds a new OneLoginUtil each time it is invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil

internal object OneLoginUtilProvider : () -> OneLoginUtil {
    override fun invoke() = OneLoginUtil()
}
