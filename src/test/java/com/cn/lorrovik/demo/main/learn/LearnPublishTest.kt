/*
 * Exercises publishing a 普法 post and managing one's own posts. ReleaseLearnActivity is opened
 * either from the feed's release button or with an articleId to edit a post; the tests check that
 * its form rejects incomplete input in a fixed order and that an edited post is sent again with
 * all its loaded fields. One test hands a picked video straight to the picture selector's result
 * listener and checks both the locally stored upload and the address that gets published.
 * MyLearnLawActivity's row menu takes a post off the shelf, deletes it or edits it, and
 * LearnLawRecordActivity lists the viewing history and opens an entry.
 */
package com.cn.lorrovik.demo.main.learn

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.demo.main.home.activity.LearnListActivity
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.demo.main.learn.activity.LearnLawRecordActivity
import com.cn.lorrovik.demo.main.learn.activity.ReleaseLearnActivity
import com.cn.lorrovik.demo.main.mine.activity.MyLearnLawActivity
import com.cn.lorrovik.tools.utils.PermissionHelper
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** 普法 publishing: the form's checks and an edited post sent again; my posts off the shelf, deleted, re-edited; the history. */
@RunWith(RobolectricTestRunner::class)
class LearnPublishTest : ScreenTest() {

    /**
     * A post by user 7 with the given auditStatus; the third test gives 2 and 3 so that the first
     * menu slot behaves differently on the two rows.
     */
    private fun post(id: Int, auditStatus: Int) = mapOf("id" to id, "userId" to 7, "auditStatus" to auditStatus,
        "classifyName" to "劳动", "content" to "合同要点", "itemType" to 0)

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun formIsCheckedAndAnEditedPostIsSentAgain() {
        // Identity "1" together with userType 1 and workNature 1 in base/detail is what the code
        // comments call a certified lawyer.
        login(identity = "1")
        answer("categorize/ls", listOf(mapOf("icon" to "", "id" to "5", "name" to "劳动")))
        answer("legal/price", listOf("9.9", "19.9"))
        // The profile JSON is passed through Des.encode with Des.RENNIYONG_KEY before it is
        // answered.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY, """{"userType":1,"workNature":1}"""))
        answer("community/posts/list", mapOf("total" to 0, "list" to emptyList<Any>()))
        val feed = Robolectric.buildActivity(LearnListActivity::class.java).setup().get()   // a certified lawyer publishes from 普法
        feed.supportFragmentManager.fragments.filterIsInstance<LearnFragment>().single().binding.ivRelease.performClick()
        waitFor { shadowOf(feed).peekNextStartedActivity() != null }
        val form = Robolectric.buildActivity(ReleaseLearnActivity::class.java, shadowOf(feed).nextStartedActivity).setup().get()
        // Waits for both the categories and the prices to load, because the category popup below
        // is filled from the first list.
        waitFor { form.selTypeList.isNotEmpty() && form.mList.isNotEmpty() }
        // The form checks category, then description, then video, and each press reports only the
        // first item still missing.
        form.binding.tvBtnNext.performClick()
        assertEquals("请选择所属分类", lastToast())
        form.binding.tvSelType.performClick()
        // Taps the first category in the popup's list and then confirms it, which fills tvSelType.
        tapRow(popup().requireViewById(R.id.recycler_sel_lawyer_type), 0)
        popup().requireViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("劳动", form.binding.tvSelType.text.toString())
        form.binding.tvBtnNext.performClick()
        assertEquals("请添加作品描述", lastToast())
        form.binding.edDetail.setText("合同要点")
        form.binding.tvBtnNext.performClick()
        assertEquals("请上传视频", lastToast())

        // as MyLearnLawActivity opens a post to edit it again
        answer("community/posts/info", post(32, 3) + mapOf("classifyId" to 5, "beFree" to 2, "price" to 9.9,
            "videoUrl" to "https://v.example/32.mp4", "videoTimes" to "65"))
        answer("community/posts/add", null)
        // An articleId extra makes the form load that post and prefill itself; classifyName
        // supplies the category label.
        val edit = Robolectric.buildActivity(ReleaseLearnActivity::class.java,
            Intent().putExtra("articleId", "32").putExtra("classifyName", "劳动")).setup().get()
        // The price 9.9 appearing shows that the loaded post has been applied to the form.
        waitFor { edit.binding.tvSelAmount.text.toString() == "9.9" }
        edit.binding.tvBtnNext.performClick()
        waitFor { edit.isFinishing }
        assertEquals("发布成功", lastToast())
        val body = sent("community/posts/add").single().body
        // The resend keeps id 32 and the loaded video, price, category and duration. id, price,
        // classifyId and videoTimes are sent as strings and beFree as a number.
        listOf(""""id":"32"""", """"videoUrl":"https://v.example/32.mp4"""", """"beFree":2""", """"price":"9.9"""",
            """"classifyId":"5"""", """"videoTimes":"65"""").forEach { assertTrue(body, it in body) }
    }

    @Test
    fun aPickedVideoIsUploadedAndItsAddressPublished() {
        login(identity = "1")
        // The bucket, domain and prefix preferences set the upload location and the published
        // address.
        var bucket by Preference("BUCKET_NAME", ""); bucket = "luu-1300"
        var domain by Preference("OSS_DOMAIN", ""); domain = "https://cos.test"
        var prefix by Preference("OSS_PREFiX", ""); prefix = "luu/"
        answer("categorize/ls", listOf(mapOf("icon" to "", "id" to "5", "name" to "劳动")))
        answer("legal/price", listOf("9.9"))
        answer("community/posts/add", null)
        val form = Robolectric.buildActivity(ReleaseLearnActivity::class.java, Intent()).setup().get()
        waitFor { form.selTypeList.isNotEmpty() && form.mList.isNotEmpty() }
        form.binding.tvSelType.performClick()
        tapRow(popup().requireViewById(R.id.recycler_sel_lawyer_type), 0)
        popup().requireViewById<View>(R.id.tv_confirm).performClick()
        form.binding.edDetail.setText("合同要点")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.mediaCameraPermissions)
        forgetLastTap()
        form.binding.ivAddLearnLawVideo.performClick()
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)); deleteOnExit() }
        // Calls the selector's registered result listener directly, as if the user had picked this
        // clip with a duration of 65432 ms.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(
            LocalMedia().apply { realPath = video.path; path = video.path; duration = 65432 }))
        waitFor { form.strVideos.isNotEmpty() }
        // The upload is stored under filesDir at cos/<bucket>/<prefix><name>, for example
        // cos/luu-1300/luu/clip123.mp4, with the same bytes as the picked file.
        assertTrue(File(form.filesDir, "cos/luu-1300/luu/" + video.name).readBytes().contentEquals(video.readBytes()))
        form.binding.tvBtnNext.performClick()
        waitFor { sent("community/posts/add").isNotEmpty() }
        val body = sent("community/posts/add").single().body
        // The address is domain plus prefix plus file name, and 65432 ms is sent as "65" seconds.
        listOf(""""videoUrl":"https://cos.test/luu/${video.name}"""", """"videoTimes":"65"""").forEach { assertTrue(body, it in body) }
    }

    @Test
    fun myPostsGoOffTheShelfAreDeletedOrEditedAndTheHistoryLists() {
        login(identity = "1")
        answer("community/posts/list", mapOf("total" to 2, "list" to listOf(post(31, 2), post(32, 3))))
        answer("community/set/posts/status", null)
        answer("community/posts/remove", null)
        // as MineFragment opens 我的普法
        val mine = Robolectric.buildActivity(MyLearnLawActivity::class.java, Intent().putExtras(android.os.Bundle())).setup().get()
        waitFor { mine.binding.recyclerList.adapter!!.itemCount == 2 }
        // The list of my posts is requested for user 7.
        assertTrue(sent("community/posts/list").first().body.contains("\"userId\":7"))

        row(mine.binding.recyclerList, 0).requireViewById<View>(R.id.im_edit).performClick()
        // On post 31 (auditStatus 2) the first menu slot reads 下架 and takes the post off the
        // shelf. On post 32 (auditStatus 3) the same slot opens the edit form.
        assertEquals("下架", popup().requireViewById<TextView>(R.id.ll_btn_jubao).text.toString())
        popup().requireViewById<View>(R.id.ll_btn_jubao).performClick()
        row(mine.binding.recyclerList, 1).requireViewById<View>(R.id.im_edit).performClick()
        // The second slot deletes the post.
        popup().requireViewById<View>(R.id.ll_btn_lahei).performClick()
        waitFor { sent("community/posts/remove").isNotEmpty() && sent("community/set/posts/status").isNotEmpty() && lastToast() == "删除成功" }
        // Taking a post off the shelf sends articleId and articleStatus 2 as a query.
        assertEquals("articleId=31&articleStatus=2", sent("community/set/posts/status").single().query)
        assertTrue(sent("community/posts/remove").single().body.contains("\"articleId\":32"))
        // Row 1 still holds post 32 after the delete, because the list answer stays the same.
        row(mine.binding.recyclerList, 1).requireViewById<View>(R.id.im_edit).performClick()
        popup().requireViewById<View>(R.id.ll_btn_jubao).performClick()
        val again = shadowOf(mine).nextStartedActivity
        assertEquals(ReleaseLearnActivity::class.java.name, again.component?.className)
        assertEquals("32", again.getStringExtra("articleId"))

        answer("footprint/pf/list", mapOf("total" to 1, "list" to listOf(post(31, 2))))
        val history = Robolectric.buildActivity(LearnLawRecordActivity::class.java, Intent()).setup().get()
        waitFor { history.binding.recyclerList.adapter!!.itemCount == 1 }
        tapRow(history.binding.recyclerList, 0)
        // A history row opens the post by its id as a string extra.
        assertEquals("31", shadowOf(history).nextStartedActivity.getStringExtra("articleId"))
    }
}
