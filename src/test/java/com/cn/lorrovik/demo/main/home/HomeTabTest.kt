/*
 * Exercises the home tab inside a real MainActivity for both identities. home() logs in, scripts
 * every list and shortcut request the tab makes on start, launches MainActivity and waits until
 * one list row and the shortcut list have arrived. Each test then drives the tab and checks the
 * JSON bodies it sends (through lastSent) and the activities it starts (through next()). Users get
 * the lawyer list and lawyers get the case list; both are answered, and the identity decides which
 * one is used.
 */
package com.cn.lorrovik.demo.main.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.activity.*
import com.cn.lorrovik.demo.main.mine.activity.SelectAddressActivity
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home tab as MainActivity shows it: content by identity, area, popups, VIP-gated and plain shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : ScreenTest() {

    /**
     * Set by home(), which every test calls first; next() reads started activities from it.
     */
    private lateinit var main: MainActivity

    /**
     * A lawyer row; its id is also the userId extra expected when the row is tapped.
     */
    private fun lawyer(id: Int) = mapOf("userId" to id, "realName" to "律师$id", "field" to "劳动纠纷")

    /** Opens MainActivity on the home tab once the list (lawyers for users, cases for lawyers) has arrived. */
    private fun home(identity: String, firstOpen: Boolean = false): HomeFragment {
        login(identity = identity)
        var isFirst by Preference("isFirst", "")
        // "1" marks the tab as opened before, which keeps the first-open popup away; "" asks for
        // it.
        isFirst = if (firstOpen) "" else "1"
        answer("banner/list", emptyList<Any>())
        // One shortcut entry, so recyclerVajra shows exactly one row.
        answer("app/edition/get/vajra/list", listOf(mapOf("name" to "顾问", "img" to "", "url" to "109", "id" to "1")))
        answer("categorize/ls", listOf(mapOf("id" to "3", "name" to "劳动纠纷")))
        // A total of 12 leaves room for more pages after the first.
        answer("counsel/page", mapOf("list" to listOf(lawyer(12)), "total" to 12))
        answer("problem/v2/page", mapOf("list" to listOf(mapOf("id" to 40, "userId" to 9, "userType" to 2)), "total" to 1))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity adds exactly one HomeFragment on start.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // One row means the identity's list has loaded: lawyer 12 for users, case 40 for lawyers.
        waitFor { rows(home.binding.recyclerHome) == 1 && sent("app/edition/get/vajra/list").isNotEmpty() }
        return home
    }

    /**
     * Each call takes the next started activity, in the order they were started.
     */
    private fun next(): Intent = shadowOf(main).nextStartedActivity

    /**
     * The body of the latest request to path, parsed as JSON.
     */
    private fun lastSent(path: String) = JSONObject(sent(path).last().body)

    @Test
    fun userSeesLawyersByAreaTypeAndPages() {
        val tab = home("2")
        // Users ask for type=2 shortcuts and, by default, lawyers of source 2.
        assertTrue(sent("app/edition/get/vajra/list").last().query!!.contains("type=2"))
        assertEquals(2, lastSent("counsel/page").getInt("lawyerSource"))
        assertEquals(1, rows(tab.binding.recyclerVajra))

        val titles = tab.binding.recyclerType.adapter as BaseQuickAdapter<*, *>
        // There are two title tabs.
        assertEquals(2, titles.data.size)
        answer("counsel/page", mapOf("list" to listOf(lawyer(14)), "total" to 12))
        // Position 1 switches the lawyer list to source 1.
        titles.getOnItemClickListener()!!.onItemClick(titles, tab.binding.recyclerType, 1)       // 本地律师
        val shown = tab.binding.recyclerHome.adapter as BaseQuickAdapter<*, *>
        // The reload replaces the list, so row 0 becomes lawyer 14.
        waitFor { (shown.data[0] as RelationLawyerVo).userId == 14 }
        assertEquals(1, lastSent("counsel/page").getInt("lawyerSource"))

        answer("counsel/page", mapOf("list" to listOf(lawyer(13)), "total" to 12))
        // SmartRefreshLayout keeps its load-more listener private, so the test reads it by
        // reflection and calls it as a pull-up would.
        val more = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (more.get(tab.binding.refreshLayout1) as OnLoadMoreListener).onLoadMore(tab.binding.refreshLayout1)   // pulled up
        // The next page is appended: lawyer 14, then lawyer 13, requested with pageNo 2.
        waitFor { rows(tab.binding.recyclerHome) == 2 }
        assertEquals(2, lastSent("counsel/page").getInt("pageNo"))

        // Row 1 is lawyer 13, whose id goes out as the userId extra.
        tapRow(tab.binding.recyclerHome, 1)
        val detail = next()
        assertEquals(LawyerDetailActivity::class.java.name, detail.component?.className)
        assertEquals(13, detail.getIntExtra("userId", 0))
    }

    @Test
    fun lawyerSeesCasesFilteredByField() {
        // Lawyers get type=1 shortcuts and the case list with caseType 4, and make no lawyer list
        // request.
        val tab = home("1")
        assertTrue(sent("app/edition/get/vajra/list").last().query!!.contains("type=1"))
        assertEquals(4, lastSent("problem/v2/page").getInt("caseType"))
        assertEquals(0, sent("counsel/page").size)

        // The filter sheet is a popup window, found through the application shadow.
        tab.binding.ivScreen.performClick()
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Row 0 is the one category answered, id "3", which comes back as the type filter with
        // paging reset to 1.
        tapRow(sheet.findViewById<RecyclerView>(R.id.recycler_type), 0)
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { sent("problem/v2/page").size == 2 }
        assertEquals("3", lastSent("problem/v2/page").getString("type"))
        assertEquals(1, lastSent("problem/v2/page").getInt("pageNo"))
    }

    @Test
    fun cityPickerReloadsTheListAndLocalFirmsNeedAFirm() {
        val tab = home("2")
        // The area row opens SelectAddressActivity for a result.
        tab.binding.linearAddress.performClick()
        val pick = next()
        assertEquals(SelectAddressActivity::class.java.name, pick.component?.className)

        val district = mapOf("code" to 310101, "name" to "黄浦区", "pid" to "3101")
        val city = mapOf("code" to 3101, "name" to "上海市", "children" to listOf(district))
        // Province 31 holds city 3101, which holds district 310101; each tap fills the next
        // column.
        answer("area/getAreaCodeList", mapOf("areaCodeList" to listOf(mapOf("code" to 31, "name" to "上海", "children" to listOf(city)))))
        val picker = Robolectric.buildActivity(SelectAddressActivity::class.java, pick).setup().get()
        waitFor { rows(picker.binding.recyclerProvince) == 1 }
        tapRow(picker.binding.recyclerProvince, 0)
        tapRow(picker.binding.recyclerCity, 0)
        tapRow(picker.binding.recyclerArea, 0)
        // Picking a district finishes the picker and returns the district code as a string.
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent
        assertEquals("310101", picked.getStringExtra("areaCode"))

        // The test delivers the result to MainActivity by hand; the tab then reloads the lawyer
        // list and shows the district name.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked)
        waitFor { sent("counsel/page").size == 2 }
        assertEquals("黄浦区", tab.binding.tvAddress.text.toString())

        // enterprise/info with userType 2 brings up a dialog instead of the local-firm screen.
        answer("enterprise/info", mapOf("userType" to 2))
        tab.binding.ivHomeLocalBoss.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The check is made for the session's user, 7 from login().
        assertTrue(sent("enterprise/info").single().query!!.contains("userId=7"))
        // userType 3 with an area code opens LocalBossActivity.
        answer("enterprise/info", mapOf("userType" to 3, "areaCode" to "310101"))
        tab.binding.ivHomeLocalBoss.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LocalBossActivity::class.java.name, next().component?.className)
    }

    @Test
    fun firstOpenNewCaseDiscountAndLocationPopups() {
        // firstOpen leaves isFirst empty, so the first-open popup is shown.
        val tab = home("2", firstOpen = true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The popup is found through one of its controls, since it appears only after the
        // shortcuts load.
        waitFor { app.latestPopupWindow?.contentView?.findViewById<View>(R.id.relative_online_consult) != null }   // it comes with the shortcuts
        val first = app.latestPopupWindow
        assertTrue(first.isShowing)
        first.contentView.findViewById<View>(R.id.relative_online_consult).performClick()
        // The online-consult entry starts its screen with consultType "1".
        assertEquals("1", next().getStringExtra("consultType"))
        first.contentView.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(first.isShowing)
        // isShow is false once the popup is closed.
        assertFalse(main.isShow)
        // Closing the popup marks the tab as opened, so the popup does not come back.
        assertEquals("1", pref("isFirst"))

        // The tapped row starts an activity, which is taken off the queue so that later checks
        // start clean.
        tapRow(tab.binding.recyclerHome, 0)
        next()
        // The discount icon in row 0 opens the discount popup.
        tab.binding.recyclerHome.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_be_discount).performClick()
        assertTrue(app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_discount) != null)

        // no location permission: 2 s later the home tab MainActivity made asks to open location
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds on the main clock pass the 2 s delay.
        assertTrue(app.latestPopupWindow.contentView.findViewById<View>(R.id.tv_open_location) != null)
    }

    @Test
    fun lawyerIsToldOfNewCases() {
        // case/status true signals new cases; closing the popup reports to record/time.
        answer("problem/case/status", true)
        answer("problem/record/time", null)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
        home("1")
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(R.id.iv_home_ask_answer) != null }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // isShow is true while the new-case popup is up.
        assertTrue(main.isShow)
        popup.contentView.findViewById<View>(R.id.iv_close).performClick()
        // Closing it sends exactly one record/time request.
        waitFor { sent("problem/record/time").size == 1 }
        assertFalse(popup.isShowing)
    }

    @Test
    fun caseEntriesNeedVip() {
        val tab = home("1")
        // With vipStatus 1, a case entry raises an alert whose positive button opens
        // OpenVipActivity.
        answer("base/member/detail", mapOf("vipStatus" to 1))
        tab.binding.ivBigConsult.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OpenVipActivity::class.java.name, next().component?.className)

        // With vipStatus 2, each entry opens AllConsultActivity with its own type: 1, 2 or 3.
        answer("base/member/detail", mapOf("vipStatus" to 2))
        for ((entry, type) in listOf(tab.binding.ivBigConsult to 1, tab.binding.ivCriminalConsult to 2, tab.binding.ivHomeKnowledge to 3)) {
            // Every tap checks membership again with its own request.
            entry.performClick()
            waitFor { shadowOf(main).peekNextStartedActivity() != null }
            val all = next()
            assertEquals(AllConsultActivity::class.java.name, all.component?.className)
            assertEquals(type, all.getIntExtra("type", 0))
        }
        tab.binding.ivHomeLocalLawyer.performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LocalLawyerActivity::class.java.name, next().component?.className)
        // One check for the alert tap, three for the entries and one for local lawyers make 5.
        assertEquals(5, sent("base/member/detail").size)
    }

    @Test
    fun shortcutsOpenTheirScreens() {
        val tab = home("2")
        val b = tab.binding
        // These entries open their screen straight from the click, with no request in between, so
        // the started activity is read right after each tap.
        val routes = listOf(
            b.relativeFreeConsult to FreeConsultActivity::class.java, b.relativePayConsult to OnlineConsultActivity::class.java,
            b.relativeAsk to NewAllAskActivity::class.java, b.ivHomeAskAnswer to AllAskActivity::class.java,
            b.ivHomeLawClass to CourseListActivity::class.java, b.ivHomeRookie to ArticleListActivity::class.java,
            b.ivHomeLawHot to LawHotActivity::class.java, b.ivHomeInvite to NewInviteActivity::class.java,
            b.ivHomeLawyerSpread to LawyerSpreadActivity::class.java, b.ivHomeElite to PlugLawyerListActivity::class.java,
            b.ivHomeGame to PlayGameActivity::class.java, b.relativeFindAdviser to FindAdviserListActivity::class.java,
            b.ivMainExchange to ExchangeActivity::class.java, b.ivHomeVipCenter to OpenVipActivity::class.java,
            b.ivCostLitigation to CalcActivity::class.java, b.ivHomeCaseManager to CaseManagerActivity::class.java,
            b.linearSearch to SearchActivity::class.java)
        for ((entry, screen) in routes) {
            entry.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        // The single shortcut row answered in home() opens FindAdviserListActivity.
        tapRow(b.recyclerVajra, 0)
        assertEquals(FindAdviserListActivity::class.java.name, next().component?.className)
    }
}
