/*
 * Lets the user pick one of two identities, then logs them in through the OneLogin one-tap flow.
 * If that fails, or the user asks for another method, it opens LoginActivity instead. Picking an
 * identity checks the phone first; if that succeeds, a token is requested, and oneLogin signs and
 * encrypts the token result before passing it to the view model. The decrypted login response
 * fills the Preference-backed session fields and then starts two requests. The user signature logs
 * in to TencentIM, and the record source sets the final identity and opens MainActivity. When the
 * SDK asks for other verification, a captcha dialog runs; once the server verifies it, the token
 * request resumes.
 */
package com.cn.lorrovik.demo.identity

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityNewChooseIdentityBinding
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.ImeiUtils
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.message.PushAgent
import org.json.JSONObject
import java.net.URLEncoder

class NewChooseIdentityActivity : BaseVMActivity<NewChooseIdentityViewModel, ActivityNewChooseIdentityBinding>() {

    /**
     * Set only by onAuthActivityCreate; initCaptchaView force-unwraps it, so the captcha path
     * needs the auth page to exist first.
     */
    var myActivity: Context? = null
    var loginCodeDialog: LoginCodeDialog? = null

    /**
     * Each of these fields reads and writes through Preference under the given key, falling back
     * to the second argument; note token falls back to the text "null" rather than an empty
     * string.
     */
    var identity: String by Preference("identity", "")
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")
    var token: String by Preference("token", "null")
    var isLogin: String by Preference("isLogin", "")
    var userid: String by Preference("user_id", "")
    var loginOrRegis: String by Preference("loginOrRegis", "")
    var isKickedOffline: String by Preference("kicked_offline", "")
    var customerServicePhone: String by Preference("customer_service_phone", "")
    /**
     * Written as "1" in initView and not read anywhere in this class.
     */
    private var isStart: String by Preference("app_is", "")

    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    private val disableDialog: DisableDialog by lazy { DisableDialog(this) }
    private val smCaptchaUtil: SmCaptchaUtil by lazy { SmCaptchaUtil() }

    /**
     * Checked before reading the IMEI; this class only checks the permission and never requests
     * it.
     */
    val permissionsImei = arrayOf("android.permission.READ_PHONE_STATE")

    override fun getLayoutId(): Int
        = R.layout.activity_new_choose_identity

    override fun attachVMClass(): Class<NewChooseIdentityViewModel> {
        return NewChooseIdentityViewModel::class.java
    }

    override fun initView() {
        isStart = "1"
        mViewModel.getCommonTelMethod()
        // Both click handlers store identity before starting the phone check, so oneLogin later
        // sends the chosen value as loginSource.
        binding.linearChooseLawyer.setOnClickListener {
            identity = "1"
            binding.ivChooseLawyer.setImageResource(R.mipmap.iv_checked)
            binding.ivChooseUser.setImageResource(R.mipmap.iv_uncheck)
            oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
        }
        binding.linearChooseUser.setOnClickListener {
            identity = "2"
            binding.ivChooseUser.setImageResource(R.mipmap.iv_checked)
            binding.ivChooseLawyer.setImageResource(R.mipmap.iv_uncheck)
            oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
        }

        // The OAID arrives asynchronously and errors are ignored, so a login that finishes first
        // still uses the previously stored oaid; a null result is stored as the text "null".
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                oaid = result.toString()
            }

