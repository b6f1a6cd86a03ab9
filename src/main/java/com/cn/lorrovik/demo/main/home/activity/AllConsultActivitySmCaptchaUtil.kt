/*
 * Implements the () -> SmCaptchaUtil function type, returning a new SmCaptchaUtil every time it is
 * invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil

internal object AllConsultActivitySmCaptchaUtil : () -> SmCaptchaUtil {
    override fun invoke(): SmCaptchaUtil {
        return SmCaptchaUtil()
    }
}
