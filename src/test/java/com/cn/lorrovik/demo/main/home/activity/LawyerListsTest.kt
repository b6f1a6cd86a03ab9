/*
 * Checks the lawyer lists the home tab opens against canned replies, each test reading the last
 * request body of a path. The consult-type list takes its title and consultType from the intent
 * and filters by the field picked in the sheet. 同城律师 takes areaCode from base/detail, and 同城老板
 * takes it from enterprise/info. Each of those two has a switch that reflects the get-status reply
 * and sends set-status with the new value when toggled. The last test checks the lawyer-type entry
 * in the filter sheet.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lawyer lists the home tab opens: by consult type with filters, 同城律师 and 同城老板 with one's own show/hide switch. */
@RunWith(RobolectricTestRunner::class)
class LawyerListsTest : ScreenTest() {

    /**
     * A one-lawyer page, userId 12, reused for every counsel/page reply.
     */
    private val lawyers = mapOf("list" to listOf(mapOf("userId" to 12, "realName" to "王律师")), "total" to 1)

    /**
     * Parses the body of the latest request to the path as JSON.
     */
    private fun body(path: String) = JSONObject(sent(path).last().body)

    @Test
    fun consultTypeListIsFilteredByField() {
        login()
        answer("categorize/ls", listOf(mapOf("id" to "3", "name" to "劳动纠纷")))
        answer("area/getAreaCodeList", mapOf("areaCodeList" to emptyList<Any>()))
        answer("counsel/page", lawyers)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)   // a finger's tap: the search box keeps no focus
        // consultType "2" gives the title 电话咨询 and is sent unchanged in counsel/page.
        val screen = Robolectric.buildActivity(OnlineConsultActivity::class.java, Intent().putExtra("consultType", "2")).setup().get()
        waitFor { rows(screen.binding.recyclerLawyer) == 1 && sent("categorize/ls").isNotEmpty() }
        assertEquals("电话咨询", screen.binding.includeBar.tvTopTitle.text.toString())
        assertEquals("2", body("counsel/page").getString("consultType"))
        // This list sends lawyerSource 5, while 同城律师 below sends 4.
        assertEquals(5, body("counsel/page").getInt("lawyerSource"))

        lateinit var sheet: View
        waitFor {   // the sheet lists the fields once categorize/ls is answered
            // The click is repeated on each poll, and the latest popup is reread, until the sheet
            // shows the one field from categorize/ls.
            screen.binding.linearScreenType.performClick()
            sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            rows(sheet.findViewById(R.id.recycler_type)) == 1
        }
        tapRow(sheet.findViewById<RecyclerView>(R.id.recycler_type), 0)
        // Confirming reloads the list; the second counsel/page request carries fieldId "3" of the
        // picked row.
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { sent("counsel/page").size == 2 }
        assertEquals("3", body("counsel/page").getString("fieldId"))
        tapRow(screen.binding.recyclerLawyer, 0)
        // A row opens the detail page with the lawyer's id as the Int extra userId.
        assertEquals(12, shadowOf(screen).nextStartedActivity.getIntExtra("userId", 0))
    }

    @Test
    fun localLawyersForTheLawyersAreaWithOwnListingSwitch() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("banner/list", emptyList<Any>())
        // The user's own areaCode "310101" is read here and sent with counsel/page.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(mapOf("userId" to 7, "areaCode" to "310101"))))
        answer("counsel/page", lawyers)
        // A status of "2" leaves the switch unchecked; the test waits for screen.status to take
        // it.
        answer("counsel/get/show/status", "2")
        answer("counsel/set/show/status", null)
        val screen = Robolectric.buildActivity(LocalLawyerActivity::class.java, Intent()).setup().get()
        waitFor { rows(screen.binding.rvList) == 1 && screen.status == 2 }   // the listing is hidden
        assertEquals("310101", body("counsel/page").getString("areaCode"))
        assertEquals(4, body("counsel/page").getInt("lawyerSource"))
        assertFalse(screen.binding.sN1.isChecked)

        // Answered before the toggle, because the change makes the screen read the status again;
        // the second get request marks that reread.
        answer("counsel/get/show/status", "1")
        screen.binding.sN1.isChecked = true
        waitFor { sent("counsel/get/show/status").size == 2 }
        // The new state travels as the query showStatus=1.
        assertEquals("showStatus=1", sent("counsel/set/show/status").single().query)
    }

    @Test
    fun localFirmsForTheFirmsAreaWithOwnListingSwitch() {
        login()
        answer("banner/list", emptyList<Any>())
        // The firm list reads its areaCode from enterprise/info rather than base/detail.
        answer("enterprise/info", mapOf("userType" to 3, "areaCode" to "310101"))
        answer("enterprise/city/page", mapOf("list" to listOf(mapOf("userId" to 30, "name" to "正义律所")), "total" to 1))
        answer("enterprise/get/show/status", "1")
        answer("enterprise/set/show/status", null)
        val screen = Robolectric.buildActivity(LocalBossActivity::class.java, Intent()).setup().get()
        // A status of "1" turns the switch on.
        waitFor { rows(screen.binding.rvList) == 1 && screen.binding.sN1.isChecked }
        assertEquals("310101", body("enterprise/city/page").getString("areaCode"))

        screen.binding.sN1.isChecked = false
        // Unchecking sends showStatus=2; any() is used because set-status may have been called
        // more than once.
        waitFor { sent("enterprise/set/show/status").any { it.query == "showStatus=2" } }
    }

    @Test
    fun practiceTypeTabOpensItsFilterOutsidePaidMode() {
        login()
        answer("categorize/ls", emptyList<Any>())
        answer("area/getAreaCodeList", mapOf("areaCodeList" to emptyList<Any>()))
        answer("counsel/page", lawyers)
        // Touch mode is set as in the first test, before the screen is built.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val screen = Robolectric.buildActivity(OnlineConsultActivity::class.java, Intent().putExtra("consultType", "2")).setup().get()
        waitFor { rows(screen.binding.recyclerLawyer) == 1 }

        screen.binding.linearScreenLawyer.performClick()   // not paid mode: the sheet has no 地区 entry
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // The lawyer-type filter row is visible in the sheet.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.linear_lawyer_type).visibility)
    }
}
