/*
 * Function object that builds a new SmCaptchaUtil each time it is invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil

internal object SmCaptchaUtilProvider : () -> SmCaptchaUtil {
    override fun invoke() = SmCaptchaUtil()
}
