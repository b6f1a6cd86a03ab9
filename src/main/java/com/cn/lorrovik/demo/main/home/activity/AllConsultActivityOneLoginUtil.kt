/*
 * Factory object whose invoke constructs a fresh OneLoginUtil on each call; nothing is cached.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil

internal object AllConsultActivityOneLoginUtil : () -> OneLoginUtil {
    override fun invoke(): OneLoginUtil {
        return OneLoginUtil()
    }
}
