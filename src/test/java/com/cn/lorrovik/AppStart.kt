/*
 * Drives the app's first-run flow under Robolectric and prints what each screen shows. It starts
 * ApiServerStandIn, puts answers for every path the flow reaches, and resolves the launcher
 * Activity from the manifest. It then clicks through the agreement dialog, splash, guide pager,
 * identity choice, SMS login with its captcha dialog, and the main screen. Each step picks up the
 * next Activity the app started, which open builds and prints, while waitFor and idleFor drive the
 * main looper so posted work and network callbacks run. It ends by listing every request the app
 * sent.
 */
package com.cn.lorrovik

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.stub.ApiServerStandIn
import com.cn.lorrovik.tools.dialog.AgreementDialog
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The app's start, run under Robolectric as Android runs it: the application class the manifest
 * names, then the manifest's launcher activity, against the API server stand-in started here.
 * It does what a first-time user does (agree, guide, identity, SMS login) and prints each screen
 * up to the main screen. Not a test (surefire's default names skip it):
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private val server = ApiServerStandIn()
    /**
     * This is a getter, so each use fetches the main Looper's shadow; posted main-thread work runs
     * when this looper is idled.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun run() {
        server.start().pointAppHere()
        // Answers are put before any Activity starts, so the first screen's requests already find
        // them.
        answerTheStart()
        val app = RuntimeEnvironment.getApplication()
        println("\n== application ${app.javaClass.name} (API server stand-in at ${server.baseUrl})")

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() stops the run unless exactly one launcher Activity is declared for this
        // package.
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        val splash = open(launch.setClassName(app, launcher))
        // The splash shows the agreement dialog during setup; the cast fails if some other dialog
        // was shown last.
        val agreement = ShadowDialog.getLatestDialog() as AgreementDialog
        show("privacy agreement dialog", agreement)
        println("-> agree")
        agreement.tv_btn_agree!!.performClick()
        // Waits up to about 3 s for the splash to fill tv_lawyer_name after the agreement.
        waitFor { splash.findViewById<TextView>(R.id.tv_lawyer_name).text.isNotEmpty() }
        show(splash.javaClass.simpleName + " with the start image", splash)
        // Advancing the clock 4 s runs the splash's timed posts, after which next() must find the
        // guide Activity.
        looper.idleFor(Duration.ofSeconds(4))

        val guide = open(next())
        val pager = guide.findViewById<ViewPager>(R.id.vp_type)
        // The loop starts at 1 because page 0 is already showing; smoothScroll false jumps
        // straight to the page, so no animation needs idling.
        for (page in 1 until pager.adapter!!.count) {
            println("-> swipe")
            pager.setCurrentItem(page, false)
            looper.idle()
        }
        show("guide, last page", guide)
        println("-> tv_experience")
        guide.findViewById<View>(R.id.tv_experience).performClick()
        looper.idle()

        val identity = open(next())
        println("-> linear_choose_user (identity 2); one-key login stand-in: no carrier number")
        identity.findViewById<View>(R.id.linear_choose_user).performClick()
        looper.idle()

        val login = open(next())
        println("-> et_phone 13800138000, tv_btn_code")
        login.findViewById<EditText>(R.id.et_phone).setText("13800138000")
        // A second of clock time lets any posts scheduled by the text change run before the code
        // button is tapped.
        looper.idleFor(Duration.ofSeconds(1))
        login.findViewById<View>(R.id.tv_btn_code).performClick()
        looper.idle()
        val captcha = ShadowDialog.getLatestDialog() as LoginCodeDialog
        show("captcha dialog", captcha)
        // The first child of captcha_container's first child is the view clicked to pass the
        // captcha.
        println("-> captcha button")
        ((captcha.captcha_container!!.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // Waits until the app has asked login/mobile for the SMS code, then advances 2 s so the
        // response is handled.
        waitFor { server.requests("luu-api/login/mobile").isNotEmpty() }
        looper.idleFor(Duration.ofSeconds(2))
        println("-> et_code 123456, iv_check, tv_btn_login")
        login.findViewById<EditText>(R.id.et_code).setText("123456")
        login.findViewById<View>(R.id.iv_check).performClick()
        show(login.javaClass.simpleName, login)
        login.findViewById<View>(R.id.tv_btn_login).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so next() below still receives
        // it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }

        val main = open(next())
        // The condition never holds, so this idles the looper for the full ~3 s window while the
        // main screen's startup requests and responses arrive.
        waitFor { false }
        show(main.javaClass.simpleName + " after its requests", main)
        println("\n== requests the app sent")
        server.requests().forEach {
            // Each path is checked against answered, and requests the run gave no answer for are
            // flagged.
            println("  ${it.method} /${it.path}${it.query?.let { q -> "?$q" } ?: ""}${if (it.path in answered) "" else "  (no answer put: 404)"}")
        }
        server.shutdown()
    }

    /**
     * Paths given an answer, used to tell answered requests from unanswered ones in the final
     * list.
     */
    private val answered = mutableSetOf<String>()

    private fun answer(path: String, data: Any?, msg: String = "success") {
        // The path is stored with the luu-api/ prefix that the app's request paths carry.
        server.answer("luu-api/$path", data, msg = msg)
        answered += "luu-api/$path"
    }

    /**
     * Some endpoints send their data as a Des-encoded JSON string, so those answers are built the
     * same way: Gson first, then Des.encode with Des.RENNIYONG_KEY.
     */
    private fun encrypted(data: Any) = Des.encode(Des.RENNIYONG_KEY, Gson().toJson(data))

    /** Answers for the paths the start reaches, and for the main screen's first requests. */
    private fun answerTheStart() {
        answer("login/start/img", mapOf("startImg" to "https://img.example/start.png", "userImg" to "https://img.example/lawyer-7.png",
            "userId" to 7, "name" to "王律师", "workUnit" to "示例律师事务所", "field" to "婚姻家庭"))
        answer("common/tel", "400-100-2000")
        answer("sliding/verify", null)
        answer("login/mobile", null, msg = "验证码已发送")
        answer("login/mobile/code", encrypted(LoginDataBean("token-1", 1001, "", "1")))
        answer("base/source/get", 2)
        answer("transmitting/userSig", "user-sig-1001")
        // the main screen
        answer("login/first", "")
        answer("app/edition/get", mapOf("editNo" to "4.2.7", "editContent" to "", "editSize" to 0.0, "editUrl" to ""))
        answer("inform/firstUnread", mapOf("noticeNum" to 0))
        answer("common/oss", mapOf("qcloudAppId" to 0, "qcloudBucketName" to "", "qcloudSecretId" to "", "qcloudSecretKey" to "",
            "qcloudRegion" to "", "qcloudDomain" to "", "qcloudPrefix" to ""))
        answer("base/detail", encrypted(mapOf("nikeName" to "用户1001", "realName" to "", "userImg" to "")))
        // its home tab
        answer("app/edition/get/vajra/list", listOf(mapOf("id" to "1", "name" to "找律师", "img" to "", "url" to "")))
        answer("categorize/ls", listOf(mapOf("id" to "3", "name" to "劳动纠纷", "icon" to "")))
        answer("banner/list", listOf(mapOf("id" to 1, "img" to "https://img.example/banner-1.png", "name" to "普法讲堂", "field" to "",
            "workUnit" to "", "url" to "", "openStatus" to 1, "userId" to 0, "type" to 1)))
        answer("login/start/img/list", emptyList<Any>())
        answer("counsel/page", mapOf("total" to 1, "list" to listOf(mapOf("userId" to 7, "realName" to "王律师", "nikeName" to "", "userImg" to "",
            "workUnit" to "示例律师事务所", "field" to "婚姻家庭", "workLimit" to "8", "workNature" to 1, "counselNum" to 12, "vipStatus" to 2,
            "counselFeeList" to emptyList<Any>(), "desc" to "", "claim" to "", "level" to "", "age" to "", "avFeeStr" to "", "vipOpenDate" to "", "vipValidDate" to ""))))
    }

    /**
     * nextStartedActivity removes the intent from Robolectric's queue; when nothing new has
     * started it is null, and the run stops with an exception.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the activity an intent names, as the system would, and prints it. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start, postCreate, resume and visible, as on a real launch.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        looper.idle()
        // Extras are appended to the class name as key=value pairs.
        show(cls.simpleName + (intent.extras?.keySet()?.joinToString(prefix = " ", transform = { "$it=${intent.extras!!.get(it)}" }) ?: ""), activity)
        return activity
    }

    /** Idles the main looper while the app's requests run (at most ~3 s). */
    private fun waitFor(done: () -> Boolean) {
        // The limit is 3000 ms of wall-clock time; the 20 ms sleeps give network threads time to
        // hand results to the looper.
        val end = System.currentTimeMillis() + 3000
        while (!done() && System.currentTimeMillis() < end) {
            looper.idle()
            Thread.sleep(20)
        }
        // The final idle runs anything posted during the last sleep.
        looper.idle()
    }

    private fun show(title: String, screen: Any) {
        println("\n== $title")
        // Only Activities and Dialogs have a window to print; for anything else, only the title is
        // printed.
        val root = when (screen) {
            is Activity -> screen.window.decorView
            is Dialog -> screen.window!!.decorView
            else -> return
        }
        print(root, "  ")
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        // Resetting clears the recorded toasts, so each screen reports only its own.
        ShadowToast.reset()
    }

    /** Each shown view that has an id or a text, indented by depth. */
    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // View.NO_ID is -1 and is skipped; getResourceEntryName throws for ids with no resource
        // entry, and runCatching turns that into null.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Empty text falls back to the hint, shown in parentheses.
        val text = (view as? TextView)?.let { it.text?.toString()?.ifEmpty { null } ?: it.hint?.let { h -> "($h)" } }
        val shown = listOfNotNull(id, text?.let { "\"$it\"" }).joinToString(" ")
        // Views with nothing to show, and the action bar and content containers, are not printed
        // and add no indentation.
        val next = if (shown.isNotEmpty() && id?.startsWith("action_bar") != true && id != "content") {
            println("$indent${view.javaClass.simpleName} $shown"); "$indent  "
        } else indent
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            // a pager shows one page: the one at its scroll position
            if (view !is ViewPager || view.getChildAt(i).left == view.scrollX) print(view.getChildAt(i), next)
        }
    }
}
