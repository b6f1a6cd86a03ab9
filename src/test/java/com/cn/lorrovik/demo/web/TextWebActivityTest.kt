/*
 * Builds TextWebActivity from an intent carrying a title and a url, then checks the bar, the web
 * view and the back button. The url extra is loaded unchanged into the WebView behind
 * binding.webView. Its view is cast to android.webkit.WebView so Robolectric's shadow can report
 * the last loaded url.
 */
package com.cn.lorrovik.demo.web

import android.content.Intent
import com.lanvibex.kotlin.mvvm.config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Agreements, rules and help pages: the caller's title in the bar, the caller's page in the web view. */
@RunWith(RobolectricTestRunner::class)
class TextWebActivityTest {

    @Test
    fun showsTheGivenPageAndClosesOnBack() {
        // AppConfig.init is called before the activity is built.
        AppConfig.init(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), TextWebActivity::class.java)
            .putExtra("title", "用户协议").putExtra("url", "http://127.0.0.1:9/agreement/user.html")

        val activity = Robolectric.buildActivity(TextWebActivity::class.java, intent).setup().get()

        assertEquals("用户协议", activity.binding.includeBar.tvTopTitle.text.toString())
        val page = activity.binding.webView.view as android.webkit.WebView
        assertEquals("http://127.0.0.1:9/agreement/user.html", shadowOf(page).lastLoadedUrl)
        // JavaScript is switched on for these pages.
        assertTrue(page.settings.javaScriptEnabled)

        assertFalse(activity.isFinishing)
        // The top-left bar area finishes the activity directly.
        activity.binding.includeBar.relativeTopLeft.performClick()
        assertTrue(activity.isFinishing)
    }
}
