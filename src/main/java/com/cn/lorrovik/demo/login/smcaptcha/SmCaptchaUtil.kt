/*
 * Builds a slide-mode captcha web view with a new random captcha id per call and places it in the
 * login code dialog. Captcha results reach the caller through the given listener. The dialog is
 * shown first, and the view is sized and attached only after its container has been measured.
 */
package com.cn.lorrovik.demo.login.smcaptcha

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.ishumei.sdk.captcha.SimpleResultListener
import com.ishumei.sdk.captcha.SmCaptchaWebView
import java.util.HashMap
import java.util.UUID

class SmCaptchaUtil {

    fun initCaptchaView(context: Context, loginCodeDialog: LoginCodeDialog, listener: SimpleResultListener) {
        val smCaptchaWebView = SmCaptchaWebView(context)
        val smOption = SmCaptchaWebView.SmOption()
        smOption.organization = "YOUR_ORGANIZATION"
        smOption.appId = "YOUR_APP_ID"
        smOption.mode = "slide"
        smOption.channel = "CHANNEL"
        smOption.captchaUuid = UUID.randomUUID().toString()

        val extOption: MutableMap<String, Any> = HashMap()
        if (!extOption.isEmpty()) {
            smOption.extOption = extOption
        }
        val ready =  smCaptchaWebView.initWithOption(smOption, listener)
        // A failed initialization is only logged; the dialog is still shown and the view still
        // attached.
        if (SmCaptchaWebView.SMCAPTCHA_SUCCESS != ready) {
            Log.i("==============", "初始化验证码失败")
        }
        loginCodeDialog.show()
        // Size the captcha view once the container has been measured
        loginCodeDialog.captcha_container?.post {
            val captchaCotainerWidth = loginCodeDialog.captcha_container?.measuredWidth!!
            // Height is two thirds of the width: a 900 px wide container gives a 900 x 600 view.
            val params = FrameLayout.LayoutParams(captchaCotainerWidth, (captchaCotainerWidth / 1.5f).toInt())
            params.gravity = Gravity.CENTER
            smCaptchaWebView.layoutParams = params
            // Clears earlier content so repeated calls leave only the newest captcha view.
            loginCodeDialog.captcha_container?.removeAllViews()
            loginCodeDialog.captcha_container?.addView(smCaptchaWebView)
        }
    }

}
