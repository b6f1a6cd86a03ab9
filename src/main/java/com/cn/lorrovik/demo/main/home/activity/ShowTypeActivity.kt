/*
 * Shows a promotion page for one of six listing types, chosen by the "type" intent extra, with a
 * detail tab, a video tab and a top image sized per type. Tapping apply does one of two things: it
 * starts a one-tap carrier login when the persisted login flag is not "1", or it asks the view
 * model for the plug status and routes to the matching apply or upload screen. The login path runs
 * securityPhoneListener, then abstractOneLoginListener, then oneLogin, which signs and
 * DES-encrypts the parameters before posting them. A captcha dialog is inserted when the login SDK
 * requests another verification. The observers in startObserver react to each view-model result:
 * they persist the token and user id, log into Tencent IM and close the login screen.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.base.ext.dp2px
import com.cn.lorrovik.databinding.ActivityShowTypeBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.fragment.TypeDetailFragment
import com.cn.lorrovik.demo.main.home.fragment.TypeVideoFragment
import com.cn.lorrovik.demo.main.mine.activity.BeautyInfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.DirectorInfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.EliteInfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.InfoUploadActivity
import com.cn.lorrovik.demo.main.mine.activity.NewLawyerAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.PopularizeApplyActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.tablayout.listener.OnTabSelectListener
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import java.net.URLEncoder
import org.json.JSONObject

/**
 * 展示
 */
