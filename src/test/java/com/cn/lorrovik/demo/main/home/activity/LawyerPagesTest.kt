package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pages a lawyer's home page opens, with its extras: all reviews, values, the archive and its full-screen image. */
@RunWith(RobolectricTestRunner::class)
class LawyerPagesTest : ScreenTest() {

    @Test
    fun reviewsValuesArchiveAndImage() {
        login()
        answer("indent/page/review", mapOf("list" to listOf(mapOf("userId" to 9, "content" to "很专业")), "total" to 1))
        val reviews = Robolectric.buildActivity(LawyerCommentActivity::class.java, Intent().putExtra("userId", 12)).setup().get()
        waitFor { rows(reviews.binding.recyclerUserComment) == 1 }
        assertEquals(12, JSONObject(sent("indent/page/review").single().body).getInt("userId"))

        // values: one not filled in yet, so the visitor may ask the lawyer to add it
        answer("values/list", listOf(mapOf("title" to "诚信", "content" to "")))
        answer("base/fun/status/list", mapOf("价值观" to "0"))
        answer("base/fun/notice", null)
        val values = Robolectric.buildActivity(ShowConceptActivity::class.java, Intent().putExtra("userId", "12")).setup().get()
        waitFor { rows(values.binding.rvList) == 1 && values.binding.ivSendMsgConcept.hasOnClickListeners() }
        assertEquals(View.VISIBLE, values.binding.ivSendMsgConcept.visibility)
        values.binding.ivSendMsgConcept.performClick()
        waitFor { sent("base/fun/status/list").size == 2 }
        assertEquals("价值观", JSONObject(sent("base/fun/notice").single().body).getString("title"))

        val record = mapOf("authInfo" to mapOf("realName" to "王律师", "userImg" to "https://img.example/12.png"),
            "baseInfo" to mapOf("eduInfo" to listOf(mapOf("schoolName" to "政法大学", "degreeImg" to "https://img.example/a.png,https://img.example/b.png", "degreeShow" to 2))))
        answer("base/query/lawyer/record", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(record)))
        answer("base/fun/status/list", mapOf("基本" to "1", "从业" to "1", "教育背景" to "1", "其他" to "1"))
        val archive = Robolectric.buildActivity(ShowLawyerFileActivity::class.java, Intent().putExtra("userId", 12)).setup().get()
        waitFor { rows(archive.binding.recyclerEduInfo) == 1 }
        tapRow(archive.binding.recyclerEduInfo, 0)
        tapChild(archive.binding.recyclerEduInfo, 0, R.id.linear_degree_cert)
        val show = shadowOf(archive).nextStartedActivity
        assertEquals(ShowImageActivity::class.java.name, show.component?.className)

        val image = Robolectric.buildActivity(ShowImageActivity::class.java, show).setup().get()
        assertEquals("详情", image.binding.includeBar.tvTopTitle.text.toString())
        assertEquals(2, image.binding.recyclerImg.adapter!!.itemCount)
    }

    @Test
    fun valuesAlreadyAskedForAreNotAskedForAgain() {
        login()
        answer("values/list", listOf(mapOf("title" to "诚信", "content" to "")))
        answer("base/fun/status/list", mapOf("价值观" to "0"))
        answer("base/fun/notice", null)
        val values = Robolectric.buildActivity(ShowConceptActivity::class.java, Intent().putExtra("userId", "12")).setup().get()
        val button = values.binding.ivSendMsgConcept
        waitFor { button.hasOnClickListeners() }

        // once asked, the status turns to "1" and the button shows it was asked for
        answer("base/fun/status/list", mapOf("价值观" to "1"))
        button.performClick()
        waitFor { shadowOf(button.drawable).createdFromResId == R.mipmap.iv_send_concept_checked }
        button.performClick()
        waitFor { true }
        Thread.sleep(500)   // a second request would have reached the server by now
        assertEquals(1, sent("base/fun/notice").size)
    }

    @Test
    fun titleCertificatesWithoutDescriptionsAreShown() {
        login()
        val record = mapOf("authInfo" to mapOf("realName" to "王律师"),
            "baseInfo" to mapOf("titleCert" to "https://img.example/t1.png,https://img.example/t2.png", "titleShow" to 2, "titleInfo" to ""))
        answer("base/query/lawyer/record", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(record)))
        answer("base/fun/status/list", mapOf("基本" to "1", "从业" to "1", "教育背景" to "1", "其他" to "1"))
        val archive = Robolectric.buildActivity(ShowLawyerFileActivity::class.java, Intent().putExtra("userId", 12)).setup().get()
        waitFor { rows(archive.binding.recyclerTitleCert) == 2 }
    }
}