            override fun onOAIDGetError(error: Exception?) {

            }
        })

        //获取IMEI
        //判断版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //已有读取手机状态权限时
            if (PermissionCheckUtil.checkPermissions(this, permissionsImei)) {
                // Reached only below Android 10 and only when the permission is already granted;
                // otherwise imei keeps its stored value.
                imei = ImeiUtils.getImei(this)
            }
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, { it ->
            WaitDialog.dismiss()
            // The error text must match exactly; on a match the push alias and session fields are
            // cleared, and the dialog shows the phone number fetched by getCommonTelMethod in
            // initView.
            if ("账号已被禁用" == it) {
                PushAgent.getInstance(this.applicationContext)
                    .deleteAlias(userid, "luu_user") { _, _ -> }
                userid = ""
                token = ""
                isLogin = ""
                disableDialog?.tv_customer_service?.text = customerServicePhone
                disableDialog?.show()
            } else {
                showError(it)
            }
        })
        // The session is cleared the same way, then one-tap login restarts from the phone check.
        mViewModel.againLoginMsg.observe(this, {
            PushAgent.getInstance(this.applicationContext)
                .deleteAlias(userid, "luu_user") { _, _ -> }
            userid = ""
            token = ""
            isLogin = ""
            oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
        })
        mViewModel.getCommonTelData.observe(this, {
            // Assumes the response data is a String; any other type throws a ClassCastException
            // here.
            customerServicePhone = it.data as String
        })
        mViewModel.shumeiTestVerifyLoginData.observe(this, {
            loginCodeDialog?.dismiss()
            // The captcha was verified by the server, so the OneLogin token request delayed by the
            // captcha resumes.
            OneLoginHelper.with().requestTokenDelay()
        })

        mViewModel.loginCodeData.observe(this, {
            // Decrypts with the same key that oneLogin uses to encrypt, then parses the JSON into
            // LoginDataBean.
            val s = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val bean = Gson().fromJson(s, LoginDataBean::class.java)
            token = bean.accessToken
            loginOrRegis = bean.loginOrRegis
            userid = bean.userId.toString()
            isLogin = "1"
            WaitDialog.show(this, "登录中...")
            // Both requests start together: getRecordSource finishes the screen, and
            // getUserSigMethod drives the IM login; each response is handled by its own observer
            // below.
            mViewModel.getRecordSource()
            mViewModel.getUserSigMethod()
        })

        mViewModel.getUserSigData.observe(this, {
            // Uses the userid stored by the loginCodeData observer, so that observer must run
            // first.
            TencentIM.login(
                applicationContext,
                userid,
                it.data as String,
                object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }

                    override fun onSuccess() {
                        // Only a successful IM login clears the kicked-offline flag; an error just
                        // shows its message.
                        isKickedOffline = ""
                    }
                })
        })

        mViewModel.getRecordSourceData.observe(this, {
            WaitDialog.dismiss()
            // The data is numeric. For example, 1.0 becomes "1", and a null response falls back to
            // "2".
            identity = if (it.data != null && !TextUtils.isEmpty((it.data as Number).toInt().toString())) {
                (it.data as Number).toInt().toString()
            } else {
                "2"
            }
            showMsg("登录成功")
            OneLoginHelper.with().dismissAuthActivity()
            openActivity(MainActivity::class.java)
            // Passes null to popAllActivityExceptOne after opening MainActivity.
            AppConfig.activityManager?.popAllActivityExceptOne(null)
        })

    }

    private fun initCaptchaView() {
        // The dialog is built on the SDK's auth activity, not on this screen.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        var event = object : SimpleResultListener() {
            // Only this callback acts: it sends the captcha rid to the server as JSON. Every other
            // callback only calls super or does nothing.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                var map = HashMap<String, Any>()
                val rid = content.optString("rid")
                map["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onReady() {
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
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

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }
        }
        //初始化验证码视图
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, event)
    }

    val securityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(phone: String?, operator: String?) {
            //获取号码鉴权成功
            super.onSuccess(phone, operator)
            // The phone check passed, so a token is requested. The result comes back through
            // abstractOneLoginListener.onResult and then oneLogin.
            oneLoginUtil.requestToken(abstractOneLoginListener)

        }

        override fun onFailed(jsonObject: JSONObject?) {
            //获取号码鉴权失败
            val bundle = Bundle()
            bundle.putString("from", "identity")
            // Opens the regular login screen, with from set to "identity".
            openActivityWithBundle(LoginActivity::class.java,bundle)
        }
    }

    val abstractOneLoginListener: AbstractOneLoginListener =
        object : AbstractOneLoginListener() {
            override fun onResult(jsonObject: JSONObject?) {
                oneLogin(jsonObject)
            }

            override fun onSwitchButtonClick() {
                //点击切换其他方式按钮
                val bundle = Bundle()
                bundle.putString("from", "identity")
                openActivityWithBundle(LoginActivity::class.java,bundle)

            }

            override fun onRequestOtherVerify(): Boolean {
                //改用验证码方式验证
                initCaptchaView()
                return true
            }

            private fun onVerifyEnd() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onBackButtonClick() {
                onVerifyEnd()
            }

            override fun onRequestTokenSecurityPhone(phone: String?) {
                super.onRequestTokenSecurityPhone(phone)
            }

            override fun onAuthActivityCreate(activity: Activity?) {
                super.onAuthActivityCreate(activity)
                // Saves the auth page so initCaptchaView can attach its dialog to it.
                myActivity = activity
            }
        }

    fun oneLogin(jsonObject: JSONObject?) {
        // A null result throws at the !!, and a result without status throws JSONException.
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            val oneToken = jsonObject.getString("token")
            // authcode may be absent and then becomes "", while a missing process_id or token
            // throws.
            val authcode = jsonObject.optString("authcode")
            val map = HashMap<String, Any>()

            map["authcode"] = authcode
            map["processId"] = processId
            map["token"] = oneToken
            map["loginSource"] = identity
            // oaid and imei are sent only when non-empty.
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                map["imei"] = imei
            }

            val mapParam = GsonUtil.mapToJsonStrObj(map)

            val timeStamp = System.currentTimeMillis()

            // Spaces are stripped from the whole JSON before encryption, including any inside
            // values. sign2 is the MD5 of the URL-encoded string made of the path, sign1, the text
            // "null" and the timestamp.
            val sign1 = Des.encode(Des.RENNIYONG_KEY, mapParam.replace(" ", "", false))
            val sign2 = Md5.encodes(
                URLEncoder.encode(
                    "/luu-api/login/one/pass" + sign1 + "null" + timeStamp,
                    "utf-8"
                )
            )
            // For example, with timeStamp 1234 this is "<md5>,1234", and that string is then
            // Base64-encoded.
            val sign3 = "$sign2,$timeStamp"
            val sign = Base64s.base64_encode(sign3)
            val params = HashMap<String, Any>()
            params["sign"] = sign
            // The same ciphertext as sign1, computed again.
            params["encryptData"] = Des.encode(Des.RENNIYONG_KEY, mapParam.replace(" ", "", false))

            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(params))

        } else {
            // Any non-200 status only closes the auth page and shows no message.
            OneLoginHelper.with().dismissAuthActivity()
        }
    }
}
