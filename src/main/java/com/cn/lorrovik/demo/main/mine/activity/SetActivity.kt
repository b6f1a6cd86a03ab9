/*
 * Runs the settings screen, which links to address, feedback, blacklist, the filing web page,
 * cache clearing, the app version, account deletion and logout. Address, feedback and blacklist
 * open only when the stored login flag is "1". Otherwise a one-click login starts. Its path runs
 * from requestSecurityPhone to securityPhoneListener, then requestToken to
 * abstractOneLoginListener, then oneLogin, which posts a signed, encrypted body through the view
 * model. Observers then store the token and user id, log in to IM and query the identity. All
 * login state lives in Preference-backed properties shared with other screens, and a captcha
 * dialog is the fallback verification path.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.base.database.dao.DaoSearchHistory
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivitySetBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.web.TextWebActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.DataCleanManager
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.config.AppConfig
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.message.PushAgent
import org.json.JSONObject
import java.net.URLEncoder
import java.util.HashMap

/**
 * @Description:系统设置
 */
class SetActivity: BaseVMActivity<SetViewModel, ActivitySetBinding>() {
    /**
     * Created in initCaptchaView and dismissed once the captcha verification result arrives.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Holds the login authorization screen given to onAuthActivityCreate; initCaptchaView
     * dereferences it with !!, so that screen must already exist.
     */
    var myActivity: Context? = null
    /**
     * These delegated properties persist through Preference, so every read and write goes to
     * stored preferences rather than to a field; isLogin equal to "1" means logged in.
     */
    var token by Preference("token", "null")
    var isLogin by Preference("isLogin", "")
    var userid by Preference("user_id", "")
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    var loginOrRegis by Preference("loginOrRegis", "")
    var identity by Preference("identity", "")
    var isKickedOffline by Preference("kicked_offline", "")
    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil: SmCaptchaUtil by lazy { SmCaptchaUtil() }
    /**
     * Used only by exitLogin to wipe saved search history.
     */
    private val dao = DaoSearchHistory()
    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun attachVMClass(): Class<SetViewModel> {
        return SetViewModel::class.java
    }
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "系统设置"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.linearMineAddress.setOnClickListener {
            // Only the exact string "1" counts as logged in; any other value starts the one-click
            // login flow instead of opening the page.
            if (isLogin=="1"){
                openActivity(SetAddressActivity::class.java)
            }else{
                oneLoginUtil.requestSecurityPhone(this,securityPhoneListener,true)
            }
        }
        binding.linearFeedback.setOnClickListener {
            if (isLogin=="1"){
                openActivity(FeedbackActivity::class.java)
            }else{
                oneLoginUtil.requestSecurityPhone(this,securityPhoneListener,true)
            }
        }
        binding.linearBlackList.setOnClickListener {
            if (isLogin=="1"){
                openActivity(BlackListActivity::class.java)
            }else{
                oneLoginUtil.requestSecurityPhone(this,securityPhoneListener,true)
            }
        }
        binding.linearBeian.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "App备案")
            bundle.putString("url", "https://beian.miit.gov.cn/")
            openActivityWithBundle(TextWebActivity::class.java, bundle)
        }
        // Both confirmation dialogs below share these two button styles.
        val buttonTextInfoOk = TextInfo()
        buttonTextInfoOk.fontColor = Color.parseColor("#FFe56a54")
        val buttonTextInfoCancel = TextInfo()
        buttonTextInfoCancel.fontColor = Color.parseColor("#15171A")
        //缓存清理
        binding.tvClearSize.setText(DataCleanManager.getTotalCacheSize(this))
        binding.linearClear.setOnClickListener {
            DataCleanManager.clearAllCache(this)
            binding.tvClearSize.setText(DataCleanManager.getTotalCacheSize(this))
            showMsg("清理完成")
        }
        binding.tvVersion.text="V ${ApkUtil.getVersionName(this)}"

        binding.tvLogOffUser.setOnClickListener {
            // Confirming only calls the server; local logout happens in the logOffUserData
            // observer, so local state is cleared only after the server responds.
            SelectDialog.build(this, "提示", "注销账号后所有数据都会清空，确定注销吗？", "确定",
                { dialog, which -> mViewModel.logOffUserMethod() }, "取消", { dialog, which -> }).setOkButtonTextInfo(buttonTextInfoOk)
                .setButtonTextInfo(buttonTextInfoCancel)
                .showDialog()

        }

        binding.tvExitLogin.setOnClickListener {
            SelectDialog.build(this, "提示", "是否退出当前用户？", "确定",
                { dialog, which -> exitLogin() }, "取消", { dialog, which -> }).setOkButtonTextInfo(buttonTextInfoOk)
                .setButtonTextInfo(buttonTextInfoCancel)
                .showDialog()
        }

    }


    override fun onResume() {
        super.onResume()
        // Shows the exit section once a login is seen; nothing here hides it again.
        if (isLogin=="1"){
            binding.linearExit.visibility= View.VISIBLE
        }
    }
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivityCanBack(this)
        }

        //注销账号
        mViewModel.logOffUserData.observe(this){
            exitLogin()
        }

        // A captcha pass has been accepted by the server, so the dialog closes and
        // requestTokenDelay resumes the one-click token request.
        mViewModel.shumeiTestVerifyLoginData.observe(this){
            loginCodeDialog?.dismiss()
            OneLoginHelper.with().requestTokenDelay()
        }
        //登录成功
        mViewModel.loginCodeData.observe(this){
            // The response data is decrypted and then parsed, and its token, registration flag and
            // user id overwrite the stored values before isLogin becomes "1".
            val string = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val loginData = Gson().fromJson(string, LoginDataBean::class.java)
            token=loginData.accessToken
            loginOrRegis=loginData.loginOrRegis
            userid=loginData.userId.toString()
            isLogin="1"
            // A value of "2" sends the user to identity selection. Any other value shows a wait
            // dialog and queries the record source, and the getRecordSourceData observer closes
            // that dialog.
            if (loginOrRegis=="2"){
                showMsg("登录成功")
                openActivity(ChooseIdentityActivity::class.java)
            }else{
                //查询身份
                WaitDialog.show(this, "登录中...")
                mViewModel.getRecordSource()
            }
            //获取usersig
            mViewModel.getUserSigMethod()
        }

        mViewModel.getUserSigData.observe(this) {
            // Uses the userid just stored by the login observer. A successful IM login clears the
            // kicked-offline flag.
            TencentIM.login(applicationContext, userid, it.data as String, object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    showMsg(errorMessage.toString())
                }

                override fun onSuccess() {
                    //登录成功
                    isKickedOffline=""
                }
            })
        }



        //来源查询
        mViewModel.getRecordSourceData.observe(this) {
            WaitDialog.dismiss()
            // A non-null value is stored as its integer string, so 3 becomes "3"; a null value
            // falls back to "2".
            identity=if (it.data != null &&!TextUtils.isEmpty( it.data.toInt().toString())) {
                it.data.toInt().toString()
            } else {
                "2"
            }
            showMsg("登录成功")
            // Closes the one-click authorization screen only after the identity is known.
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * Only status 200 builds a login request; any other status closes the authorization screen. A
     * null jsonObject throws at the !!.
     */
    fun oneLogin(jsonObject: JSONObject?) {
        val status = jsonObject!!.getInt("status")
        if (status == 200) {
            val process_id = jsonObject.getString("process_id")
            val token = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")
            val map=HashMap<String,Any>();
            map.put("authcode",authCode)
            map.put("processId",process_id)
            map.put("token",token)
            // oaid and imei are added only when non-empty, so absent device identifiers never
            // appear as keys.
            if (oaid!=null && !TextUtils.isEmpty(oaid)){
                map.put("oaid",oaid)
            }
            if (imei!=null && !TextUtils.isEmpty(imei)){
                map.put("imei",imei)
            }
            // Spaces are stripped from the JSON before encryption, and the same stripped text is
            // encrypted for both the sign and encryptData, so the two describe identical content.
            var  strParam= GsonUtil.mapToJsonStrObj(map);
            // One timestamp goes into the hashed string and is also appended after a comma in the
            // Base64 input, so the receiver can rebuild the hash from the same value.
            var timestamp=System.currentTimeMillis()
            var str= Base64s.base64_encode(Md5.encodes(URLEncoder.encode(
                "/luu-api/login/one/pass" + Des.encode(Des.RENNIYONG_KEY,strParam.replace(" ","")) + "null" + timestamp,"utf-8"))+","+timestamp)
            var    signMap=HashMap<String,Any>();
            signMap.put("sign",str);
            // The request body carries only the sign and the encrypted payload.
            signMap.put("encryptData", com.cn.lorrovik.tools.jms.Des.encode(Des.RENNIYONG_KEY,strParam.replace(" ","")));
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(signMap))
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * Failure goes straight to the regular login screen with an empty bundle. Success reads the
     * masked phone and then requests a token, with results delivered to abstractOneLoginListener.
     */
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        override fun onFailed(jsonObject: JSONObject?) {
            //展示其他方式登录页面
            openActivityWithBundle(LoginActivity::class.java, Bundle())
       }

        override fun onSuccess(phone: String, operator: String) {
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }
    }

    /**
     * Receives the authorization screen's events. Its result goes to oneLogin, back closes the
     * screen, and "other verification" opens the captcha.
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {

        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }
        override fun onBackButtonClick() {
            onVerifyEnd()
        }

        // Returns true after opening the captcha view.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        override fun onRequestTokenSecurityPhone(s: String?) {
            super.onRequestTokenSecurityPhone(s)
        }

        // Passes from=other, which differs from the empty bundle used when the phone lookup fails.
        override fun onSwitchButtonClick() { //展示其他方式登录页面
            val oauthLoginIntent = Bundle();
            oauthLoginIntent.putString("from","other");
            openActivityWithBundle(LoginActivity::class.java, oauthLoginIntent)
        }

    }

    /**
     * Builds the dialog on the authorization screen's activity, not on this activity, so the
     * captcha appears above that screen.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(this,loginCodeDialog!!,object : SimpleResultListener() {
            override fun onClose() {

            }

            override fun onReady() {

            }


            override fun onSuccess(rid: CharSequence, pass: Boolean) {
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

            // Only this callback sends anything: the rid is sent for server verification, whose
            // result reaches the shumeiTestVerifyLoginData observer.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val hashMap=HashMap<String,Any>()
                val rid = content.optString("rid")
                hashMap.put("rid",rid)
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(hashMap))
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }
        })
    }
    /**
     * 退出登录
     */
    private fun exitLogin(){
        //取消绑定通知
        PushAgent.getInstance(applicationContext).deleteAlias(userid, "luu_user"){code,message ->}
        // The push alias removal above reads userid, so it must run before userid is cleared here.
        userid=""
        token=""
        isLogin=""
        //清除搜索历史
        dao.deleteAll()
        // Opening MainActivity and then popping every other activity leaves only MainActivity,
        // dropping this screen and any login screens from the back stack.
        openActivity(MainActivity::class.java)
        AppConfig.activityManager?.popAllActivityExceptOne(MainActivity::class.java)
    }
}
