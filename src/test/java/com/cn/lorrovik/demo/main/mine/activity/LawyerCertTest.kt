package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.JsonParser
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

/** 律师认证 and 补充律师信息 with their pickers: saved forms come back, checks stop incomplete ones, full ones go out encrypted. */
@RunWith(RobolectricTestRunner::class)
class LawyerCertTest : ScreenTest() {

    /** A certification the server refused, with every field filled in */
    private val refusedRecord = Des.encode(Des.RENNIYONG_KEY, """{"auditStatus":3,"auditReason":"证件模糊",
        "userImg":"h.png","realName":"李明","workNature":1,"cert":"c.png","certNum":"A1","workUnit":"正义律所",
        "provinceCode":"11","provinceName":"北京","cityCode":"1101","cityName":"北京市","areaCode":"110101","areaName":"东城区","beDiscount":1}""")

    private fun decrypted(path: String) =
        JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY, JsonParser.parseString(sent(path).last().body)
            .asJsonObject["encryptData"].asString)).asJsonObject

    @Test
    fun certificationIsCheckedAndSent() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/base/detail", refusedRecord)
        answer("lawyer/info/base/auth", null)
        val screen = Robolectric.buildActivity(NewLawyerAuthActivity::class.java, Intent()).setup().get()
        waitFor { screen.binding.etName.text.toString() == "李明" }
        assertEquals("7", decrypted("lawyer/info/base/detail")["userId"].asString)
        assertEquals("已拒绝 拒绝原因：证件模糊", screen.binding.tvReason.text.toString())

        screen.binding.etName.setText("")
        screen.binding.tvSubmit.performClick()
        assertEquals("请输入真实姓名", lastToast())
        assertTrue(sent("lawyer/info/base/auth").isEmpty())

        screen.binding.etName.setText("李明明")
        screen.binding.tvSubmit.performClick()
        waitFor { screen.isFinishing }
        val form = decrypted("lawyer/info/base/auth")
        assertEquals("李明明", form["realName"].asString)
        assertEquals("正义律所", form["workUnit"].asString)
        assertEquals("110101", form["areaCode"].asString)
    }

    @Test
    fun aFailedCertificateUploadIsShownAsAnError() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/base/detail", Des.encode(Des.RENNIYONG_KEY, """{"auditStatus":0,"cert":""}"""))
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        val auth = Robolectric.buildActivity(NewLawyerAuthActivity::class.java, Intent()).setup().get()
        pickPicture { tapChild(auth.binding.recyclerviewCert, 0, R.id.iv_img) }
        waitFor { lastToast() == "上传失败" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(auth.strPicsCert.isEmpty())
    }

    @Test
    fun aDeletedCertificateIsNotSentWhenAnotherUploadFailed() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/base/detail", refusedRecord)
        answer("lawyer/info/base/auth", null)
        server.answer("luu-api/sys/oss/uploadOne/add/watermark", null, 500, "上传失败")
        val screen = Robolectric.buildActivity(NewLawyerAuthActivity::class.java, Intent()).setup().get()
        waitFor { screen.binding.etName.text.toString() == "李明" }
        pickPicture { tapChild(screen.binding.recyclerviewCert, 1, R.id.iv_img) }
        waitFor { lastToast() == "上传失败" }
        forgetLastTap()
        tapChild(screen.binding.recyclerviewCert, 0, R.id.iv_del)   // c.png, the one with an address
        screen.binding.tvSubmit.performClick()
        assertEquals("请添加律师执业证", lastToast())
        assertTrue(sent("lawyer/info/base/auth").isEmpty())
    }

    @Test
    fun aRefusedCertificationKeepsTheFormOpen() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/base/detail", refusedRecord)
        server.answer("luu-api/lawyer/info/base/auth", null, 500, "执业证号有误")
        val screen = Robolectric.buildActivity(NewLawyerAuthActivity::class.java, Intent()).setup().get()
        waitFor { screen.binding.etName.text.toString() == "李明" }
        screen.binding.tvSubmit.performClick()
        waitFor { lastToast() == "执业证号有误" }
        assertFalse(screen.isFinishing)
        assertTrue(screen.binding.tvSubmit.isEnabled)
    }

    @Test
    fun supplementaryInfoWithStylesAndLawFirm() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/supply/detail", Des.encode(Des.RENNIYONG_KEY,
            """{"auditStatus":2,"gender":1,"workNature":2,"label":"严谨","field":"婚姻家事","fieldId":"3","counselFeeList":[]}"""))
        answer("lawyer/info/supply/auth", null)
        answer("tag/page", JsonParser.parseString("""{"labelSystem":[{"labelName":"严谨","itemType":1},{"labelName":"亲和","itemType":1}],"labelUser":[]}"""))
        val supply = Robolectric.buildActivity(LawyerSupplyAuthActivity::class.java, Intent()).setup().get()
        waitFor { supply.binding.tvPersonalType.text.toString() == "婚姻家事" }
        assertEquals("已通过", supply.binding.tvStatus.text.toString())

        // 个人风格: the saved one comes preselected, a tap adds another, save hands both back
        supply.binding.linearLabel.performClick()
        val tagIntent = shadowOf(supply).nextStartedActivity
        val tags = Robolectric.buildActivity(SelectTagActivity::class.java, tagIntent).setup().get()
        waitFor { tags.binding.recyclerTag.adapter!!.itemCount == 2 }
        tapRow(tags.binding.recyclerTag, 1)
        tags.binding.tvSave.performClick()
        val picked = shadowOf(tags).resultIntent
        assertEquals("严谨,亲和", picked.getStringExtra("tagStr"))
        shadowOf(supply).receiveResult(tagIntent, Activity.RESULT_OK, picked)
        assertEquals("严谨,亲和", supply.binding.tvLabel.text.toString())

        supply.binding.etAvFee.setText("0")
        supply.binding.tvSubmit.performClick()
        assertEquals("平均律师费必须大于0", lastToast())
        supply.binding.etAvFee.setText("300")
        supply.binding.tvSubmit.performClick()
        waitFor { supply.isFinishing }
        val form = decrypted("lawyer/info/supply/auth")
        assertEquals("严谨,亲和", form["label"].asString)
        assertEquals("300", form["avFee"].asString)
        assertEquals("3", form["fieldId"].asString)
    }

    @Test
    fun lawFirmAndRegionArePicked() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/base/detail", Des.encode(Des.RENNIYONG_KEY, """{"auditStatus":0,"cert":""}"""))
        answer("enterprise/ename", listOf(mapOf("name" to "正义律师事务所", "id" to "9")))
        val auth = Robolectric.buildActivity(NewLawyerAuthActivity::class.java, Intent()).setup().get()
        auth.binding.linearCompany.performClick()
        val search = Robolectric.buildActivity(SelectCompanyActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        search.binding.tvSearch.performClick()
        assertEquals("请输入您的企业名称", lastToast())
        search.binding.etSearch.setText("正义")
        search.binding.tvSearch.performClick()
        waitFor { search.binding.recyclerCompany.adapter!!.itemCount == 1 }
        assertEquals("name=正义", sent("enterprise/ename").single().query)
        tapRow(search.binding.recyclerCompany, 0)
        assertEquals("正义律师事务所", shadowOf(search).resultIntent.getStringExtra("companyName"))
        assertEquals("9", shadowOf(search).resultIntent.getStringExtra("companyId"))

        // 省市区: province, city and district are picked in turn and the full path comes back
        answer("area/getAreaCodeList", JsonParser.parseString("""{"areaCodeList":[{"code":11,"name":"北京","children":
            [{"code":1101,"name":"北京市","children":[{"code":110101,"name":"东城区","children":[]}]}]}]}"""))
        auth.binding.linearAddress.performClick()
        val regionIntent = shadowOf(auth).nextStartedActivity
        val region = Robolectric.buildActivity(SelectAddressActivity::class.java, regionIntent).setup().get()
        waitFor { region.binding.recyclerProvince.adapter!!.itemCount == 1 }
        assertEquals("type=2", sent("area/getAreaCodeList").single().query)
        tapRow(region.binding.recyclerProvince, 0)
        tapRow(region.binding.recyclerCity, 0)
        tapRow(region.binding.recyclerArea, 0)
        assertEquals("110101", shadowOf(region).resultIntent.getStringExtra("areaCode"))
        shadowOf(auth).receiveResult(regionIntent, Activity.RESULT_OK, shadowOf(region).resultIntent)
        assertEquals("北京北京市东城区", auth.binding.tvAddress.text.toString())
    }

    @Test
    fun olderFullFormTakesADeclarationAndACustomStyle() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("base/gainLawyer", Des.encode(Des.RENNIYONG_KEY, """{"auditStatus":3,"auditReason":"照片不清","userImg":"h.png",
            "nikeName":"明律","realName":"李明","gender":1,"idCard":"110101199001011234","workNature":1,"duties":"合伙人","cert":"c.png",
            "certNum":"A1","label":"严谨","targetFee":"1万以上","workLimit":"2015.01","workUnit":"正义律所","provinceCode":"11",
            "provinceName":"北京","cityCode":"1101","cityName":"北京市","areaCode":"110101","areaName":"东城区","addressInfo":"长安街1号",
            "avFee":500,"field":"婚姻家事","fieldId":"3","counselFeeList":[]}"""))
        answer("base/storeLawyer", null)
        answer("tag/page", JsonParser.parseString("""{"labelSystem":[{"labelName":"严谨","itemType":1}],"labelUser":[]}"""))
        answer("tag/add", null)
        val form = Robolectric.buildActivity(LawyerAuthActivity::class.java, Intent()).setup().get()
        waitFor { form.binding.etName.text.toString() == "李明" }
        assertEquals("拒绝原因：照片不清", form.binding.tvReason.text.toString())
        form.binding.etPersonalId.setText("")
        form.binding.tvSubmit.performClick()
        assertEquals("请输入身份证号", lastToast())
        form.binding.etPersonalId.setText("110101199001011234")

        // 个人声明: free text typed in TextInfoActivity comes back trimmed
        form.binding.tvPersonalDeclaration.performClick()
        val textIntent = shadowOf(form).nextStartedActivity
        val text = Robolectric.buildActivity(TextInfoActivity::class.java, textIntent).setup().get()
        assertEquals("律师宣言", text.binding.includeBar.tvTopTitle.text.toString())
        text.binding.etTextInfo.setText("  以法为准 ")
        text.binding.tvSave.performClick()
        shadowOf(form).receiveResult(textIntent, Activity.RESULT_OK, shadowOf(text).resultIntent)

        // 个人风格: a custom tag must be new and at most 4 characters; it is saved before it is handed back
        form.binding.linearLabel.performClick()
        val tagIntent = shadowOf(form).nextStartedActivity
        val tags = Robolectric.buildActivity(SelectTagActivity::class.java, tagIntent).setup().get()
        waitFor { tags.binding.recyclerTag.adapter!!.itemCount == 1 }
        tapRow(tags.binding.recyclerCustomTag, 0)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        listOf("严谨", "五个字标签", "睿智").forEach {
            popup.findViewById<EditText>(R.id.et_add_tag).setText(it)
            popup.findViewById<View>(R.id.tv_btn_next).performClick()
        }
        assertTrue(toasted("不能重复添加个人风格") && toasted("输入标签，不超过4个字"))
        tags.binding.tvSave.performClick()
        waitFor { tags.isFinishing }
        assertEquals("7", JsonParser.parseString(sent("tag/add").single().body).asJsonObject["userId"].asString)
        shadowOf(form).receiveResult(tagIntent, Activity.RESULT_OK, shadowOf(tags).resultIntent)

        form.binding.tvSubmit.performClick()
        waitFor { form.isFinishing }
        val sentForm = decrypted("base/storeLawyer")
        assertEquals("以法为准", sentForm["claim"].asString)
        assertEquals("严谨,睿智", sentForm["label"].asString)
        assertEquals("110101199001011234", sentForm["idCard"].asString)
    }
}
