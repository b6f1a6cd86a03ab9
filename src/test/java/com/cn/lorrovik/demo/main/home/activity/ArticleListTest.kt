/*
 * Drives the article screens through Robolectric against canned server replies. The first test
 * opens the two-tab article list and checks which list requests went out. It then taps a free row,
 * and a paid row that fetches its detail before showing a pay dialog. It likes and shares a video,
 * opens a video's detail and finally opens the hot-topics list. The second test makes one
 * load-more fail on an unreadable reply and checks that the retry asks for page 2 again. Each
 * reply is registered with answer before the screen that requests it is built, because the list
 * loads right after setup with no further action.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.fragment.ArticleListFragment
import com.cn.lorrovik.demo.main.home.fragment.ArticleVideoListFragment
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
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

/** 小白课堂 (图文 and 视频 tabs) and 法律热点: lists, paid articles asking for payment, like and share. */
@RunWith(RobolectricTestRunner::class)
class ArticleListTest : ScreenTest() {

    /**
     * A free item: with beFree 1 a tap opens the detail straight away, as the tap on row 0 below
     * shows.
     */
    private val free = mapOf("id" to 41, "userId" to 8, "title" to "离婚财产", "beFree" to 1, "upNum" to 1, "itemType" to 0,
        "videoUrl" to "https://v.example/41.mp4", "tempUrl" to "https://v.example/41.jpg")
    /**
     * Map addition keeps every key of free and overrides id and beFree. The paid row therefore
     * differs only by those plus beCharge false and a price, the case the test expects to end in a
     * payment dialog.
     */
    private val paid = free + mapOf("id" to 42, "beFree" to 2, "beCharge" to false, "price" to 5.0)

    @Test
    fun articlesOpenOrAskToPayAndVideosAreLikedAndShared() {
        login()
        answer("community/posts/list", mapOf("total" to 2, "list" to listOf(free, paid)))
        answer("community/posts/info", paid)
        answer("community/like/save", null)
        answer("community/save/split", null)
        // as HomeFragment opens 小白课堂
        val host = Robolectric.buildActivity(ArticleListActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        val articles = host.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().single()
        val videos = host.supportFragmentManager.fragments.filterIsInstance<ArticleVideoListFragment>().single()
        // Both tabs read the same canned posts/list reply, so each shows two rows. Waiting on both
        // makes sure both requests were recorded before their bodies are checked.
        waitFor { articles.binding.rvList.adapter!!.itemCount == 2 && videos.binding.rvList.adapter!!.itemCount == 2 }
        val asked = sent("community/posts/list").map { it.body }
        // The tabs are told apart only by the request body: type 3 with luuArticleType 4 for the
        // article tab, type 5 for the video tab. Both carry source as a one-element list of the
        // string "8".
        assertTrue(asked.toString(), asked.any { "\"type\":3" in it && "\"source\":[\"8\"]" in it && "\"luuArticleType\":4" in it })
        assertTrue(asked.toString(), asked.any { "\"type\":5" in it && "\"source\":[\"8\"]" in it })

        // Row 0 is free, so the tap starts the detail screen at once with the id as a string
        // extra, "41".
        tapRow(articles.binding.rvList, 0)
        assertEquals("41", shadowOf(host).nextStartedActivity.getStringExtra("articleId"))
        // The paid row first fetches its detail, and the dialog appears only after that reply,
        // hence the wait.
        tapRow(articles.binding.rvList, 1)
        waitFor { ShadowDialog.getLatestDialog() is NotificationSelectDialog }
        assertEquals("articleId=42&source=8", sent("community/posts/info").single().query)
        (ShadowDialog.getLatestDialog() as NotificationSelectDialog).tv_confirm!!.performClick()
        // Confirming the dialog starts the payment screen with orderType 7 and the article id as a
        // Long askFeeId, 42.
        val pay = shadowOf(host).nextStartedActivity
        assertEquals(ConfirmPayAskActivity::class.java.name, pay.component?.className)
        assertEquals(7, pay.getIntExtra("orderType", 0))
        assertEquals(42L, pay.getLongExtra("askFeeId", 0))

        // The like tap on video row 0 is expected to send like/save for article 41.
        row(videos.binding.rvList, 0).requireViewById<View>(R.id.linear_up).performClick()
        // The package is installed before the share tap; the share button is then found in the
        // app's latest popup window, not in the activity.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.sina.weibo" })
        row(videos.binding.rvList, 0).requireViewById<View>(R.id.linear_forward).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.requireViewById<View>(R.id.tv_btn_share_wb).performClick()
        // The like and the share reach the server asynchronously, so the test waits for both
        // before checking each went out once for id 41.
        waitFor { sent("community/like/save").isNotEmpty() && sent("community/save/split").isNotEmpty() }
        assertTrue(sent("community/like/save").single().body.contains("\"articleId\":41"))
        assertTrue(sent("community/save/split").single().body.contains("\"articleId\":41"))
        tapRow(videos.binding.rvList, 1)
        assertEquals(ArticleVideoDetailActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        // 法律热点, from HomeFragment
        val hot = Robolectric.buildActivity(LawHotActivity::class.java, Intent()).setup().get()
        // LawHotActivity reads the same posts/list reply, so it also shows two rows, with the paid
        // item at index 1.
        waitFor { hot.binding.rvList.adapter!!.itemCount == 2 }
        tapRow(hot.binding.rvList, 1)
        val open = shadowOf(hot).nextStartedActivity
        assertEquals("42", open.getStringExtra("articleId"))
        // The started detail carries the article id as a string and type 6 as an int.
        assertEquals(6, open.getIntExtra("type", 0))
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageAgain() {
        login()
        // total 30 with only 15 rows leaves a second page, so load-more has something to fetch;
        // the ids run 1 to 15, all otherwise free.
        val firstPages = mapOf("total" to 30, "list" to (1..15).map { free + mapOf("id" to it) })
        answer("community/posts/list", firstPages)
        val host = Robolectric.buildActivity(ArticleListActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        val articles = host.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().single()
        waitFor { articles.binding.rvList.adapter!!.itemCount == 15 }
        // Pulls the pageNo digits out of a request body; the !! fails the test if a body lacks
        // pageNo.
        val pageNo = { body: String -> Regex("\"pageNo\":(\\d+)").find(body)!!.groupValues[1] }
        // Counts only article-tab requests (type 3) past page 1, so the video tab and the first
        // load do not affect the count.
        val later = { sent("community/posts/list").map { it.body }.filter { "\"type\":3" in it }.map(pageNo).filter { it != "1" } }

        answer("community/posts/list", "no page")   // a reply the app cannot read: the load-more fails
        articles.binding.refreshLayout.autoLoadMore()
        waitFor { later().size == 1 }
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }   // the footer's finish animation
        // Fifty 100 ms steps advance the main looper by 5 s in all. The refresh layout must have
        // left its loading state before the second load-more starts.
        assertFalse(articles.binding.refreshLayout.isLoading)
        // The good reply is restored so that the retry can succeed.
        answer("community/posts/list", firstPages)
        articles.binding.refreshLayout.autoLoadMore()
        waitFor { later().size == 2 }
        // Both counted requests ask for page 2, so the failed attempt did not advance the page
        // counter; had it advanced, this would read 2, 3.
        assertEquals(listOf("2", "2"), later())
    }
}
