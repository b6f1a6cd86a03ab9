package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 律师认证 and 补充律师信息 with their pickers: saved forms come back, checks stop incomplete ones, full ones go out encrypted. */
@RunWith(RobolectricTestRunner::class)
class LawyerCertTest : ScreenTest() {

    private fun decrypted(path: String) =
        JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY, JsonParser.parseString(sent(path).last().body)
            .asJsonObject["encryptData"].asString)).asJsonObject

    @Test
    fun certificationIsCheckedAndSent() {
        login(identity = "1")
        answer("categorize/ls", emptyList<Any>())
        answer("lawyer/info/base/detail", Des.encode(Des.RENNIYONG_KEY, """{"auditStatus":3,"auditReason":"证件模糊",
            "userImg":"h.png","realName":"李明","workNature":1,"cert":"c.png","certNum":"A1","workUnit":"正义律所",
            "provinceCode":"11","provinceName":"北京","cityCode":"1101","cityName":"北京市","areaCode":"110101","areaName":"东城区","beDiscount":1}"""))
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
    fun lawFirmIsSearchedAndPicked() {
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
    }
}
