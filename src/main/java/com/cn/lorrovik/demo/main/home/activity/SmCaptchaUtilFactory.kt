/*
 * Private singleton function object that returns a new SmCaptchaUtil on every invoke call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil

private object SmCaptchaUtilFactory : () -> SmCaptchaUtil {
    override fun invoke(): SmCaptchaUtil {
        return SmCaptchaUtil()
    }
}
