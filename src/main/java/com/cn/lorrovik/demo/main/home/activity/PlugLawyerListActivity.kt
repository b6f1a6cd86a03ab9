/*
 * Shows a four-column grid of lawyers for one of three categories picked by the integer "type"
 * extra, with a category-specific banner above it, and opens a detail screen on tap only for
 * logged-in users. initView sets the title and banner type, wires the adapter and refresh layout,
 * then requests banner and list; startObserver's LiveData observers apply each response to the
 * grid, banner and refresh indicator. A tap while logged out starts a one-tap login chain: a
 * security phone prefetch, a token request, a signed and encrypted login call, then stored
 * credentials, an identity lookup and an IM login. A captcha dialog can be inserted when the login
 * SDK asks for extra verification, and a location path can reload the list by district code. Login
 * state lives in Preference-delegated fields shared with other screens.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityPlugLawyerListBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.adapter.PlugLawyerAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.LocationUtils
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import java.net.URLEncoder
import java.util.HashMap
import org.json.JSONObject

class PlugLawyerListActivity :
    BaseVMActivity<PlugLawyerListViewModel, ActivityPlugLawyerListBinding>() {
    /**
     * Created in initCaptchaView and dismissed by the shumeiTestVerifyLoginData observer; null
     * until a captcha has been shown.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    var mAdapter: PlugLawyerAdapter? = null
    /**
     * Built once in initView and attached by the list observer when the server returns no lawyers.
     */
    private var notDataView: View? = null
    var mLocationClient: LocationClient? = null
    /**
     * Holds the authorization page captured in onAuthActivityCreate; initCaptchaView builds its
     * dialog on it, so the captcha can only open after that callback has run.
     */
    var myActivity: Context? = null
    /**
     * Category code from the intent (4, 5 or 6 are handled); it selects the title, banner type and
     * detail screen, and is passed to the adapter and to every list request.
     */
    var type = 0
    /**
     * Each of these fields is read and written through the Preference delegate under the given
     * key, with an empty string as default, so values written here are seen by later reads
     * elsewhere.
     */
    var appAreaCode by Preference("app_area_code", "")

    var userid by Preference("user_id", "")
    var token by Preference("token", "")
    /**
     * Only the exact value "1" counts as logged in for the item click; it is set to "1" by the
     * loginCodeData observer.
     */
    var isLogin by Preference("isLogin", "")
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    var identity by Preference("identity", "")
    var loginOrRegis by Preference("loginOrRegis", "")
    var isKickedOffline by Preference("kicked_offline", "")
    private val oneLoginUtil by lazy {
        OneLoginUtil()
    }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }

    /**
     * Default 37 matches type 4; initView overwrites it before the first banner request.
     */
    var bannerType = 37

    /**
     * The same list instance is handed to the adapter with setNewInstance, and the list observer
     * clears and refills it in place.
     */
    val mList = arrayListOf<LyyLoginIpVo>()
    val permissions = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    )
    /**
     * District code of the last network or GPS fix, used for the list request made from the
     * location callback.
     */
    var clientCode = ""
    val myLocationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                val i = location.locType
                // Only network and GPS fixes trigger a reload; any other locType is ignored and no
                // request is sent.
                if (i == BDLocation.TypeNetWorkLocation || i == BDLocation.TypeGpsLocation) {
                    clientCode = location.adCode
                    mViewModel.getPlugLawyerListMethod(clientCode,type)
                }
            }
        }
    /**
     * First step of one-tap login: on success it requests a token with abstractOneLoginListener,
     * on failure it opens the password login page with an empty bundle.
     */
    val securityPhoneListener: SecurityPhoneListener =
        object : SecurityPhoneListener() {
            override fun onSuccess(phone: String?, operator: String?) {
                super.onSuccess(phone, operator)
                oneLoginUtil.requestToken(abstractOneLoginListener)
            }

            override fun onFailed(result: JSONObject?) {
                val bundle = Bundle()
                openActivity(LoginActivity()::class.java, bundle)
            }
        }
    val abstractOneLoginListener: AbstractOneLoginListener =
        object : AbstractOneLoginListener() {

            override fun onResult(status: JSONObject?) {
                // Every token result, success or not, is handled by oneLogin, which checks the
                // status itself.
                oneLogin(status)
            }

            override fun onRequestOtherVerify(): Boolean {
                // Opens the captcha dialog; verification resumes through the
                // shumeiTestVerifyLoginData observer calling requestTokenDelay.
                initCaptchaView()
                return true
            }

            /**
             * 授权页回调此接口时，标识页面被创建
             */
            override fun onAuthActivityCreate(activity: Activity?) {
                super.onAuthActivityCreate(activity)
                myActivity = activity
            }

            override fun onBackButtonClick() {
                //点击授权页返回按钮时关闭授权页
                OneLoginHelper.with().dismissAuthActivity()
            }

            //点击授权页其他切换按钮时跳转登录页
            override fun onSwitchButtonClick() {
                val bundle = Bundle()
                // The "other" marker lets the login page tell a user-chosen switch apart from the
                // failure path, which sends no extras.
                bundle.putString("from", "other")
                openActivity(LoginActivity()::class.java, bundle)
            }

            override fun onRequestTokenSecurityPhone(phone: String?) {
                super.onRequestTokenSecurityPhone(phone)
            }

            private fun onVerifyEnd() {
                OneLoginHelper.with().dismissAuthActivity()
            }


        }

    /**
     * Builds the body {"type": bannerType, "version": "vx1.0.0"}; for type 5 it sends type 36, so
     * it must run after initView has set bannerType.
     */
    private fun getBanner() {
        val map = HashMap<String, Any>()
        map["type"] = bannerType
        map["version"] = "vx1.0.0"
        //广告
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Creates a fresh dialog on the authorization page each time and hands it to SmCaptchaUtil
     * with a listener that only acts on success.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val listener: SimpleResultListener = object : SimpleResultListener() {
            override fun onClose() {}
            override fun onError(e: Int) {}
            override fun onReady() {}
            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }


            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }


            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onSuccessWithContent(content: JSONObject) {
                // The rid of the passed captcha is sent to the server; the response observer
                // closes the dialog and asks the login SDK to retry the token request.
                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                map["rid"] = content.optString("rid")
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }
        }

        //初始化验证页面，传入loginCodeDialog，使用SimpleResultListener监听验证结果
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, listener)

    }

    override fun initView() {
        // A missing extra makes this throw; a value outside 4 to 6 leaves the default title text
        // and banner type 37.
        type = intent.extras?.getInt("type")!!
        when (type) {
            4 -> {
                binding.includeBar.tvTopTitle.text = "精英律师"
                bannerType = 37
            }
            5 -> {
                binding.includeBar.tvTopTitle.text = "律政佳人"
                bannerType = 36
            }
            6 -> {
                binding.includeBar.tvTopTitle.text = "主任风采"
                bannerType = 41
            }
        }

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // The whole list comes in one response, so only pull-to-refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Circle indicators 15 px, white and red, bottom-right, auto-playing every 8000 ms; pages
        // are drawn by MyPageBannerListAdapter.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(
                CommUtil.getColor(this, R.color.white),
                CommUtil.getColor(this, R.color.color_FFE83C1D)
            ).setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.END)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator { MyPageBannerListAdapter(this) }
            .setInterval(8000)

        mAdapter = PlugLawyerAdapter(type)
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = mAdapter
        // Adapter and activity share mList, so refilling it and notifying is enough to redraw.
        mAdapter!!.setNewInstance(mList)
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (isLogin == "1") {
                when (type) {
                    4 -> {
                        val bundle = Bundle()
                        bundle.putInt("userId", (mAdapter!!.data[position] as LyyLoginIpVo).userId)
                        openActivity(EliteDetailActivity()::class.java, bundle)
                    }
                    5 -> {
                        val bundle = Bundle()
                        bundle.putInt("userId", (mAdapter!!.data[position] as LyyLoginIpVo).userId)
                        openActivity(BeautyDetailActivity()::class.java, bundle)
                    }
                    6 -> {
                        val bundle = Bundle()
                        bundle.putInt("userId", (mAdapter!!.data[position] as LyyLoginIpVo).userId)
                        openActivity(DirectorDetailActivity()::class.java, bundle)
                    }
                }
            } else {
                oneLoginUtil.requestSecurityPhone(
                    this@PlugLawyerListActivity,
                    securityPhoneListener,
                    true
                )
            }

        }

        // Empty view with its own message, bound to the list and the refresh layout.
        notDataView = EmptyDataView.emptyDataView1(
            this,
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )


        initRefreshLayout()
        getBanner()
        // A blank or whitespace-only stored code is sent as an empty string; otherwise the stored
        // district code filters the list.
        if (appAreaCode.isNotBlank()) {
            mViewModel.getPlugLawyerListMethod(appAreaCode,type)
        } else {
            mViewModel.getPlugLawyerListMethod("",type)
        }

    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                // Reloads banner and list together; both observers call finishRefresh, so the
                // indicator stops when the first of them answers.
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    getBanner()
                    mViewModel.getPlugLawyerListMethod(appAreaCode,type)
                }

                // Left empty because load-more is disabled in initView.
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {

                }
            })
    }


    /**
     * @param jsonObject OnePass提供的授权相关信息
     */
    fun oneLogin(jsonObject: JSONObject?) {

        // Status 200 carries the credentials; process_id and token are read with getString and
        // throw if absent, while a missing authcode becomes "" through optString. Any other status
        // closes the authorization page.
        if (jsonObject!!.getInt("status") == 200) {
            val processID = jsonObject.getString("process_id")
            val accessToken = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")
            val map = HashMap<String, Any>()
            map["authcode"] = authCode
            map["processId"] = processID
            map["token"] = accessToken
            // Device identifiers are added only when non-empty, so the payload has three or five
            // keys.
            if (oaid != null && !TextUtils.isEmpty(oaid))
                map["oaid"] = oaid
            if (imei != null && !TextUtils.isEmpty(imei))
                map["imei"] = imei

            val jsonStrObj = GsonUtil.mapToJsonStrObj(map)
            // The same millisecond time goes inside the hashed string and after the comma in
            // clear, letting the receiver rebuild the hash.
            val time = System.currentTimeMillis()
            val url = "/luu-api/login/one/pass"
            // sign = Base64(MD5(URL-encode(path + encrypted payload + "null" + time)) + "," +
            // time); with time 123 the hashed text ends in "null123" and the encoded text ends in
            // ",123".
            val sign: String = Base64s.base64_encode(
                Md5.encodes(
                    URLEncoder.encode(
                        url + Des.encode(
                            Des.RENNIYONG_KEY,
                            jsonStrObj.replace(" ", "")
                        ) + "null" + time, "utf-8"
                    )
                ) + "," + time
            )


            // Spaces are stripped before encryption in both places, so encryptData matches exactly
            // what the signature covers; no plaintext field is sent.
            val map2 = HashMap<String, Any>()
            map2["sign"] = sign
            map2["encryptData"] = Des.encode(Des.RENNIYONG_KEY, jsonStrObj.replace(" ", ""))
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(map2))

        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }

    }

    private fun requestPermissionAddress() {
        // With location services off it opens the system settings and stops; permission is
        // requested only when services are on.
        if (!LocationUtils.isLocationEnabled(this@PlugLawyerListActivity)) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } else {
            XXPermissions.with(this)
                .permission(*permissions)
                .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant does nothing; both coarse and fine location must be
                        // granted before locating.
                        if (!allGranted) {
                            return
                        }
                        startGetLocation()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                        // On denial the list is still reloaded with the stored area code before
                        // any settings redirect.
                        mViewModel.getPlugLawyerListMethod(appAreaCode,type)
                        if (doNotAskAgain) {
                            showMsg("被永久拒绝授权，请手动授予权限")
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(
                                this@PlugLawyerListActivity,
                                permissions
                            )

                        }
                    }
                })
        }

    }

    /**
     * Single-shot fix with address details; a new client is created on each call, and the result
     * arrives in myLocationListener.
     */
    fun startGetLocation() {
        mLocationClient = LocationClient(applicationContext)
        //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
        val mLocationOption = LocationClientOption()

//开启gps
        mLocationOption.isOpenGps = true
//设置坐标类型
        mLocationOption.setCoorType("bd09ll")
//不设置定位间隔
        mLocationOption.setScanSpan(0)
//返回具体的地址信息描述
        mLocationOption.setIsNeedAddress(true)
//是否在收到位置后停止定位，
        mLocationOption.setOnceLocation(true)
//设置定位配置参数
        mLocationClient?.locOption = mLocationOption
//注册监听函数，获取定位信息
        mLocationClient?.registerLocationListener(myLocationListener)
//开启定位
        mLocationClient?.start()
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.run {
            // Errors and re-login both stop the refresh spinner so it never stays open after a
            // failed call.
            errorMsg.observe(this@PlugLawyerListActivity) {
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            }
            //需重新登录
            againLoginMsg.observe(this@PlugLawyerListActivity) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@PlugLawyerListActivity)
            }
            //数美验证码
            shumeiTestVerifyLoginData.observe(this@PlugLawyerListActivity) {
                loginCodeDialog?.dismiss()
                // Resumes the one-tap token request after the server accepted the captcha.
                OneLoginHelper.with().requestTokenDelay()
            }
            //登录
            loginCodeData.observe(this@PlugLawyerListActivity) {
                // The response data is decrypted with the same DES key used for the request, then
                // parsed, and token, user id and login flag are stored before any branching.
                val decrypt = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
                var bean = Gson().fromJson(decrypt, LoginDataBean::class.java)
                token = bean.accessToken
                loginOrRegis = bean.loginOrRegis
                userid = bean.userId.toString()
                isLogin = "1"

                // "2" sends the user to choose an identity; any other value shows a wait dialog
                // and fetches background data, whose observer sets identity and closes the auth
                // page. The UserSig is fetched in both cases.
                if (loginOrRegis == "2") {
                    showMsg("登录成功")
                    openActivity(ChooseIdentityActivity()::class.java)
                } else {
                    WaitDialog.show(this@PlugLawyerListActivity, "登录中...")
                    //调用 接口 获取背景质料
                    mViewModel.getRecordSource()
                }
                //获取UserSig
                mViewModel.getUserSigMethod()
            }

            //获取UserSig
            getUserSigData.observe(this@PlugLawyerListActivity) {
                //登录IM
                TencentIM.login(
                    applicationContext,
                    userid,
                    it.data as String,
                    object : TUICallback() {
                        // A successful IM login clears the kicked-offline flag kept in
                        // preferences.
                        override fun onSuccess() {
                            //登录成功，清除被踢下线标记
                            isKickedOffline = ""
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            showMsg(errorMessage.toString())
                        }
                    })
            }
            //查询律师接入及背景资料
            getRecordSourceData.observe(this@PlugLawyerListActivity) {
                WaitDialog.dismiss()
                // Stores the returned integer as text, for example 1 becomes "1"; null data falls
                // back to "2".
                identity =
                    (if (it.data != null && !TextUtils.isEmpty((it.data as Int).toString())
                    ) (it.data as Int).toString() else "2")
                showMsg("登录成功")
                OneLoginHelper.with().dismissAuthActivity()
            }


            getPlugLawyerListData.observe(this@PlugLawyerListActivity) {
                binding.refreshLayout.finishRefresh()
                // On an empty result mList keeps its previous rows and only the empty view is
                // attached.
                if (it.data.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(it.data)
                    // The adapter already holds mList, so replaceData receives the same instance
                    // and notifyDataSetChanged forces the redraw.
                    mAdapter!!.replaceData(mList)
                    mAdapter!!.notifyDataSetChanged()
                }else{
                    //空布局
                    mAdapter!!.setEmptyView(notDataView!!)
                }

            }


            //banner图
            getBannerData.observe(this@PlugLawyerListActivity) {
                binding.refreshLayout.finishRefresh()
                val list = arrayListOf<ActivityImgDataBean>()
                list.addAll(it.data)
                // The banner is rebuilt only when pictures arrive; an empty result leaves the
                // current banner as it was.
                if (list.size > 0) {
                    binding.bannerView.setPageStyle(0)
                        .setOnPageClickListener {
                            // Only a page whose url equals this fixed marker reacts: it launches
                            // the installed package, or else opens its store page.
                            if (list[it].url == "jzg") {
                                if (ApkUtil.checkJzgInstalled(
                                        this@PlugLawyerListActivity,
                                        "com.cn.lorrovik"
                                    )
                                ) {
                                    val launchIntentForPackage =
                                        packageManager.getLaunchIntentForPackage("com.cn.lorrovik")

                                    launchIntentForPackage
                                        ?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                    startActivity(launchIntentForPackage)
                                } else {
                                    // Any failure to open the store page, such as no app handling
                                    // market links, is caught and shown as a message.
                                    try {
                                        val uri = Uri.parse("market://details?id=com.cn.lorrovik")
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        showMsg("您的手机没有安装Android应用市场")
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        .create(list)

                }
            }
        }
    }

    /**
     * The base activity creates the ViewModel from this class, and mViewModel refers to that
     * instance.
     */
    override fun attachVMClass() = PlugLawyerListViewModel::class.java

    override fun getLayoutId() = R.layout.activity_plug_lawyer_list
}
