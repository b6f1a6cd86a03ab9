package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.home.fragment.MyAnswerListFragment
import com.cn.lorrovik.demo.main.mine.activity.MyAskActivity
import com.cn.lorrovik.demo.main.msg.activity.AnswerListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的多问, 我的回答 and the answers a notice opens: each lists its questions and leads to the question. */
@RunWith(RobolectricTestRunner::class)
class MyQaTest : ScreenTest() {

    private val question = mapOf("id" to 51, "content" to "租房押金被扣怎么办", "field" to "合同纠纷", "createDate" to "2024-05-01",
        "contentUrl" to "", "askFeeAmount" to 9.9, "numLimit" to 3, "realName" to "张三", "avFee" to 10.0)

    @Test
    fun myAnswersTabsRecreatedKeepTheirOwnLists() {
        login(identity = "1")
        answer("problem/response/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        val screen = Robolectric.buildActivity(MyAnswerActivity::class.java, Intent()).setup()
        waitFor { sent("problem/response/page").size == 2 }
        screen.recreate()   // e.g. after a rotation: the pager takes back the restored tabs
        waitFor { sent("problem/response/page").size == 4 }
        assertEquals(sentField("problem/response/page", "caseStatus").take(2).toSet(), sentField("problem/response/page", "caseStatus").drop(2).toSet())
    }

    @Test
    fun myQuestionsMyAnswersAndNoticedAnswers() {
        login(userId = "7", identity = "2")
        answer("problem/v2/page", mapOf("list" to listOf(question), "total" to 1))
        val asks = Robolectric.buildActivity(MyAskActivity::class.java, Intent()).setup().get()
        waitFor { asks.binding.recyclerList.adapter!!.itemCount == 1 }
        assertTrue(sent("problem/v2/page").first().body.contains("\"mine\":1"))
        tapRow(asks.binding.recyclerList, 0)
        assertEquals(51L, shadowOf(asks).nextStartedActivity.getLongExtra("askId", 0))

        // a notice of new answers to question 51 (answer 61)
        answer("problem/answer/list", listOf(mapOf("caseId" to 51, "userId" to 12, "realName" to "王律师", "workNature" to 1,
            "content" to "租房押金被扣怎么办", "answerContent" to "可以要求房东出具扣款依据", "createDate" to "2024-05-02", "userImg" to "")))
        val noticed = Robolectric.buildActivity(AnswerListActivity::class.java, Intent().putExtra("reportId", "51").putExtra("extraId", "61")).setup().get()
        waitFor { noticed.binding.recyclerList.adapter!!.itemCount == 1 }
        assertEquals("caseId=51&answerId=61", sent("problem/answer/list").first().query)
        tapRow(noticed.binding.recyclerList, 0)
        assertEquals(51L, shadowOf(noticed).nextStartedActivity.getLongExtra("askId", 0))

        login(userId = "12", identity = "1")
        answer("problem/response/page", mapOf("list" to listOf(question), "total" to 1))
        val answers = Robolectric.buildActivity(MyAnswerActivity::class.java, Intent()).setup().get()
        waitFor { answers.supportFragmentManager.fragments.any { it is MyAnswerListFragment && it.isResumed } }
        val current = answers.supportFragmentManager.fragments.first { it is MyAnswerListFragment } as MyAnswerListFragment
        waitFor { current.binding.rvList.adapter!!.itemCount == 1 }
        assertTrue(sent("problem/response/page").any { "\"caseStatus\":1" in it.body })
    }
}
