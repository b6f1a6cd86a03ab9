package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.tools.jms.Des
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Q&A hall: a lawyer answers a question from 一事多答; a user marks an answer helpful. */
@RunWith(RobolectricTestRunner::class)
class QaHallTest : ScreenTest() {

    private val question = mapOf("id" to 51, "userId" to 7, "realName" to "张三", "content" to "租房押金被扣怎么办", "field" to "合同纠纷",
        "fieldId" to "4", "createDate" to "2024-05-01", "caseStatus" to 1, "auditStatus" to 2, "contentUrl" to "", "avFee" to 10.0)

    @Test
    fun lawyerAnswersAQuestionFromTheHall() {
        login(userId = "12", identity = "1")
        answer("problem/record/time", null)
        answer("categorize/ls", listOf(mapOf("id" to "4", "name" to "合同纠纷", "icon" to "")))
        answer("problem/v2/page", mapOf("list" to listOf(question), "total" to 1))
        val hall = Robolectric.buildActivity(AllAskActivity::class.java, Intent()).setup().get()
        waitFor { hall.binding.recyclerList.adapter!!.itemCount == 1 }
        assertEquals("一事多答", hall.binding.tvTopTitle.text.toString())
        val listQuery = sent("problem/v2/page").last().body
        assertTrue(listQuery, "\"caseType\":2" in listQuery && "\"source\":\"1\"" in listQuery)

        tapRow(hall.binding.recyclerList, 0)
        answer("problem/detail", question + mapOf("beAnswer" to false, "answerList" to emptyList<Any>()))
        val detail = Robolectric.buildActivity(AskDetailActivity::class.java, shadowOf(hall).nextStartedActivity).setup().get()
        waitFor { detail.binding.tvContent.text.toString() == "租房押金被扣怎么办" }
        assertEquals("""{"id":51}""", sent("problem/detail").first().body)
        assertEquals(View.VISIBLE, detail.binding.tvBtnAnswer.visibility)

        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1}"""))
        forgetLastTap()
        detail.binding.tvBtnAnswer.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        answer("problem/save", null)
        val write = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        write.binding.etTextInfo.setText("可以要求房东出具扣款依据")
        write.binding.tvSave.performClick()
        waitFor { sent("problem/save").isNotEmpty() }
        val body = sent("problem/save").single().body
        assertTrue(body, "\"caseId\":51" in body && "可以要求房东出具扣款依据" in body)
    }

    @Test
    fun userMarksAnAnswerHelpful() {
        login(userId = "9", identity = "2")
        val answered = question + mapOf("beAnswer" to true, "answerList" to listOf(mapOf("answerId" to 61, "userId" to 12,
            "realName" to "王律师", "content" to "可以要求房东出具扣款依据", "createDate" to "2024-05-02", "workNature" to 1, "beHelp" to 0)))
        answer("problem/detail", answered)
        answer("problem/v2/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        answer("problem/help/quantity", mapOf("helpNum" to 120, "price" to 9.9))
        answer("problem/helpful", null)
        // as AllAskActivity opens a question
        val detail = Robolectric.buildActivity(AskDetailActivity::class.java, Intent().putExtra("askId", 51L)).setup().get()
        waitFor { detail.binding.recyclerAnswer.adapter?.itemCount == 1 && detail.binding.tvHelpNum.text.isNotEmpty() }
        assertEquals("已帮助120用户解决问题", detail.binding.tvHelpNum.text.toString())

        val answers = detail.binding.recyclerAnswer
        answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        answers.layout(0, 0, answers.measuredWidth, answers.measuredHeight)
        forgetLastTap()
        answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_help).performClick()
        waitFor { sent("problem/helpful").isNotEmpty() && sent("problem/detail").size == 2 }
        assertEquals("answerId=61&beHelp=2", sent("problem/helpful").single().query)
    }
}
