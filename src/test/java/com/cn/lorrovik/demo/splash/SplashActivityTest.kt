package com.cn.lorrovik.demo.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.demo.guide.GuideActivity
import com.cn.lorrovik.demo.guide.fragment.GuideFragment
import com.cn.lorrovik.demo.identity.NewChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.stub.ApiServerStandIn
import com.cn.lorrovik.tools.dialog.AgreementDialog
import com.lanvibex.kotlin.mvvm.utils.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private lateinit var server: ApiServerStandIn
    private var isAgreed by Preference("is_agreed", "0")
    private var isStart by Preference("app_is", "")
    private val identity by Preference("identity", "")

    @Before
    fun start() {
        server = ApiServerStandIn().start().pointAppHere()
        server.answer("luu-api/login/start/img", mapOf("startImg" to "https://img.example/start.png", "userId" to 7, "name" to "王律师"))
    }

    @After
    fun stop() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun disagreeLeavesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        dialog.tv_btn_disagree!!.performClick()

        assertTrue(splash.isFinishing)
        assertEquals("0", isAgreed)
        assertNull(nextStarted())
        assertTrue(server.requests("luu-api/login/start/img").isEmpty())
    }

    @Test
    fun agreeStoresConsentAndRunsTheSetUpThatWaitedForIt() {
        LuuApplication.mWxApi = null   // a static: an earlier agreement in this JVM (AppStart) set it
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertNull(LuuApplication.getWxApi())
        (ShadowDialog.getLatestDialog() as AgreementDialog).tv_btn_agree!!.performClick()

        assertEquals("1", isAgreed)
        assertNotNull(LuuApplication.getWxApi())
        idleUntil { server.requests("luu-api/login/start/img").isNotEmpty() }
        assertEquals(1, server.requests("luu-api/login/start/img").size)
    }

    @Test
    fun startImageTapOpensTheLawyer() {
        isAgreed = "1"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val image = splash.findViewById<View>(R.id.iv_bg_splash)
        idleUntil { image.hasOnClickListeners() }   // set with the start image's answer
        image.performClick()

        val next = nextStarted()!!
        assertEquals(LawyerDetailActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra("userId", 0))
        assertEquals("splash", next.getStringExtra("from"))
    }

    @Test
    fun firstStartGoesThroughGuideAndIdentityChoiceToLogin() {
        isAgreed = "1"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val toGuide = nextStarted()!!
        assertEquals(GuideActivity::class.java.name, toGuide.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get()
        guide.binding.vpType.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        guide.findViewById<View>(R.id.tv_experience).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toIdentity = nextStarted()!!
        assertEquals(NewChooseIdentityActivity::class.java.name, toIdentity.component!!.className)

        // the one-key login stand-in finds no carrier number: SMS login takes over
        val choose = Robolectric.buildActivity(NewChooseIdentityActivity::class.java, toIdentity).setup().get()
        choose.findViewById<View>(R.id.linear_choose_lawyer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1", identity)
        assertEquals("1", isStart)
        val toLogin = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertEquals("identity", toLogin.getStringExtra("from"))
    }

    @Test
    fun guidePagesKeepTheirPageWhenTheGuideIsRecreated() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java, Intent()).setup()
        guide.recreate()   // e.g. after a rotation: the pager takes back the restored pages
        shadowOf(Looper.getMainLooper()).idle()
        val pages = guide.get().supportFragmentManager.fragments.filterIsInstance<GuideFragment>()
        assertEquals(3, pages.size)
        // only the last page shows the button that leaves the guide
        assertEquals(1, pages.count { it.binding.tvExperience.visibility == View.VISIBLE })
    }

    @Test
    fun laterStartsGoToTheMainScreen() {
        isAgreed = "1"
        isStart = "1"
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
