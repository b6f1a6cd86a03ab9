package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.widget.EditText
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 律师档案 editors, opened with the extras the archive hub gives them. */
@RunWith(RobolectricTestRunner::class)
class LawyerArchiveTest : ScreenTest() {

    @Test
    fun articlesWorkHistoryAndValuesAreSaved() {
        login(identity = "1")
        // 律师档案 (the hub MineFragment opens) lists what is saved and opens each editor
        answer("base/get/lawyer/record", JsonParser.parseString("""{"articleWorksDesc":["合同法实务"],"eduInfo":[],
            "workInfo":[{"id":5,"companyName":"正义律所","postName":"合伙人","startDate":"2021.05","endDate":"至今"}]}"""))
        answer("base/add/honor/type", null)
        val hub = Robolectric.buildActivity(LawyerFileActivity::class.java, Intent()).setup().get()
        waitFor { hub.binding.recyclerWorkInfo.adapter!!.itemCount == 1 }
        assertEquals("userId=7", sent("base/get/lawyer/record").first().body)

        // 文章著作 (TitleDescActivity type 3): the saved list comes back, one is added, the list is saved
        hub.binding.linearWorks.performClick()
        val works = Robolectric.buildActivity(TitleDescActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        waitFor { works.binding.rvTitleDesc.adapter!!.itemCount == 1 }
        works.binding.tvAdd.performClick()
        works.binding.etTitleDesc.setText("婚姻法评注")
        works.binding.tvAdd.performClick()
        works.binding.tvSave.performClick()
        waitFor { works.isFinishing }
        assertEquals("""{"titleStr":["合同法实务","婚姻法评注"],"type":3}""", sent("base/add/honor/type").single().body)

        // 工作经历: an entry ending before it starts is refused; a valid edit goes out encrypted with its id
        answer("base/add/work/history", null)
        tapRow(hub.binding.recyclerWorkInfo, 0)
        val editIntent = shadowOf(hub).nextStartedActivity
        val wrong = Robolectric.buildActivity(WorkHistoryActivity::class.java, Intent(editIntent)
            .putExtra("workInfo", editIntent.getStringExtra("workInfo")!!.replace("至今", "2019.01"))).setup().get()
        wrong.binding.tvBtnNext1.performClick()
        assertEquals("开始时间不能大于结束时间", lastToast())
        val edit = Robolectric.buildActivity(WorkHistoryActivity::class.java, editIntent).setup().get()
        edit.binding.tvBtnNext1.performClick()
        waitFor { edit.isFinishing }
        val saved = JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY,
            JsonParser.parseString(sent("base/add/work/history").single().body).asJsonObject["encryptData"].asString)).asJsonObject
        assertEquals(5, saved["id"].asInt)
        assertEquals("至今", saved["endDate"].asString)

        // 我的价值观: each question's answer goes back with its id
        answer("values/list", listOf(mapOf("conceptDesc" to "为什么做律师", "content" to "", "id" to 11)))
        answer("values/add", null)
        val values = Robolectric.buildActivity(ConceptActivity::class.java, Intent()).setup().get()
        waitFor { values.binding.rvList.adapter!!.itemCount == 1 }
        tapRow(values.binding.rvList, 0)
        values.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.ed_detail).setText("守护公平")
        values.binding.tvBtnSave.performClick()
        waitFor { values.isFinishing }
        assertEquals("""{"answerList":[{"content":"守护公平","conceptId":11}],"userId":"7"}""", sent("values/add").single().body)
    }
}
