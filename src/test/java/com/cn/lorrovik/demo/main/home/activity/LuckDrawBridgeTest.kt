/*
 * Checks that the H5 tool screens close when their page calls goToBack on the luckDraw JavaScript
 * interface. The test does not use ScreenTest, so it initialises AppConfig itself. It builds
 * CalcActivity with a title and URL, and CaseManagerActivity with no extras, then calls the bridge
 * method directly on each screen's WebView.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lanvibex.kotlin.mvvm.config.AppConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** H5 tools close their screen when the page calls luckDraw.goToBack(). */
@RunWith(RobolectricTestRunner::class)
class LuckDrawBridgeTest {

    /**
     * Calls goToBack by reflection on the luckDraw object registered with the last WebView and
     * runs the main looper. It repeats up to 50 times, with a 100 ms sleep between tries (about 5
     * s in all), and returns as soon as the activity is finishing.
     */
    private fun pageAskedToGoBack(activity: Activity) {
        val page = webViews(activity.window.decorView).last()
        val bridge = shadowOf(page).getJavascriptInterface("luckDraw")
        for (i in 0 until 50) {
            // the screen's bus subscription is made on an IO thread: the page may call before it is there
            bridge.javaClass.getMethod("goToBack").invoke(bridge)
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) return
            Thread.sleep(100)
        }
    }

    /**
     * Collects WebViews depth-first, so last() is the deepest-last one in view order; it throws if
     * there is none.
     */
    private fun webViews(view: View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun goToBackClosesCalcAndCaseManager() {
        val app = RuntimeEnvironment.getApplication()
        // AppConfig is initialised before any screen is built.
        AppConfig.init(app)
        val calc = Robolectric.buildActivity(CalcActivity::class.java,
            Intent(app, CalcActivity::class.java).putExtra("title", "计算器").putExtra("url", "http://127.0.0.1:9/calc/")).setup().get()
        pageAskedToGoBack(calc)
        assertTrue(calc.isFinishing)

        val caseManager = Robolectric.buildActivity(CaseManagerActivity::class.java).setup().get()
        pageAskedToGoBack(caseManager)
        assertTrue(caseManager.isFinishing)
    }
}
