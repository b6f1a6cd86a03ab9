/*
 * Creates a new SmCaptchaUtil per invocation; the singleton object itself holds no state.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil

internal object ApplicationAdviserListActivitySmCaptchaUtilFactory : () -> SmCaptchaUtil {
    override fun invoke(): SmCaptchaUtil = SmCaptchaUtil()
}
