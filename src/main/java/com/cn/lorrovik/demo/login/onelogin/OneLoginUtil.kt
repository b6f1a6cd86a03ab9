/*
 * Wraps the OneLoginHelper one-tap login calls. requestSecurityPhone checks the mobile connection
 * before asking the helper for the security phone, and requestToken builds the auth-screen theme
 * and asks for the token. When there is no mobile connection, a login caller gets a toast, while
 * other callers are sent to LoginActivity. The helper is reached through OneLoginHelper.with() on
 * each call, so the class keeps no state of its own.
 */
package com.cn.lorrovik.demo.login.onelogin

import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import com.cn.lorrovik.R
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.tools.utils.VersionUtils
import com.lanvibex.kotlin.mvvm.widget.CustomToast
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener

class OneLoginUtil {

    /**
     * Builds a new theme object on every requestToken call, so nothing is cached between requests.
     */
    private fun generateUiConfig(): OneLoginThemeConfig {
        return OneLoginThemeConfig.Builder()
            .setStatusBar(0, UserInterfaceStyle.DARK, true)
            .setAuthNavReturnImgView("iv_return_left", 44, 44, false, 8)
            .setAuthBGImgPath("bg_white")
            .setAuthNavTextView("", R.color.white, 14, true, "", R.color.white, 12)
            .setLogoImgView(
                "iv_login_logo", 235, 66, false, 115, 0, 0
            )
            .setNumberView(
                R.color.black, 24, 200, 0, 0
            )
            .setSloganView(
                R.color.color_E6000000, 12, 250, 0, 0
            )
            .setPrivacyLayout(280, 300, 0, 0, true)
            .setLogBtnLayout(
                "login_back", "login_back", 212, 40, 400, 0, 0
            )
            .setLogBtnTextView("本机号码一键登录", R.color.white, 15)
            .setSwitchViewLayout("", 300, 50)
            .setSwitchView("其他方式登录", R.color.color_E6000000, 14, false, 450, 0, 0)
            .setPrivacyCheckBox("iv_uncheck_privacy", "iv_checked_privacy", false, 18, 18, 0)
            .setPrivacyClauseView(R.color.color_FFB3B3B3, R.color.color_FF193936, 12)
            .setPrivacyClauseViewTypeface(
                Typeface.defaultFromStyle(Typeface.BOLD),
                Typeface.defaultFromStyle(Typeface.NORMAL)
            )
            .setPrivacyTextView("我已阅读并同意", "、", "、", "，并使用本机号码登陆")
            .setPrivacyClauseText(
                "用户协议",
                "https://api.app.example/userPolicyText/",
                "隐私政策",
                "https://api.app.example/privacyText/",
                null, null
            )
            .setPrivacyAddFrenchQuotes(true)
            .build()
    }

    fun requestSecurityPhone(
        context: Context,
        securityPhoneListener: SecurityPhoneListener,
        isLogin: Boolean
    ) {
        // The listener reaches the helper only in this branch; in the else branch it is never
        // invoked, so callers get no callback there.
        if (VersionUtils.isMobileConnected(context)) {
            OneLoginHelper.with().requestSecurityPhone(securityPhoneListener)
        } else {
            // isLogin picks the fallback: true shows a toast and opens no screen, false opens
            // LoginActivity instead.
            if (isLogin) {
                CustomToast(context, "暂时不支持一键登录,请打开数据流量").show()
            } else {
                // The Intent carries no new-task flag, so context should be one that can start
                // activities directly, such as an Activity.
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
    }

    fun requestToken(abstractOneLoginListener: AbstractOneLoginListener) {
        // The theme and the listener are handed to the helper together, and the result comes back
        // through the listener.
        val config = generateUiConfig()
        OneLoginHelper.with().requestToken(config, abstractOneLoginListener)
    }
}
