/*
 * Follows a document template from DocActivity through payment, download, the downloads list and
 * the office viewer. Two system properties point the preview and viewer addresses at the local
 * test server, and dropSettings clears them after each test. A paid template (beFree 2) sends its
 * pay button through a confirm dialog to payment. A free one (beFree 1) downloads the file from
 * the test server, after which MyDownloadActivity lists it and NewOfficeActivity shows and shares
 * it.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.cn.lorrovik.demo.main.ScreenTest
import com.cn.lorrovik.demo.main.mine.activity.MyDownloadActivity
import com.cn.lorrovik.demo.main.mine.activity.NewOfficeActivity
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 文书模板: previewed, bought when paid, downloaded when free, then listed in 我的下载, opened and shared. */
@RunWith(RobolectricTestRunner::class)
class DocTemplateTest : ScreenTest() {

    /**
     * Runs after every test, pass or fail, so that the properties do not carry over into later
     * tests.
     */
    @After
    fun dropSettings() {
        System.clearProperty("lorrovik.preview.baseUrl")
        System.clearProperty("lorrovik.office.viewerUrl")
    }

    /**
     * Extra pairs are added with +, so a later key such as beFree 1 replaces the default 2.
     */
    private fun template(vararg more: Pair<String, Any?>) = mapOf("id" to 43, "userId" to 8, "title" to "<p>劳动合同</p>",
        "templateName" to "劳动合同.docx", "templateUrl" to server.baseUrl + "files/contract.docx", "price" to 3.0,
        "beFree" to 2, "beCharge" to false, "itemType" to 0) + more

    @Test
    fun templateIsPreviewedBoughtDownloadedListedOpenedAndShared() {
        login()
        System.setProperty("lorrovik.preview.baseUrl", server.baseUrl + "preview/")
        System.setProperty("lorrovik.office.viewerUrl", server.baseUrl + "viewer?src=")
        answer("community/posts/info", template())
        // as ArticleVideoDetailActivity opens the template of a video
        val doc = Robolectric.buildActivity(DocActivity::class.java, Intent().putExtra("articleId", "43")).setup().get()
        // The web view gets a URL once the detail reply has been applied.
        waitFor { doc.binding.webView.url != null }
        // This screen sends source 10, where the article lists send 8.
        assertEquals("articleId=43&source=10", sent("community/posts/info").single().query)
        // The preview starts with the overridden base followed by onlinePreview?url=.
        assertTrue(doc.binding.webView.url!!.startsWith(server.baseUrl + "preview/onlinePreview?url="))
        doc.binding.tvPay.performClick()
        (ShadowDialog.getLatestDialog() as NotificationSelectDialog).tv_confirm!!.performClick()
        val pay = shadowOf(doc).nextStartedActivity
        assertEquals(ConfirmPayAskActivity::class.java.name, pay.component?.className)
        // The template is paid for with orderType 6 and its id as a Long askFeeId.
        assertEquals(6, pay.getIntExtra("orderType", 0))
        assertEquals(43L, pay.getLongExtra("askFeeId", 0))

        answer("community/posts/info", template("beFree" to 1))
        server.answer("files/contract.docx", "劳动合同正文")
        // Media read permissions are granted before the download is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val free = Robolectric.buildActivity(DocActivity::class.java, Intent().putExtra("articleId", "43")).setup().get()
        waitFor { free.binding.webView.url != null }
        free.binding.tvDownload.performClick()
        waitFor { lastToast() == "下载完成" }
        // The file is fetched exactly once.
        assertEquals(1, server.requests("files/contract.docx").size)

        // 我的下载, from MineFragment
        val downloads = Robolectric.buildActivity(MyDownloadActivity::class.java, Intent()).setup().get()
        waitFor { downloads.binding.rvList.adapter!!.itemCount == 1 }
        tapRow(downloads.binding.rvList, 0)
        val open = shadowOf(downloads).nextStartedActivity
        // The listed file keeps its templateName as its file name.
        assertTrue(open.getStringExtra("filePath")!!.endsWith("劳动合同.docx"))
        val office = Robolectric.buildActivity(NewOfficeActivity::class.java, open).setup().get()
        // The viewer URL is the viewer property followed by the template's remote URL, not the
        // local file path.
        assertEquals(server.baseUrl + "viewer?src=" + server.baseUrl + "files/contract.docx", office.binding.webView.url)
        office.binding.relativeTopRight.performClick()
        // The started intent wraps the send intent in EXTRA_INTENT.
        val share = shadowOf(office).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The file is shared through a content URI, not a file path.
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }
}
