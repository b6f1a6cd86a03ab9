/*
 * Exercises the profile screen and the screens it opens. Profile data is Des-encoded on the wire:
 * base/detail replies are encoded before being answered, and every base/update request carries an
 * encryptData string that saved decodes back to JSON for the checks. Popups are read through
 * popup, which always returns the newest window, so when one popup opens another, the same call
 * reaches the new one. The video tests skip the picker's interface and call its result listener
 * directly.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean
import com.cn.lorrovik.demo.main.mine.bean.HobbyListDataBean
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 个人信息: the stored profile, a default avatar, the nickname check, saving through base/update; hobbies at most five. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ScreenTest() {

    /**
     * !! fails the test when no popup has been shown yet.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

    @Test
    fun nicknameIsRequiredAndTheProfileIsSavedWithTheChosenAvatar() {
        login(userId = "7", identity = "2")
        val profile = mapOf("userId" to 7, "userType" to 2, "nikeName" to "小李", "unNdRealName" to "李四")
        // The profile reply is encoded with Des.RENNIYONG_KEY because the screen decodes
        // base/detail before showing it.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(profile)))
        answer("head/img", listOf(DefaultHeadBean("https://img.example/head1.png")))
        answer("base/update", null)
        val screen = Robolectric.buildActivity(UserBaseInfoActivity::class.java, Intent()).setup().get()
        waitFor { screen.binding.etNikeName.text.toString() == "小李" }

        screen.binding.ivUserHead.performClick()
        // Choosing a default avatar opens a second popup holding the head list; popup() is called
        // again each time so that it finds this newer window.
        popup().findViewById<View>(R.id.tv_sel_head).performClick()
        waitFor { rows(popup().findViewById(R.id.recycler_head)) == 1 }
        // The head list is requested with imgType=5 in the query rather than in a body.
        assertEquals("imgType=5", sent("head/img").single().query)
        // Tapping the only row makes that head the chosen avatar.
        tapRow(popup().findViewById(R.id.recycler_head), 0)

        screen.binding.etNikeName.setText("")
        screen.binding.tvSave.performClick()
        // An empty nickname stops the save before any request is made, so base/update is never
        // sent.
        assertTrue(toasted("昵称不能为空"))
        assertTrue(sent("base/update").isEmpty())

        screen.binding.etNikeName.setText("李雷")
        screen.binding.tvSave.performClick()
        waitFor { screen.isFinishing }
        val body = JsonParser.parseString(sent("base/update").single().body).asJsonObject
        // The update body wraps the profile as encryptData, which is decoded with the same key; it
        // holds the new nickname and the avatar picked above.
        val saved = JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY, body["encryptData"].asString)).asJsonObject
        assertEquals("李雷", saved["nikeName"].asString)
        assertEquals("https://img.example/head1.png", saved["userImg"].asString)
    }

    @Test
    fun atMostFiveHobbiesAreTaken() {
        login()
        // Six children in one group with ids 1 to 6, each naming group 100 as its parent, while
        // the group itself names "0".
        val sports = (1..6).map { HobbyListDataBean("爱好$it", it.toLong(), emptyList(), "100") }
        answer("interest/page", listOf(HobbyListDataBean("运动", 100, sports, "0")))
        val screen = Robolectric.buildActivity(MultiSelectHobbyActivity::class.java,
            Intent().putExtra("hobby", "").putExtra("hobbyStr", "")).setup().get()
        waitFor { rows(screen.binding.recyclerIndustry) == 1 }

        // a tapped hobby chip posts 102 with its group's and its own position (MultiHobbyAdapter)
        (0..5).forEach { RxBus.getDefault().post(RxBusBean(102, 102, 0, it)) }
        // Six picks are posted for group 0, child positions 0 to 5, and the sixth is refused with
        // a toast.
        waitFor { toasted("最多选择5个业余爱好") }
        // The counter stops at 5.
        assertEquals("5", screen.binding.tvNumber.text.toString())

        screen.binding.tvSave.performClick()
        // Saving returns the picked names joined with commas in pick order, so the refused sixth
        // never appears.
        assertEquals("爱好1,爱好2,爱好3,爱好4,爱好5", shadowOf(screen).resultIntent.getStringExtra("hobbyStr"))
    }

    @Test
    fun contactNeedsAValidMailAndSocialAccountsAreSaved() {
        login(userId = "7", identity = "2")
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, Gson().toJson(mapOf("userId" to 7, "nikeName" to "小李", "unNdRealName" to "李四", "dyNum" to "dy001"))))
        answer("base/update", null)
        val profile = Robolectric.buildActivity(UserBaseInfoActivity::class.java, Intent()).setup().get()
        waitFor { profile.binding.etNikeName.text.toString() == "小李" }
        profile.binding.linearAddContact.performClick()
        val asked = shadowOf(profile).nextStartedActivity
        val contact = Robolectric.buildActivity(AddContactActivity::class.java, asked).setup().get()
        // An address whose domain part has no dot is refused.
        contact.binding.etMail.setText("li@example")
        contact.binding.tvBtnNext.performClick()
        assertTrue(toasted("请输入正确邮箱"))
        contact.binding.etMail.setText("li@example.com")
        contact.binding.tvBtnNext.performClick()
        // Activities built separately are not linked, so the contact screen's result is handed
        // back to the profile with receiveResult.
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, shadowOf(contact).resultIntent)
        // The mail line shows once that result has been received.
        assertEquals(View.VISIBLE, profile.binding.tvMail.visibility)
        profile.binding.tvSave.performClick()
        waitFor { sent("base/update").isNotEmpty() }
        // The first base/update holds the new mail.
        assertEquals("li@example.com", saved(0)["email"].asString)

        profile.binding.linearInputSocialNum.performClick()
        val social = Robolectric.buildActivity(SocialNumActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // The social screen opens with the dyNum from the profile reply already filled in.
        waitFor { social.binding.etDyNum.text.toString() == "dy001" }
        social.binding.etWbNum.setText("wb002")
        social.binding.tvSave.performClick()
        waitFor { social.isFinishing }
        assertEquals("wb002", saved(1)["wbNum"].asString)
        // The second save keeps the untouched dyNum alongside the new wbNum.
        assertEquals("dy001", saved(1)["dyNum"].asString)
    }

    /**
     * Reads the i-th base/update request in send order, unwraps encryptData and decodes it with
     * the same Des key into a JSON object.
     */
    private fun saved(i: Int) = JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY,
        JsonParser.parseString(sent("base/update")[i].body).asJsonObject["encryptData"].asString)).asJsonObject

    @Test
    fun aLifeVideoMustBeOneMp4Within50Mb() {
        login(userId = "7", identity = "2")
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted up front so onAddVideoClick goes straight to the picker
        // instead of asking for them.
        shadowOf(app).grantPermissions(*PermissionHelper.getMediaCameraPermissions())
        val screen = Robolectric.buildActivity(UserBaseInfoActivity::class.java, Intent()).setup().get()
        forgetLastTap()
        screen.onAddVideoClick()   // the video grid's add cell
        // The picker's result listener is taken from its shared config and called directly, as if
        // files had been picked.
        val picked = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        picked.onResult(arrayListOf(LocalMedia().apply { path = "/sdcard/a.mp4"; size = 60L * 1024 * 1024 }))
        // 60 × 1024 × 1024 bytes is 60 MB, over the 50 MB limit; the toast ends with that size to
        // two decimals, "60.00".
        assertEquals("视频大小限制50MB，请上传50M以内的视频:60.00", lastToast())
        // A 1 KB .mov file is within the size limit and is refused for its format instead.
        picked.onResult(arrayListOf(LocalMedia().apply { path = "/sdcard/a.mov"; size = 1024 }))
        assertEquals("暂不支持该格式视频", lastToast())
    }

    @Test
    fun aLifeVideoPickedAsAContentUriIsJudgedByItsRealPath() {
        login(userId = "7", identity = "2")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.getMediaCameraPermissions())
        val screen = Robolectric.buildActivity(UserBaseInfoActivity::class.java, Intent()).setup().get()
        forgetLastTap()
        screen.onAddVideoClick()
        // on Android 10+ the picker gives a content URI as path and the file as realPath
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
            // path carries no file extension; only realPath ends in .mp4.
            path = "content://media/external/video/media/12"; realPath = "/sdcard/a.mp4"; size = 60L * 1024 * 1024 }))
        // The size toast appears rather than the format one, showing that the 60 MB file was
        // judged by its realPath.
        assertEquals("视频大小限制50MB，请上传50M以内的视频:60.00", lastToast())
    }
}
