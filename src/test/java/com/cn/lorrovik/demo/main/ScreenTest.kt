package com.cn.lorrovik.demo.main

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.stub.ApiServerStandIn
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.utils.Preference
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import java.io.File
import java.time.Duration

/** What the screen tests share: the API server stand-in, a session in the app's preferences, waiting for answers. */
abstract class ScreenTest {

    companion object {
        /** A phone's screen, 360x760 dp */
        const val PHONE = "w360dp-h760dp-xhdpi"
    }

    lateinit var server: ApiServerStandIn

    @Before
    fun startServer() {
        AppConfig.init(RuntimeEnvironment.getApplication())
        server = ApiServerStandIn().start().pointAppHere()
        // the bus outlives a test: screens of earlier tests (never destroyed) would hear this test's events
        RxBus::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .set(RxBus.getDefault(), SerializedSubject(PublishSubject.create<Any>()))
    }

    @After
    fun stopServer() = server.shutdown()

    /** Logs in as the app's login does: identity "1" lawyer, "2" user. */
    fun login(userId: String = "7", identity: String = "2") {
        var isLogin by Preference("isLogin", "")
        var token by Preference("token", "")
        var user by Preference("user_id", "")
        var who by Preference("identity", "")
        isLogin = "1"; token = "token-$userId"; user = userId; who = identity
    }

    fun pref(name: String): String {
        val value by Preference(name, "")
        return value
    }

    /** Answers come back on Dispatchers.IO: idles the main looper until [done] holds, at most about 15 s. */
    fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(50)
        }
        fail("not reached within 15 s; last toast: " + lastToast() + "; sent: " + server.requests().map { it.path })
    }

    fun sent(path: String) = server.requests("luu-api/$path")

    /** One JSON field of each request sent to path, in the order they came */
    fun sentField(path: String, field: String) =
        sent(path).map { com.google.gson.JsonParser.parseString(it.body).asJsonObject[field]?.asString }

    fun answer(path: String, data: Any?, code: Int = 200) = server.answer("luu-api/$path", data, code)

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun toasted(text: String) = ShadowToast.showedToast(text)

    /** Rows a list screen shows (what its adapter holds). */
    fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** Taps row [position] of a list screen's RecyclerView (laid out first, as the screen would be). */
    fun tapRow(list: RecyclerView, position: Int) = tapChild(list, position, View.NO_ID)

    /** Row [position] of a list screen's RecyclerView, laid out first as the screen would be. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the view [id] (e.g. a contact button) in row [position] of a list; View.NO_ID taps the row. */
    fun tapChild(list: RecyclerView, position: Int, id: Int) {
        val row = row(list, position)
        (if (id == View.NO_ID) row else row.findViewById<View>(id)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps [view] as a finger does: down and up at its centre, dispatched to its window, so a view
     * with no size, off the screen or under another control misses the tap. The tests that use it
     * run on a phone-sized screen (@Config(qualifiers = PHONE)).
     */
    fun fingerTap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + view.width / 2f
        val y = xy[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(now, now, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tab fragment in an activity, as MainActivity shows it. */
    fun <F : Fragment> show(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The user allows camera and pictures, taps the screen's add-picture button ([tapAdd]) and picks one picture in the gallery. */
    fun pickPicture(tapAdd: () -> Unit) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        forgetLastTap()
        tapAdd()
        val picture = File.createTempFile("pic", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)); deleteOnExit() }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = picture.path; path = picture.path }))
    }
}
