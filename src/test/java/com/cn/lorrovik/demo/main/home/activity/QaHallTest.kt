/*
 * Exercises the Q&A hall under Robolectric for both sides. A lawyer opens a question from the hall
 * and answers it. A user marks an answer helpful and starts a chat with its lawyer. A user filters
 * the hall by type and keyword. A lawyer edits and then deletes their own answer through the row's
 * popup menu. Every test builds screens from the intents that earlier screens started and checks
 * the request bodies and queries that the taps produce.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import org.robolectric.RuntimeEnvironment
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

    /**
     * The shared question: id 51 comes back as caseId, askId and idStr, and fieldId "4" matches
     * the first category.
     */
    private val question = mapOf("id" to 51, "userId" to 7, "realName" to "张三", "content" to "租房押金被扣怎么办", "field" to "合同纠纷",
        "fieldId" to "4", "createDate" to "2024-05-01", "caseStatus" to 1, "auditStatus" to 2, "contentUrl" to "", "avFee" to 10.0)

    @Test
    fun lawyerAnswersAQuestionFromTheHall() {
        login(userId = "12", identity = "1")
        // A null answer lets this call succeed without data.
        answer("problem/record/time", null)
        answer("categorize/ls", listOf(mapOf("id" to "4", "name" to "合同纠纷", "icon" to "")))
        answer("problem/v2/page", mapOf("list" to listOf(question), "total" to 1))
        val hall = Robolectric.buildActivity(AllAskActivity::class.java, Intent()).setup().get()
        waitFor { hall.binding.recyclerList.adapter!!.itemCount == 1 }
        // The title is 一事多答 for identity 1, while the user test below sees 一事多问.
        assertEquals("一事多答", hall.binding.tvTopTitle.text.toString())
        val listQuery = sent("problem/v2/page").last().body
        // The sent body is passed as the assertion message, so a failure prints it. A lawyer's
        // list request carries caseType 2 and source "1".
        assertTrue(listQuery, "\"caseType\":2" in listQuery && "\"source\":\"1\"" in listQuery)

        tapRow(hall.binding.recyclerList, 0)
        answer("problem/detail", question + mapOf("beAnswer" to false, "answerList" to emptyList<Any>()))
        val detail = Robolectric.buildActivity(AskDetailActivity::class.java, shadowOf(hall).nextStartedActivity).setup().get()
        waitFor { detail.binding.tvContent.text.toString() == "租房押金被扣怎么办" }
        assertEquals("""{"id":51}""", sent("problem/detail").first().body)
        // With beAnswer false, a lawyer is offered the answer button.
        assertEquals(View.VISIBLE, detail.binding.tvBtnAnswer.visibility)

        // This answer is Des-encoded with RENNIYONG_KEY, so the screen must decode it before it
        // can read userType and workNature.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1}"""))
        // forgetLastTap is called before a click that follows earlier taps, so that this click is
        // not dropped.
        forgetLastTap()
        detail.binding.tvBtnAnswer.performClick()
        waitFor { shadowOf(detail).peekNextStartedActivity() != null }
        answer("problem/save", null)
        val write = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        write.binding.etTextInfo.setText("可以要求房东出具扣款依据")
        write.binding.tvSave.performClick()
        waitFor { sent("problem/save").isNotEmpty() }
        val body = sent("problem/save").single().body
        // The saved answer is tied to the question through caseId 51.
        assertTrue(body, "\"caseId\":51" in body && "可以要求房东出具扣款依据" in body)
    }

    @Test
    fun userMarksAnAnswerHelpful() {
        login(userId = "9", identity = "2")
        val answered = question + mapOf("beAnswer" to true, "answerList" to listOf(mapOf("answerId" to 61, "userId" to 12,
            "realName" to "王律师", "content" to "可以要求房东出具扣款依据", "createDate" to "2024-05-02", "workNature" to 1, "beHelp" to 0)))
        answer("problem/detail", answered)
        answer("problem/v2/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        // helpNum 120 fills the sentence checked below.
        answer("problem/help/quantity", mapOf("helpNum" to 120, "price" to 9.9))
        answer("problem/helpful", null)
        // as AllAskActivity opens a question
        val detail = Robolectric.buildActivity(AskDetailActivity::class.java, Intent().putExtra("askId", 51L)).setup().get()
        waitFor { detail.binding.recyclerAnswer.adapter?.itemCount == 1 && detail.binding.tvHelpNum.text.isNotEmpty() }
        assertEquals("已帮助120用户解决问题", detail.binding.tvHelpNum.text.toString())

        val answers = detail.binding.recyclerAnswer
        // The list is measured at an exact 1080 width with unbounded height and then laid out, so
        // its first row gets a view holder to click into.
        answers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        answers.layout(0, 0, answers.measuredWidth, answers.measuredHeight)
        forgetLastTap()
        answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_help).performClick()
        // Marking an answer helpful sends the request and then fetches the detail again, which is
        // why two detail requests are awaited.
        waitFor { sent("problem/helpful").isNotEmpty() && sent("problem/detail").size == 2 }
        // The row had beHelp 0, and marking it sends beHelp=2 for answer 61.
        assertEquals("answerId=61&beHelp=2", sent("problem/helpful").single().query)

        answer("transmitting/accountCheck", null)   // 问他: a chat with the lawyer about this question
        forgetLastTap()
        tapChild(detail.binding.recyclerAnswer, 0, R.id.tv_ask_him)
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        // chatId "12" is the answering lawyer's userId, and idStr "51" is the question id.
        assertEquals(listOf("12", "多问", "51"), listOf("chatId", "sendType", "idStr").map { chat.getStringExtra(it) })
        waitFor { sent("transmitting/accountCheck").isNotEmpty() }
        // The account check goes out with toAccount as the number 12.
        assertEquals("""{"toAccount":12}""", sent("transmitting/accountCheck").single().body)
    }

    @Test
    fun userFiltersTheHallByTypeAndKeyword() {
        login(userId = "9", identity = "2")
        answer("problem/record/time", null)
        // Two categories, so row 1 of the filter popup is 劳动纠纷 with id "5".
        answer("categorize/ls", listOf(mapOf("id" to "4", "name" to "合同纠纷", "icon" to ""), mapOf("id" to "5", "name" to "劳动纠纷", "icon" to "")))
        answer("problem/v2/page", mapOf("list" to listOf(question), "total" to 1))
        val hall = Robolectric.buildActivity(AllAskActivity::class.java, Intent()).setup().get()
        waitFor { hall.binding.recyclerList.adapter!!.itemCount == 1 }
        assertEquals("一事多问", hall.binding.tvTopTitle.text.toString())

        hall.binding.tvScreen.performClick()   // 筛选: 劳动纠纷, then a keyword
        val screen = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tapRow(screen.findViewById(R.id.recycler_type), 1)
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("劳动纠纷", hall.binding.tvType.text.toString())
        // Confirming the type sends the second list request, and the keyword search sends the
        // third.
        waitFor { sent("problem/v2/page").size == 2 }   // the type reloads the list
        hall.binding.etSearch.setText("工资")
        hall.binding.tvSearch.performClick()
        waitFor { sent("problem/v2/page").size == 3 }
        val last = sent("problem/v2/page").last().body
        // A user's request carries source "2", unlike the lawyer's "1".
        assertTrue(last, listOf("\"type\":\"5\"", "\"keyword\":\"工资\"", "\"source\":\"2\"").all { it in last })
    }

    @Test
    fun lawyerEditsThenDeletesTheirAnswer() {
        login(userId = "12", identity = "1")
        answer("problem/detail", question + mapOf("beAnswer" to true, "answerList" to listOf(mapOf("answerId" to 61, "userId" to 12,
            "realName" to "王律师", "content" to "可以要求房东出具扣款依据", "createDate" to "2024-05-02", "workNature" to 1, "beHelp" to 0))))
        answer("problem/v2/page", mapOf("list" to emptyList<Any>(), "total" to 0))
        answer("problem/save", null)
        answer("problem/delete", null)
        val detail = Robolectric.buildActivity(AskDetailActivity::class.java, Intent().putExtra("askId", 51L)).setup().get()
        waitFor { detail.binding.recyclerAnswer.adapter?.itemCount == 1 }
        // This is a lambda so that each use reads the newest popup, because every im_edit tap
        // opens a fresh one.
        val menu = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }

        tapChild(detail.binding.recyclerAnswer, 0, R.id.im_edit)   // 编辑: the answer opens prefilled
        // In this menu, ll_btn_jubao is the entry that opens the editor.
        menu().findViewById<View>(R.id.ll_btn_jubao).performClick()
        val edit = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals("可以要求房东出具扣款依据", edit.binding.etTextInfo.text.toString())
        edit.binding.etTextInfo.setText("可以要求房东出具扣款依据，并保留租房合同")
        edit.binding.tvSave.performClick()
        waitFor { sent("problem/save").isNotEmpty() }
        val saved = sent("problem/save").single().body
        // Including id 61 alongside caseId 51 updates the existing answer rather than adding a new
        // one.
        assertTrue(saved, listOf("\"id\":61", "\"caseId\":51", "并保留租房合同").all { it in saved })

        tapChild(detail.binding.recyclerAnswer, 0, R.id.im_edit)   // 删除: the question reloads
        // ll_btn_lahei deletes the answer, after which the question detail is requested a second
        // time.
        menu().findViewById<View>(R.id.ll_btn_lahei).performClick()
        waitFor { sent("problem/delete").isNotEmpty() && sent("problem/detail").size == 2 }
        assertEquals("""{"id":61}""", sent("problem/delete").single().body)
    }
}
