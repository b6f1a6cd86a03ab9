package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.luck.picture.lib.entity.LocalMedia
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
import java.io.File

/** A user's question to lawyers: free (to all, with a picture) or to one chosen lawyer, going on to pay. */
@RunWith(RobolectricTestRunner::class)
class ConsultTest : ScreenTest() {

    private val types = listOf(mapOf("id" to "3", "name" to "劳动纠纷", "icon" to ""))

    /** Picks the first category in the category sheet the screen has just opened. */
    private fun pickFirstType() {
        val sheet = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tapRow(sheet.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type), 0)
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun freeConsultationIsPostedWithAPicture() {
        login()
        answer("categorize/ls", types)
        answer("area/getAreaCodeList", mapOf("areaCodeList" to emptyList<Any>()))
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/1.jpg"))
        answer("indent/submit", null)
        val screen = Robolectric.buildActivity(FreeConsultActivity::class.java, Intent()).setup().get()
        waitFor { screen.selTypeList.isNotEmpty() }

        screen.binding.tvBtnNext.performClick()
        assertEquals("请选择问题分类", lastToast())
        screen.binding.tvSelType.performClick()
        pickFirstType()
        screen.binding.edDetail.setText("被辞退了")
        screen.binding.tvBtnNext.performClick()
        assertEquals("问题描述至少10个字", lastToast())

        val picture = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)); deleteOnExit() }
        PicResultListener(screen).onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))   // as the picker answers
        waitFor { screen.strPics.isNotEmpty() }
        screen.binding.edDetail.setText("被公司辞退，没有拿到任何补偿")
        screen.binding.tvBtnNext.performClick()

        waitFor { lastToast() == "提交成功" }
        val body = JSONObject(sent("indent/submit").single().body)
        assertEquals("3", body.getString("fieldId"))
        assertEquals("https://img.example/1.jpg", body.getString("contentUrl"))
        assertEquals(1, body.getInt("orderType"))
        assertEquals("3", pref("start_msg"))
    }

    @Test
    fun aPictureThatCannotBeCompressedIsDroppedWithAMessage() {
        login()
        answer("categorize/ls", types)
        answer("area/getAreaCodeList", mapOf("areaCodeList" to emptyList<Any>()))
        val screen = Robolectric.buildActivity(FreeConsultActivity::class.java, Intent()).setup().get()
        waitFor { screen.selTypeList.isNotEmpty() }
        File(RuntimeEnvironment.getApplication().externalCacheDir, "luban_disk_cache").writeText("")   // the compressor's folder cannot be made
        val picture = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)); deleteOnExit() }
        PicResultListener(screen).onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))   // as the picker answers
        waitFor { lastToast() == "图片压缩失败" }
        assertEquals(0, rows(screen.binding.recyclerviewPic))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun lawyerIsConsultedAfterTheQuestionIsChecked() {
        login()
        answer("counsel/detail", mapOf("realName" to "王律师", "workNature" to 1, "vipStatus" to 2, "counselNum" to 8,
            "counselFeeList" to listOf(mapOf("id" to 5, "amount" to 99.0))))
        answer("categorize/ls", types)
        // as LawyerDetailActivity opens it: lawyer 12, text consult, fee 5
        val screen = Robolectric.buildActivity(ConsultingLawyerActivity::class.java,
            Intent().putExtra("type", "1").putExtra("userId", "12").putExtra("askFeeId", "5")).setup().get()
        waitFor { screen.binding.tvLawyerName.text.toString() == "王律师" && screen.selTypeList.isNotEmpty() }
        assertEquals("律师 | VIP", screen.binding.tvLawyerAuthInfo.text.toString())
        assertEquals("99.0", screen.binding.tvPayAmount.text.toString())

        screen.binding.linearConfirmPay.performClick()
        assertEquals("请选择问题分类", lastToast())
        screen.binding.tvSelType.performClick()
        pickFirstType()
        screen.binding.linearConfirmPay.performClick()
        assertEquals("请输入问题描述", lastToast())
        screen.binding.edDetail.setText("被辞退了")
        screen.binding.linearConfirmPay.performClick()
        assertEquals("问题描述至少10个字", lastToast())
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/2.jpg"))
        val picture = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)); deleteOnExit() }
        ConsultingLawyerPicResultListener(screen).onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
        waitFor { screen.strPics.isNotEmpty() }
        screen.binding.edDetail.setText("被公司辞退，没有拿到任何补偿")
        screen.binding.linearConfirmPay.performClick()

        val toPay = shadowOf(screen).nextStartedActivity
        assertEquals(ConfirmPayActivity::class.java.name, toPay.component?.className)
        val order = JSONObject(toPay.getStringExtra("orderInfo")!!)
        assertEquals("12", order.getString("lawyerId"))
        assertEquals("3", order.getString("fieldId"))
        assertEquals("被公司辞退，没有拿到任何补偿", order.getString("content"))
        assertEquals("https://img.example/2.jpg", order.getString("contentUrl"))
        assertEquals("5", toPay.getStringExtra("askFeeId"))
    }
}
