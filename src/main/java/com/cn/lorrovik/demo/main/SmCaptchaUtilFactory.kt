/*
 * Function object that creates a new SmCaptchaUtil on every invocation.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil

internal object SmCaptchaUtilFactory : () -> SmCaptchaUtil {
    override fun invoke(): SmCaptchaUtil = SmCaptchaUtil()
}
