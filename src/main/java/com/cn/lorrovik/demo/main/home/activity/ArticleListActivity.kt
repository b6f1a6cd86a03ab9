/*
 * Shows a two-tab pager of article lists, with one fragment for image-and-text articles and one
 * for video, both built for the "type" passed in the intent. The activity also runs a one-tap
 * phone login that starts when a matching event-bus message arrives. securityPhoneListener feeds
 * abstractOneLoginListener, whose result goes to oneLogin, which sends a signed, encrypted payload
 * through the view model. The observers in startObserver then store the token and user id in
 * preferences, fetch the identity and the IM signature, and close the auth screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityArticleListBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.fragment.ArticleListFragment
import com.cn.lorrovik.demo.main.home.fragment.ArticleVideoListFragment
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.json.JSONObject
import java.net.URLEncoder

class ArticleListActivity : BaseVMActivity<ArticleListViewModel, ActivityArticleListBinding>(), OnTabSelectListener {
    /**
     * Holds the auth screen activity captured in onAuthActivityCreate; initCaptchaView builds its
     * dialog on it, so it must be set before another verification method is requested.
     */
    var myActivity: Context? = null
    /**
     * Zero selects the first title and any other value the second; the same value is passed to
     * both fragments.
     */
    var type: Int = 0
    var loginCodeDialog: LoginCodeDialog? = null
    var mAdapter: PagerAdapter? = null
    /**
     * Parallel to mFragments: the title at index i labels the tab for the fragment at index i.
     */
    var mList: MutableList<String> = mutableListOf()
    private val mFragments = mutableListOf<Fragment>()
    private val oneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }

    override fun getLayoutId(): Int = R.layout.activity_article_list

    override fun attachVMClass(): Class<ArticleListViewModel> = ArticleListViewModel::class.java

    /**
     * These properties are backed by Preference under the given keys, so assignments persist and
     * later reads return the stored value.
     */
    var userid by Preference("user_id", "")

    // 判断是否已经登陆
    var isLogin by Preference("isLogin", "")
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    var token by Preference("token", "")

    // 身份
    var identity by Preference("identity", "")
    /**
     * The value "2" sends the user to the identity choice screen after login.
     */
    var loginOrRegis by Preference("loginOrRegis", "")
    var isKickedOffline by Preference("kicked_offline", "")

    override fun initView() {
        // The launching intent must carry extras; a missing "type" key inside them reads as 0.
        type = intent.extras?.getInt("type")!!
        if (type == 0) {
            binding.includeBar.tvTopTitle.text = "小白课堂"
        } else {
            binding.includeBar.tvTopTitle.text = "BOSS学法"
        }
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // Both lists are cleared before filling so a repeated initView does not duplicate tabs.
        mList.clear()
        mList.add("图文")
        mList.add("视频")
        mFragments.clear()
        mFragments.add(ArticleListFragment.getInstance(type))
        mFragments.add(ArticleVideoListFragment.getInstance(type))
        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.viewPager.adapter = mAdapter
        // With two titles this is 1, which keeps both pages alive when switching tabs.
        binding.viewPager.offscreenPageLimit = mList.size - 1
        binding.sliTab.setViewPager(binding.viewPager)
        binding.sliTab.setOnTabSelectListener(this)
        // After selecting the first tab, the bus subscription below is registered through
        // addDisposable so it is released with the activity. Only an event whose id and sign both
        // equal 163 starts the phone-number request.
        binding.sliTab.currentTab = 0
        // rxjava监听
        addDisposable(RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { rxBusBean ->
                    // 一键登录点击修改手机号
                    if (rxBusBean.id == 163 && rxBusBean.sign == 163) {
                        // 请求SecurityPhone
                        oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                    }
                })
    }

    /**
     * On failure it opens LoginActivity with empty extras; on success it chains to the token
     * request handled by abstractOneLoginListener.
     */
    val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onFailed(jsonObject: JSONObject?) {
            val bundle = Bundle()
            openActivityWithBundle(LoginActivity::class.java, bundle)
        }

        override fun onSuccess(phoneNum: String?, operator: String?) {
            super.onSuccess(phoneNum, operator)
            // 请求Token
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }
    }

    val abstractOneLoginListener = object : AbstractOneLoginListener() {
        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            // Saved so the captcha dialog can be shown over the auth screen rather than this
            // activity.
            myActivity = activity
        }

        // 一键登录切换登录方式
        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            // Unlike the failure path, which passes no extras, this marks the login screen as
            // opened from the switch button.
            bundle.putString("from","other")
            openActivityWithBundle(LoginActivity::class.java, bundle)
        }

        // 其他方式验证，弹出验证码
        override fun onRequestOtherVerify(): Boolean {
            // Shows the captcha on myActivity; its success later resumes the token request through
            // the shumeiTestVerifyLoginData observer.
            initCaptchaView()
            return true
        }

        // 一键登录返回
        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        override fun onResult(jsonObject: JSONObject?) {
            // Every result, successful or not, is handled by oneLogin.
            oneLogin(jsonObject)
        }
    }
    /**
     * Only onSuccessWithContent acts: it sends the captcha rid to the view model. The observer
     * then dismisses loginCodeDialog and calls requestTokenDelay.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val simpleResultListener: SimpleResultListener = object : SimpleResultListener() {
            override fun onReady() {

            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onError(code: Int) {

            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onClose() {

            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                // The request body is a JSON object with the single key "rid"; a missing rid is
                // sent as an empty string.
                val map = HashMap<String, Any>()
                val rid = content.optString("rid")
                map["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }
        }
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, simpleResultListener)
    }

    /**
     * 一键登录
     */
    fun oneLogin(jsonObject: JSONObject?) {
        // Status 200 continues the login and any other status closes the auth screen. process_id
        // and token are required by getString, while authcode falls back to an empty string.
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            val token = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")
            val map = HashMap<String, Any>()
            map["authcode"] = authCode
            map["processId"] = processId
            map["token"] = token
            // The device ids are added only when non-empty, so the JSON may have three to five
            // keys.
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                map["imei"] = imei
            }
            // Spaces are stripped from this JSON before each encryption, and the encryptData field
            // below repeats the same encryption of the same stripped string.
            val params = GsonUtil.mapToJsonStrObj(map)
            val timestamp = System.currentTimeMillis()
            val url = "/luu-api/login/one/pass"
            // With encrypted params E and time T, this is the URL path, then E, then the literal
            // text "null", then T, e.g. "/luu-api/login/one/pass" + E + "null" + T.
            val signStr = "${url}${Des.encode(Des.RENNIYONG_KEY, params.replace(" ", ""))}null$timestamp"
            // The string is URL-encoded as UTF-8 and then hashed; the hash h and T are then
            // base64-encoded as "h,T", so the timestamp travels inside the sign.
            val encodeSignStr = URLEncoder.encode(signStr, "utf-8")
            val md5Str = Md5.encodes(encodeSignStr)
            val md5Encode = Base64s.base64_encode("$md5Str,$timestamp")
            val mapNew = HashMap<String, Any>()
            mapNew["sign"] = md5Encode
            mapNew["encryptData"] = Des.encode(Des.RENNIYONG_KEY, params.replace(" ", ""))
            // The request body carries only sign and encryptData, never the plain params.
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(mapNew))
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@ArticleListActivity) {
                showError(it)
            }
            againLoginMsg.observe(this@ArticleListActivity) {
                // Any response that requires a new login routes through the shared helper to the
                // login screen.
                ResponseCode.againGoToLoginActivity(this@ArticleListActivity)
            }
            // 核验登录
            shumeiTestVerifyLoginData.observe(this@ArticleListActivity) {
                loginCodeDialog?.dismiss()
                // 切换后的输入手机号的RequestToken
                OneLoginHelper.with().requestTokenDelay()
            }
            // 登录返回数据
            loginCodeData.observe(this@ArticleListActivity) {
                // The response data is DES-decrypted with the same key used to encrypt the
                // request, then parsed as LoginDataBean.
                val decode = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
                val loginDataBean = Gson().fromJson<LoginDataBean>(decode, LoginDataBean::class.java)
                // Each assignment persists through Preference, so the token, user id and login
                // flag survive restarts.
                token = loginDataBean.accessToken
                loginOrRegis = loginDataBean.loginOrRegis
                userid = loginDataBean.userId.toString()
                isLogin = "1"
                // "2" shows success and opens ChooseIdentityActivity. Otherwise a wait dialog
                // covers the record-source request, whose observer dismisses it. Both paths
                // request the IM user signature.
                if (loginOrRegis == "2") {
                    showMsg("登录成功")
                    openActivity(ChooseIdentityActivity::class.java)
                } else {
                    WaitDialog.show(this@ArticleListActivity, "登录中...")
                    getRecordSource()
                }
                getUserSigMethod()
            }
            // 获取腾讯IMUserSig
            getUserSigData.observe(this@ArticleListActivity) {
                // The IM login uses the user id stored just above and the returned data cast to
                // String; success clears the kicked-offline flag.
                TencentIM.login(applicationContext, userid, it.data as String, object : TUICallback() {
                    override fun onSuccess() {
                        isKickedOffline = ""
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg("$errorMessage")
                    }
                })
            }
            // 获取身份
            getRecordSourceData.observe(this@ArticleListActivity) {
                WaitDialog.dismiss()
                // Non-null data becomes the text of its integer value, e.g. 3 gives "3"; null data
                // stores "2".
                identity = if (it.data != null && !TextUtils.isEmpty(it.data?.toInt().toString()))
                    it.data?.toInt().toString()
                else
                    "2"
                showMsg("登录成功")
                // The auth screen is closed here only on the record-source path, not after the
                // identity-choice branch.
                OneLoginHelper.with().dismissAuthActivity()
            }
        }
    }

    /**
     * Tab changes need no handling here because setViewPager links the tabs to the pager.
     */
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {

    }
}
