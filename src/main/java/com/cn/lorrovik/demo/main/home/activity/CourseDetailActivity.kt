/*
 * Shows one course's detail screen: a collapsing header with two images and a title, a four-page
 * tabbed pager of fragments, and pull-to-refresh. It also runs a one-tap phone login flow that can
 * be started by a bus event. Course detail is fetched through the view model on resume, on refresh
 * and on every tab switch. Each reply is forwarded over RxBus with an id pair chosen by the
 * current pager page, so only the fragments listening for that pair react. Login goes from phone
 * lookup to token request, an optional captcha, and then an encrypted, signed login call; the
 * decrypted reply is stored in preferences before the IM user sig is fetched.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityCourseDetailBinding
import com.cn.lorrovik.demo.guide.adapter.PagerAdapter
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.fragment.CourseCommentFragment
import com.cn.lorrovik.demo.main.home.fragment.CourseDirectoryFragment
import com.cn.lorrovik.demo.main.home.fragment.CourseProfileFragment
import com.cn.lorrovik.demo.main.home.fragment.CourseRecommendFragment
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideUtil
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
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.json.JSONObject
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.absoluteValue

/**
 * Implements OnTabSelectListener itself, so the tab strip reports selections straight to
 * onTabSelect.
 */
class CourseDetailActivity :
        BaseVMActivity<CourseDetailViewModel, ActivityCourseDetailBinding>(), OnTabSelectListener {

    /**
     * Login state lives in Preference-backed properties under these keys, each defaulting to an
     * empty string; the login observers write token, user id, login flag and identity here.
     */
    var userid by Preference("user_id", "")
    var token by Preference("token", "")
    var isLogin by Preference("isLogin", "")
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    var identity by Preference("identity", "")
    var loginOrRegis by Preference("loginOrRegis", "")
    /**
     * Cleared to empty after IM login succeeds.
     */
    var isKickedOffline by Preference("kicked_offline", "")

    /**
     * Holds the login auth page once onAuthActivityCreate reports it; initCaptchaView builds the
     * captcha dialog on it.
     */
    var myActivity: Context? = null
    private val oneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }
    var loginCodeDialog: LoginCodeDialog? = null

    /**
     * Course id from the launch extras; getData converts it with toInt, so a non-numeric id throws
     * there.
     */
    var id: String = ""
    var name: String = ""

    var mAdapter: PagerAdapter? = null

    /**
     * Tab titles and fragments are index-aligned: title i labels fragment i in PagerAdapter.
     */
    var mList: MutableList<String> = ArrayList()
    private val mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Requests the two header images, deriving each type from the course id: for id "5", the
     * background uses type 65 and the foreground image uses type 85. Results arrive in
     * getActivityBgData and getActivityImgData.
     */
    private fun getData() {
        var map = HashMap<String, Any>()
        map["type"] = id.toInt() + 60
        map["version"] = "vx1.0.0"
        mViewModel.getActivityBgMethod(GsonUtil.mapToJsonStrObj(map))

        var map1 = HashMap<String, Any>()
        map1["type"] = id.toInt() + 80
        map1["version"] = "vx1.0.0"
        mViewModel.getActivityImgMethod(GsonUtil.mapToJsonStrObj(map1))
    }

    //展示验证码
    private fun initCaptchaView() {
        // Needs myActivity to be set already by onAuthActivityCreate; while it is still null, the
        // !! throws.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        // Only the content-bearing success callback acts; the others do nothing or defer to the
        // base listener.
        smCaptchaUtil.initCaptchaView(
                this,
                loginCodeDialog!!,
                object : SimpleResultListener() {
                    @Override
                    override fun onSuccess(taskId: CharSequence, passed: Boolean) {
                    }

                    @Override
                    override fun onClose() {
                    }

                    @Override
                    override fun onInitWithContent(content: JSONObject) {
                        super.onInitWithContent(content)
                    }

                    @Override
                    override fun onErrorWithContent(content: JSONObject) {
                        super.onErrorWithContent(content)
                    }

                    @Override
                    override fun onCloseWithContent(content: JSONObject) {
                        super.onCloseWithContent(content)
                    }

                    @Override
                    override fun onReadyWithContent(content: JSONObject) {
                        super.onReadyWithContent(content)
                    }

                    @Override
                    override fun onSuccessWithContent(content: JSONObject) {
                        super.onSuccessWithContent(content)
                        // Sends the captcha result id for server verification; the reply lands in
                        // shumeiTestVerifyLoginData, which asks the SDK to continue the token
                        // request.
                        var map = HashMap<String, Any>()
                        var shuMeiRid = content.optString("rid")
                        map["rid"] = shuMeiRid
                        mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
                    }

                    @Override
                    override fun onReady() {
                    }

                    @Override
                    override fun onError(code: Int) {
                    }
                }
        )
    }

    /**
     * First stage of one-tap login: a successful phone lookup requests the token with
     * abstractOneLoginListener, and a failure falls back to the regular login screen with an empty
     * bundle.
     */
    val securityPhoneListener: SecurityPhoneListener =
            object : SecurityPhoneListener() {
                override fun onSuccess(phone: String?, operator: String?) {
                    super.onSuccess(phone, operator)
                    //初始化请求token窗口
                    oneLoginUtil.requestToken(abstractOneLoginListener)
                }

                override fun onFailed(jsonObject: JSONObject?) {
                    val bundle = Bundle()
                    openActivityWithExtras(LoginActivity().javaClass, bundle)
                }
            }

    /**
     * Pull-to-refresh reloads course detail; load-more is empty, and initView also disables it.
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
                object : CustomRefreshListener() {
                    override fun _onRefresh(refreshLayout: RefreshLayout?) {
                        refreshData()
                    }

                    override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    }
                })
    }

    /**
     * Single entry for reloading course detail, used by refresh, onResume and tab selection.
     */
    private fun refreshData() {
        mViewModel.getCourseDetailMethod(id)
    }

    /**
     * Drives the auth page: back dismisses it, switch opens the normal login screen marked
     * "other", and the final result goes to oneLogin.
     */
    val abstractOneLoginListener: AbstractOneLoginListener =
            object : AbstractOneLoginListener() {

                override fun onRequestTokenSecurityPhone(phone: String?) {
                    super.onRequestTokenSecurityPhone(phone)
                }

                override fun onBackButtonClick() {
                    //SDK 授权页左上角返回点击时回调,通常为用户取消了授权
                    OneLoginHelper.with().dismissAuthActivity()
                }

                override fun onSwitchButtonClick() {
                    val bundle = Bundle()
                    bundle.putString("from", "other")
                    openActivityWithExtras(LoginActivity().javaClass, bundle)
                }

                override fun onResult(jsonObject: JSONObject?) {
                    //SDK 请求流程结束的通知
                    oneLogin(jsonObject)
                }

                override fun onAuthActivityCreate(activity: Activity?) {
                    super.onAuthActivityCreate(activity)
                    myActivity = activity
                }

                // Returning true tells the SDK the extra verification is handled here, by showing
                // the captcha.
                override fun onRequestOtherVerify(): Boolean {
                    initCaptchaView()
                    return true
                }

                private fun onVerifyEnd() {
                    OneLoginHelper.with().dismissAuthActivity()
                }
            }

    override fun attachVMClass(): Class<CourseDetailViewModel> {
        return CourseDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_course_detail
    }

    override fun initView() {
        // Both extras default to empty strings, but the extras bundle itself must exist or the !!
        // throws.
        id = intent.extras!!.getString("id", "")
        name = intent.extras!!.getString("name", "")
        binding.tvTopBarTitle.text = name
        binding.tvTopBarTitle1.text = name
        // Header images load once here; course detail itself first loads in onResume.
        getData()
        binding.topLeftView.setOnClickListener { finish() }
        binding.topLeftView1.setOnClickListener { finish() }

        binding.refreshLayout.setEnableLoadMore(false)
        // Shows the collapsed toolbar and back-to-top button once the app bar has moved at all.
        // With totalScrollRange 300 and verticalOffset -150, 150 / 300 * 255 = 127.5 > 0, so both
        // become visible; at offset 0 the product is 0 and both hide. A zero range with zero
        // offset gives NaN, which fails the > 0 test and also hides them.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val totalScrollRange: Float = layout.totalScrollRange.toFloat()
            val currentVerticalOffset: Float = verticalOffset.absoluteValue.toFloat()

            if (currentVerticalOffset <= totalScrollRange) {
                binding.flLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                if (currentVerticalOffset / totalScrollRange * 255 > 0) {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.toolbar.visibility = View.GONE
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })
        // Back to top: scrolls the nested content up, resets the app bar behavior offset and
        // re-expands the bar, then posts the 169 pair to the bus and hides the button.
        binding.imgBtnDing.setOnClickListener {
            binding.nestScroll.scrollTo(0, 0)
            val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior

            if (behavior is AppBarLayout.Behavior) {
                var appBarLayoutBehavior: AppBarLayout.Behavior  = behavior

                if (appBarLayoutBehavior.topAndBottomOffset != 0
                ) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true,true)
                }
            }
            RxBus.getDefault()
                    ?.post(RxBusBean(169, 169))
            binding.imgBtnDing.visibility = View.GONE
        }

        // Clearing both lists first keeps titles and fragments aligned if initView runs again.
        mList.clear()
        mList.add("简介")
        mList.add("列表")
        mList.add("评价")
        mList.add("精选内容")
        mFragments.clear()
        mFragments.add(CourseProfileFragment.getInstance())
        mFragments.add(CourseDirectoryFragment.getInstance())
        mFragments.add(CourseCommentFragment.getInstance())
        mFragments.add(CourseRecommendFragment.getInstance())
        mAdapter = PagerAdapter(supportFragmentManager, mList, mFragments)
        binding.vpType.adapter = mAdapter
        binding.slitab.setViewPager(binding.vpType)
        // Tab selections call onTabSelect, which reloads course detail for the newly shown page.
        binding.slitab.setOnTabSelectListener(this)
        binding.slitab.currentTab = 0
        initRefreshLayout()

        // Listens for the 167 id and sign pair to start the one-tap login flow; surplus events are
        // dropped under backpressure, and the subscription is registered with addDisposable.
        addDisposable(RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    if (it.id == 167) {
                        if (it.sign == 167)
                            oneLoginUtil.requestSecurityPhone(
                                    this@CourseDetailActivity,
                                    securityPhoneListener,
                                    true
                            )
                    }
                })

    }

    /**
     * Reloads course detail each time the screen returns to the foreground, including right after
     * creation.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onTabSelect(position: Int) {
        refreshData()
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselect(position: Int) {
    }

    /**
     * Sends the one-tap token to the server. Only status 200 proceeds, and any other status closes
     * the auth page. A null jsonObject throws at the !!.
     */
    fun oneLogin(jsonObject: JSONObject?) {
        if (jsonObject!!.getInt("status") == 200) {
            //其他返回信息可忽略不参与提交
            val processId: String = jsonObject.getString("process_id")
            val accessCode: String = jsonObject.getString("token")
            val authCode: String = jsonObject.optString("authcode")
            var map = HashMap<String, Any>()
            map["authcode"] = authCode
            map["processId"] = processId
            map["token"] = accessCode
            // Device ids are added only when non-empty, so absent ones are left out of the payload
            // instead of being sent blank.
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                map["imei"] = imei
            }
            // Spaces are stripped before encryption, and the same stripped text is encrypted again
            // for encryptData, so the sign and the payload cover identical ciphertext.
            val encryptJsonObject = GsonUtil.mapToJsonStrObj(map)
            //验签时间戳
            val currentTimeMillis = System.currentTimeMillis()
            // The sign input joins the endpoint path, the DES ciphertext, the literal text null
            // and the timestamp. It is URL-encoded as UTF-8 and hashed with Md5, then the hash, a
            // comma and the same timestamp are Base64-encoded, so the timestamp travels alongside
            // the hash.
            val sign =  "/luu-api/login/one/pass"+Des.encode(
                    Des.RENNIYONG_KEY,
                    encryptJsonObject.replace(" ", "")
            ) + "null" + currentTimeMillis
            val encode = URLEncoder.encode(sign, "utf-8")
            val encodeMd5 = Md5.encodes(encode)
            val encodeMd5Base64s = Base64s.base64_encode("$encodeMd5,$currentTimeMillis")

            var map1 = HashMap<String, Any>()
            map1["sign"] = encodeMd5Base64s
            map1["encryptData"] = Des.encode(Des.RENNIYONG_KEY,encryptJsonObject.replace(" ", ""))
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(map1))
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    override fun startObserver() {
        super.startObserver()
        // Each network outcome first ends the refresh animation, so the spinner stops whether the
        // reply succeeds or fails.
        mViewModel.errorMsg.observe(this, Observer {

            RefreshHelper.finishRefresh(
                    binding.refreshLayout,
                    pageNo
            )
            showError(it)
        })
        // Session-expired replies send the user back to login through ResponseCode.
        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(
                    binding.refreshLayout,
                    pageNo
            )
            ResponseCode.againGoToLoginActivity(this)
        })
        // Captcha passed: closes the dialog and asks the SDK to continue the token request.
        mViewModel.shumeiTestVerifyLoginData.observe(this, Observer {
            loginCodeDialog?.dismiss()
            OneLoginHelper.with().requestTokenDelay()
        })
        mViewModel.loginCodeData.observe(this, Observer {
            // Login reply data is DES-decrypted with the same key used to encrypt the request,
            // parsed into LoginDataBean and stored in preferences. A loginOrRegis of "2" opens
            // identity selection; any other value shows a wait dialog and fetches the record
            // source. Both paths then request the IM user sig.
            var dect = Des.decode(Des.RENNIYONG_KEY, it.`data`.toString())
            var loginData = Gson().fromJson(dect, LoginDataBean::class.java)
            token = loginData.accessToken
            loginOrRegis = loginData.loginOrRegis
            userid = loginData.userId.toString()
            isLogin = "1"
            if(loginOrRegis=="2"){
                showMsg("登录成功")
                openActivity(ChooseIdentityActivity().javaClass)
            }else{
                WaitDialog.show(this, "登录中...")
                mViewModel.getRecordSource()
            }

            mViewModel.getUserSigMethod()
        })
        // Logs into IM with the stored user id and the returned sig; success clears the
        // kicked-offline flag, and failure shows the error message.
        mViewModel.getUserSigData.observe(this, Observer {
            TencentIM.login(
                    applicationContext,
                    userid,
                    it.`data`,
                    object : TUICallback() {
                        override fun onSuccess() {
                            isKickedOffline = ""
                        }

                        override fun onError(
                                errorCode: Int,
                                errorMessage: String?
                        ) {
                            showMsg(errorMessage.toString())
                        }
                    }
            )
        })
        // Ends the wait dialog started in loginCodeData and stores identity: non-null data becomes
        // its integer text, so a data of 3 gives "3", while null falls back to "2". It then closes
        // the auth page.
        mViewModel.getRecordSourceData.observe(this, Observer {
            WaitDialog.dismiss()
            identity =
                    if (it.`data` != null && !TextUtils.isEmpty(it.`data`.toInt().toString())) {
                        it.`data`.toInt().toString()
                    } else {
                        "2"
                    }
            showMsg("登录成功")
            OneLoginHelper.with().dismissAuthActivity()
        })
        // Only the first entry's image is used, and both header background views show it.
        mViewModel.getActivityBgData.observe(this, Observer {
            GlideUtil.ImageLoad(
                    this,
                    it.`data`[0].img,
                    binding.ivCourseTypeBg
            )
            GlideUtil.ImageLoad(
                    this,
                    it.`data`[0].img,
                    binding.ivCourseTypeBg1
            )
        })
        mViewModel.getActivityImgData.observe(this, Observer {
            GlideUtil.ImageLoad(
                    this,
                    it.`data`[0].img,
                    binding.ivCourseType
            )
        })
        // On a detail error, code 11001 stays silent and other codes are shown. The current page
        // still gets a notice: page 0 posts 174 without data, pages 1 and 2 post 170 and 172 with
        // the course id, and later pages post 176.
        mViewModel.getCourseDetailErrorData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                    binding.refreshLayout,
                    pageNo
            )
            if (it.code != 11001)
                showError(it.msg)
            when (binding.vpType.currentItem) {
                0 -> RxBus.getDefault()
                        .post(RxBusBean(174, 174))
                1 -> RxBus.getDefault()
                        .post(RxBusBean(170, 170,id))
                2 -> RxBus.getDefault()
                        .post(RxBusBean(172, 172,id))
                else -> RxBus.getDefault()
                        .post(RxBusBean(176, 176,id))
            }
        })
        // Updates both titles to the classify name and forwards the detail to the current page's
        // listener: 173, 168 or 171 for pages 0 to 2, and 175 for index 3 and beyond.
        mViewModel.getCourseDetailData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                    binding.refreshLayout,
                    pageNo
            )
            binding.tvTopBarTitle.text = it.`data`.classifyName
            binding.tvTopBarTitle1.text = it.`data`.classifyName
            when (binding.vpType.currentItem) {
                0 -> RxBus.getDefault()
                        .post(RxBusBean(173, 173, it.`data`))
                1 -> RxBus.getDefault()
                        .post(RxBusBean(168, 168, it.`data`))
                2 -> RxBus.getDefault()
                        .post(RxBusBean(171, 171, it.`data`))
                else -> RxBus.getDefault()
                        .post(RxBusBean(175, 175, it.`data`))
            }
        })
    }
}
