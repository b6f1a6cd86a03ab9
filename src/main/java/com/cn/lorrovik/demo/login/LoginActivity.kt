/*
 * Runs the phone-number login screen, which has two paths: SMS-code login and carrier one-tap
 * login. On the SMS path, the code button checks the number and opens a captcha. Captcha success
 * makes an observer send a signed, DES-encrypted SMS request, and the login button then sends a
 * signed code-login request. On the one-tap path, a security-phone lookup leads to a token
 * request, then a location-permission prompt, then the signed one-pass login. Observers store the
 * returned token and user id, log into IM, fetch the record source and route onward. The fields
 * isOneLogin and myActivity tell the shared captcha flow which path and host window to use.
 */
package com.cn.lorrovik.demo.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityLoginBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.ImeiUtils
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.utils.StringUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.message.PushAgent
import org.json.JSONObject
import java.net.URLEncoder

class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Created in initView and started only when phoneCodeData arrives, so the countdown begins
     * only after the server accepts the SMS request.
     */
    var myCountDownTimer: MyCountDownTimer? = null
    /**
     * Origin screen from the intent extra "from"; the empty string, the literal "null" and
     * "identity" all change how the back and phone-login buttons behave.
     */
    var from = ""
    /**
     * Toggled by ivCheck; the login button refuses to submit until this is true.
     */
    var isAgreement = false
    var loginCodeDialog: LoginCodeDialog? = null
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }
    private val oneLoginUtil by lazy { OneLoginUtil() }
    val disableDialog: DisableDialog by lazy { DisableDialog(this) }
    var mLocationClient: LocationClient? = null
    /**
     * The fields below are delegated to Preference under the given key and default; reads and
     * writes go through the delegate rather than being held in this instance.
     */
    var customerServicePhone by Preference("customer_service_phone", "")
    /**
     * Host context for the captcha dialog: this activity on the SMS path, or the one-tap auth
     * activity from onAuthActivityCreate. initCaptchaView force-unwraps it, so it must be set
     * before that call.
     */
    var myActivity: Context? = null
    /**
     * Chooses what the captcha-verified observer does next: resume the one-tap token request, or
     * send the SMS code request.
     */
    var isOneLogin = false
    val permissionsImei = arrayOf(Manifest.permission.READ_PHONE_STATE)
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    /**
     * Defaults to the text "null"; the signing code also swaps an empty token for "null", so the
     * sign string always contains some token text.
     */
    var token by Preference("token", "null")
    var loginOrRegis by Preference("loginOrRegis", "")
    var isLogin by Preference("isLogin", "")
    var userid by Preference("user_id", "")
    var identity by Preference("identity", "")
    var isKickedOffline by Preference("kicked_offline", "")
    var appAreaCode by Preference("app_area_code", "")

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun attachVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    open override fun initView() {
        // A missing extra gives null, and calling toString on it yields the string "null", which
        // the click handlers treat the same as empty.
        from = intent?.getStringExtra("from").toString()
        SoftHideKeyBoardUtil.assistActivity(this)
            .setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
                override fun onKeyBoardShow() {

                }

                override fun onKeyBoardHide() {

                }
            })
        //OAID
        DeviceID.getOAID(this@LoginActivity, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                oaid = result.toString()
            }

            override fun onOAIDGetError(error: Exception?) {

            }

        })
        //Build.VERSION_CODES.Q 29
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionCheckUtil.checkPermissions(this@LoginActivity, permissionsImei)) {
                imei = ImeiUtils.getImei(this@LoginActivity)
            }
        }
        // 60000 ms total with 1000 ms ticks; integer division in onTick turns the remaining
        // milliseconds into whole seconds for the label.
        myCountDownTimer = MyCountDownTimer(60000, 1000)
        // One watcher on both fields, so editing either one re-evaluates both button states.
        val textChange = TextChange()
        binding.etPhone.addTextChangedListener(textChange)
        binding.etCode.addTextChangedListener(textChange)
        // From identity or with no origin, just close; otherwise open the main screen and clear
        // every other activity.
        binding.includeBar.relativeTopLeft.setOnClickListener {
            if (from == "identity" || from == "null" || TextUtils.isEmpty(from)) {
                finish()
            } else {
                openActivity(MainActivity::class.java)
                AppConfig.activityManager?.popAllActivityExceptOne(null)
            }
        }
        binding.ivCheck.setOnClickListener {
            if (isAgreement) {
                binding.ivCheck.setImageResource(R.mipmap.iv_uncheck_privacy)
                isAgreement = false
            } else {
                binding.ivCheck.setImageResource(R.mipmap.iv_checked_privacy)
                isAgreement = true
            }
        }
        binding.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "用户协议")
            bundle.putString("url", "https://api.service.example/userPolicyText/")
            startActivity(TextWebActivity::class.java, bundle)
        }
        binding.tvPrivacyAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "隐私政策")
            bundle.putString("url", "https://api.service.example/privacyText/")
            startActivity(TextWebActivity::class.java, bundle)
        }
        // Checks the phone number, then marks the SMS path (self as host, isOneLogin false) before
        // the captcha. The SMS request itself is sent only after the captcha verifies.
        binding.tvBtnCode.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                if (TextUtils.isEmpty(binding.etPhone.text)) {
                    showMsg("请输入手机号")
                    return@setOnClickListener
                }
                if (!StringUtil.isChinaPhoneLegal(binding.etPhone.text.toString())) {
                    showMsg("请输入正确手机号")
                    return@setOnClickListener
                }
                myActivity = this@LoginActivity
                isOneLogin = false
                initCaptchaView()
            }
        }
        // Checks run in order: agreement, empty phone, phone format, empty code. Only the first
        // failure is shown.
        binding.tvBtnLogin.setOnClickListener {
            if (!DoubleUtils.isFastDoubleClick()) {
                if (!isAgreement) {
                    showMsg("请阅读同意服务协议")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etPhone.text)) {
                    showMsg("请输入手机号")
                    return@setOnClickListener
                }
                if (!StringUtil.isChinaPhoneLegal(binding.etPhone.text.toString())) {
                    showMsg("请输入正确手机号")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(binding.etCode.text)) {
                    showMsg("请输入验证码")
                    return@setOnClickListener
                }
                login()
            }
        }
        // Starts the one-tap flow only when arriving from identity or with no origin; otherwise it
        // closes this screen.
        binding.tvPhoneLogin.setOnClickListener {
            if (from == "identity" || from == "null" || TextUtils.isEmpty(from)) {
                oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
            } else {
                finish()
            }
        }
    }

    /**
     * 申请权限进行登录
     */
    private fun oneLoginRequestPermission(it: JSONObject?) {
        // Same fine and coarse location request as requestPermission, but it continues into
        // oneLogin with the SDK result. Login proceeds whether or not permission is granted; only
        // a full grant also starts location.
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于获取本地律师等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // all is false when only some permissions were granted. That returns early, so
                    // neither login nor location runs in that case.
                    if (!all) {
                        return
                    }
                    oneLogin(it)
                    startGetLocation()
                }

                override fun onDenied(
                    permissions: List<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    // On denial, login still goes ahead; the dialog afterwards only offers a jump
                    // to this app's system settings page.
                    oneLogin(it)
                    SelectDialog.show(
                        this@LoginActivity, "提示",
                        "已被拒绝,如需使用,请手动开启存储权限", "设置",
                        { dialogInterface: DialogInterface, i: Int ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:com.cn.lorrovik") // 跳转到该应用的系统页面
                            startActivity(intent.setData(uri))
                        },
                        "取消",
                        { di: DialogInterface, d0 -> di.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * 申请权限进行登录
     */
    private fun requestPermission() {
        // Same permission gate as oneLoginRequestPermission, but it runs the SMS-code login
        // instead.
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("用于获取本地律师等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    login()
                    startGetLocation()
                }

                override fun onDenied(
                    permissions: List<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    login()
                    SelectDialog.show(
                        this@LoginActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialogInterface, i ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:com.cn.lorrovik")
                            startActivity(intent.setData(uri))
                        },
                        "取消",
                        { di, d0 -> di.dismiss() }).setCanCancel(false)
                }

            })
    }

    /**
     * 验证码登录
     */
    fun login() {
        // Builds the code-login body. oaid and imei are added only when non-empty, so the server
        // may receive neither.
        val map = HashMap<String, Any?>()
        map["mobile"] = binding.etPhone.text.toString().trim()
        map["code"] = binding.etCode.text.toString().trim()
        map["loginSource"] = identity
        if (oaid != null && !TextUtils.isEmpty(oaid)) {
            map["oaid"] = oaid
        }
        if (imei != null && !TextUtils.isEmpty(imei)) {
            map["imei"] = imei
        }
        // Spaces are stripped from the JSON, including any inside values, before encryption. The
        // same stripped text feeds both the sign and encryptData, so the two stay consistent.
        val params = GsonUtil.mapToJsonStrObj(map)
        val ms = System.currentTimeMillis()
        // Writes "null" back into the stored token when it is empty, so later requests sign with
        // the same text.
        if (TextUtils.isEmpty(token)) {
            token = "null"
        }
        // The sign is the Base64 of MD5(URL-encoded path + DES ciphertext + token + ms) followed
        // by "," and ms. For example, with ms = 12345 the encoded text is "<md5hex>,12345", so the
        // timestamp travels with the hash.
        val sign =
            Base64s.base64_encode(
                Md5.encodes(
                    URLEncoder.encode(
                        "/luu-api/login/mobile/code" + Des.encode(
                            Des.RENNIYONG_KEY,
                            params.replace(" ", "")
                        ) + token + ms, "utf-8"
                    )
                ) + "," + ms
            )
        //数据放入接口请求参数内
        val mapParams = HashMap<String, Any?>()
        mapParams["sign"] = sign
        // Computed again from the same stripped params used inside the sign. The !! throws if
        // Des.encode returns null.
        val encryptData = Des.encode(
            Des.RENNIYONG_KEY,
            params.replace(" ", "")
        )!!
        mapParams["encryptData"] = encryptData
        // Result arrives through loginCodeData, or through errorMsg on failure.
        mViewModel.loginCodeMethod(GsonUtil.mapToJsonStrObj(mapParams))
    }

    fun oneLogin(jsonObject: JSONObject?) {
        // jsonObject!! throws if the SDK passed null. Only status 200 proceeds; getString throws
        // if process_id or token is missing, while a missing authcode becomes "".
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            // This local token shadows the stored property. The sign below uses the literal "null"
            // instead of the stored token.
            val token = jsonObject.getString("token")
            val authcode = jsonObject.optString("authcode")
            val map = HashMap<String, Any?>()
            map.put("authcode", authcode)
            map.put("processId", processId)
            map.put("token", token)
            map.put("loginSource", identity)
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                map.put("oaid", oaid)
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                map.put("imei", imei)
            }
            val params = GsonUtil.mapToJsonStrObj(map)
            val ms = System.currentTimeMillis()
            val sign =
                Base64s.base64_encode(Md5.encodes(
                    URLEncoder.encode(
                        "/luu-api/login/one/pass" + Des.encode(
                            Des.RENNIYONG_KEY,
                            params.replace(" ", "")
                        ) + "null" + ms, "utf-8"
                    )
                ) + "," + ms)
            //数据放入接口请求参数内
            val mapParams = HashMap<String, Any?>()
            mapParams["sign"] = sign
            val encryptData = Des.encode(
                Des.RENNIYONG_KEY,
                params.replace(" ", "")
            )!!
            mapParams["encryptData"] = encryptData
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(mapParams))
        } else {
            // Any non-200 result closes the one-tap authorization page without logging in.
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    private fun initCaptchaView() {
        // A new dialog is created on every call, hosted by myActivity (this screen or the one-tap
        // auth page).
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(this@LoginActivity, loginCodeDialog!!,
            object : SimpleResultListener() {
                override fun onSuccess(rid: CharSequence, pass: Boolean) {
                }

                override fun onError(code: Int) {}
                override fun onClose() {}
                override fun onReady() {}
                override fun onInitWithContent(content: JSONObject) {
                    super.onInitWithContent(content)
                }

                // Only a successful captcha does anything: its rid goes to the server, and the
                // verification result comes back through shumeiTestVerifyLoginData. Error, close
                // and ready callbacks are left empty.
                override fun onSuccessWithContent(content: JSONObject) {
                    super.onSuccessWithContent(content)
                    val map = HashMap<String?, Any?>()
                    val rid = content.optString("rid")
                    map["rid"] = rid
                    mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
                }

                override fun onCloseWithContent(content: JSONObject) {
                    super.onCloseWithContent(content)
                }

                override fun onReadyWithContent(content: JSONObject) {
                    super.onReadyWithContent(content)
                }

                override fun onErrorWithContent(content: JSONObject) {
                    super.onErrorWithContent(content)
                }
            })
    }

    fun startGetLocation() {
        // A new client is built on every call. Its options ask for a single fix in bd09ll
        // coordinates with address details, which is what supplies adCode to myLocationListener.
        mLocationClient = LocationClient(application)
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        option.setScanSpan(0)
        option.setIsNeedAddress(true)
        option.setOnceLocation(true);
        mLocationClient?.locOption = option
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()
    }

    override fun startObserver() {
        super.startObserver()
        // Every error hides the wait dialog. Only the exact disabled-account message clears the
        // session and shows the disable dialog; all other messages go to showError.
        mViewModel.errorMsg.observe(this) { msg ->
            WaitDialog.dismiss()
            if ("账号已被禁用" == msg) {
                // The push alias is removed using userid before userid is blanked on the next
                // line, so this order must stay.
                PushAgent.getInstance(applicationContext).deleteAlias(userid, "luu_user") { isSuccess, message -> }
                userid = ""
                token = ""
                isLogin = ""
                disableDialog.tv_customer_service?.text = customerServicePhone
                disableDialog.show()
            } else {
                showError(msg)
            }
        }
        mViewModel.againLoginMsg.observe(this) {
            WaitDialog.dismiss()
        }
        // Fires after the captcha passes. One-tap resumes the delayed token request; the SMS path
        // signs and sends the code request for the typed number.
        mViewModel.shumeiTestVerifyLoginData.observe(this) {
            loginCodeDialog?.dismiss()
            if (isOneLogin) {
                OneLoginHelper.with().requestTokenDelay()
            } else {
                val map = HashMap<String?, Any?>()
                map["mobile"] = binding.etPhone.text.toString().trim()
                val params = GsonUtil.mapToJsonStrObj(map)
                val ms = System.currentTimeMillis()
                if (TextUtils.isEmpty(token)) {
                    token = "null"
                }
                val sign =
                    Base64s.base64_encode(Md5.encodes(URLEncoder.encode(
                        "/luu-api/login/mobile" + Des.encode(
                            Des.RENNIYONG_KEY,
                            params.replace(" ", "")
                        ) + token + ms, "utf-8"
                    )) + "," + ms)
                //数据放入接口请求参数内
                val mapParams = HashMap<String?, Any?>()
                mapParams["sign"] = sign
                val encryptData = Des.encode(
                    Des.RENNIYONG_KEY,
                    params.replace(" ", "")
                )!!
                mapParams["encryptData"] = encryptData
                mViewModel.phoneCodeMethod(GsonUtil.mapToJsonStrObj(mapParams))
            }
        }
        mViewModel.phoneCodeData.observe(this) {
            // Starts the 60-second lockout only after the server has accepted the SMS request.
            myCountDownTimer!!.start()
        }
        mViewModel.loginCodeData.observe(this) {
            // The response data is DES-decrypted before Gson parses it into LoginDataBean; the
            // token, user id and new-or-returning flag are stored from it.
            val digestStr = Des.decode(
                Des.RENNIYONG_KEY,
                it.data.toString()
            )
            var loginbean = Gson().fromJson<LoginDataBean>(digestStr, LoginDataBean::class.java)
            token = loginbean.accessToken
            loginOrRegis = loginbean.loginOrRegis
            userid = loginbean.userId.toString()
            isLogin = "1"
            // From identity, always fetch the record source. Otherwise, loginOrRegis "2" goes to
            // identity choice and any other value fetches the record source, which later opens the
            // main screen.
            if (from == "identity") {
                WaitDialog.show(this@LoginActivity, "登录中...")
                mViewModel.getRecordSource()
            } else {
                if (loginOrRegis == "2") {
                    showMsg("登录成功")
                    openActivity(ChooseIdentityActivity::class.java)
                    finish()
                } else {
                    WaitDialog.show(this@LoginActivity, "登录中...")
                    mViewModel.getRecordSource()
                }
            }
            // Requested on every code login whichever branch ran, so IM login happens in the
            // background alongside navigation.
            mViewModel.getUserSigMethod()
        }
        mViewModel.getUserSigData.observe(this) {
            // Logs into IM with the stored userid and the signature from the server. Success
            // clears the kicked-offline flag; failure only shows the message.
            TencentIM.login(applicationContext, userid, it.data as String, object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    showMsg(errorMessage.toString())
                }

                override fun onSuccess() {
                    isKickedOffline = ""
                }
            })
        }
        mViewModel.getRecordSourceData.observe(this){
            WaitDialog.dismiss()
            // Stores the record source as text when present; for example, data 1 gives "1" and
            // null gives "2". The stored value is then sent as loginSource in later login
            // requests.
            identity = if (it.data != null && !TextUtils.isEmpty(it.data!!.toInt().toString())) {
                (it.data as Int).toInt().toString()
            } else {
                "2"
            }
            showMsg("登录成功")
            openActivity(MainActivity::class.java)
            // Leaves only the newly opened main screen on the stack.
            AppConfig.activityManager?.popAllActivityExceptOne(null)
        }
    }

    /**
     * Keeps button state in step with input; the rules are in afterTextChanged.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // The code button is usable and fully opaque only at exactly 11 characters, so 10 or
            // 12 digits leave it disabled at 0.2 alpha.
            binding.tvBtnCode.isEnabled =
                !TextUtils.isEmpty(binding.etPhone.text) && binding.etPhone.text.length == 11
            if (!TextUtils.isEmpty(binding.etPhone.text) && binding.etPhone.text.length == 11) {
                binding.tvBtnCode.alpha = 1.0f
            } else {
                binding.tvBtnCode.alpha = 0.2f
            }
            // The login button only dims to 0.5 when either field is empty; it stays clickable and
            // relies on its own checks.
            binding.tvBtnLogin.alpha = if (TextUtils.isEmpty(binding.etCode.text) || TextUtils.isEmpty(binding.etPhone.text)
            ) {
                0.5f
            } else {
                1.0f
            }
        }
    }

    /**
     * Drives the code button label during the lockout and restores it when the lockout ends.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {
        /**
         * Shows the whole seconds left and blocks clicks until onFinish.
         */
        override fun onTick(l: Long) {
            binding.tvBtnCode.text = "${l / 1000}s后重新获取"
            binding.tvBtnCode.isClickable = false
        }

        /**
         * Restores the retry label and re-allows clicks.
         */
        override fun onFinish() {
            binding.tvBtnCode.text = "重新获取"
            binding.tvBtnCode.isClickable = true
        }
    }

    /**
     * Receives the single fix started by startGetLocation.
     */
    val myLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only GPS or network results update appAreaCode; any other result type leaves the
            // previous value unchanged.
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {//161 网络定位结果   61 gps 定位结果
                appAreaCode = location.adCode
            }
        }
    }

    /**
     * 一键登录获取手机号监听
     */
    val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(
            phone: String?,
            operator: String?
        ) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(jsonObj: JSONObject?) {
            // Any failure to get the security phone is reported as a request to turn on mobile
            // data.
            showMsg("请打开数据流量")
        }
    }

    /**
     * 极验 一键登录回调
     */
    val abstractOneLoginListener = object : AbstractOneLoginListener() {
        // Returning true makes the SDK wait for extra verification. The captcha then runs on the
        // auth page with isOneLogin set, and its success calls requestTokenDelay.
        override fun onRequestOtherVerify(): Boolean {
            isOneLogin = true
            initCaptchaView()
            return true
        }

        override fun onResult(jsonObject: JSONObject?) {
            oneLoginRequestPermission(jsonObject)
        }

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            // Makes the auth page the captcha host, so the dialog appears above it rather than
            // behind it.
            this@LoginActivity.myActivity = activity
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        /**
         * 切换账号
         */
        override fun onSwitchButtonClick() {
            // Switching accounts only closes the auth page and leaves this screen open for code
            // login.
            OneLoginHelper.with().dismissAuthActivity()
        }

        // Unlike the toolbar back button, "identity" is not in this check, so arriving from
        // identity opens the main screen and clears the stack.
        override fun onBackButtonClick() {
            onVerifyEnd()
            if (from == "null" || TextUtils.isEmpty(from)) {
                finish()
            } else {
                openActivity(MainActivity::class.java)
                AppConfig.activityManager?.popAllActivityExceptOne(null)
            }
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }
    }
}
