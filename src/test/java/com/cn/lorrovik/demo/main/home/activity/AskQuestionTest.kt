package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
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

/** 一事多问: from the landing page to the question form (checked), then to paying for it. */
@RunWith(RobolectricTestRunner::class)
class AskQuestionTest : ScreenTest() {

    @Test
    fun questionIsCheckedAndGoesToPay() {
        login()
        answer("legal/list", listOf(mapOf("id" to 21, "amount" to 9.9, "coment" to "1位律师解答"), mapOf("id" to 22, "amount" to 29.9, "coment" to "3位律师解答")))
        answer("categorize/ls", listOf(mapOf("id" to "3", "name" to "劳动纠纷", "icon" to "")))
        answer("click/monitor/submit", null)
        val landing = Robolectric.buildActivity(NewAllAskActivity::class.java, Intent()).setup().get()
        waitFor { landing.binding.tvAskPrice.text.toString() == "9.9" }
        landing.binding.linearStartAsk.performClick()
        val form = Robolectric.buildActivity(AddAskActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        waitFor { form.binding.recyclerAskFee.adapter!!.itemCount == 2 && form.selTypeList.isNotEmpty() }

        form.binding.tvBtnNext.performClick()
        assertEquals("请选择分类", lastToast())
        form.binding.tvSelType.performClick()
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tapRow(types.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type), 0)
        types.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("劳动纠纷", form.binding.tvSelType.text.toString())
        form.binding.tvBtnNext.performClick()
        assertEquals("请描述问题内容", lastToast())
        form.binding.edDetail.setText("公司拖欠三个月工资")
        form.binding.tvBtnNext.performClick()
        assertEquals("请阅读同意服务协议", lastToast())
        form.binding.ivCheck.performClick()
        form.binding.tvBtnNext.performClick()

        val toPay = shadowOf(form).nextStartedActivity   // the landing page's first fee is chosen
        assertEquals(ConfirmPayAskActivity::class.java.name, toPay.component?.className)
        assertEquals(21L, toPay.getLongExtra("askFeeId", 0))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        answer("indent/submit", mapOf("appid" to "wx-test", "partnerid" to "p", "prepayid" to "pp", "noncestr" to "n", "timestamp" to "1", "sign" to "s"))
        val pay = Robolectric.buildActivity(ConfirmPayAskActivity::class.java, toPay).setup().get()
        assertEquals("9.9元", pay.binding.tvAmount.text.toString())
        pay.binding.tvPay.performClick()
        waitFor { sent("indent/submit").isNotEmpty() && pay.binding.tvPay.isEnabled }
        val body = sent("indent/submit").single().body
        assertTrue(body, listOf("\"orderType\":2", "\"askFeeId\":21", "\"fieldId\":\"3\"", "公司拖欠三个月工资", "\"payType\":2").all { it in body })
        assertTrue(shadowOf(pay).peekNextStartedActivity()?.component == null)   // handed to WeChat, not paid yet

        RxBus.getDefault().post(RxBusBean(106, 106, 0))   // WeChat: paid
        waitFor { shadowOf(pay).peekNextStartedActivity()?.component != null }
        val result = shadowOf(pay).nextStartedActivity
        assertEquals(OrderResultActivity::class.java.name, result.component?.className)
        assertEquals("success", result.getStringExtra("result"))
    }

    @Test
    fun aPictureWhoseUploadFailedIsRemovedAndTheOtherKeepsItsAddress() {
        login()
        answer("legal/list", listOf(mapOf("id" to 21, "amount" to 9.9, "coment" to "1位律师解答")))
        answer("categorize/ls", listOf(mapOf("id" to "3", "name" to "劳动纠纷", "icon" to "")))
        answer("click/monitor/submit", null)
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/3.jpg"))
        val form = Robolectric.buildActivity(AddAskActivity::class.java, Intent()).setup().get()
        waitFor { form.binding.recyclerAskFee.adapter!!.itemCount == 1 }
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { form.strPics.isNotEmpty() }
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { lastToast() == "上传失败" }
        assertEquals(1, rows(form.binding.recyclerviewPic))   // the second picture, which got no address, is gone

        form.binding.tvSelType.performClick()
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        tapRow(types.findViewById<RecyclerView>(R.id.recycler_sel_lawyer_type), 0)
        types.findViewById<View>(R.id.tv_confirm).performClick()
        form.binding.edDetail.setText("公司拖欠三个月工资")
        form.binding.ivCheck.performClick()
        tapRow(form.binding.recyclerAskFee, 0)
        form.binding.tvBtnNext.performClick()
        assertEquals("https://img.example/3.jpg", shadowOf(form).nextStartedActivity.getStringExtra("contentUrl"))
    }

    @Test
    fun aPictureWhoseUploadFailedLeavesTheSelectionSoTheNextUploadClosesTheWait() {   // find 30
        login()
        answer("legal/list", listOf(mapOf("id" to 21, "amount" to 9.9, "coment" to "1位律师解答")))
        answer("categorize/ls", listOf(mapOf("id" to "3", "name" to "劳动纠纷", "icon" to "")))
        answer("click/monitor/submit", null)
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        val form = Robolectric.buildActivity(AddAskActivity::class.java, Intent()).setup().get()
        waitFor { form.binding.recyclerAskFee.adapter!!.itemCount == 1 }
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { lastToast() == "上传失败" }
        answer("sys/oss/uploadOne/add/watermark", ImgUpBean("https://img.example/4.jpg"))
        pickPicture { form.binding.ivAddImg.performClick() }
        waitFor { form.strPics.isNotEmpty() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, form.binding.recyclerviewPic.visibility)
        assertEquals(1, rows(form.binding.recyclerviewPic))
    }

    @Test
    fun askingWithoutALoginGoesToLogin() {
        answer("legal/list", listOf(mapOf("id" to 21, "amount" to 9.9, "coment" to "1位律师解答")))
        val landing = Robolectric.buildActivity(NewAllAskActivity::class.java, Intent()).setup().get()
        waitFor { landing.binding.tvAskPrice.text.toString() == "9.9" }
        landing.binding.linearStartAsk.performClick()   // the one-key login stand-in has no number: SMS login
        waitFor { shadowOf(landing).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
    }
}
