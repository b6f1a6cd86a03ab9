package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.content.Intent
import com.cn.lorrovik.demo.main.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** 系统设置: cache, blacklist, log out and cancel account, each ending the session as a token expiry does. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ScreenTest() {

    private fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    private fun assertLoggedOut() {
        assertEquals("", pref("isLogin"))
        assertEquals("", pref("token"))
        assertEquals("", pref("user_id"))
    }

    @Test
    fun logOutEndsTheSessionAndReturnsToTheMainScreen() {
        login()
        val settings = Robolectric.buildActivity(SetActivity::class.java, Intent()).setup().get()
        settings.binding.linearClear.performClick()
        assertTrue(toasted("清理完成"))
        settings.binding.linearBlackList.performClick()
        assertEquals(BlackListActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        settings.binding.tvExitLogin.performClick()
        confirm()
        assertLoggedOut()
        assertEquals("com.cn.lorrovik.demo.main.MainActivity", shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(sent("base/logout").isEmpty())
    }

    @Test
    fun cancelAccountAsksTheServerThenEndsTheSession() {
        login()
        answer("base/logout", null)
        val settings = Robolectric.buildActivity(SetActivity::class.java, Intent()).setup().get()
        settings.binding.tvLogOffUser.performClick()
        confirm()
        waitFor { pref("isLogin").isEmpty() }
        assertLoggedOut()
        assertEquals(null, sent("base/logout").single().query)
    }
}