class ShowTypeActivity : BaseVMActivity<ShowTypeViewModel, ActivityShowTypeBinding>(), OnTabSelectListener {
    /**
     * These login-state fields are delegated to Preference under the quoted key, with an empty
     * default, so values written here outlive this activity. isLogin equal to "1" is what lets the
     * apply button skip the one-tap login.
     */
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "")
    var isLogin: String by Preference("isLogin", "")
    //读取id
    var oaid: String by Preference("ANDROID_OAID", "")
    /**
     * Like oaid, this is read only in oneLogin, where an empty value is left out of the request.
     */
    var imei: String by Preference("ANDROID_IMEI", "")
    var identity: String by Preference("identity", "")
    var loginOrRegis: String by Preference("loginOrRegis", "")
    var isKickedOffline: String by Preference("kicked_offline", "")

    /**
     * Set in onAuthActivityCreate to the login SDK's auth screen. initCaptchaView dereferences it
     * with !!, so the captcha can only be built after that screen has been created.
     */
    var myActivity: Context? = null
    //页面类型，决定标题与展示内容
    var type = 0
    /**
     * Recreated on every initCaptchaView call and dismissed when the captcha verification result
     * arrives in startObserver.
     */
    var loginCodeDialog: LoginCodeDialog? = null

    /**
     * Both helpers are created on first use and then reused for every later login attempt in this
     * activity.
     */
    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil: SmCaptchaUtil by lazy { SmCaptchaUtil() }

    /**
     * 初始化数美验证
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        // Only onSuccessWithContent acts: it reads "rid" from the result JSON and posts {"rid":
        // ...} to the view model. optString yields an empty string when the key is absent, and
        // that empty value is still sent.
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object : SimpleResultListener() {
            override fun onSuccess(rid: CharSequence, pass: Boolean) {

            }

            override fun onClose() {

            }

            override fun onError(code: Int) {

            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val params = hashMapOf<String, Any>()
                val rid = content.optString("rid")
                params["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(params))
            }

            override fun onReady() {

            }

        })
    }
    /**
     * 一键登录 判断号码
     */
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        // Once the carrier returns a masked number, the token request starts with
        // abstractOneLoginListener, whose onResult hands the outcome to oneLogin.
        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
            // 运营商脱密手机号返回成功
        }
        // If the masked number cannot be obtained, the flow falls back to LoginActivity with an
        // empty bundle.
        override fun onFailed(jsonObject: JSONObject?) {
            // 运营商脱密手机号返回失败
            openActivity(LoginActivity()::class.java, Bundle())
        }
    }

    /**
     * 一键登录监听
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        // Builds the captcha on demand. The token flow continues only when the shumei verify
        // result is observed, which calls requestTokenDelay.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }

        override fun onSwitchButtonClick() {
            // The "from" extra set to "other" tells LoginActivity the user switched away from the
            // one-tap screen.
            openActivity(LoginActivity()::class.java, Bundle().apply { putString("from", "other") })
        }

        //返回
        override fun onBackButtonClick() {
            onVerifyEnd()
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        //销毁全屏弹窗样式
        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * 不是律师
     */
    fun showAuthLawyerDialog() {
        // The styles apply to the title (dark, bold), the confirm button (red) and the remaining
        // buttons (grey).
        val info = TextInfo().setFontColor(Color.parseColor("#333333"))
            .setBold(true)
        val info3 = TextInfo().setFontColor(Color.parseColor("#FFe56a54"))
        val info5 = TextInfo().setFontColor(Color.parseColor("#666666"))
        SelectDialog.build(
            this,
            "温馨提示",
            "请先进行律师认证！",
            "立即认证",
            { dialogInterface: DialogInterface, _: Int ->
                openActivity(NewLawyerAuthActivity()::class.java)
                dialogInterface.dismiss()
            },
            "取消",
            { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() })
            .setTitleTextInfo(info)
            .setOkButtonTextInfo(info3)
            .setButtonTextInfo(info5)
            .showDialog()
    }

    /**
     * 一键登录
     */
    fun oneLogin(jsonObject: JSONObject?) {
        // The result must be non-null and contain an int "status". Any status other than 200 just
        // closes the auth screen without contacting the server.
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            val token = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")
            val params = hashMapOf<String, Any>()
            params["authcode"] = authCode
            params["processId"] = processId
            params["token"] = token
            // Device identifiers are added only when non-empty, so the map holds three to five
            // keys.
            oaid?.let {
                if (oaid != null && !TextUtils.isEmpty(it)) {
                    params["oaid"] = it
                }
            }
            imei?.let {
                if (imei != null && !TextUtils.isEmpty(it)) {
                    params["imei"] = it
                }
            }

            val appOneLoginParams = GsonUtil.mapToJsonStrObj(params)
            // The signature is derived like this: the API path, the DES-encrypted space-stripped
            // parameters, the text "null" and this timestamp are URL-encoded and hashed with Md5.
            // The hash plus "," plus the same timestamp is then Base64-encoded.
            val timestamp = System.currentTimeMillis()
            // 签名内容：接口路径 + 加密参数 + "null" + 时间戳
            val sign = Base64s.base64_encode(
                Md5.encodes(
                    URLEncoder.encode(
                        "/luu-api/login/one/pass" + Des.encode(
                            Des.RENNIYONG_KEY,
                            appOneLoginParams.replace(" ", "")
                        ) + "null" + timestamp, "utf-8"
                    )
                ) + "," + timestamp
            )
            // The posted body carries only the signature and the encrypted parameters. Spaces are
            // stripped before encryption both here and inside the signature, so the two cover
            // identical text.
            val sign1 = hashMapOf<String, Any>()
            sign1["sign"] = sign
            val encryptData = Des.encode(Des.RENNIYONG_KEY, appOneLoginParams.replace(" ", ""))
            sign1["encryptData"] = encryptData
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(sign1))
        } else OneLoginHelper.with().dismissAuthActivity()//销毁全屏弹窗样式
    }

    /**
     * Tab titles are parallel to mFragments: index 0 is the detail page and index 1 is the video
     * page.
     */
    var mList = mutableListOf<String>()
    var mAdapter: PagerAdapter? = null
    private val mFragments = mutableListOf<Fragment>()

    override fun initView() {
        // The starting intent must carry extras. A missing "type" key gives 0, which matches no
        // title and no image size.
        type = intent.extras?.getInt("type", 0)!!
        // Types 1 to 6 set a title. Any other value keeps the layout's title, yet the fragments
        // and requests still receive that type.
        when (type) {
            1 -> binding.includeBar.tvTopTitle.text = "VIP会员"
            2 -> binding.includeBar.tvTopTitle.text = "启动页展示"
            3 -> binding.includeBar.tvTopTitle.text = "banner展示"
            4 -> binding.includeBar.tvTopTitle.text = "精英律师"
            5 -> binding.includeBar.tvTopTitle.text = "律政佳人"
            6 -> binding.includeBar.tvTopTitle.text = "主任风采"
            else -> {}
        }
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        // Both lists are cleared before filling, so each holds exactly two entries and titles stay
        // aligned with fragments.
        mList.clear()

        mList.add("详情")
        mList.add("视频")
        mFragments.clear()
        mFragments.add(TypeDetailFragment.getInstance(type))
        mFragments.add(TypeVideoFragment.getInstance(type))

        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter
        // With only two pages, a limit of 1 keeps both fragments alive while swiping.
        binding.vpType.offscreenPageLimit = 1

        // The tab bar is bound after the pager has its adapter, so it can read the two titles.
        binding.slitab.setViewPager(binding.vpType)
        binding.slitab.setOnTabSelectListener(this)
        binding.slitab.currentTab = 0

        binding.tvGoApply.setOnClickListener {
            //判断是否登录
            if (isLogin != "1") {
                //询问运营商是否放号码 脱敏
                oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
            }else{
                mViewModel.getPlugStatusMethod(type)
            }
        }

        // The top image is requested on creation whether or not the user is logged in.
        mViewModel.getVipListMethod(type)
    }

    /**
     * Tab switching is already driven by binding the tab bar to the pager, so no extra handling is
     * needed here.
     */
    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }

    override fun getLayoutId() = R.layout.activity_show_type
    override fun attachVMClass(): Class<ShowTypeViewModel> {
        return ShowTypeViewModel::class.java
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            //错误信息
            errorMsg.observe(this@ShowTypeActivity) { showMsg(it) }
            //登录异常
            againLoginMsg.observe(this@ShowTypeActivity) {
                ResponseCode.againGoToLoginActivity(this@ShowTypeActivity)
            }

            //数美验证
            getShumeiTestVerifyLoginData().observe(this@ShowTypeActivity) {
                // After captcha verification succeeds, its dialog is closed and the paused token
                // request resumes.
                loginCodeDialog?.dismiss()
                OneLoginHelper.with().requestTokenDelay()
            }
            //自主登录
            getLoginCodeData().observe(this@ShowTypeActivity) {
                // The response is decrypted with the same key used to encrypt the request, then
                // parsed into LoginDataBean.
                val decode = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
                val data = Gson().fromJson(decode, LoginDataBean::class.java)
                token = data.accessToken
                loginOrRegis = data.loginOrRegis
                userid = data.userId.toString()
                // The flag is persisted, so later apply taps go straight to the plug-status check.
                isLogin = "1"

                // loginOrRegis "2" sends the user to choose an identity. Any other value waits for
                // the record source, whose observer dismisses the wait dialog.
                if (loginOrRegis == "2") {
                    showMsg("登录成功")
                    openActivity(ChooseIdentityActivity()::class.java)
                } else {
                    WaitDialog.show(this@ShowTypeActivity, "登录中...")
                    mViewModel.getRecordSource()
                }
                // Requested in both branches after userid has been stored, because the sig
                // observer logs into IM with userid.
                mViewModel.getUserSigMethod()

            }

            // Logs into IM with the stored userid and the returned signature. Errors are shown as
            // a message.
            getGetUserSigData().observe(this@ShowTypeActivity){ it ->
                TencentIM.login(
                    applicationContext,
                    userid,
                    it.data as String,
                    object : TUICallback() {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            showMsg(errorMessage.toString())
                        }

                        override fun onSuccess() {
                            // A successful IM login clears the persisted kicked-offline marker.
                            isKickedOffline = ""
                        }

                    }
                )
            }
            //注册来源存储
            getGetRecordSourceData().observe(this@ShowTypeActivity) {
                WaitDialog.dismiss()
                // Identity falls back to "2" when data is null; otherwise it is the integer form
                // of data as text, so a data of 3 gives "3".
                mViewModel.identity = if (it.data == null || TextUtils.isEmpty(it.data?.toInt().toString())) "2"
                else it.data?.toInt().toString()
                showMsg("登录成功")
                // The auth screen is closed only here, after the record source arrives, which is
                // the last step for returning users.
                OneLoginHelper.with().dismissAuthActivity()//销毁全屏弹窗样式
            }

            getGetVipListData().observe(this@ShowTypeActivity) {
                // The image is sized per type before loading. For example, type 5 gets 312×238 dp
                // converted by dp2px; other types keep the layout's size.
                val layoutParams = binding.ivTop.layoutParams
                when (type) {
                    1 -> {
                        layoutParams.width = dp2px(225f)
                        layoutParams.height = dp2px(229f)
                    }
                    2 -> {
                        layoutParams.width = dp2px(114f)
                        layoutParams.height = dp2px(249f)
                    }
                    3 -> {
                        layoutParams.width = dp2px(355f)
                        layoutParams.height = dp2px(120f)
                    }
                    4, 5, 6 -> {
                        layoutParams.width = dp2px(312f)
                        layoutParams.height = dp2px(238f)
                    }
                    else -> {

                    }
                }
                binding.ivTop.layoutParams = layoutParams
                // Only the first item's image is shown. An empty list leaves the view resized but
                // blank.
                if (it.data.isNotEmpty()) GlideUtil.ImageLoad(this@ShowTypeActivity, it.data[0].img, binding.ivTop)
            }
            //获取校验状态错误信息
            getGetPlugStatusErrorData().observe(this@ShowTypeActivity) {
                // Error code 40001 opens the lawyer-certification prompt; any other error code
                // shows its message.
                if (it.code == 40001) {
                    showAuthLawyerDialog()
                } else {
                    showMsg(it.msg)
                }
            }
            //插件申请
            getGetPlugStatusData().observe(this@ShowTypeActivity) {
                // Type 1 always opens the VIP screen, whatever the returned status.
                if (type == 1) {
                    openActivity(OpenVipActivity()::class.java)
                    return@observe
                }
                // Status "2" opens the popularize application, passing the current type.
                if (it.data == "2") {
                    if (type == 1) {
                        openActivity(OpenVipActivity()::class.java)
                        return@observe
                    }
                    openActivity(PopularizeApplyActivity()::class.java, Bundle().apply { putInt("type", type) })
                    return@observe
                }
                // Only statuses "1" and "3" reach the upload screens; for example, type 4 with
                // status "3" opens EliteInfoUploadActivity. Any other status does nothing.
                if (it.data != "1" && it.data != "3") return@observe
                when (type) {
                    1 -> {
                        openActivity(OpenVipActivity()::class.java)
                    }
                    2, 3 -> {
                        openActivity(InfoUploadActivity()::class.java, Bundle().apply { putInt("type", type) })
                    }
                    4 -> {
                        openActivity(EliteInfoUploadActivity()::class.java, Bundle().apply { putInt("type", type) })
                    }
                    5 -> {
                        openActivity(BeautyInfoUploadActivity()::class.java, Bundle().apply { putInt("type", type) })
                    }
                    6 -> {
                        openActivity(DirectorInfoUploadActivity()::class.java, Bundle().apply { putInt("type", type) })
                    }
                    else -> {}
                }
            }
        }
    }

}
