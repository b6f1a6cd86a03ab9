/*
 * Drives company certification against canned replies. The form loads the saved record and refuses
 * a missing company and a malformed email. It then saves and starts the licence screen, which
 * needs the agreement ticked before it uploads the picked file with the saved record's id. Picker
 * results are fed back with receiveResult on the intent the form started, so each result must
 * follow its click. The second test checks that the certification view fills its fields from the
 * zone reply.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import com.cn.lorrovik.demo.main.ScreenTest
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** 企业认证: the form, the business licence upload it leads to, and 我的认证. */
@RunWith(RobolectricTestRunner::class)
class CompanyCertTest : ScreenTest() {

    @Test
    fun companyIsCertifiedWithItsLicence() {
        // The form's first request carries the logged-in user, seen as userId=7 in its query.
        login(identity = "2")
        answer("enterprise/info", JsonParser.parseString("{}"))
        // The save reply 88 becomes the record id that the upload query must start with.
        answer("enterprise/save", "88")
        answer("enterprise/upload", null)
        val form = Robolectric.buildActivity(CompanyAuthActivity::class.java, Intent()).setup().get()
        waitFor { sent("enterprise/info").isNotEmpty() }
        assertEquals("userId=7", sent("enterprise/info").single().query)
        // Submitting before any pick stops at the company check, so nothing reaches the save path
        // and the single() below still holds.
        form.binding.tvNext.performClick()
        assertEquals("请选择公司全称", lastToast())

        form.binding.linearCompany.performClick()
        // nextStartedActivity takes the picker intent the click started; the result hands back the
        // company name and id as strings.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("companyName", "正义科技").putExtra("companyId", "9"))
        form.binding.linearCompanyAddress.performClick()
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra("address", "北京北京市东城区").putExtra("provinceCode", "11").putExtra("cityCode", "1101")
            .putExtra("areaCode", "110101").putExtra("areaName", "东城区"))
        form.binding.etBusinessEmail.setText("abc")
        form.binding.tvNext.performClick()
        assertEquals("请输入正确邮箱", lastToast())
        form.binding.etBusinessEmail.setText("hr@zhengyi.cn")
        form.binding.tvNext.performClick()
        // The licence screen only starts once the save reply is handled; peek leaves the intent in
        // place for nextStartedActivity below.
        waitFor { shadowOf(form).peekNextStartedActivity() != null }
        val saved = JsonParser.parseString(sent("enterprise/save").single().body).asJsonObject
        assertEquals("正义科技", saved["companyName"].asString)
        assertEquals("110101", saved["areaCode"].asString)

        // 营业执照: the agreement comes first, then the picked licence goes up with the saved record's id
        val licence = Robolectric.buildActivity(LicenseAuthActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        licence.binding.tvUpload.performClick()
        assertEquals("请阅读同意服务协议", lastToast())
        licence.binding.ivCheck.performClick()
        val picked = File.createTempFile("licence", ".jpg").apply { writeText("jpg") }
        // The file goes straight into picList with isUpload set, so no picker is opened; a real
        // temp file backs realPath.
        licence.picList.add(LocalMedia().apply { realPath = picked.path })
        licence.isUpload = true
        licence.binding.tvUpload.performClick()
        waitFor { licence.isFinishing }
        assertEquals("认证成功", lastToast())
        val upload = sent("enterprise/upload").single()
        // The query opens with the id from the save reply, followed by the company name.
        assertTrue(upload.query!!.startsWith("id=88&companyName="))
        assertTrue(upload.contentType!!.startsWith("multipart/form-data"))
    }

    @Test
    fun myCertificationIsShown() {
        login(identity = "2")
        answer("community/zone", JsonParser.parseString("""{"companyInfo":{"companyName":"正义科技","provinceName":"北京",
            "cityName":"北京市","areaName":"东城区","staffNum":20},"licenseInfo":{"creditCode":"91110000X","legalName":"王五","imgUrl":""}}"""))
        val mine = Robolectric.buildActivity(SeeLicenseAuthActivity::class.java, Intent()).setup().get()
        waitFor { mine.binding.tvBusinessName.text.toString() == "正义科技" }
        assertEquals("91110000X", mine.binding.tvBusinessCode.text.toString())
        // The address is the province, city and area names joined with no separator.
        assertEquals("北京北京市东城区", mine.binding.tvAddress.text.toString())
    }
}
