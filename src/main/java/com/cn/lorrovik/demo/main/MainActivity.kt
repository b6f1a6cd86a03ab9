/*
 * Hosts a five-page bottom-tab shell and coordinates login, IM, push, update and location around
 * it, keeping most session state in preference-backed properties. initView builds the fragment
 * list, picks the start tab from stored flags, wires tab clicks and subscribes to RxBus, where
 * event 100 starts one-tap login and 128 closes the update progress dialog. startObserver reacts
 * to view-model results: a login response is DES-decoded into token and user id, which leads to a
 * user-signature fetch, IM login, and then updateMsgCount, which registers the unread and
 * kicked-offline listeners once. The badge always shows IM unread plus server notice count, capped
 * at "99+". Download progress reaches the UI through the handle Handler, and offline-push extras
 * from the launch or a new intent stay pending until a logged-in IM path handles them.
 */
package com.cn.lorrovik.demo.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.ActivityMainBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.bean.EditionDataBean
import com.cn.lorrovik.demo.main.bean.OssParamData
import com.cn.lorrovik.demo.main.home.HomeFragment
import com.cn.lorrovik.demo.main.learn.LearnFragment
import com.cn.lorrovik.demo.main.mine.MineFragment
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.demo.main.msg.MsgFragment
import com.cn.lorrovik.demo.main.msg.bean.MsgNotReadBean
import com.cn.lorrovik.demo.main.vip.VipFragment
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.dialog.MainAuthInviteDialog
import com.cn.lorrovik.tools.dialog.SubUpdateProgressDialog
import com.cn.lorrovik.tools.dialog.SubUpdateVersionDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.DataCleanManager
import com.cn.lorrovik.tools.utils.DownloadProgressListener
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.ImeiUtils
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.utils.UpdateDownloader
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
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
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import org.json.JSONObject
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements DownloadProgressListener so UpdateDownloader reports progress back through
 * onProgressUpdate, and ViewInterface so the exit popup built in showToast can call back into this
 * activity.
 */
