/*
 * Runs the ask-a-lawyer screen. It loads two banner feeds and the asking fees, then shows a paged
 * list of lawyers filtered by the area code from a one-shot device location. Location only starts
 * after the location service is on and both location permissions are granted; the location
 * callback then requests page 1. Pulling the outer refresh layout re-runs location and banners,
 * and the inner layout loads further pages. When a logged-out user taps an ask button, an
 * event-bus message starts one-tap login; its result is signed, encrypted and sent, and the
 * observers store the credentials, then fetch the identity and the IM signature.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityNewAllAskBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.AskBannerAdapter
import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.LocationUtils
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhpan.bannerview.utils.BannerUtils

import java.net.URLEncoder

import org.json.JSONObject

/**
 * Also acts as the popup's view callback, so getChildView receives every layout that
 * CommonPopupWindow inflates with this activity as listener.
 */
class NewAllAskActivity: BaseVMActivity<AllAskViewModel, ActivityNewAllAskBinding>(),
    CommonPopupWindow.ViewInterface {
    /**
     * Set once in initView and reused as the adapter's empty view whenever the list ends up empty;
     * later code dereferences it with !!, so it must not be touched before initView.
     */
    var notDataView: View? = null

    var isLogin by Preference("isLogin", "")
    var userid by Preference("user_id", "")
    var token by Preference("token", "")
    var oaid by Preference("ANDROID_OAID","")
    var imei by Preference("ANDROID_IMEI","")
    var identity by Preference("identity", "2")
    var loginOrRegis by Preference("loginOrRegis", "")
    var isKickedOffline by Preference("kicked_offline", "")

    /**
     * Set to 1 when the user is sent to the system location settings, so onResume knows to
     * re-check on return; requestPermissionAddress1 sets it back to 0 only once the location
     * service is on.
     */
    var isStart = 0

    private var popupWindowDiscount: CommonPopupWindow? = null

    /**
     * Screen x of the discount icon tapped last, written by showDiscount and read by getChildView
     * to size the popup's pointer line.
     */
    var viewLocal = 0

    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    var mLocationClient: LocationClient? = null
    /**
     * Holds the one-tap auth page once onAuthActivityCreate fires; initCaptchaView uses it with
     * !!, so the captcha can only open after that callback.
     */
    var myActivity: Context? = null
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }

    val mLawyerAdapter by lazy { LawyerAdapter() }
    val mLawyerList = ArrayList<RelationLawyerVo>()
    /**
     * Empty means no area filter: getListData leaves out areaCode in that case. The location
     * listener fills it from the location's adCode.
     */
    var addressCode = ""
    var clientCode = ""
    var district = ""

    var loginCodeDialog: LoginCodeDialog? = null

    /**
     * Sends both banner requests at once; their results come back through getBannerData and
     * getBannerLoopData in startObserver, and the loop result is what ends the outer refresh.
     */
    private fun getBanner(){
        //横幅图
        val paramsBanner = HashMap<String, Any>()
        paramsBanner["type"] = 44
        paramsBanner["version"] = "vx4.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(paramsBanner))
        //轮播图
        val paramsLoop = HashMap<String, Any>()
        paramsLoop["type"] = 45
        paramsLoop["version"] = "vx4.0.0"
        mViewModel.getBannerLoopMethod(GsonUtil.mapToJsonStrObj(paramsLoop))
    }

    /**
     * Builds the request for the page in pageNo, so callers set pageNo first: the location
     * listener resets it to 1, and load-more increments it. The recommend and feeDiscount values
     * are sent fixed on every page.
     */
    private fun getListData(){
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["recommend"] = 2
        // areaCode is sent only when a location has produced a code, so before any fix the request
        // goes out without it.
        if (!TextUtils.isEmpty(addressCode)){
            params["areaCode"] = addressCode
        }
        params["feeDiscount"] = 0
        mViewModel.getLawyerListMethod(GsonUtil.mapToJsonStrObj(params))
    }

    /**
     * Creates the captcha dialog on the auth page. Only a successful result with content does any
     * work: its rid goes to the verify call, and the shumeiTestVerifyLoginData observer then
     * closes the dialog and resumes the delayed token request.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val resultListener = object : SimpleResultListener() {
            override fun onSuccess(rid: CharSequence, pass: Boolean) {}
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val params = HashMap<String, Any>()
                val rid = content.optString("rid")
                params["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(params))
            }

            override fun onClose() {
            }

            override fun onError(code: Int) {}

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onReady() {}

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }
        }
        // The dialog is created just above, so the !! cannot fail here.
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, resultListener)
    }
    //刷新加载监听
    private fun initRefreshLayout() {
        // The outer layout only refreshes. It re-runs the location flow, which ends in a page-1
        // request, and reloads the banners.
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object :
                CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    requestPermissionAddress()
                    getBanner()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                }
            }
        )
        // The inner layout only loads more. Its refresh handler is empty because initView disables
        // refresh on it.
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout1,
            object :
                CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                }
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // The page is advanced before the request; if the request fails, the errorMsg
                    // observer rolls pageNo back so the next pull retries the same page.
                    pageNo += 1
                    getListData()
                }
            }
        )
    }

    /**
     * 展示discount
     */
    private fun showDiscount(view: View) {
        // The icon position is recorded before the showing check, so viewLocal is updated on every
        // tap, even when the popup is already open.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        viewLocal = location[0]
        // Returns while a popup is already showing, so repeated taps do not stack windows.
        if (popupWindowDiscount != null && popupWindowDiscount!!.isShowing) {
            return
        }
        val popView =
            LayoutInflater.from(this).inflate(R.layout.dialog_discount, null)
        // This inflated copy is only measured to get its height; the builder inflates its own view
        // from the layout id, and that view reaches getChildView.
        CommonUtil.measureWidthAndHeight(popView)
        popupWindowDiscount = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_discount)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT, popView.measuredHeight
            )
            .setViewOnclickListener(this)
            .setOutsideTouchable(true).create()
        // Anchors the popup below the tapped icon at full screen width.
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Called with the popup's inflated view; it makes the line reach under the tapped icon and
     * colours the tip's label.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_discount -> {
                val viewLine = view?.findViewById<View>(R.id.view_line)
                val lp = viewLine?.layoutParams
                val relativeInfo = view?.findViewById<RelativeLayout>(R.id.relative_info)
                val relativelp = relativeInfo?.layoutParams
                // The line width is the icon's screen x minus half the info block's width; for
                // example, with viewLocal 300 and a 200 px block, the line is 300 - 100 = 200 px
                // wide. This relies on relative_info having a fixed layout width.
                lp?.width = viewLocal - (relativelp!!.width) / 2
                view?.findViewById<View>(R.id.view_line)?.layoutParams = lp
                val span =
                    SpannableString("温馨提示：“折”，代表着律师的代理费可以打折。")
                val colorSpan1 = ForegroundColorSpan(Color.parseColor("#ff1818"))
                // Colours characters 0 to 5 red, which covers the tip's leading label and its
                // colon.
                span.setSpan(colorSpan1, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                view?.findViewById<TextView>(R.id.tv_discount)?.text = span
            }
        }
    }

    override fun initView() {
        //返回
        binding.apply {
            relativeTopLeft.setOnClickListener { finish() }
        }
        // The fee result fills the two price labels in the getAskFeeData observer.
        mViewModel.getAskFeeMethod()
        binding.linearStartAsk.setOnClickListener {
            // Only the stored value "1" counts as logged in. Any other value posts event 139,
            // which this activity's own subscription turns into a one-tap login.
            if (isLogin == "1"){
                val bundle = Bundle()
                // type 0 and type 1 tell AddAskActivity which of the two ask buttons was used; the
                // buttons show the first and last fee amounts.
                bundle.putInt("type",0)
                openActivityWithExtras(AddAskActivity::class.java,bundle)
            }else{
                RxBus.getDefault().post(RxBusBean(139, 139))
            }
        }
        binding.linearStartAsk1.setOnClickListener {
            if (isLogin == "1"){
                val bundle = Bundle()
                bundle.putInt("type",1)
                openActivityWithExtras(AddAskActivity::class.java,bundle)
            }else{
                RxBus.getDefault().post(RxBusBean(139, 139))
            }
        }

        // The two layouts split the work: the outer one refreshes and bounces, the inner one only
        // loads more, so each gesture reaches one listener.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.refreshLayout1.setEnableRefresh(false)
        binding.refreshLayout1.setEnableLoadMore(true)
        //LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(this)
        //RecyclerView
        binding.recyclerList.apply {
            layoutManager = linearLayoutManager
            adapter = mLawyerAdapter
        }
        // The adapter starts backed by mLawyerList; later loads replace or append through the
        // adapter, and the permission-denied path clears this same list.
        mLawyerAdapter.setNewInstance(mLawyerList)
        mLawyerAdapter.setOnItemClickListener { adapter, view, position ->
            // 添加监听
            val bundle = Bundle()
            // Opens the detail page for the row's userId, read from the adapter's current data,
            // not from mLawyerList.
            bundle.putInt("userId",mLawyerAdapter.data[position].userId)
            openActivityWithExtras(LawyerDetailActivity::class.java,bundle)
        }
        // Child clicks fire only for registered ids, so this registration is what lets the
        // discount icon open the popup.
        mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
        mLawyerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.iv_be_discount -> {
                    showDiscount(view)
                }
            }
        }
        //没有数据 设置 emptyView
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        //根据折叠距离显示回到顶部按钮
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val maxScroll = appBarLayout.totalScrollRange
            //verticalOffset：负数
            val percentage: Int = Math.abs(verticalOffset)
            // Offsets are negative while collapsing. For example, an offset of -50 with a scroll
            // range of 200 gives 50/200*255 ≈ 64, so the top button shows; at offset 0 the value
            // is 0 and the button hides.
            if (percentage <= maxScroll) {
                // With a zero scroll range and zero offset this is 0/0, which is NaN; NaN > 0 is
                // false, so the button stays hidden.
                val percent = percentage.toFloat() / maxScroll * 255
                if (percent > 0) {
                    binding.ivGoTop.visibility = View.VISIBLE
                } else {
                    binding.ivGoTop.visibility = View.GONE
                }
            }
        }
        //回到顶部
        binding.ivGoTop.setOnClickListener {
            binding.recyclerList.scrollToPosition(0)
            // Scrolling the list alone leaves a collapsed app bar collapsed, so its behavior
            // offset is reset and the bar expanded with animation.
            val behavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior
                if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true);
                }
            }
        }
        //轮播图
        binding.bannerView.setPageStyle(4)
            .setIndicatorVisibility(View.GONE)
            .setHolderCreator{AskBannerAdapter(this@NewAllAskActivity)}
            .setInterval(2000)
        //刷新加载监听
        initRefreshLayout()
        //权限获取位置
        requestPermissionAddress()
        getBanner()
        //监听一键登录返回
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Event 139 comes from the ask buttons here when logged out; event 144 closes this
                // screen.
                if (it.id == 139 && it.sign == 139) {
                    //在对应页面进行一键登录逻辑、包括预取号、安全号码认证、唤起授权页面
                    oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                } else if (it.id == 144 && it.sign == 144) {
                    // Any other event is ignored by this subscription.
                    finish()
                }
            })
    }

    /**
     * 从设置页面返回检查权限结果
     */
    override fun onResume() {
        super.onResume()
        // Only set after a trip to location settings, so a normal resume does not prompt again.
        if (isStart == 1) {
            requestPermissionAddress1()
        }
    }
    /**
     * With the location service off, it opens system settings and returns without loading.
     * onResume later continues through requestPermissionAddress1.
     */
    private fun requestPermissionAddress() {
        //先判断系统的定位功能是否打开
        if (!LocationUtils.isLocationEnabled(this)) {
            // Set before leaving the screen so that onResume knows to re-check on return.
            isStart = 1
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            binding.tvType.visibility = View.GONE
            return
        }
        // Asks for both location permissions with the interceptor's explanation; a full grant
        // starts a single location fix.
        XXPermissions.with(this).permission(*permissions)
            .interceptor(PermissionInterceptor( "使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant (only one of the two permissions) stops here: no location,
                    // no list, and the refresh is not finished.
                    if (!all) {
                        return
                    }
                    startGetLocation()
                }

                // On denial the refresh ends and the list is emptied, so no stale lawyers are
                // shown without a location.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    binding.refreshLayout.finishRefresh()
                    mLawyerList.clear()
                    mLawyerAdapter.replaceData(mLawyerList)
                    mLawyerAdapter.setEmptyView(notDataView!!)
                }
            })
    }
    /**
     * Used after returning from settings; it asks for permissions even if the service is still
     * off, and in that case isStart stays 1, so every later resume asks again.
     */
    private fun requestPermissionAddress1() {
        // isStart is cleared only when the service is really on.
        if (LocationUtils.isLocationEnabled(this)) {
            isStart = 0
        }
        XXPermissions.with(this).permission(*permissions)
            .interceptor(PermissionInterceptor( "使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        return
                    }
                    startGetLocation()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    binding.refreshLayout.finishRefresh()
                    mLawyerList.clear()
                    mLawyerAdapter.replaceData(mLawyerList)
                    mLawyerAdapter.setEmptyView(notDataView!!)
                }
            })
    }

    /**
     * 百度定位
     */
    val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Used by startGetLocation. Only network or GPS fixes with a district are used; any other
     * result leaves the list as it is.
     */
    val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            if (location.locType == BDLocation.TypeNetWorkLocation ||
                location.locType == BDLocation.TypeGpsLocation) {
                if (location.district != null) {
                    // The adCode becomes the list filter, and pageNo goes back to 1 so the new
                    // area starts fresh, replacing rows rather than appending.
                    clientCode = location.adCode
                    district = location.district
                    addressCode = clientCode
                    pageNo = 1
                    getListData()
                }
            }
        }
    }

    //一键登录监听
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        // A number was obtained, so the flow moves on to the token request with the listener
        // below. If it fails, the user goes to the regular login screen.
        override fun onSuccess(phone: String?, carrier: String?) {
            super.onSuccess(phone, carrier)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(jsonObject: JSONObject?) {
            //传递参数
            val bundle = Bundle()
            openActivityWithExtras(LoginActivity::class.java, bundle)
        }
    }

    //获取Token监听
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        // Keeps the auth page so that the captcha dialog can attach to it.
        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)

        }

        // Returning true opens this activity's captcha before the token flow goes on; it resumes
        // via requestTokenDelay in the verify observer.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()
            return true
        }

        // Every token result, successful or not, goes through oneLogin.
        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }

        // The button to use another method opens the regular login with from set to other.
        override fun onSwitchButtonClick() {
            //传递参数
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivityWithExtras(LoginActivity::class.java,bundle)
        }

        // Back on the auth page only closes it; no state here changes.
        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }
    /**
     * 一键登录
     */
    fun oneLogin(jsonObject: JSONObject?) {
        // Assumes a non-null result; only status 200 goes on to the server, and any other status
        // closes the auth page.
        val status = jsonObject!!.getInt("status")
        if (status == 200) {
            //一键登录唯一校验码
            val processId = jsonObject.getString("process_id")
            //此次认证的Token
            val authToken = jsonObject.getString("token")
            // 此次认证的码
            val authCode = jsonObject.optString("authcode")
            val params = HashMap<String, Any>()
            params["authcode"] = authCode
            params["processId"] = processId
            params["token"] = authToken
            // The device ids are sent only when stored and non-empty.
            if (oaid != null && !TextUtils.isEmpty(oaid)){
                params["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)){
                params["imei"] = imei
            }
            val parameter = GsonUtil.mapToJsonStrObj(params)
            // One timestamp feeds the signature and is appended to it as well, so both parts of
            // the signed value stay consistent.
            val time = System.currentTimeMillis()
            val url = "/luu-api/login/one/pass"
            // The signature joins the path, the encrypted payload, null and the timestamp,
            // URL-encodes the text as UTF-8, takes its MD5, appends a comma and the timestamp, and
            // Base64-encodes the whole string.
            val sign = Base64s.base64_encode((Md5.encodes(URLEncoder.encode(url + Des.encode(Des.RENNIYONG_KEY,parameter.replace(" ", "")) + null + time, "utf-8"))).toString() + "," + time)
            val params1 =  HashMap<String, Any>()
            params1["sign"] = sign
            // The payload is the same space-stripped, encrypted JSON that the signature covers;
            // changing the text in one place but not the other breaks the match.
            params1["encryptData"] = Des.encode(Des.RENNIYONG_KEY,parameter.replace(" ", ""))
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(params1))
        } else {
            OneLoginHelper.with().dismissAuthActivity()

        }
    }

    fun startGetLocation() {
        // A new client is created and the listener registered on every call, for example on each
        // pull-to-refresh.
        mLocationClient = LocationClient(applicationContext)
        //声明LocationClientOption对象
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        // A scan span of 0 together with once-location gives a single fix. Address data is asked
        // for because the listener needs the district and adCode.
        option.setScanSpan(0)
        option.setIsNeedAddress(true)
        option.setOnceLocation(true)
        //注册监听函数
        mLocationClient?.locOption = option
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()
    }

    /**
     * 观察数据返回
     */
    override fun startObserver() {
        // Each observer below reacts to one ViewModel result; the refresh layouts are finished
        // here rather than where the requests start.
        super.startObserver()
        //网络请求错误
        mViewModel.errorMsg.observe(this) {
            // Failures always end the outer refresh; a failed load-more also rolls pageNo back so
            // that page is requested again.
            RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
            if (binding.refreshLayout1.isLoading) {
                binding.refreshLayout1.finishLoadMore(false)
                pageNo -= 1
            }
            showError(it)
        }
        //去登陆
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }
        // Captcha verified: the dialog closes and the paused token request goes on, which leads to
        // onResult again.
        mViewModel.shumeiTestVerifyLoginData.observe(this){
            loginCodeDialog?.dismiss()
            OneLoginHelper.with().requestTokenDelay()
        }
        mViewModel.loginCodeData.observe(this) {
            // The login data comes encrypted with the same Des key used to send the request, and
            // is decoded before parsing.
            val de = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val data = Gson().fromJson(de, LoginDataBean::class.java)
            // The credentials are stored before the branch below, so isLogin is "1" in both cases.
            token = data.accessToken
            loginOrRegis = data.loginOrRegis
            userid = java.lang.String.valueOf(data.userId)
            // "2" sends the user to identity choice; any other value fetches the stored identity
            // behind a wait dialog that getRecordSourceData dismisses.
            isLogin = "1"
            //为2时跳转选择身份
            if (loginOrRegis == "2"){
                showMsg("登录成功")
                openActivity(ChooseIdentityActivity::class.java)
            }else{
                WaitDialog.show(this, "登录中...")
                //获取身份
                mViewModel.getRecordSource()
            }
            // Runs in both branches, so the IM login always follows a successful login.
            mViewModel.getUserSigMethod()
        }
        mViewModel.getUserSigData.observe(this) {
            // Logs into IM with the stored user id and the returned signature; success clears the
            // kicked-offline flag.
            TencentIM.login(applicationContext, userid,
                it.data as String, object : TUICallback() {
                    override fun onError(code: Int, desc: String?) {
                        showMsg(desc.toString())
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                    }
                })
        }
        mViewModel.getRecordSourceData.observe(this) {
            WaitDialog.dismiss()
            // The identity is the numeric data as text, or "2" when the data is missing.
            identity = if (it.data != null && !TextUtils.isEmpty(
                    it.data?.toInt().toString())) {
                it.data!!.toInt().toString()
            } else {
                "2"
            }
            showMsg( "登录成功")
            OneLoginHelper.with().dismissAuthActivity()
        }
        //获取费用
        mViewModel.getAskFeeData.observe(this){
            // The first fee item fills the first ask button and the last item the second one.
            binding.tvAskPrice.text = "${it.data[0].amount}"
            binding.tvAskPrice1.text = "${it.data[it.data.size - 1].amount}"
        }
        mViewModel.getBannerData.observe(this){
            if (it.data.isNotEmpty()) {
                GlideUtil.ImageLoad(this,it.data[0].img,binding.ivAskBanner)
            }
        }
        //律师列表返回
        mViewModel.getLawyerListData.observe(this){
            // Page 1 replaces the rows and resets the no-more state from any earlier paging.
            if (pageNo == 1) {
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                binding.refreshLayout1.resetNoMoreData()
                // For example, with a total of 8 and 8 rows loaded, total <= size, so the outer
                // layout is marked as having no more data.
                if (it.data.list.isNotEmpty()) {
                    mLawyerAdapter.replaceData(it.data.list)
                    //如果小于每页的数量加载完成
                    if (it.data.total <= mLawyerAdapter.data.size){
                        // For example, with a total of 8 and 8 rows loaded, total <= size, so the
                        // outer layout is marked as having no more data.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    mLawyerAdapter.replaceData(it.data.list)
                    mLawyerAdapter.setEmptyView(notDataView!!)
                    binding.tvType.visibility = View.GONE
                }
            } else {
                // Later pages first end the inner load, then either stop paging or append rows.
                RefreshHelper.finishRefresh(binding.refreshLayout1,pageNo)
                //如果小于每页的数量加载完成
                if (it.data.total < (pageNo - 1) * pageSize){
                    binding.refreshLayout1.finishLoadMoreWithNoMoreData()
                }else{
                    // Otherwise the rows are appended, and paging ends once the adapter holds at
                    // least the total.
                    mLawyerAdapter.addData(it.data.list)
                    //如果小于每页的数量加载完成
                    if (it.data.total <= mLawyerAdapter.data.size){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        }
        //轮播图
        mViewModel.getBannerLoopData.observe(this){
            // The carousel result is what ends the outer refresh started by pull-to-refresh.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (it.data.isNotEmpty()) {
                // The carousel is rebuilt from the new data, with margins and reveal widths set
                // here rather than in initView.
                binding.bannerView.setPageStyle(4)
                    .setPageMargin(BannerUtils.dp2px(40f))
                    .setRevealWidth(BannerUtils.dp2px(60f))
                    .create(it.data)
            }
        }
    }
    /**
     * 配置CXZActivity
     */
    override fun attachVMClass() = AllAskViewModel::class.java
    /**
     * Both overrides give BaseVMActivity the ViewModel class and layout resource for this screen.
     */
    override fun getLayoutId() = R.layout.activity_new_all_ask


}
