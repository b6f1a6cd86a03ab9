package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.widget.EditText
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 律师档案 editors, opened with the extras the archive hub gives them. */
@RunWith(RobolectricTestRunner::class)
class LawyerArchiveTest : ScreenTest() {

    /** The one education record sent, decrypted */
    private fun sentSchool() = JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY,
        JsonParser.parseString(sent("base/add/edu/history").single().body).asJsonObject["encryptData"].asString)).asJsonObject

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

    @Test
    fun certificatesPositionsAndEducationAreEdited() {
        login(identity = "1")
        answer("base/get/lawyer/record", JsonParser.parseString("""{"titleInfo":"律师资格","titleCert":"t.png","workInfo":[],
            "titleVo":[{"titleDesc":"仲裁员","certImg":"d.png"}],
            "eduInfo":[{"id":6,"schoolName":"政法大学","qualification":3,"startDate":"2012.09","endDate":"2016.06"}]}"""))
        listOf("base/add/honor/type", "base/add/edu/history", "base/add/lawyer/record").forEach { answer(it, null) }
        val hub = Robolectric.buildActivity(LawyerFileActivity::class.java, Intent()).setup().get()
        waitFor { hub.binding.recyclerTitle.adapter!!.itemCount == 1 && hub.binding.recyclerEduInfo.adapter!!.itemCount == 1 }

        // 资质证书: a name is required; the edit comes back to the hub, which saves it with the archive
        tapRow(hub.binding.recyclerTitle, 0)
        val certIntent = shadowOf(hub).nextStartedActivity
        val cert = Robolectric.buildActivity(AddCertActivity::class.java, certIntent).setup().get()
        cert.binding.etText.setText(" ")
        cert.binding.tvBtnNext1.performClick()
        assertEquals("请输入资质证书名称", lastToast())
        cert.binding.etText.setText("高级律师资格")
        cert.binding.tvBtnNext1.performClick()
        shadowOf(hub).receiveResult(certIntent, android.app.Activity.RESULT_OK, shadowOf(cert).resultIntent)

        // 社会任职: the editor saves the whole list itself
        tapRow(hub.binding.recyclerShowTitleDesc, 0)
        val duty = Robolectric.buildActivity(AddCert1Activity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        duty.binding.etText.setText("仲裁委员")
        duty.binding.tvBtnNext1.performClick()
        waitFor { duty.isFinishing }
        assertEquals(JsonParser.parseString("""{"titleVo":[{"titleDesc":"仲裁委员","certImg":"d.png"}],"type":1}"""),
            JsonParser.parseString(sent("base/add/honor/type").single().body))

        // 教育经历: an edited entry goes out encrypted with its id
        tapRow(hub.binding.recyclerEduInfo, 0)
        val edu = Robolectric.buildActivity(EducationHistoryActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        edu.binding.etSchool.setText("中国政法大学")
        edu.binding.tvBtnNext1.performClick()
        waitFor { edu.isFinishing }
        val school = sentSchool()
        assertEquals(6, school["id"].asInt)
        assertEquals("中国政法大学", school["schoolName"].asString)

        hub.binding.tvBtnNext.performClick()
        waitFor { hub.isFinishing }
        val archive = JsonParser.parseString(sent("base/add/lawyer/record").single().body).asJsonObject
        assertEquals("高级律师资格", archive["titleInfo"].asString)
        assertEquals("t.png", archive["titleCert"].asString)
    }

    @Test
    fun aPositionSavedAgainAfterAFailedSaveIsSentOnce() {
        login(identity = "1")
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/duty.jpg"))
        server.answer("luu-api/base/add/honor/type", null, 500, "保存失败")
        val duty = Robolectric.buildActivity(AddCert1Activity::class.java, Intent().putExtra("type", 1)
            .putExtra("data", """[{"titleDesc":"仲裁员","certImg":"d.png"}]""")).setup().get()   // add mode, as the hub opens it
        pickPicture { duty.binding.ivImg.performClick() }
        waitFor { duty.cert.isNotEmpty() }
        duty.binding.etText.setText("调解员")
        duty.binding.tvBtnNext.performClick()
        waitFor { lastToast() == "保存失败" }
        answer("base/add/honor/type", null)
        duty.binding.tvBtnNext.performClick()
        waitFor { duty.isFinishing }
        assertEquals(JsonParser.parseString("""[{"titleDesc":"仲裁员","certImg":"d.png"},{"titleDesc":"调解员","certImg":"https://img.example/duty.jpg"}]"""),
            JsonParser.parseString(sent("base/add/honor/type").last().body).asJsonObject["titleVo"])
    }

    @Test
    fun aFailedPictureUploadClosesTheWaitDialog() {
        login(identity = "1")
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        val honor = Robolectric.buildActivity(AddCert1Activity::class.java, Intent().putExtra("type", 2)).setup().get()
        pickPicture { honor.binding.ivImg.performClick() }
        waitFor { lastToast() == "上传失败" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aFailedEducationCertificateUploadClosesTheWaitDialog() {
        login(identity = "1")
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        val edu = Robolectric.buildActivity(EducationHistoryActivity::class.java, Intent().putExtra("eduInfo", "")).setup().get()   // add mode, as the hub opens it
        pickPicture { edu.onAddPicClick() }
        waitFor { lastToast() == "上传失败" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEducationCertificateWhoseUploadFailedIsRemovedAndTheOtherIsSaved() {
        login(identity = "1")
        answer("base/add/edu/history", null)
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/cert.jpg"))
        val edu = Robolectric.buildActivity(EducationHistoryActivity::class.java,
            Intent().putExtra("eduInfo", """{"id":6,"qualification":3,"startDate":"2012.09"}""")).setup().get()
        pickPicture { edu.onAddPicClick() }
        waitFor { edu.strPics.isNotEmpty() }
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        pickPicture { edu.onAddPicClick() }
        waitFor { lastToast() == "上传失败" }
        assertEquals(1, edu.selectList.size)   // the second picture, whose upload failed, left the grid
        assertEquals(1, edu.strPics.size)
        edu.binding.tvBtnNext1.performClick()
        waitFor { edu.isFinishing }
        val school = sentSchool()
        assertEquals("https://img.example/cert.jpg", school["certImg"].asString)
    }

    @Test
    fun aLogInAgainAnswerToTheRecordOpensTheLoginScreen() {
        login(identity = "1")
        answer("base/get/lawyer/record", null, ResponseCode.HTTP_AGAIN_LOGIN_1)
        val duties = Robolectric.buildActivity(TitleDescActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        waitFor { shadowOf(duties).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(duties).nextStartedActivity.component?.className)
    }

    @Test
    fun socialPositionsOpenForARecordWithoutThem() {
        login(identity = "1")
        answer("base/get/lawyer/record", JsonParser.parseString("""{"articleWorksDesc":["合同法实务"],"workInfo":[]}"""))
        answer("base/add/honor/type", null)
        val duties = Robolectric.buildActivity(TitleDescActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        waitFor { sent("base/get/lawyer/record").isNotEmpty() }
        duties.binding.tvAdd.performClick()
        duties.binding.etTitleDesc.setText("仲裁员")
        duties.binding.tvAdd.performClick()
        duties.binding.tvSave.performClick()
        waitFor { duties.isFinishing }
        assertEquals("""{"titleStr":["仲裁员"],"type":1}""", sent("base/add/honor/type").single().body)
        assertEquals(null, lastToast())   // the record without the list showed no error
    }

    @Test
    fun anEducationWithAStartDateOnlyIsSaved() {
        login(identity = "1")
        answer("base/add/edu/history", null)
        val edu = Robolectric.buildActivity(EducationHistoryActivity::class.java,
            Intent().putExtra("eduInfo", """{"id":6,"qualification":3,"startDate":"2012.09"}""")).setup().get()
        edu.binding.tvBtnNext1.performClick()
        waitFor { edu.isFinishing }
        val school = sentSchool()
        assertEquals("2012.09", school["startDate"].asString)
    }

    @Test
    fun classicCasesAreDeletedAddedAndSaved() {
        login(identity = "1")
        answer("base/get/lawyer/record", JsonParser.parseString("""{"workLessonDesc":["离婚财产分割案"]}"""))
        answer("base/add/honor/type", null)
        val cases = Robolectric.buildActivity(WorkLessonActivity::class.java, Intent()).setup().get()
        waitFor { cases.binding.rvTitleDesc.adapter!!.itemCount == 1 }
        tapRow(cases.binding.rvTitleDesc, 0)
        cases.binding.rvTitleDesc.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_del_title_desc).performClick()
        cases.binding.tvAdd.performClick()
        cases.binding.etTitleDesc.setText("合同纠纷胜诉案")
        cases.binding.tvAdd.performClick()
        cases.binding.tvSave.performClick()
        waitFor { cases.isFinishing }
        assertEquals("""{"titleStr":["合同纠纷胜诉案"],"type":4}""", sent("base/add/honor/type").single().body)
    }
}
