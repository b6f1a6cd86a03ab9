package com.cn.lorrovik.demo.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cn.lorrovik.R
import com.cn.lorrovik.application.LuuApplication
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.forgetLastTap
import com.cn.lorrovik.stub.ApiServerStandIn
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Des
import com.google.gson.Gson
import com.luck.picture.lib.utils.DoubleUtils
import com.lanvibex.kotlin.mvvm.utils.Preference
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var server: ApiServerStandIn
    private var token by Preference("token", "")
    private var isLogin by Preference("isLogin", "")
    private var userId by Preference("user_id", "")
    private val identity by Preference("identity", "")
    private var customerServicePhone by Preference("customer_service_phone", "")

    @Before
    fun start() {
        server = ApiServerStandIn().start().pointAppHere()
        // the buttons ignore a second click within 600 ms (DoubleUtils); each test's clock starts at 0 again
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -600)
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

    /** What the login screen encrypted into the request it sent to [path]. */
    private fun sent(path: String) =
        JSONObject(Des.decode(Des.RENNIYONG_KEY, JSONObject(server.requests(path).single().body).getString("encryptData")))

    private fun loginWithCode(agree: Boolean = true): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.et_phone).text = "13800138000"
        login.findViewById<TextView>(R.id.et_code).text = "123456"
        if (agree) login.findViewById<View>(R.id.iv_check).performClick()
        login.findViewById<View>(R.id.tv_btn_login).performClick()
        return login
    }

    private fun answerLogin(loginOrRegis: String) = server.answer(
        "luu-api/login/mobile/code",
        Des.encode(Des.RENNIYONG_KEY, Gson().toJson(LoginDataBean("tok-9", 9, "", loginOrRegis)))
    )

    @Test
    fun codeRequestAfterCaptchaStartsTheCountdown() {
        server.answer("luu-api/sliding/verify", null).answer("luu-api/login/mobile", null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.et_phone).text = "13800138000"
        login.findViewById<View>(R.id.tv_btn_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val captcha = ShadowDialog.getLatestDialog() as LoginCodeDialog
        (captcha.captcha_container!!.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val codeButton = login.findViewById<TextView>(R.id.tv_btn_code)
        idleUntil { codeButton.text.endsWith("s后重新获取") }

        assertEquals(1, server.requests("luu-api/sliding/verify").size)
        assertEquals("13800138000", sent("luu-api/login/mobile").getString("mobile"))
        assertTrue(codeButton.text.toString(), codeButton.text.endsWith("s后重新获取"))
    }

    @Test
    fun codeRequestAfterAnAbandonedOneTapCaptchaStillSendsTheCode() {
        server.answer("luu-api/sliding/verify", null).answer("luu-api/login/mobile", null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // one-tap sign-in asks for a captcha, the user closes it and asks for an SMS code instead
        login.abstractOneLoginListener.onAuthActivityCreate(login)
        login.abstractOneLoginListener.onRequestOtherVerify()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().dismiss()
        login.findViewById<TextView>(R.id.et_phone).text = "13800138000"
        login.findViewById<View>(R.id.tv_btn_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val captcha = ShadowDialog.getLatestDialog() as LoginCodeDialog
        (captcha.captcha_container!!.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        idleUntil { server.requests("luu-api/login/mobile").isNotEmpty() }

        assertEquals("13800138000", sent("luu-api/login/mobile").getString("mobile"))
    }

    @Test
    fun loginChecksTheAgreementPhoneAndCode() {
        val login = loginWithCode(agree = false)
        assertEquals("请阅读同意服务协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<View>(R.id.iv_check).performClick()
        for ((phone, code, toast) in listOf(Triple("", "123456", "请输入手机号"), Triple("1380013", "123456", "请输入正确手机号"),
                Triple("13800138000", "", "请输入验证码"))) {
            login.findViewById<TextView>(R.id.et_phone).text = phone
            login.findViewById<TextView>(R.id.et_code).text = code
            forgetLastTap()
            login.findViewById<View>(R.id.tv_btn_login).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun existingAccountTakesItsIdentityFromTheServer() {
        answerLogin("1")
        server.answer("luu-api/base/source/get", 1).answer("luu-api/transmitting/userSig", "sig-9")
        loginWithCode()
        idleUntil { identity == "1" }

        assertEquals("123456", sent("luu-api/login/mobile/code").getString("code"))
        assertEquals("tok-9", token)
        assertEquals("9", userId)
        assertEquals("1", isLogin)
        assertEquals("1", identity)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun loggingInOnAScreenStartedLoggedOutKeepsTheAppInFrontForTheIm() {
        var agreed by Preference("is_agreed", "0")
        agreed = "1"
        val app = RuntimeEnvironment.getApplication() as LuuApplication
        app.initAfterAgreed()   // as the splash runs it once the user agreed
        val background = LuuApplication::class.java.getDeclaredField("isBackground").apply { isAccessible = true }
        answerLogin("1")
        server.answer("luu-api/base/source/get", 1).answer("luu-api/transmitting/userSig", "sig-9")
        val loginScreen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = loginScreen.get()
        login.findViewById<TextView>(R.id.et_phone).text = "13800138000"
        login.findViewById<TextView>(R.id.et_code).text = "123456"
        login.findViewById<View>(R.id.iv_check).performClick()
        login.findViewById<View>(R.id.tv_btn_login).performClick()
        idleUntil { identity == "1" }

        // the main screen comes to the front, then the login screen behind it stops
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        loginScreen.pause().stop()
        assertEquals(false, background.get(app))
        // home button and back: the IM is told of both
        main.pause().stop()
        assertEquals(true, background.get(app))
        main.restart().resume()
        assertEquals(false, background.get(app))
    }

    @Test
    fun newAccountChoosesItsIdentityThenTheMainScreen() {
        answerLogin("2")
        server.answer("luu-api/transmitting/userSig", "sig-9").answer("luu-api/base/source/set", "")
        loginWithCode()
        idleUntil { isLogin == "1" }
        val toChoose = nextStarted()!!
        assertEquals(ChooseIdentityActivity::class.java.name, toChoose.component!!.className)

        val choose = Robolectric.buildActivity(ChooseIdentityActivity::class.java, toChoose).setup().get()
        choose.findViewById<View>(R.id.linear_choose_lawyer).performClick()
        idleUntil { identity == "1" }

        assertEquals("source=1", server.requests("luu-api/base/source/set").single().query)
        assertEquals("1", identity)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun tokenExpiryGoesBackToLoginWithTheSessionCleared() {
        token = "tok-9"; isLogin = "1"; userId = "9"
        server.answer("luu-api/base/source/set", null, code = 10021, msg = "token expired")
        val choose = Robolectric.buildActivity(ChooseIdentityActivity::class.java).setup().get()
        choose.findViewById<View>(R.id.linear_choose_user).performClick()
        idleUntil { token.isEmpty() }

        assertEquals("" to "", isLogin to userId)
        assertEquals("", token)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun disabledAccountSeesTheDisableDialog() {
        customerServicePhone = "400-100-2000"
        server.answer("luu-api/login/mobile/code", null, code = 500, msg = "账号已被禁用")
        loginWithCode()
        idleUntil { ShadowDialog.getLatestDialog() is DisableDialog }

        val dialog = ShadowDialog.getLatestDialog() as DisableDialog
        assertTrue(dialog.isShowing)
        assertEquals("400-100-2000", dialog.tv_customer_service!!.text.toString())
        assertEquals("", isLogin)
    }
}