class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>(), DownloadProgressListener,
    CommonPopupWindow.ViewInterface {
    //首次启动标记
    private var isFirstStart by Preference("is_first_start", "")

    //android保存的OAID,如果之前获取过则直接取缓存
    var oaid by Preference("ANDROID_OAID", "")

    //android保存的IMEI,如果之前获取过则直接取缓存
    var imei by Preference("ANDROID_IMEI", "")

    //token
    var token by Preference("token", "null")

    //login
    var isLogin by Preference("isLogin", "")

    //登录id
    var userid by Preference("user_id", "")

    //登录or注册
    var loginOrRegis by Preference("loginOrRegis", "")

    //身份
    var identity by Preference("identity", "")

    /**
     * Consumed start-tab flag: "3" opens the message tab in initView, while in onResume "2" opens
     * messages and "1" opens the learn tab; each branch clears it, so it applies once.
     */
    var startMsg by Preference("start_msg", "")

    //被踢下线
    var isKickedOffline by Preference("kicked_offline", "")

    /**
     * Persisted text copy of the last non-zero badge total; when the sum drops to zero only the
     * badge is hidden and this value keeps its old number.
     */
    var totalCount by Preference("total_count", "0")

    //推送pushToken
    var pushToken by Preference("push_token", "")

    //推送通知总开关
    var isOpenPush by Preference("is_close_push", "")

    //开始阅读
    var isStartArticle by Preference("is_start_article", "")

    //App当前城市地区码
    var appAreaCode by Preference("app_area_code", "")

    //客服电话
    var customerServicePhone by Preference("customer_service_phone", "")

    //首页Fragment的标识
    var homeFragment by Preference("homeFragment", "")

    /**
     * While true, dispatchTouchEvent returns false before the views see the event, so the whole
     * activity ignores touches.
     */
    var isShow = false

    //新消息
    var newsCount = 0L

    //新通知
    var noticeNum = 0L

    /**
     * Tells the base activity which view-model class to create for mViewModel.
     */
    override fun attachVMClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Empty override; this activity does no per-child setup through this hook.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
    }

    /**
     * In this class the permission is only checked, never requested; the IMEI is read only if it
     * is already granted.
     */
    val permissionsImei = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )
    /**
     * Index-aligned with positions: 0 home, 1 learn, 2 messages, 3 mine, 4 VIP.
     * setFragmentPosition indexes into it directly, so the add order in initView must stay as it
     * is.
     */
    var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Position currently shown; setFragmentPosition hides this one on the next switch.
     */
    private var lastIndex = 0

    //待处理的离线推送参数
    private var pendingOfflinePushExt: String? = null

    /**
     * Request code 100 is the update-download permission result; any other code is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // Any single denied entry makes the whole request count as denied.
                var hasPermission = true
                for (i in grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false
                    }
                }
                if (hasPermission) {
                    // Relies on downloadUrl, which the version dialog's update button sets before
                    // the download starts.
                    val updateDownloader =
                        UpdateDownloader(this, downloadUrl, this)
                    updateDownloader.downloadUpdate()
                    // Progress views are cached in fields so the handle Handler can update them as
                    // onProgressUpdate reports.
                    tv_progress = progressDialog.tv_progress
                    progress = progressDialog.progress
                    tv_progress?.setText("0%")
                    progress?.setProgress(0)
                    progressDialog.tv_cancel?.setOnClickListener {
                        updateDownloader.cancelDownload()
                        progressDialog.dismiss()
                    }
                    // Not cancelable, so the dialog closes only through the cancel button, which
                    // also stops the download, or through event 128 when the download finishes.
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                } else {
                    val intent =
                        Intent()
                    // Without the permission, the URL is handed to whichever app handles VIEW, so
                    // the update is downloaded outside the app.
                    intent.action = "android.intent.action.VIEW"
                    val contentUrl = Uri.parse(downloadUrl)
                    intent.data = contentUrl
                    startActivity(intent)
                }
            }
        }
    }

    //切换显示的Fragment
    private fun setFragmentPosition(position: Int) {
        // Hides the previous fragment and shows the target in a single transaction. A target is
        // added to frameLayout only on first use, so each page keeps its view state across tab
        // switches.
        val ft = supportFragmentManager.beginTransaction()
        val currentFragment = mFragments[position]
        val fromFragment = mFragments[lastIndex]
        // Updated before the commit so the next call hides this page. Example: on tab 0, calling
        // with 3 hides mFragments[0], adds and shows mFragments[3], and lastIndex becomes 3.
        lastIndex = position
        ft.hide(fromFragment)
        // For a fragment not yet added, a synchronous remove runs first and commits immediately,
        // ahead of the pending transaction that adds it.
        if (!currentFragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .remove(currentFragment).commitNowAllowingStateLoss()
            ft.add(R.id.frameLayout, currentFragment)
        }
        ft.show(currentFragment)
        // AllowingStateLoss lets the switch commit even when it is called from async callbacks
        // after state has been saved.
        ft.commitAllowingStateLoss()
    }

    /**
     * Receives changes in the IM total unread count. The badge sums IM unread and server notices,
     * e.g. 95 + 7 = 102 shows "99+", and 0 + 0 hides it.
     */
    private val conversationListener: V2TIMConversationListener =
        object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
                super.onTotalUnreadMessageCountChanged(totalUnreadCount)
                newsCount = totalUnreadCount
                val countOfMessage = newsCount + noticeNum
                if (countOfMessage == 0L) {
                    binding.tvCount.visibility = View.GONE
                } else {
                    totalCount = countOfMessage.toString()
                    binding.tvCount.visibility = View.VISIBLE
                    binding.tvCount.text =
                        if (countOfMessage > 99) "99+" else countOfMessage.toString()
                }
                // Also refreshes the server notice count; the getNewsNumData observer then
                // recomputes the same sum with the new noticeNum.
                mViewModel.getNewsNumMethod()
            }
        }

    /**
     * One-time guard, so repeated updateMsgCount calls add the conversation listener only once.
     */
    private var hasRegisteredConversationListener = false

    /**
     * One-time guard for the kicked-offline SDK listener and the offline-push config update, which
     * run together.
     */
    private var hasRegisteredSDKListener = false

    //login
    private val oneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }
    /**
     * Replaced with a new client on each startGetLocation call.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Rebuilt by each initCaptchaView call; the shumeiTestVerifyLoginData observer dismisses it
     * after the server accepts the captcha.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Needs myActivity to be non-null. While the one-tap auth page is open, myActivity points at
     * that page, so the captcha dialog is created on it. Of the result callbacks, only
     * onSuccessWithContent acts.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object : SimpleResultListener() {
            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            //未成功调起验证码时的error回调
            override fun onError(errorCode: Int) {

            }

            //被关闭时的回调
            override fun onClose() {

            }

            // Only the rid from the captcha result is sent to the server for verification; the
            // observer then closes the dialog and resumes the delayed token request.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val hashMap: HashMap<String, Any> =
                    HashMap<String, Any>()
                hashMap["rid"] = content.optString("rid")
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(hashMap))
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            //验证弹框成功显示时的回调方法
            override fun onReady() {

            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }
        })
    }

    //更新底部菜单状态
    private fun initViewData(index: Int) {
        // Resets all four tab items to grey, unchecked icons, then highlights the one for index.
        // Indexes 1 and 4 share the learn slot, whose icon and label depend on identity: "1" shows
        // VIP, anything else shows 普法.
        binding.ivHome.setImageResource(R.mipmap.iv_home_uncheck)
        if (identity == "1") {
            binding.ivLearnLaw.setImageResource(R.mipmap.iv_vip_uncheck)
            binding.tvLearnLaw.text = "VIP"
        } else {
            binding.ivLearnLaw.setImageResource(R.mipmap.iv_learn_law_uncheck)
            binding.tvLearnLaw.text = "普法"
        }
        binding.ivMsg.setImageResource(R.mipmap.iv_msg_uncheck)
        binding.ivMine.setImageResource(R.mipmap.iv_mine_uncheck)

        binding.tvHome.setTextColor(
            CommUtil.getColor(
                this,
                R.color.color_FF666666
            )
        )
        binding.tvLearnLaw.setTextColor(
            CommUtil.getColor(
                this,
                R.color.color_FF666666
            )
        )
        binding.tvMsg.setTextColor(
            CommUtil.getColor(
                this,
                R.color.color_FF666666
            )
        )
        binding.tvMine.setTextColor(
            CommUtil.getColor(
                this,
                R.color.color_FF666666
            )
        )
        when (index) {
            0 -> {
                binding.ivHome.setImageResource(R.mipmap.iv_home_checked)
                binding.tvHome.setTextColor(
                    CommUtil.getColor(
                        this,
                        R.color.color_FF193936
                    )
                )
            }
            1 -> {
                if (identity == "1") {
                    binding.ivLearnLaw.setImageResource(R.mipmap.iv_vip_checked)
                    binding.tvLearnLaw.text = "VIP"
                } else {
                    binding.ivLearnLaw.setImageResource(R.mipmap.iv_learn_law_checked)
                    binding.tvLearnLaw.text = "普法"
                }
                binding.tvLearnLaw.setTextColor(
                    CommUtil.getColor(
                        this,
                        R.color.color_FF193936
                    )
                )
            }
            2 -> {
                binding.ivMsg.setImageResource(R.mipmap.iv_msg_checked)
                binding.tvMsg.setTextColor(
                    CommUtil.getColor(
                        this,
                        R.color.color_FF193936
                    )
                )
            }
            3 -> {
                binding.ivMine.setImageResource(R.mipmap.iv_mine_checked)
                binding.tvMine.setTextColor(
                    CommUtil.getColor(
                        this,
                        R.color.color_FF193936
                    )
                )
            }
            // Index 4 always shows the VIP look. Tab clicks pass 1 for the VIP page, so this
            // branch is reached only when the login flow passes currentPosition 4.
            4 -> {
                binding.ivLearnLaw.setImageResource(R.mipmap.iv_vip_checked)
                binding.tvLearnLaw.text = "VIP"
                binding.tvLearnLaw.setTextColor(
                    CommUtil.getColor(
                        this,
                        R.color.color_FF193936
                    )
                )
            }
        }
    }

    //获取首页底部tab高度
    var bottomHeight: Int = 0
        get() = binding.linearHome.height

    //current position
    var currentPosition: Int = 0
    /**
     * Order matters here. IM is initialised and the launch intent's push extra is captured before
     * any IM login. The fragment list is filled before the first setFragmentPosition, and the
     * RxBus subscription is added last.
     */
    override fun initView() {
        TencentIM.init(applicationContext)
        // Held until one of the IM-logged-in paths below, or the IM login callbacks, reports it
        // handled, then cleared.
        pendingOfflinePushExt = TencentIM.getOfflinePushExt(intent)
        DeviceID.getOAID(this, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                // A null result is stored as the text "null".
                oaid = result.toString()
            }

            override fun onOAIDGetError(error: Exception?) {}
        })
        //Android版本小于29且已授权时获取imei
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On API 29 and above the IMEI is never read; below that, it is read only when
            // READ_PHONE_STATE is already granted.
            if (PermissionCheckUtil.checkPermissions(this, permissionsImei)) {
                imei = ImeiUtils.getImei(this)
            }
        }
        // The flag is set before loginActive runs, so activation is attempted only on the first
        // launch, whatever its outcome.
        if (isFirstStart != "1") {
            isFirstStart = "1"
            //调用登录激活接口
            loginActive()
        }
        // Clears leftover back stack entries, views and list items before rebuilding, so list
        // indexes match the positions again.
        supportFragmentManager.popBackStack()
        binding.frameLayout.removeAllViews()
        mFragments.clear()
        val home: Fragment = HomeFragment.getInstance()
        mFragments.add(home)
        // Identity hash rather than equality, so the stored hex string names this specific home
        // instance.
        homeFragment = Integer.toHexString(System.identityHashCode(home))
        mFragments.add(LearnFragment.getInstance())
        if (identity == "1") {
            binding.tvLearnLaw.text = "VIP"
        } else {
            binding.tvLearnLaw.text = "普法"
        }
        mFragments.add(MsgFragment.getInstance())
        mFragments.add(MineFragment.getInstance())
        mFragments.add(VipFragment.getInstance())
        // Start-tab priority: a message flag of "3" wins over an article flag of "3", and each is
        // cleared when used; otherwise the app starts on home.
        if (!TextUtils.isEmpty(startMsg) && startMsg == "3") {
            //默认点击消息
            startMsg = ""
            setFragmentPosition(2)
            initViewData(2)
        } else if (!TextUtils.isEmpty(isStartArticle) && isStartArticle == "3") {
            //文章活动
            isStartArticle = ""
            setFragmentPosition(1)
            initViewData(1)
        } else {
            //默认点击home
            setFragmentPosition(0)
            initViewData(0)
        }
        // A home click also posts event 188 on RxBus before switching.
        binding.linearHome.setOnClickListener {
            RxBus.getDefault()
                .post(RxBusBean(188, 188))
            currentPosition = 0
            setFragmentPosition(0)
            initViewData(0)
        }
        // With identity "1" the learn slot opens the VIP page (index 4) but highlights slot 1. A
        // logged-out VIP user instead gets event 100, which starts one-tap login through the
        // subscription below.
        binding.linearLearnLaw.setOnClickListener {
            if (identity == "1") {
                if (isLogin == "1") {
                    currentPosition = 4
                    setFragmentPosition(4)
                    initViewData(1)
                } else {
                    RxBus.getDefault()
                        .post(RxBusBean(100, 100))
                }
            } else {
                currentPosition = 1
                setFragmentPosition(1)
                initViewData(1)
            }
        }
        // The message tab needs login. When logged in, the switch also makes sure unread tracking
        // is set up.
        binding.linearMsg.setOnClickListener {
            if (isLogin == "1") {
                currentPosition = 2
                setFragmentPosition(2)
                initViewData(2)
                updateMsgCount()
            } else {
                RxBus.getDefault()
                    .post(RxBusBean(100, 100))
            }
        }
        binding.linearMine.setOnClickListener {
            currentPosition = 3
            setFragmentPosition(3)
            initViewData(3)
        }
        //用户登录情况下的im操作
        if (isLogin == "1") {
            // If the IM session is gone, fetch IM credentials; the getLoginIMData observer logs in
            // and then runs the unread and push setup done in the else branch here.
            if (!TUILogin.isUserLogined()) {
                mViewModel.getLoginIMMethod()
            } else {
                //更新IM用户信息
                updateIMUserInfo()
                //初始化消息
                updateMsgCount()
                if (TencentIM.handleOfflinePushExt(this, pendingOfflinePushExt)) {
                    pendingOfflinePushExt = null
                }
            }
            // The notice count is refreshed whenever the app is logged in, whatever the IM state.
            mViewModel.getNewsNumMethod()
        }
        //版本更新
        mViewModel.getUpdateVersionMethod("4")
        // onBackpressureDrop discards events that arrive faster than they are consumed, and
        // SchedulerTransformer sets the threads that deliver them.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe { rxBusBean ->
                    if (rxBusBean.id == 100) {
                        when (rxBusBean.sign) {
                            100 -> {
                                // Event 100 first pre-fetches the masked phone number;
                                // securityPhoneListener then either requests the token or falls
                                // back to LoginActivity.
                                oneLoginUtil.requestSecurityPhone(
                                    this,
                                    securityPhoneListener,
                                    true
                                )
                            }
                        }
                    }
                    if (rxBusBean.id == 128) {
                        when (rxBusBean.sign) {
                            128 -> {
                                // Event 128 is posted by handle once the download reports 100,
                                // closing the progress dialog.
                                progressDialog.dismiss()
                            }
                        }
                    }
                })
    }

    /**
     * Starts as this activity and is replaced by the one-tap auth activity once it is created, so
     * the captcha and the disabled-account dialog open over that page. It can later refer to a
     * finished activity, which the error observer checks for.
     */
    var myActivity: Context? = this
    val securityPhoneListener: SecurityPhoneListener =
        object : SecurityPhoneListener() {
            override fun onSuccess(phone: String?, operator: String?) {
                super.onSuccess(phone, operator)
                // The auth token is requested only after the phone pre-fetch succeeds.
                oneLoginUtil.requestToken(abstractOneLoginListener)
            }

            // Any pre-fetch failure opens the regular login screen with an empty bundle.
            override fun onFailed(json: JSONObject?) {
                val bundle = Bundle()
                openActivityWithExtras(LoginActivity()::class.java, bundle)
            }
        }
    /**
     * Drives the one-tap auth page. Results go to oneLogin, the switch button opens LoginActivity
     * with from=other, and a request for other verification opens the captcha.
     */
    val abstractOneLoginListener: AbstractOneLoginListener =
        object : AbstractOneLoginListener() {
            private fun onVerifyEnd() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onAuthActivityCreate(activity: Activity?) {
                super.onAuthActivityCreate(activity)
                Log.i("============", "myActivity = activity")
                myActivity = activity
            }

            override fun onResult(jsonObject: JSONObject?) {
                oneLogin(jsonObject)
            }

            override fun onSwitchButtonClick() {
                val bundle = Bundle()
                bundle.putString("from", "other")
                openActivityWithExtras(LoginActivity()::class.java, bundle)
            }

            override fun onBackButtonClick() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onRequestOtherVerify(): Boolean {
                // The captcha's success path ends in requestTokenDelay, which resumes the paused
                // token request.
                initCaptchaView()
                return true
            }

            override fun onRequestTokenSecurityPhone(phone: String?) {
                super.onRequestTokenSecurityPhone(phone)
            }
        }

    override fun startObserver() {
        super.startObserver()
        // Every error closes the wait dialog. Only the exact disabled-account message triggers the
        // teardown and DisableDialog; any other message goes to showError.
        mViewModel.errorMsg.observe(this) {
            WaitDialog.dismiss()
            if ("账号已被禁用" == it) {
                val pushAgent =
                    PushAgent.getInstance(applicationContext)
                // The push alias is removed with the old userid before userid is cleared, because
                // the call needs it.
                pushAgent.deleteAlias(userid, "luu_user"
                ) { isSuccess, message ->

                }
                userid = ""
                token = ""
                isLogin = ""
                // If the stored auth page is missing, finishing or destroyed, the dialog uses this
                // activity instead.
                val host = myActivity as? Activity
                disableDialog = DisableDialog(
                    if (host == null || host.isFinishing || host.isDestroyed) this else host
                )
                disableDialog?.tv_customer_service?.text = customerServicePhone
                disableDialog?.show()
            } else {
                showError(it)
            }
        }
        // Session expired: the same push and session teardown, then event 100 runs one-tap login
        // again.
        mViewModel.againLoginMsg.observe(this) {
            //推送
            val pushAgent =
                PushAgent.getInstance(applicationContext)
            pushAgent.deleteAlias(userid, "luu_user"
            ) { isSuccess, message ->

            }
            userid = ""
            token = ""
            isLogin = ""
            //重新发起一键登录
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
        mViewModel.shumeiTestVerifyLoginData.observe(this) {
            //关闭验证码弹窗
            loginCodeDialog?.dismiss()
            // The server accepted the captcha, so the paused one-tap token request continues.
            OneLoginHelper.with().requestTokenDelay()
        }
        mViewModel.loginCodeData.observe(this) {
            // Response data is DES-decoded with Des.RENNIYONG_KEY and parsed into LoginDataBean
            // before the session fields are stored.
            val datas: String = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val gson = Gson()
            val bean: LoginDataBean = gson.fromJson(datas, LoginDataBean::class.java)
            token = bean.accessToken
            loginOrRegis = bean.loginOrRegis
            userid = bean.userId.toString()
            isLogin = "1"
            // loginOrRegis "2" goes to identity selection; any other value fetches the stored
            // identity through getRecordSource. Both paths then request the IM user signature.
            if (loginOrRegis == "2") {
                showMsg("登录成功")
                openActivity(ChooseIdentityActivity()::class.java)
            } else {
                WaitDialog.show(this, "登录中...")
                mViewModel.getRecordSource()
            }
            mViewModel.getUserSigMethod()
        }
        // After a fresh login, IM login clears the kicked-offline flag, starts unread tracking and
        // delivers any pending offline push. A failure is shown to the user.
        mViewModel.getUserSigData.observe(this) { it1 ->
            TencentIM.login(applicationContext, userid,
                it1.data as String, object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                        //初始化消息
                        updateMsgCount()
                        if (TencentIM.handleOfflinePushExt(
                                this@MainActivity,
                                pendingOfflinePushExt
                            )
                        ) {
                            pendingOfflinePushExt = null
                        }
                    }
                })
        }
        // Same as above for the restore path started in initView, except that errors are silent.
        mViewModel.getLoginIMData.observe(this) {
            TencentIM.login(applicationContext, userid,
                it.data as String, object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                        //初始化消息
                        updateMsgCount()
                        if (TencentIM.handleOfflinePushExt(
                                this@MainActivity,
                                pendingOfflinePushExt
                            )
                        ) {
                            pendingOfflinePushExt = null
                        }
                    }
                })
        }
        mViewModel.getRecordSourceData.observe(this) {
            WaitDialog.dismiss()
            // Identity is the numeric data as text, so a JSON 1.0 becomes "1"; null data defaults
            // to "2".
            identity = if (it.data != null && !TextUtils.isEmpty((it.data as Number).toInt().toString())) {
                (it.data as Number).toInt().toString()
            } else {
                "2"
            }
            showMsg("登录成功")
            //关闭登录界面
            OneLoginHelper.with().dismissAuthActivity()

            //选择身份后进行跳转页面
            Log.i("============", "currentPosition = $currentPosition")
            // If the user was on the learn slot, remap it to the page for the new identity: "1"
            // becomes 4 (VIP), anything else becomes 1. Other positions stay, and event 133
            // follows.
            if (currentPosition == 1 || currentPosition == 4) {
                if (identity == "1") {
                    currentPosition = 4
                } else {
                    currentPosition = 1
                }
            }
            setFragmentPosition(currentPosition)
            initViewData(currentPosition)
            //通知登录完成
            RxBus.getDefault()
                .post(RxBusBean(133, 133))
        }
        mViewModel.getCommonTelData.observe(this) {
            // Stored, then shown later in DisableDialog.
            customerServicePhone = it.data as String
        }
        mViewModel.getOssParamData.observe(this) {
            var bucketName by Preference("BUCKET_NAME", "")
            var appId by Preference("cloud_app_id", "")
            var secretId by Preference("cloud_secret_id", "")
            var secretKey by Preference("cloud_secret_key", "")
            var region by Preference("cloud_region", "")
            var ossDomain by Preference("OSS_DOMAIN", "")
            var ossPrefix by Preference("OSS_PREFiX", "")
            // The storage parameters are written field by field under the preference keys declared
            // above.
            val ossParamData = it.data!! as OssParamData
            bucketName = ossParamData.qcloudBucketName
            appId = ossParamData.qcloudAppId.toString()
            secretId = ossParamData.qcloudSecretId
            secretKey = ossParamData.qcloudSecretKey
            region = ossParamData.qcloudRegion
            ossDomain = ossParamData.qcloudDomain
            ossPrefix = ossParamData.qcloudPrefix
        }
        mViewModel.getUpdateVersionData.observe(this) {
            // The dialog shows only when compareVersion of the installed name against
            // update.editNo is negative. A null version name skips the check.
            val update: EditionDataBean? = it.data as EditionDataBean?
            val currentVersion = ApkUtil.getVersionName(this)
            if (null != currentVersion) {
                val downloadVersion = ApkUtil.compareVersion(currentVersion, update!!.editNo)
                if (downloadVersion < 0) {
                    versionDialog.tv_title?.visibility = View.VISIBLE
                    versionDialog.tv_title?.text = "V" + update.editNo
                    versionDialog.tv_content?.text = update.editContent
                    versionDialog.tv_update?.setOnClickListener {
                        // The timestamp query makes the URL differ on every click. It is kept in
                        // downloadUrl so the permission result for code 100 can reuse it.
                        downloadUrl = update.editUrl + "?v=" + System.currentTimeMillis()
                        val updateDownloader =
                            UpdateDownloader(
                                this, downloadUrl,
                                this
                            )
                        updateDownloader.downloadUpdate()
                        tv_progress = progressDialog.tv_progress
                        progress = progressDialog.progress
                        tv_progress?.setText("0%")
                        progress?.setProgress(0)
                        progressDialog.tv_cancel?.setOnClickListener {
                            updateDownloader.cancelDownload()
                            progressDialog.dismiss()
                        }
                        progressDialog.setCancelable(false)
                        progressDialog.show()
                    }
                    // Not cancelable, so back or an outside tap cannot dismiss the update prompt.
                    versionDialog.setCancelable(false)
                    versionDialog.show()
                }
            }
        }
        mViewModel.getNewsNumData.observe(this) {
            // Mirrors conversationListener: the new notice count plus the last IM unread, e.g. 3 +
            // 0 = 3 shows "3", and 120 + 5 shows "99+".
            noticeNum = (it.data as MsgNotReadBean).noticeNum
            val countOfMessage = newsCount + noticeNum
            if (countOfMessage == 0L) {
                binding.tvCount.visibility = View.GONE
            } else {
                totalCount = countOfMessage.toString()
                binding.tvCount.visibility = View.VISIBLE
                if (countOfMessage > 99) {
                    binding.tvCount.text = "99+"
                } else {
                    binding.tvCount.text = countOfMessage.toString()
                }
            }
        }
        mViewModel.getBaseInfoData.observe(this) {
            // Decodes the user detail requested by updateIMUserInfo, binds the push alias to
            // userid, then sets the IM nickname and avatar.
            val datas = Des.decode(Des.RENNIYONG_KEY, it.data as String)
            val gson = Gson()
            val baseBean: MineDataBean = gson.fromJson(datas, MineDataBean::class.java)
            //推送
            val pushAgent =
                PushAgent.getInstance(applicationContext)
            pushAgent.setAlias(userid, "luu_user", UTrack.ICallBack { isSuccess, message ->
                Log.e("PushHelper", "message = $message")
                if (!isSuccess) {
                    //Failure
                    Log.e("PushHelper", "message = $message")
                }
            })
            //设置头像和昵称
            val userInfo: V2TIMUserFullInfo = V2TIMUserFullInfo()
            // An empty real name falls back to the nickname field.
            if (TextUtils.isEmpty(baseBean.realName)) {
                userInfo.nickname = baseBean.nikeName
            } else {
                userInfo.nickname = baseBean.realName
            }
            userInfo.faceUrl =
                baseBean.userImg.replace("https://images.app.example/admin", "")
            V2TIMManager.getInstance().setSelfInfo(userInfo, object : V2TIMCallback {
                override fun onSuccess() {}
                override fun onError(code: Int, desc: String?) {
                    Log.i("imsdk", "errorCode = $code   errorMsg = $desc")
                }
            })
        }
    }

    val subDialog: MainAuthInviteDialog by lazy { MainAuthInviteDialog(this) }

    /**
     * Exactly 100 maps to what=2, which handle treats as done and turns into event 128. Anything
     * else is what=0 with the whole percent, e.g. 42.7f becomes "42". The message is passed to
     * handleMessage directly instead of being queued.
     */
    override fun onProgressUpdate(progress: Float) {
        val msg = handle.obtainMessage()
        if (progress == 100f) {
            msg.what = 2
        } else {
            msg.what = 0
        }
        msg.obj = progress.toInt().toString()
        handle.handleMessage(msg)
    }

    private var disableDialog: DisableDialog? = null

    /**
     * what 0 updates the progress text and bar, 100 comes from the exit timer and closes the exit
     * popup, and any other value, including 2 for a finished download, posts event 128.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    tv_progress?.text = msg.obj.toString() + "%"
                    progress?.progress = Integer.parseInt(msg.obj.toString())
                }
                100 -> {
                    popupWindowExit?.dismiss()
                }
                else -> {
                    RxBus.getDefault()
                        .post(RxBusBean(128, 128))
                }
            }
        }
    }
    val versionDialog: SubUpdateVersionDialog by lazy { SubUpdateVersionDialog(this) }
    /**
     * Stay null until a download starts, so earlier progress calls change nothing through the
     * null-safe access.
     */
    var progress: ProgressBar? = null
    var tv_progress: TextView? = null
    private var popupWindowExit: CommonPopupWindow? = null
    val progressDialog: SubUpdateProgressDialog by lazy { SubUpdateProgressDialog(this) }
    /**
     * Set by the update button and reused when the download waits on permission result 100.
     */
    var downloadUrl = ""

    /**
     * 当前是否退出
     */
    var isExit = false

    /**
     * The first back press shows the exit popup and starts a one-second timer. A second press
     * before the timer ends finishes the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true
                showToast()
                // 倒计时结束后重置退出状态
                MyCountDownTimer(1000, 1000).start()
            } else {
                finish()
            }
        }
        return false
    }

    override fun onDestroy() {
        // Closes the dialogs before super tears down the window they are attached to.
        versionDialog.cancel()
        progressDialog.cancel()
        disableDialog?.cancel()
        super.onDestroy()
    }

    /**
     * 退出时倒计时
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        //计时过程
        override fun onTick(l: Long) {}
        /**
         * Resets the state so the next back press starts over; message 100 closes the exit popup.
         */
        override fun onFinish() {
            isExit = false
            handle.sendEmptyMessage(100)
        }
    }

    private fun showToast() {
        // Returns early when the popup is already showing. The layout is inflated here only to
        // measure its height; the builder inflates its own copy from the same resource at full
        // width and that height.
        if (popupWindowExit != null && popupWindowExit!!.isShowing) return
        //加载布局
        val contentViewExit =
            LayoutInflater.from(this).inflate(R.layout.dialog_exit_toast, null)
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(contentViewExit)
        popupWindowExit = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_exit_toast)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentViewExit.measuredHeight)
            .setViewOnclickListener(this)
            .create()
        popupWindowExit?.setClippingEnabled(false)
        // Non-focusable, so key events, including the second back press, still reach this
        // activity.
        popupWindowExit?.isFocusable = false
        // 显示PopupWindow
        popupWindowExit?.showAtLocation(binding.frameLayout, Gravity.TOP, 0, 0)
    }

    /**
     * Needs both app login and IM login. The badge is driven by conversationListener rather than
     * by this request's callback.
     */
    fun updateMsgCount() {
        //已登录且IM已经登录的情况下，消息才会去监听和判断
        if (isLogin == "1" && TUILogin.isUserLogined()) {
            V2TIMManager.getConversationManager()
                .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                    override fun onSuccess(aLong: Long) {
                    }

                    override fun onError(code: Int, desc: String) {

                    }
                })
            if (!hasRegisteredConversationListener) {
                hasRegisteredConversationListener = true
                V2TIMManager.getConversationManager()
                    .addConversationListener(conversationListener)
            }
            if (!hasRegisteredSDKListener) {
                hasRegisteredSDKListener = true
                //别人在其他设备登录后当前断开被挤下线
                V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
                    override fun onKickedOffline() {
                        super.onKickedOffline()
                        // Persists the kicked-offline flag and posts event 134 on RxBus.
                        isKickedOffline = "1"
                        //通知
                        RxBus.getDefault()
                            .post(
                                RxBusBean(
                                    134,
                                    134
                                )
                            )
                    }
                })
                //更新离线推送
                Log.i("============", "isOpenPush = $isOpenPush")
                // The offline push config is updated once, together with the first SDK listener
                // registration.
                TencentIM.updateOfflinePushConfig(
                    applicationContext,
                    object : V2TIMCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                        }

                        override fun onSuccess() {
                        }
                    }
                )
            }
        }
    }

    /**
     * Signs the request: the JSON {userId, userType} without spaces is DES-encoded, put after the
     * API path and before the token and the time, then URL-encoded, MD5-hashed and Base64-encoded,
     * with ",<millis>" added at the end. The same encrypted payload is sent as encryptData.
     */
    fun updateIMUserInfo() {
        //更新自己信息
        val hashMap: HashMap<String, Any> =
            HashMap<String, Any>()
        hashMap["userId"] = userid
        hashMap["userType"] = identity
        val jsonStr = GsonUtil.mapToJsonStrObj(hashMap)
        val datetime = System.currentTimeMillis()
        val sign =
            "/luu-api/base/detail${
                Des.encode(
                    Des.RENNIYONG_KEY,
                    jsonStr.replace(" ", "")
                )
            }${token}${datetime}"
        val s = Base64s.base64_encode(Md5.encodes(URLEncoder.encode(sign, "utf-8"))) + "," + datetime
        val body: HashMap<String, Any> =
            HashMap<String, Any>()
        body["sign"] = s
        body["encryptData"] = Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
        mViewModel.getBaseInfoMethod(GsonUtil.mapToJsonStrObj(body))
    }

    /**
     * Applies tab flags that were set while the activity was paused, in the order messages "2",
     * learn "1", article "3". Each flag is cleared when used, and a later match overrides an
     * earlier switch.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin == "1") {
            mViewModel.getNewsNumMethod()
        }
        if (!TextUtils.isEmpty(startMsg) && startMsg == "2") {
            startMsg = ""
            setFragmentPosition(2)
            initViewData(2)
        }
        if (!TextUtils.isEmpty(startMsg) && startMsg == "1") {
            startMsg = ""
            setFragmentPosition(1)
            initViewData(1)
        }
        if (!TextUtils.isEmpty(isStartArticle) && isStartArticle == "3") {
            //文章活动
            isStartArticle = ""
            setFragmentPosition(1)
            initViewData(1)
        }
        //获取存储参数和客服电话接口
        mViewModel.getOssParamMethod()
        // Storage parameters and the support phone are fetched again on every resume.
        mViewModel.getCommonTelMethod()
        //缓存过大时清除缓存
        val cacheSize = DataCleanManager.getTotalCacheSize(this)
        // The size comes back as formatted text, so the unit is tested. Any GB or TB size clears
        // the cache. An MB size clears only above 100 after truncation: "120.5MB" becomes 120 and
        // clears, "100.9MB" becomes 100 and does not. Smaller units are left.
        if (cacheSize.contains("GB") || cacheSize.contains("TB")) {
            DataCleanManager.clearAllCache(this)
        } else if (cacheSize.contains("MB")) {
            if (cacheSize.replace("MB", "").toDouble().toInt() > 100) {
                DataCleanManager.clearAllCache(this)
            }
        }
    }

    /**
     * 一键登录
     */
    fun oneLogin(jsonObject: JSONObject?) {
        // Status 200 means the auth page returned a token. Any other status closes the page. A
        // null jsonObject throws.
        if (jsonObject!!.getInt("status") == 200) {
            //login
            val process_id = jsonObject.getString("process_id")
            val accessCode = jsonObject.getString("token")
            val authcode = jsonObject.optString("authcode")
            val hashMap: HashMap<String, Any> =
                HashMap<String, Any>()
            hashMap["authcode"] = authcode
            hashMap["processId"] = process_id
            hashMap["token"] = accessCode
            // oaid and imei are sent only when non-empty.
            if (!TextUtils.isEmpty(oaid)) {
                hashMap["oaid"] = oaid
            }
            if (!TextUtils.isEmpty(imei)) {
                hashMap["imei"] = imei
            }
            val jsonStr = GsonUtil.mapToJsonStrObj(hashMap)
            val datetime = System.currentTimeMillis()
            // Same signing scheme as updateIMUserInfo with the one-pass login path, but the
            // literal text null takes the token slot.
            val sign =
                "/luu-api/login/one/pass${
                    Des.encode(
                        Des.RENNIYONG_KEY,
                        jsonStr.replace(" ", "")
                    )
                }null${datetime}"
            val s = Base64s.base64_encode(Md5.encodes(URLEncoder.encode(sign, "utf-8"))) + "," + datetime
            val body: HashMap<String, Any> =
                HashMap<String, Any>()
            body["sign"] = s
            body["encryptData"] = Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(body))
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * 申请定位权限后一键登录
     */
    private fun oneLoginRequestPermission(jsonObject: JSONObject) {
        // Login runs on a full grant or a denial; only a full grant also starts location. A
        // partial grant returns without logging in, and a denial also offers the app's settings
        // page.
        XXPermissions.with(myActivity!!)
            .permission(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .interceptor(PermissionInterceptor("用于获取本地律师等场景"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    oneLogin(jsonObject)
                    startGetLocation()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    oneLogin(jsonObject)
                    SelectDialog.show(
                        this@MainActivity,
                        "提示",
                        "已被拒绝,如需使用,请手动开启存储权限",
                        "设置",
                        { dialogInterface, _ ->
                            val packageURI = Uri.parse("package:com.cn.lorrovik")
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
                            this@MainActivity.startActivity(intent)
                        },
                        "取消",
                        { dialogInterface, _ -> dialogInterface.dismiss() }).setCanCancel(false)
                }
            })
    }

    /**
     * A one-shot request for bd09ll coordinates with address details; scanSpan 0 together with the
     * once flag means no repeated updates.
     */
    fun startGetLocation() {
        mLocationClient = LocationClient(application)
        //声明LocationClientOption对象
        val option = LocationClientOption()
        option.setOpenGps(true)
        //设置返回经纬度坐标类型为百度经纬度坐标
        option.coorType = "bd09ll"
        //设置发起定位请求的时间间隔，单位毫秒
        option.scanSpan = 0
        //设置需要地址信息
        option.setIsNeedAddress(true)
        //只定位一次
        option.setOnceLocation(true)
        mLocationClient?.locOption = option
        mLocationClient?.registerLocationListener(myLocationListener)
        //开始定位
        mLocationClient?.start()
    }

    /**
     * 定位
     */
    val myLocationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                // Only network or GPS fixes update appAreaCode; other result types keep the
                // previous value.
                if (location.locType == BDLocation.TypeNetWorkLocation || location.locType == BDLocation.TypeGpsLocation) {
                    //区县代码
                    appAreaCode = location.adCode
                }
            }
        }

    //激活
    fun loginActive() {
        // The activation payload always carries os 2 and includes oaid and imei only when they are
        // already cached.
        val hashMap: HashMap<String, Any> =
            HashMap<String, Any>()
        hashMap["os"] = 2
        if (!TextUtils.isEmpty(oaid)) {
            hashMap["oaid"] = oaid
        }
        if (!TextUtils.isEmpty(imei)) {
            hashMap["imei"] = imei
        }
        mViewModel.loginActiveMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    /**
     * Returning false here drops the event before any view sees it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isShow) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent. Its push extra is handled
        // at once if possible and otherwise stays pending for the IM login callbacks.
        setIntent(intent)
        pendingOfflinePushExt = TencentIM.getOfflinePushExt(intent)
        if (TencentIM.handleOfflinePushExt(this, pendingOfflinePushExt)) {
            pendingOfflinePushExt = null
        }
    }
}
