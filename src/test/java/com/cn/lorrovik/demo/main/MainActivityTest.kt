/*
 * Starts MainActivity the way the splash screen does and checks its tabs, first-start activation,
 * version update, IM login and unread badge, resume-time refreshes and back-to-exit. It extends
 * ScreenTest, so each test begins with the API server running, a fresh event bus and the login(),
 * answer(), sent() and waitFor() helpers. State the app keeps outside the activity is reset by
 * reflection: FileProvider's root cache after every test, and the in-memory IM manager's logged-in
 * user whenever a test needs one. Several tests launch MainActivity twice, to compare a first and
 * a second start or a user and a lawyer.
 */
package com.cn.lorrovik.demo.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.KeyEvent
import androidx.core.content.FileProvider
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.demo.main.msg.MsgFragment
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** The main shell as the splash screen starts it: tabs, first start, version update, IM, resume, back. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ScreenTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so its startup code has run
     * when this returns; the default intent carries no extras.
     */
    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Runs everything already posted to the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** FileProvider keeps the storage roots it first saw for the whole run; each test has its own. */
    @After
    fun forgetFileRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .get(null) as HashMap<*, *>).clear()

    private fun shown(tab: androidx.fragment.app.Fragment) = tab.isAdded && !tab.isHidden

    /** What the app's bus carries while [block] runs. */
    private fun posted(block: () -> Unit): List<Int?> {
        val ids = mutableListOf<Int?>()
        // Subscribes before block runs, so every RxBusBean it posts, including those run during
        // idle(), is recorded by id.
        val subscription = RxBus.getDefault().toObservable(RxBusBean::class.java).subscribe { ids.add(it.id) }
        block(); idle()
        // Unsubscribes afterwards, so later posts from this or other screens do not join the list.
        subscription.unsubscribe()
        return ids
    }

    /**
     * Gson reads JSON numbers as Doubles, which is why the expected activation body holds os as
     * 2.0.
     */
    private fun json(text: String) = Gson().fromJson(text, Map::class.java)

    /** The in-memory IM service: [user] logged in on this device, or nobody. */
    private fun imUser(user: String?) {
        // Setting loginUser directly opens an IM session without the SDK login, or with null
        // closes it.
        V2TIMManager::class.java.getDeclaredField("loginUser").apply { isAccessible = true }
            .set(V2TIMManager.getInstance(), user)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun tabsFollowTheIdentityAndTheMessageTabAsksForLogin() {
        // No login() yet, so this first launch is a signed-out user.
        val user = launch().get(); idle()
        assertEquals("普法", user.binding.tvLearnLaw.text.toString())
        assertTrue(shown(user.mFragments[0]))
        // A signed-out tap on the message tab only posts event 100 and never adds the message
        // fragment; fingerTap needs the PHONE-sized window this test is configured with.
        assertTrue(100 in posted { fingerTap(user.binding.linearMsg) })
        assertFalse(user.mFragments[2].isAdded)
        fingerTap(user.binding.linearLearnLaw)
        assertTrue(shown(user.mFragments[1]))

        // As a lawyer, the learn-law slot becomes the VIP tab held in mFragments[4], and the
        // message tab opens for real.
        login(identity = "1")
        val lawyer = launch().get()
        assertEquals("VIP", lawyer.binding.tvLearnLaw.text.toString())
        fingerTap(lawyer.binding.linearLearnLaw)
        assertTrue(shown(lawyer.mFragments[4]))
        fingerTap(lawyer.binding.linearMsg)
        assertTrue(shown(lawyer.mFragments[2]))
        // Switching to messages hides the VIP tab.
        assertFalse(shown(lawyer.mFragments[4]))
    }

    @Test
    fun firstStartActivatesTheDeviceOnce() {
        // Device identifiers that the activation request sends, stored under the keys the app
        // reads.
        var oaid by Preference("ANDROID_OAID", "")
        var imei by Preference("ANDROID_IMEI", "")
        oaid = "oaid-1"; imei = "imei-1"
        answer("login/first", "ok")
        launch()
        // Activation is sent in the background, so the test waits for the request before reading
        // its body.
        waitFor { sent("login/first").isNotEmpty() }
        assertEquals(mapOf("os" to 2.0, "oaid" to "oaid-1", "imei" to "imei-1"), json(sent("login/first").single().body))
        // is_first_start "1" is what keeps a second launch from activating again.
        assertEquals("1", pref("is_first_start"))

        // The second launch counts as done once its own version check has gone out (two
        // app/edition/get requests in all); only then is the single activation meaningful.
        launch()
        waitFor { sent("app/edition/get").size == 2 }
        assertEquals(1, sent("login/first").size)
    }

    @Test
    fun newerVersionOffersTheDownloadThenInstallsOrFallsBackToTheBrowser() {
        // First answer: editNo 4.2.7, which this test expects to raise no dialog.
        answer("app/edition/get", mapOf("editNo" to "4.2.7", "editContent" to "same", "editSize" to 1.0, "editUrl" to "x"))
        val current = launch().get()
        waitFor { sent("app/edition/get").isNotEmpty() }; idle()
        // The version check asks with type=4.
        assertEquals("type=4", sent("app/edition/get").single().query)
        assertFalse(current.versionDialog.isShowing)

        // The same server serves the APK, so both the download and the browser address lie under
        // server.baseUrl.
        server.answer("apk/luu.apk", "apk bytes")
        answer("app/edition/get", mapOf("editNo" to "4.3.0", "editContent" to "修复问题", "editSize" to 1.0,
            "editUrl" to server.baseUrl + "apk/luu.apk"))
        val main = launch().get()
        // The title is editNo prefixed with V, and the content is editContent as given.
        waitFor { main.versionDialog.isShowing }
        assertEquals("V4.3.0", main.versionDialog.tv_title!!.text.toString())
        assertEquals("修复问题", main.versionDialog.tv_content!!.text.toString())

        // storage refused: the browser gets the download address
        main.versionDialog.tv_update!!.performClick()
        // Request code 100 with READ_MEDIA_IMAGES denied is the refusal the update tap is waiting
        // for.
        main.onRequestPermissionsResult(100, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_DENIED))
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser gets editUrl with a v query parameter added; only the prefix is checked.
        assertTrue(browser.dataString!!.startsWith(server.baseUrl + "apk/luu.apk?v="))

        // storage granted: the APK is downloaded with progress shown, then handed to the installer
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // With both media permissions already granted, the same tap starts the download at once
        // under a progress dialog.
        main.versionDialog.tv_update!!.performClick()
        assertTrue(main.progressDialog.isShowing)
        var install: Intent? = null
        // Takes started intents off the queue until one carries the APK MIME type, or waitFor
        // fails.
        waitFor { install = shadowOf(main).nextStartedActivity; install?.type == "application/vnd.android.package-archive" }
        // A content URI, so the installer receives the APK through a provider rather than as a
        // file path.
        assertEquals("content", install!!.data!!.scheme)
        assertTrue(server.requests("apk/luu.apk").isNotEmpty())
    }

    @Test
    fun imLoginWithTheServersUserSigCountsUnreadAndOpensTheOfflinePushChat() {
        // Logged in as 901, the test sends one text message to 701 and then logs out, so 701 has
        // one unread message waiting.
        imUser("901")
        val mm = V2TIMManager.getMessageManager()
        mm.sendMessage(mm.createTextMessage("你好"), "701", null, 0, false, null, null)
        imUser(null)
        // The app session is 701, and its IM login uses the signature answered by
        // transmitting/userSig.
        login("701")
        answer("transmitting/userSig", "sig-701")
        answer("inform/firstUnread", mapOf("noticeNum" to 3))
        // The ext extra is an offline-push payload naming sender 901; opening with it should lead
        // straight to that chat.
        val ext = """{"entity":{"chatType":1,"action":1,"sender":"901","nickname":"九律师"}}"""

        val main = launch(Intent(app, MainActivity::class.java).putExtra("ext", ext)).get()

        var chat: Intent? = null
        waitFor { chat = shadowOf(main).nextStartedActivity; chat != null }
        assertEquals(ChatActivity::class.java.name, chat!!.component!!.className)
        assertEquals("901", chat!!.getStringExtra("chatId"))
        // The IM session now belongs to the app's user.
        assertEquals("701", V2TIMManager.getInstance().loginUser)
        // A badge of 4 is the 3 notices from inform/firstUnread plus the one unread message from
        // 901.
        waitFor { main.binding.tvCount.text.toString() == "4" }
    }

    @Test
    fun imAlreadyLoggedInSyncsTheSelfProfile() {
        // IM is already logged in as 702 before launch, so the test looks at the profile sync.
        imUser("702")
        val mm = V2TIMManager.getMessageManager()
        mm.sendMessage(mm.createTextMessage("在吗"), "902", null, 0, false, null, null)
        login("702")
        // base/detail answers with Des-encoded JSON holding a nickname and a picture URL.
        answer("base/detail", Des.encode(Des.RENNIYONG_KEY,
            """{"nikeName":"小七","userImg":"https://images.app.example/admin/u/7.png"}"""))

        launch()
        waitFor { sent("base/detail").isNotEmpty() }
        // The body is JSON whose encryptData field holds the Des-encrypted parameters.
        val encrypted = json(sent("base/detail").single().body)["encryptData"] as String
        // userType "2" follows the identity that login() sets by default.
        assertEquals(mapOf("userId" to "702", "userType" to "2"), json(Des.decode(Des.RENNIYONG_KEY, encrypted)))

        // the peer sees the name and picture the app set, once the profile reply is in
        @Suppress("UNCHECKED_CAST")
        val profiles = V2TIMManager::class.java.getDeclaredField("profiles").apply { isAccessible = true }
            .get(V2TIMManager.getInstance()) as Map<String, *>
        // Polls the profile map while holding the manager's lock; the reply is in once 702 has an
        // entry.
        waitFor { synchronized(V2TIMManager.getInstance()) { profiles["702"] != null } }
        // Switching to 902 views the conversation from the peer's side.
        imUser("902")
        var shown: Pair<String?, String?>? = null
        // shown stays null unless this callback has run by the time the idle() below returns.
        V2TIMManager.getConversationManager().getConversationList(0, 10, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(r: V2TIMConversationResult) {
                shown = r.conversationList.single { it.userID == "702" }.let { it.showName to it.faceUrl }
            }
            override fun onError(code: Int, desc: String?) {}
        })
        idle()
        // The expected face URL is only the path of the answered userImg, without scheme and host.
        assertEquals("小七" to "/u/7.png", shown)
    }

    @Test
    fun kickedOfflineOrExpiredSignatureShowsTheBannerOnTheMessageTab() {
        // With both the IM and the app session open as user 7, the message tab can be shown.
        imUser("7"); login("7")
        val main = launch().get()
        // performClick rather than fingerTap, so no phone-sized screen is needed.
        main.binding.linearMsg.performClick()
        waitFor { shown(main.mFragments[2]) }
        val banner = (main.mFragments[2] as MsgFragment).binding.tvKickedOffline
        @Suppress("UNCHECKED_CAST")
        val imListeners = V2TIMManager::class.java.getDeclaredField("sdkListeners").apply { isAccessible = true }
            .get(V2TIMManager.getInstance()) as List<V2TIMSDKListener>

        // Every registered SDK listener is told of the kick, the app's among them.
        imListeners.forEach { it.onKickedOffline() }; idle()
        // The kick is recorded in the kicked_offline preference, and the message tab's banner then
        // becomes visible.
        assertEquals("1", pref("kicked_offline"))
        waitFor { banner.visibility == android.view.View.VISIBLE }

        // Cleared so that the next assertion shows an expired signature sets it again.
        var kicked by Preference("kicked_offline", ""); kicked = ""
        imListeners.forEach { it.onUserSigExpired() }; idle()
        assertEquals("1", pref("kicked_offline"))
    }

    @Test
    fun resumeFetchesUploadParamsAndServicePhoneAndClearsABigCache() {
        // Upload parameters, which the app keeps among its preferences, such as cloud_region and
        // BUCKET_NAME.
        answer("common/oss", mapOf("qcloudAppId" to 1250, "qcloudBucketName" to "luu-1250", "qcloudSecretId" to "id",
            "qcloudSecretKey" to "key", "qcloudRegion" to "ap-shanghai", "qcloudDomain" to "https://cos.test", "qcloudPrefix" to "luu/"))
        answer("common/tel", "400-800-1234")
        val cached = File(app.cacheDir, "img.cache")
        // setLength grows the file to 99 MiB without writing its contents.
        RandomAccessFile(cached, "rw").use { it.setLength(99L * 1024 * 1024) }

        val controller = launch()
        waitFor { pref("customer_service_phone") == "400-800-1234" && pref("cloud_region") == "ap-shanghai" }
        assertEquals("luu-1250", pref("BUCKET_NAME"))
        // At 99 MiB the cache is left alone.
        assertTrue(cached.exists())

        // At 101 MiB the next resume deletes it, so the limit lies above 99 MiB and at or below
        // 101 MiB.
        RandomAccessFile(cached, "rw").use { it.setLength(101L * 1024 * 1024) }
        // pause() then resume() reruns the resume work without recreating the activity.
        controller.pause().resume()
        assertFalse(cached.exists())
        // Each resume fetches tel and oss once, giving two of each after two resumes.
        waitFor { sent("common/tel").size == 2 && sent("common/oss").size == 2 }
    }

    @Test
    fun backTwiceWithinASecondExits() {
        val main = launch().get()
        // One back press is a down event followed by an up event, and both are dispatched to the
        // activity.
        val back = { main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
        back()
        // The first press only shows the exit hint popup.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
        assertFalse(main.isFinishing)

        // Moving the main clock 1100 ms passes the one-second window, and the hint hides itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        // Outside the window this press counts as a first press again.
        back()
        assertFalse(main.isFinishing)
        // A second press within one second finishes the activity.
        back()
        assertTrue(main.isFinishing)
    }
}
