/*
 * Covers the settings screen's actions through the replies set with answer and the stored
 * preferences. Log out and cancel account must both leave the three session keys empty, which
 * assertLoggedOut checks; only cancel account asks the server first. The delivery-address and
 * blacklist tests follow a screen opened from settings and check the exact query it sends.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** 系统设置: cache, blacklist, log out and cancel account, each ending the session as a token expiry does. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ScreenTest() {

    /**
     * Taps the positive button of the latest AlertDialog. The waitFor { true } that follows has no
     * condition to wait on and only gives waitFor one pass after the click.
     */
    private fun confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    private fun assertLoggedOut() {
        // pref returns "" for each of these keys once the session is ended.
        assertEquals("", pref("isLogin"))
        assertEquals("", pref("token"))
        assertEquals("", pref("user_id"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun logOutEndsTheSessionAndReturnsToTheMainScreen() {
        login()
        val settings = Robolectric.buildActivity(SetActivity::class.java, Intent()).setup().get()
        // Clearing the cache reports its result with a toast.
        fingerTap(settings.binding.linearClear)
        assertTrue(toasted("清理完成"))
        fingerTap(settings.binding.linearBlackList)
        assertEquals(BlackListActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

        fingerTap(settings.binding.tvExitLogin)
        confirm()
        assertLoggedOut()
        // After logging out, the app returns to MainActivity.
        assertEquals("com.cn.lorrovik.demo.main.MainActivity", shadowOf(settings).nextStartedActivity.component?.className)
        // Logging out is local only, so no base/logout request is sent.
        assertTrue(sent("base/logout").isEmpty())
    }

    @Test
    fun cancelAccountAsksTheServerThenEndsTheSession() {
        login()
        answer("base/logout", null)
        val settings = Robolectric.buildActivity(SetActivity::class.java, Intent()).setup().get()
        // Cancelling the account does send base/logout and only then clears the session, which is
        // why the test waits for isLogin to empty.
        settings.binding.tvLogOffUser.performClick()
        confirm()
        waitFor { pref("isLogin").isEmpty() }
        assertLoggedOut()
        // The cancel request carries no query string.
        assertEquals(null, sent("base/logout").single().query)
    }

    @Test
    fun deliveryAddressIsRequiredThenSaved() {
        login(userId = "7")
        // The lawyer reply is Des-encoded JSON, and its realName fills the name on the address
        // screen.
        answer("base/gainLawyer", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(mapOf("realName" to "李四", "mobile" to "138****0000"))))
        answer("base/update/delivery/address", null)
        val settings = Robolectric.buildActivity(SetActivity::class.java, Intent()).setup().get()
        settings.binding.linearMineAddress.performClick()
        val address = Robolectric.buildActivity(SetAddressActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        waitFor { address.binding.tvName.text.toString() == "李四" }
        address.binding.tvSave.performClick()
        // Without a detail address, the save stops at a toast and sends nothing.
        assertTrue(toasted("请输入收货详细地址"))
        assertTrue(sent("base/update/delivery/address").isEmpty())

        address.binding.etAddressDetail.setText("人民大道1号")
        address.binding.tvSave.performClick()
        waitFor { address.isFinishing }
        // The address is sent URL-encoded in the query, so it is decoded as UTF-8 before
        // comparing.
        assertEquals("address=人民大道1号", URLDecoder.decode(sent("base/update/delivery/address").single().query, "UTF-8"))
    }

    @Test
    fun blacklistedUserIsTakenOffTheList() {
        login()
        answer("block/page", mapOf("list" to listOf(mapOf("id" to 15, "blackUserId" to 9, "blackUserName" to "张三", "blackUserType" to 2)), "total" to 1))
        answer("block/delete", null)
        val list = Robolectric.buildActivity(BlackListActivity::class.java, Intent()).setup().get()
        waitFor { rows(list.binding.recyclerList) == 1 }
        // The list reply is swapped for an empty one before the removal, so a reload after the
        // removal also shows no rows.
        answer("block/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        tapRow(list.binding.recyclerList, 0)
        list.binding.recyclerList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_remove_black_list).performClick()
        waitFor { rows(list.binding.recyclerList) == 0 }
        // The delete uses the row's id 15, not its blackUserId 9.
        assertEquals("id=15", sent("block/delete").single().query)
    }
}
