/*
 * Shows a paged list of legal hot-topic articles with pull-to-refresh and load-more, and lets a
 * user open an article only when the stored login flag is "1". Tapping an item while logged out
 * starts a chain: the one-click security-phone request, then a token request, then oneLogin, which
 * builds a signed, DES-encrypted body for the view model. When the auth page asks for another
 * check, a captcha dialog runs, and a verified rid restarts the token request. The observers write
 * the login result into Preference-backed fields and then fetch the identity and the IM signature.
 * pageNo is shared by the refresh callbacks, the request builder and the observers.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawHotBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.LawHotAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import java.net.URLEncoder
import org.json.JSONObject

class LawHotActivity : BaseVMActivity<LawHotViewModel, ActivityLawHotBinding>() {

    /**
     * Built in initView before the first request, and attached to the adapter only when page 1
     * comes back empty.
     */
    private var notDataView: View? = null
    var loginCodeDialog: LoginCodeDialog? = null
    /**
     * Each Preference-delegated field reads or writes a persisted value on every access, so the
     * values set after login outlive this screen.
     */
    var token: String by Preference("token", value = "null")
    var isLogin: String by Preference("isLogin", value = "")//1登录,其它未登录
    var userid: String by Preference("user_id", value = "")
    var oaid: String by Preference("ANDROID_OAID", value = "")
    var imei: String by Preference("ANDROID_IMEI", value = "")
    var loginOrRegis: String by Preference("loginOrRegis", value = "")
    var identity: String by Preference("identity", value = "")//身份
    var isKickedOffline: String by Preference("kicked_offline", value = "")   //是否被踢下线

    /**
     * Set only when the one-click auth page is created; initCaptchaView dereferences it with !!,
     * so the captcha can only open after that page exists.
     */
    var myActivity: Context? = null
    private val oneLoginUtil: OneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil: SmCaptchaUtil by lazy { SmCaptchaUtil() }

    val mAdapter: LawHotAdapter by lazy { LawHotAdapter() }
    /**
     * Handed to the adapter through setNewInstance, so the adapter starts from this same list.
     */
    val mList: ArrayList<LearnDataBean> = arrayListOf()

    /**
     * The first step of the login chain: on failure it opens the normal login screen with an empty
     * bundle, and on success it requests the token with the listener below.
     */
    val securityPhoneListener: SecurityPhoneListener =
        object : SecurityPhoneListener() {

            override fun onFailed(jsonObject: JSONObject?) {
                val bundle = Bundle()
                startActivity(LoginActivity::class.java, bundle)
            }

            override fun onSuccess(phone: String?, operator: String?) {
                super.onSuccess(phone, operator)
                oneLoginUtil.requestToken(abstractOneLoginListener)
            }
        }

    /**
     * Callbacks from the one-click auth page; the result goes to oneLogin and a request for other
     * verification opens the captcha.
     */
    val abstractOneLoginListener: AbstractOneLoginListener =
        object : AbstractOneLoginListener() {
            override fun onAuthActivityCreate(activity: Activity?) {
                super.onAuthActivityCreate(activity)
                myActivity = activity
            }

            override fun onRequestTokenSecurityPhone(phone: String?) {
                super.onRequestTokenSecurityPhone(phone)


            }

            private fun onVerifyEnd() {
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onBackButtonClick() {
                OneLoginHelper.with().dismissAuthActivity()

            }

            override fun onResult(jsonObject: JSONObject?) {
                oneLogin(jsonObject)

            }

            override fun onSwitchButtonClick() { //点击切换按钮
                // Unlike onFailed, this passes from=other to the login screen.
                val bundle = Bundle()
                bundle.putString("from", "other")
                startActivity(LoginActivity::class.java, bundle)
            }

            // Returning true after showing the captcha lets the flow continue; a verified captcha
            // leads to requestTokenDelay in the shumeiTestVerifyLoginData observer.
            override fun onRequestOtherVerify(): Boolean {
                initCaptchaView()
                return true
            }

        }

    /**
     * 圈子-法律热点列表
     */
    private fun getListData() {
        // Request body for one page: the current pageNo, 15 items and fixed filters; for example
        // page 2 gives pageNo 2 with pageSize 15 and luuArticleType 6.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 15
        map["type"] = 5
        map["source"] = arrayListOf(10)
        map["luuArticleType"] = 6
        mViewModel.circleSocialPageListMethod(
            GsonUtil.mapToJsonStrObj(map)
        )
    }

    private fun initCaptchaView() {
        // The dialog is built on the auth page's context, not on this activity.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(
            this, loginCodeDialog!!,
            object : SimpleResultListener() {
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

                // Only the rid from a successful captcha is sent for server-side verification; the
                // other callbacks do nothing.
                override fun onSuccessWithContent(content: JSONObject) {
                    super.onSuccessWithContent(content)

                    val map = HashMap<String, Any>()
                    val rid: String = content.optString("rid")
                    map["rid"] = rid
                    mViewModel.shumeiTestVerifyLoginMethod(
                        GsonUtil.mapToJsonStrObj(map)
                    )

                }

                override fun onError(code: Int) {

                }

                override fun onReady() {

                }

                override fun onClose() {

                }

                override fun onSuccess(rid: CharSequence, pass: Boolean) {
                }
            }
        )
    }

    /**
     * 加载
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                // Refresh always restarts from page 1.
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // pageNo is raised before the request; the errorMsg observer lowers it again
                    // if this load fails.
                    pageNo = pageNo + 1
                    getListData()
                }
            }
        )
    }

    /**
     * Order matters: the adapter and the empty view exist before the first getListData call, whose
     * result uses both.
     */
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "法律热点"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position)) {
                0 -> {
                    if (isLogin == "1") {
                        //已经登录状态  法律热点
                        val bundle = Bundle()
                        // The article id goes to the detail screen as a string, with type 6.
                        bundle.putString(
                            "articleId", mAdapter.data[position].id.toString()
                        )
                        bundle.putInt(
                            "type",
                            6
                        )
                        startActivity(
                            ArticleVideoDetailActivity::class.java,
                            bundle
                        )
                    } else {
                        //需要登录操作
                        oneLoginUtil.requestSecurityPhone(
                            this, securityPhoneListener,
                            true
                        )
                    }
                }
            }
        }

        notDataView = EmptyDataView.emptyDataView(
            this, binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~"
        )

        initRefreshLayout()
        // Setting page 1 before the first load makes the list observer replace the data rather
        // than append it.
        pageNo = 1
        getListData()

        //滚动到顶部时隐藏回到顶部按钮，否则显示
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The button is hidden only at exactly the top; any other offset shows it.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            // The button is hidden at once as well, without waiting for a scroll callback.
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
    }

    fun oneLogin(jsonObject: JSONObject?) {
        // Only status 200 goes on to the server login; jsonObject must not be null, because !!
        // throws on null.
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            val oneLoginToken = jsonObject.getString("token")
            val authCode = jsonObject.optString("authcode")
            val params = HashMap<String, Any>()
            params["authcode"] = authCode
            params["processId"] = processId
            params["token"] = oneLoginToken
            // oaid and imei are added only when non-empty, so the body can lack either key.
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                params["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)
            ) {
                params["imei"] = imei
            }

            // The same space-stripped JSON is encrypted both inside the signed string and as
            // encryptData, so the two match.
            val parameter = GsonUtil.mapToJsonStrObj(params)
            // One timestamp is used twice: at the end of the signed path and after the comma
            // before Base64 encoding.
            val timestamp = System.currentTimeMillis()
            //签名：接口路径+加密参数+"null"+时间戳，URL编码后MD5，再拼接时间戳做Base64
            val url =
                "/luu-api/login/one/pass${Des.encode(Des.RENNIYONG_KEY, parameter.replace(" ", ""))}null$timestamp"
            val md5Sig: String =
                Base64s.base64_encode(Md5.encodes(URLEncoder.encode(url, "utf-8")) + "," + timestamp)
            val map = HashMap<String, Any>()
            map["sign"] = md5Sig
            val encryptData = Des.encode(
                Des.RENNIYONG_KEY,
                parameter.replace(" ", "")
            )
            map["encryptData"] = encryptData
            mViewModel.appOneLoginMethod(
                GsonUtil.mapToJsonStrObj(map)
            )
        } else {

            // Any other status just closes the auth page and sends nothing.
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    override fun startObserver() {
        super.startObserver()

        mViewModel.run {
            errorMsg.observe(this@LawHotActivity, Observer {
                // Captured before finishRefresh runs, so the rollback depends on the state when
                // the error arrived; for example, a failed load of page 3 sets pageNo back to 2,
                // and the next load-more asks for 3 again.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) pageNo = pageNo - 1
                showMsg(it)
            })
            againLoginMsg.observe(this@LawHotActivity, Observer {
                // The refresh indicator is stopped before leaving for the login screen.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                //重新登录
                ResponseCode.againGoToLoginActivity(this@LawHotActivity)
            })
            shumeiTestVerifyLoginData.observe(this@LawHotActivity, Observer {
                // After the server accepts the captcha, the dialog closes and the one-click SDK is
                // asked for a token again.
                loginCodeDialog?.dismiss()
                OneLoginHelper.with().requestTokenDelay()
            })
            loginCodeData.observe(this@LawHotActivity, Observer {
                // The payload is DES-decrypted with the same key used for requests, then parsed
                // into LoginDataBean.
                val json = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
                val info = Gson().fromJson(json, LoginDataBean::class.java)
                // These writes persist the session; isLogin "1" is what the item click checks.
                token = info.accessToken
                loginOrRegis = info.loginOrRegis
                userid = info.userId.toString()
                isLogin = "1"
                // loginOrRegis "2" goes to identity selection; any other value shows a wait dialog
                // and fetches the identity. Both paths fetch the IM signature.
                if (loginOrRegis == "2") {
                    showMsg("登录成功")

                    startActivity(ChooseIdentityActivity::class.java)
                } else {
                    WaitDialog.show(this@LawHotActivity, "登录中...")

                    //获取身份
                    getRecordSource()
                }
                //登录完成后获取 IM sig
                getUserSigMethod()
            })

            getUserSigData.observe(this@LawHotActivity, Observer {

                // Logs into IM with the user id stored at login and a signature that must be a
                // String, or the cast throws.
                TencentIM.login(applicationContext, userid, it.data as String, object : TUICallback() {
                    override fun onSuccess() {
                        //IM登录成功 取消被踢下线的标示位
                        isKickedOffline = ""
                    }
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }
                })

            })

            getRecordSourceData.observe(this@LawHotActivity, Observer {
                WaitDialog.dismiss()

                // The data is turned into an integer string, and a null value falls back to "2";
                // for example, 1 gives "1".
                identity = if (it.data != null && !TextUtils.isEmpty(
                        it.data!!.toInt().toString())) {
                    it.data!!.toInt().toString()
                } else {
                    "2"
                }

                showMsg("登录成功")

                // The auth page is closed only here, after the identity is stored.
                OneLoginHelper.with().dismissAuthActivity()
            })

            circleSocialPageListData.observe(this@LawHotActivity, Observer {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

                // Page 1 replaces the list; an empty first page also shows the empty view.
                if (pageNo == 1) {
                    if (it.data!!.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data!!.list)
                    } else {
                        mAdapter.replaceData(it.data!!.list)
                        //空数据展示
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Later pages stop when total is below the items of the earlier pages; for
                    // example, at pageNo 3 with a pageSize of 15 the threshold is 30, so a total
                    // of 28 stops loading without adding that page, while 40 appends it.
                    if (it.data!!.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()//所有加载完成 显示没有更多数据
                    } else {
                        mAdapter.addData(it.data!!.list)
                    }
                }
            })
        }
    }

    /**
     * The view model class this activity binds to.
     */
    override fun attachVMClass(): Class<LawHotViewModel> = LawHotViewModel::class.java

    /**
     * The layout that the ActivityLawHotBinding fields come from.
     */
    override fun getLayoutId(): Int = R.layout.activity_law_hot
}
