/*
 * Checks search from the home tab under Robolectric. A user's keyword goes to the lawyer search
 * and is kept as a history tag. After logging in again as a lawyer, the kept tag is shown and
 * tapping it searches case sources with that keyword.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import com.cn.lorrovik.base.database.bean.SearchHistoryBean
import com.cn.lorrovik.demo.main.ScreenTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search from the home tab: a user finds lawyers, a lawyer case sources; what was searched is kept on the device. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : ScreenTest() {

    /**
     * Builds a list page where each id serves as both userId and id, with the name 律师 plus the id,
     * and total equal to the id count. For example, page(12) gives one row with userId 12.
     */
    private fun page(vararg ids: Int) = mapOf("list" to ids.map { mapOf("userId" to it, "id" to it, "realName" to "律师$it") }, "total" to ids.size)

    @Test
    fun keywordIsSearchedAndKeptInTheHistory() {
        login()
        answer("counsel/page", page(20))
        answer("counsel/search", mapOf("lawyerPage" to page(12)))
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        waitFor { screen.binding.recyclerRecommend.adapter!!.itemCount == 1 }

        screen.binding.tvSearch.performClick()
        // An empty field is refused with a toast before any search is sent.
        assertEquals("请输入名称", lastToast())
        screen.binding.etSearch.setText("王律师")
        screen.binding.tvSearch.performClick()
        // One result row and one history tag for the keyword.
        waitFor { rows(screen.binding.rvList) == 1 && rows(screen.binding.rvTags) == 1 }
        assertEquals("王律师", JSONObject(sent("counsel/search").single().body).getString("keyword"))
        tapRow(screen.binding.rvList, 0)
        // The row opens a lawyer by the userId 12 from the search answer.
        assertEquals(12, shadowOf(screen).nextStartedActivity.getIntExtra("userId", 0))

        // a lawyer opening search later finds the keyword kept, and it searches case sources
        login(identity = "1")
        answer("problem/v2/page", page(40))
        val again = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        waitFor { rows(again.binding.rvTags) == 1 }
        assertEquals("王律师", (again.mAdapter.data[0] as SearchHistoryBean).keyWord)
        tapRow(again.binding.rvTags, 0)
        // Only requests with a keyword are matched, because the screen may also load case sources
        // without one.
        waitFor { sent("problem/v2/page").any { it.body!!.contains("keyword") } }
        assertEquals("王律师", JSONObject(sent("problem/v2/page").last { it.body!!.contains("keyword") }.body).getString("keyword"))
    }
}
