/*
 * Defines response code constants for success, re-login and VIP-required cases, plus helpers that
 * react to them. Both re-login helpers remove the push alias for the stored user id, clear the
 * token, login flag and user id preferences, and wipe search history through the shared dao. They
 * then open LoginActivity, but only againGoToLoginActivity also pops every other activity.
 * isVipRequiredError recognises the three VIP codes, and goToOpenVipActivity opens OpenVipActivity
 * with an optional tip.
 */
package com.cn.lorrovik.base.ext

import android.content.Context
import android.content.Intent
import com.cn.lorrovik.base.database.dao.DaoSearchHistory
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.umeng.message.PushAgent

object ResponseCode {
    const val SUCCESS = 200
    const val HTTP_AGAIN_LOGIN_1 = 10020
    const val HTTP_AGAIN_LOGIN_3 = 10021

    const val NEED_VIP_TO_VIEW_DETAIL = 50001
    const val NEED_VIP_TO_CONTACT_USER = 50002
    const val NEED_VIP_FOR_FEATURE = 50003

    private val dao = DaoSearchHistory()

    /**
     * 这里登录失效统一处理
     * */
    fun againGoToLoginActivity(context: Context) {
        var token by Preference("token", "")
        var isLogin by Preference("isLogin", "")
        var userid by Preference("user_id", "")

        // The alias removal reads userid, so it must run before userid is cleared below. Its
        // result callback ignores both arguments.
        PushAgent.getInstance(context)
            .deleteAlias(userid, "luu_user") { isSuccess, message ->
            }

        token = ""
        isLogin = ""
        userid = ""

        dao.deleteAll()
        context.startActivity(Intent(context, LoginActivity::class.java))
        // This runs after the start so that LoginActivity is the activity kept. If activityManager
        // is null, nothing is popped.
        AppConfig.activityManager?.popAllActivityExceptOne(LoginActivity::class.java)
    }

    fun againGoToLoginActivityCanBack(context: Context) {
        var token by Preference("token", "")
        var isLogin by Preference("isLogin", "")
        var userid by Preference("user_id", "")

        PushAgent.getInstance(context)
            .deleteAlias(userid, "luu_user") { isSuccess, message ->
            }
        token = ""
        isLogin = ""
        userid = ""
        dao.deleteAll()
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    fun goToOpenVipActivity(context: Context, message: String? = null) {
        val intent = Intent(context, OpenVipActivity::class.java)
        // The extra is added only for non-empty text, so null or "" leaves the intent without
        // vip_tip_message.
        if (message.isNullOrEmpty().not()) {
            intent.putExtra("vip_tip_message", message)
        }
        context.startActivity(intent)
    }

    fun isVipRequiredError(code: Int): Boolean {
        // Only the exact codes 50001, 50002 and 50003 return true.
        return code == NEED_VIP_TO_VIEW_DETAIL ||
               code == NEED_VIP_TO_CONTACT_USER ||
               code == NEED_VIP_FOR_FEATURE
    }

}
