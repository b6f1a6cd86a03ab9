/*
 * Shows a paged, searchable list of advisers with filters for case type, region and practice type,
 * and lets a logged-in user open a chat with one of them. Search, the filter popups,
 * pull-to-refresh and load-more all set the filter fields and pageNo, then call getListData;
 * startObserver receives each page and either replaces or appends the adapter data. Contacting an
 * adviser runs a chain: make sure IM is logged in, call saveUserImMethod for the target, then open
 * ChatActivity from a saved bundle. When the user is not logged in, an RxBus event starts a
 * one-tap phone login with a captcha fallback, and its results also come back through
 * startObserver. The case-type and region lists are fetched once and shared by every popup.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityFindAdviserListBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.FindAdviserListAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVo
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.dialog.LoginCodeDialog
import com.cn.lorrovik.tools.jms.Base64s
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.jms.Md5
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.kongzue.dialog.v2.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Acts as the view callback for every CommonPopupWindow it builds, so all popup content is wired
 * in getChildView and chosen by layout id.
 */
class FindAdviserListActivity : BaseVMActivity<FindAdviserListViewModel, ActivityFindAdviserListBinding>(), CommonPopupWindow.ViewInterface {

    /**
     * Holds the combined filter popup so showScreen can refuse to open a second copy while this
     * one is showing; the next three fields do the same for the type, region and practice-type
     * popups.
     */
    private var popupWindowScreen: CommonPopupWindow? = null
    private var popupWindowScreenType: CommonPopupWindow? = null
    private var popupWindowScreenAddress: CommonPopupWindow? = null
    private var popupWindowScreenLawyer: CommonPopupWindow? = null

    // 存储搜索条件
    var keyword = ""//搜索条件
    /**
     * Committed case-type filter, changed only by a popup's confirm or reset. fieldId is sent when
     * non-empty; fieldName only restores the label and the draft in the combined popup.
     */
    var fieldId = ""//案件类型id
    var fieldName = ""//案件类型
    var provinceCode = ""//省Code
    var cityCode = ""//市Code
    var areaCode = ""//区县Code
    /**
     * provinceCode, cityCode and areaCode are only read back to re-highlight the previous choice
     * in the popups; addressCode holds the most specific code chosen and is what getListData sends
     * as areaCode.
     */
    var addressCode = ""//所在地址Code
    /**
     * The value 0 is left out of the request, so the unrestricted case sends no workNature key at
     * all.
     */
    var workNature = 0//执业类型 0--不限 1--律师 2--法律工作者 3--实习律师
    //点击筛选时的选中值
    var screenPosition = 0

    /**
     * Given to mAdapter through setNewInstance in initView, so the adapter starts from this list
     * instance.
     */
    var mList = ArrayList<LyyAdviserJobPageVo>()
    private val mAdapter: FindAdviserListAdapter by lazy {
        FindAdviserListAdapter()
    }
    /**
     * Built in initView and attached only when the first page comes back empty; the !! there
     * relies on initView having run before any list result arrives.
     */
    private var notDataView: View? = null

    /**
     * Login and device state, read and written through the Preference delegate under the quoted
     * keys, each defaulting to an empty string; the login checks compare isLogin with "1".
     */
    var userid by Preference("user_id", "")
    var isLogin by Preference("isLogin", "")
    var oaid by Preference("ANDROID_OAID", "")
    var imei by Preference("ANDROID_IMEI", "")
    var token by Preference("token", "")
    var identity by Preference("identity", "")
    var loginOrRegis by Preference("loginOrRegis", "")
    /**
     * Compared with "1" before a chat is prepared; a successful IM login writes an empty string
     * back, which lets later contact taps proceed.
     */
    var isKickedOffline by Preference("kicked_offline", "")

    /**
     * Set when the one-tap auth screen is created; initCaptchaView dereferences it with !!, so the
     * captcha path needs onAuthActivityCreate to have run first.
     */
    var myActivity: Context? = null
    private val oneLoginUtil: OneLoginUtil by lazy {
        OneLoginUtil()
    }
    private val smCaptchaUtil: SmCaptchaUtil by lazy {
        SmCaptchaUtil()
    }
    /**
     * Created anew by each initCaptchaView call and dismissed when the captcha verification result
     * arrives in startObserver.
     */
    var loginCodeDialog : LoginCodeDialog? = null

    // 顾问详情，发起聊天时传参
    var adviserDetail: AdviserFindParam? = null

    // 筛选案件类型的数据源
    val mScreenTypeList = ArrayList<LyyClassDTO>()
    /**
     * Created once and reused by every type-only popup, whereas the combined popup builds its own
     * ScreenTypeAdapter each time it opens.
     */
    val typeAdapter by lazy {
        ScreenTypeAdapter()
    }

    // 筛选所在地区域数据源
    var mListAddressSheng = ArrayList<AreaCode>()

    /**
     * True from showChatPreparing until clearPendingChat. While it is true the wait dialog is up
     * and onlineIM ignores further contact taps, so only one chat is prepared at a time.
     */
    private var isPreparingChat = false
    /**
     * Copy of the chat arguments that waits for the saveUserImMethod answer; openPendingChat
     * consumes it, and null means there is nothing to open.
     */
    private var pendingChatBundle: Bundle? = null
    /**
     * Work deferred until IM login finishes. ensureIMLoggedIn sets it, the login success callback
     * runs it once, and a login failure or clearPendingChat drops it.
     */
    private var pendingIMAction: (() -> Unit)? = null

    /**
     * Rejects a contact attempt with a toast when the id is not positive (for example 0) or equals
     * the logged-in user's own id.
     */
    private fun canStartChat(targetUserId: Int): Boolean {
        if (targetUserId <= 0) {
            showMsg("该用户暂时无法联系")
            return false
        }
        // userid is stored as text, so the int is turned into a string before comparing;
        // targetUserId 42 against userid "42" counts as contacting oneself. A blank userid never
        // matches.
        return if (userid.isNotBlank() && targetUserId.toString() == userid) {
            showMsg("不能联系自己")
            false
        } else {
            true
        }
    }

    /**
     * Abandons a chat in preparation. It drops the saved bundle, keeps the deferred IM action only
     * on request, and dismisses the wait dialog only when this chat flow opened it.
     */
    private fun clearPendingChat(keepImAction: Boolean = false) {
        pendingChatBundle = null
        if (!keepImAction) {
            pendingIMAction = null
        }
        if (isPreparingChat) {
            WaitDialog.dismiss()
            isPreparingChat = false
        }
    }

    /**
     * Runs the action at once if IM reports a logged-in user. Otherwise it parks the action in
     * pendingIMAction and requests a user signature; the signature observer logs in and then runs
     * the action. Only one action can wait, so a second call before login completes replaces the
     * first.
     */
    private fun ensureIMLoggedIn(action: () -> Unit) {
        if (TencentIM.isUserLogined()) {
            action.invoke()
        } else {
            pendingIMAction = action
            mViewModel.getUserSigMethod()
        }
    }

    override fun attachVMClass(): Class<FindAdviserListViewModel> {
        return FindAdviserListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_find_adviser_list
    }

    /**
     * Wires every listener, then starts the first page load and the dictionary fetches; the RxBus
     * subscription is added last and tracked with addDisposable.
     */
    override fun initView() {
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.ivTopRight.setOnClickListener {
            screenPosition=0
            showScreen()
        }
        binding.ivFindAdviserBottom.setOnClickListener {
            // A user who is not logged in does not reach the form. The code posts id 152 with sign
            // 152, and the subscription at the end of initView answers it by starting one-tap
            // login.
            if (isLogin != "1") {
                RxBus.getDefault().post(RxBusBean(152, 152))
            } else {
                val bundle = Bundle()
                openActivity(FindAdviserActivity::class.java,bundle)
            }
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)//是否启用越界回弹
        binding.etSearch.clearFocus()
        // Reacts only to the keyboard's search action. Either the trimmed text or an empty keyword
        // is stored, and page 1 is reloaded in every case; the keyboard is hidden only when text
        // was entered.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    binding.etSearch.clearFocus()
                    if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        hideKeyboard(binding.etSearch)
                        keyword = binding.etSearch.text.toString().trim()
                        pageNo = 1
                        getListData()
                    } else {
                        keyword = ""
                        pageNo = 1
                        getListData()
                    }
                } else {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the reload.
            false
        }

        // Search button: it behaves like the keyboard action, but it always hides the keyboard and
        // always takes the trimmed text, empty or not.
        binding.tvSearch.setOnClickListener {
            hideKeyboard(binding.etSearch)
            keyword = binding.etSearch.text.toString().trim()
            pageNo = 1
            getListData()
        }

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        // The adapter receives the logged-in id here; onResume and the login observer send it
        // again and redraw all rows whenever it changes.
        mAdapter.currentUserId = userid
        mAdapter.setNewInstance(mList)
        //监听点击事件
        mAdapter.addChildClickViewIds(R.id.iv_lawyer_img)
        mAdapter.addChildClickViewIds(R.id.tv_contact_lawyer)
        // Clicks arrive only for the two view ids registered just above. The avatar opens the
        // adviser detail by userId; the contact button passes through the login gate and then
        // onlineIM.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //查看律师详情
                R.id.iv_lawyer_img -> {
                    val bundle = Bundle()
                    val lyyAdviserJobPageVo = mAdapter.data[position]
                    bundle.putInt("userId", lyyAdviserJobPageVo.userId)
                    openActivity(LawyerDetailActivity::class.java, bundle)
                }
                //联系律师
                R.id.tv_contact_lawyer -> {
                    if (isLogin != "1") {
                        RxBus.getDefault().post(RxBusBean(152, 152))
                    } else {
                        val lyyAdviserJobPageVo = mAdapter.data[position]
                        // An invalid target shows its toast and stops here, before the chat path
                        // is entered.
                        if (!canStartChat(lyyAdviserJobPageVo.userId)) {
                            return@setOnItemChildClickListener
                        }
                        // Passes adviserDetail as last loaded in onResume, not data from the
                        // tapped row; onlineIM copies its fields into the chat bundle only when
                        // specialClaim is non-empty.
                        onlineIM(lyyAdviserJobPageVo.userId, lyyAdviserJobPageVo.realName ,adviserDetail)
                    }
                }
            }
        }
        //空数据提示
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout,"暂无数据，请稍后再来~")

        // All three tab headers follow this pattern. A tap while the search box has focus only
        // clears focus and hides the keyboard. The next tap highlights the tab and opens the
        // combined filter, with screenPosition picking the starting panel: 0 type, 1 region, 2
        // practice type.
        binding.linearType.setOnClickListener {
            if (binding.etSearch.hasFocus()) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                binding.tvScreenType.paint.isFakeBoldText = true
                binding.viewLine.visibility = View.VISIBLE
                screenPosition = 0
                showScreen()
            }
        }

        binding.linearAddress.setOnClickListener {
            if (binding.etSearch.hasFocus()) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                binding.tvScreenAddress.paint.isFakeBoldText = true
                binding.viewLine.visibility = View.VISIBLE
                screenPosition = 1
                showScreen()
            }
        }
        binding.linearLawyerType.setOnClickListener {
            if (binding.etSearch.hasFocus()) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
            } else {
                binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                binding.tvScreenLawyerType.paint.isFakeBoldText = true
                binding.viewLine.visibility = View.VISIBLE
                screenPosition = 2
                showScreen()
            }
        }

        //监听 NestedScrollView 的滚动变化
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // Shows the imgBtnDing button whenever the scroll view is away from its top;
                // reaching scrollY 0 hides it again.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        // Jumps straight to the top and hides the button at once, without waiting for the scroll
        // callback.
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

        //初始化刷新
        initRefreshLayout()
        // First page load. pageNo is reset explicitly so the list always starts from page 1.
        pageNo = 1
        getListData()

        // Fetched only while the lists are empty. Their observers fill the shared lists used by
        // every popup, so a popup opened before they arrive shows empty lists.
        if (mScreenTypeList.isEmpty()) {
            mViewModel.getCaseTypeMethod(1)
        }
        if (mListAddressSheng.isEmpty()) {
            mViewModel.getAddressListMethod(1)
        }

        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // Both id and sign must be 152, the pair posted by this screen's login gates.
                    // It starts the phone-number check that leads into one-tap login.
                    if (it.id != null && it.id == 152) {
                        if (it.sign != null && it.sign == 152){
                            oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                        }
                    }
                }
        )
    }

    /**
     * Picks up changes made while the screen was away. It sends userid to the adapter again and
     * redraws only when the id differs, and it reloads adviserDetail each time a logged-in user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        if (mAdapter.currentUserId != userid) {
            mAdapter.currentUserId = userid
            mAdapter.notifyDataSetChanged()
        }
        if (isLogin == "1") {
            //获取顾问详情
            mViewModel.getAdviserDetailMethod()
        }
    }

    /*
  * 请求数据
  * */
    private fun getListData() {
        // Builds the query from the committed filter state, leaving out empty strings and
        // workNature 0. For example, keyword "abc" on page 2 with no other filters sends pageNo 2,
        // pageSize, keyword and recommend only.
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        if (!TextUtils.isEmpty(addressCode)) {
            map["areaCode"] = addressCode
        }
        if (!TextUtils.isEmpty(fieldId)) {
            map["fieldId"] = fieldId
        }
        if (workNature != 0) {
            map["workNature"] = workNature
        }
        // recommend always goes out with the fixed value 2.
        map["recommend"] = 2
        val jsonStrObj = GsonUtil.mapToJsonStrObj(map)
        // GsonUtil turns the map into a JSON string, and the !! assumes that conversion returns a
        // value.
        mViewModel.getFindAdviserListMethod(jsonStrObj!!)
    }

    /**
     * Handles the one-tap token result. On status 200 it packs authcode, process_id and token,
     * plus oaid and imei when known, into JSON and sends it DES-encrypted with a signature. Any
     * other status only closes the auth screen.
     */
    fun oneLogin(jsonObject: JSONObject?) {
        if (jsonObject!!.getInt("status") == 200) {
            val processId = jsonObject.getString("process_id")
            // This local token shadows the token property, so the value goes only into the request
            // and is not stored as the login token.
            val token = jsonObject.getString("token")
            val authcode = jsonObject.optString("authcode")
            val map = HashMap<String, Any>()
            map["authcode"] = authcode;
            map["processId"] = processId;
            map["token"] = token;
            // The device ids are optional and are added only when non-empty.
            if (oaid != null && !TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid;
            }
            if (imei != null && !TextUtils.isEmpty(imei)) {
                map["imei"] = imei;
            }
            val params = GsonUtil.mapToJsonStrObj(map)
            val timestamp = System.currentTimeMillis()
            // The signature is the MD5 of the UTF-8 URL-encoding of a concatenation: the fixed
            // request path, the DES-encrypted parameters with spaces removed, the literal text
            // "null", and the millisecond timestamp. The signature and the same timestamp are then
            // Base64-encoded together as "sign,timestamp".
            val sign = Md5.encodes(
                URLEncoder.encode(
                    "/luu-api/login/one/pass" + Des.encode(Des.RENNIYONG_KEY, params.replace(" ", "")) +
                            "null" + timestamp, "utf-8"
                )
            )
            val base64Str = Base64s.base64_encode("$sign,$timestamp")
            // Uses the same key and the same space-stripped JSON as the text inside the signature,
            // so the two must stay in step if the parameters change.
            val encryptData = Des.encode(Des.RENNIYONG_KEY, params.replace(" ", ""))
            val map1 = HashMap<String, Any>()
            map1["sign"] = base64Str
            map1["encryptData"] = encryptData
            val jsonStrObj = GsonUtil.mapToJsonStrObj(map1)
            // The request body holds only two values, sign and encryptData.
            mViewModel.appOneLoginMethod(jsonStrObj)
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * 一键登录取号回调
     */
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        // Forwards every token result to oneLogin, which closes the auth screen itself when the
        // status is not 200.
        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }

        // Keeps the auth screen's Activity so the captcha dialog can be shown on top of it rather
        // than on this list.
        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        // Starts the captcha, then returns true to the helper. When the captcha passes,
        // startObserver calls requestTokenDelay.
        override fun onRequestOtherVerify(): Boolean {
            // 请求其他验证方式时，初始化图形验证码
            initCaptchaView()
            return true
        }

        override fun onRequestTokenSecurityPhone(securityPhone: String?) {
            super.onRequestTokenSecurityPhone(securityPhone);
        }

        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        // Opens LoginActivity with from = "other" in the bundle; the one-tap auth screen is not
        // dismissed here.
        override fun onSwitchButtonClick() {
            // 切换其它登录方式，跳转至登录页
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivity(LoginActivity::class.java, bundle)
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * 获取本机号码回调
     */
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        // The number check succeeded, so the token request starts and abstractOneLoginListener
        // receives its result.
        override fun onSuccess(securityPhone: String?, operatorType: String?) {
            super.onSuccess(securityPhone, operatorType);
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        // Any failure to get the number falls back to LoginActivity with an empty bundle.
        override fun onFailed(jsonObject: JSONObject?) {
            val bundle = Bundle()
            openActivity(LoginActivity::class.java, bundle)
        }
    }

    /**
     * Builds a new captcha dialog on the one-tap auth Activity and starts the captcha in it. Only
     * a successful result with content is acted on; the other callbacks do nothing beyond the base
     * class.
     */
    private fun initCaptchaView() {
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val simpleResultListener = object : SimpleResultListener() {
            override fun onSuccess(rid: CharSequence, pass: Boolean) {
            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            // Sends the captcha's rid to the view model. The answer, observed in startObserver,
            // closes the dialog and asks for the token again.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val map = HashMap<String, Any>()
                val rId = content.optString("rid")
                map["rid"] = rId
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(map))
            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onReady() {
            }

            override fun onError(code: Int) {
            }

            override fun onClose() {
            }
        }
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, simpleResultListener)
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshLayout(){
        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page. Both go through
        // getListData, so the committed filters apply to every page.
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is raised before the request is sent. If that request fails, the errorMsg
                // observer steps pageNo back so the same page is requested again next time.
                pageNo++
                getListData()
            }
        })
    }

    /**
     * 联系律师
     */
    private fun onlineIM(c: Int, userName: String?, lyyAdviserJobPageVo: AdviserFindParam?) {
        // Runs its checks in order: a valid target, no chat already being prepared, not kicked
        // offline. Only then is the bundle built and the chain of IM login, saveUserImMethod and
        // opening the chat started. Parameter c is the target id, used both in the checks and as
        // chatId.
        if (!canStartChat(c)) {
            return
        }
        // A second tap while the wait dialog is up is ignored, so no parallel preparation starts.
        if (isPreparingChat) {
            return
        }
        // When the kicked-offline flag is set, only an information dialog appears and no chat is
        // prepared; a later successful IM login clears the flag.
        if (isKickedOffline == "1") {
            val titleTextInfo = TextInfo()
            titleTextInfo.fontColor = Color.parseColor("#000000")
            titleTextInfo.isBold = true
            val okButtonTextInfo = TextInfo()
            okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54")
            okButtonTextInfo.isBold = true
            MessageDialog.build(this, "提示", "其他设备登录", "确定",
                { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }).setTitleTextInfo(titleTextInfo)
                .setOkButtonTextInfo(okButtonTextInfo)
                .showDialog()
        } else {
            // chatId carries the target id as text, and chatType marks a one-to-one conversation.
            val bundle = Bundle()
            bundle.putString("chatId", c.toString())
            bundle.putString("chatName", userName)
            bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
            // The extra fields are attached only when the detail object exists, serializes to
            // non-empty JSON and has a non-empty specialClaim. Otherwise the bundle carries just
            // the chat id, name and type.
            if (lyyAdviserJobPageVo != null && !TextUtils.isEmpty(
                    Gson().toJson(lyyAdviserJobPageVo)
                ) && !TextUtils.isEmpty(
                    lyyAdviserJobPageVo.specialClaim
                )
            ) {
                //传参角色
                bundle.putString("userType", "2")
                //传参业务特长
                bundle.putString("specialClaim", lyyAdviserJobPageVo.specialClaim)
                //传参执业年度
                bundle.putString("workLimitLow", lyyAdviserJobPageVo.workLimitLow)
                bundle.putString("workLimitHigh", lyyAdviserJobPageVo.workLimitHigh)
                //传参执业费用预期
                bundle.putString("expectLow", lyyAdviserJobPageVo.expectLow)
                bundle.putString("expectHigh", lyyAdviserJobPageVo.expectHigh)
                //传参性别
                bundle.putString("gender", lyyAdviserJobPageVo.gender.toString())
                //传参学历
                bundle.putString("qualification", lyyAdviserJobPageVo.qualification.toString())
                //传参授课形式
                bundle.putString("teachModel", lyyAdviserJobPageVo.teachModel.toString())
            }

            // The wait dialog goes up before the IM check, so it covers both a possible IM login
            // and the saveUserImMethod call. The error observers and the IM login failure close it
            // through clearPendingChat.
            showChatPreparing()
            ensureIMLoggedIn {
                prepareChatLaunch(c, bundle)
            }
        }
    }

    /**
     * Idempotent: the dialog is shown and the flag set only when no chat is already being
     * prepared.
     */
    private fun showChatPreparing() {
        if (!isPreparingChat) {
            isPreparingChat = true
            WaitDialog.show(this, "正在连接...")
        }
    }

    private fun prepareChatLaunch(userId: Int, chatBundle: Bundle) {
        // Stores a copy, so later changes to the caller's bundle do not reach the one that
        // openPendingChat opens.
        pendingChatBundle = Bundle(chatBundle)
        val map = HashMap<String, Any>()
        map["toAccount"] = userId
        // toAccount carries the target id; the observer for the response calls openPendingChat.
        mViewModel.saveUserImMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Runs when saveUserImMethod answers. If no bundle is stored, for example because an error
     * already cleared it, it only tidies up. Otherwise it clears the pending state and then opens
     * ChatActivity with the saved bundle.
     */
    private fun openPendingChat() {
        val bundle = pendingChatBundle
        if (bundle == null) {
            clearPendingChat()
            return
        }
        // Clearing comes first, so the wait dialog is gone and a new contact tap is accepted once
        // this screen is back in front.
        clearPendingChat()
        openActivity(ChatActivity::class.java, bundle)
    }

    /**
     * 显示筛选
     */
    private fun showScreen() {
        // Refuses a second combined popup while one is showing. Otherwise it builds a new popup
        // each time, so getChildView rebuilds the drafts from the committed fields.
        if (popupWindowScreen != null) {
            if (popupWindowScreen!!.isShowing) {
                return
            }
        }
        // Full-screen and not dismissed by outside touches, with background level 0.4, which
        // initBackGround(1f) restores on dismiss. It is anchored below the refresh layout.
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)
        // Whichever tab was highlighted, dismissing resets all three tab labels to the normal
        // color and weight, restores the background and hides the underline.
        popupWindowScreen?.setOnDismissListener {
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenType.paint.isFakeBoldText = false
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenAddress.paint.isFakeBoldText = false
            binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenLawyerType.paint.isFakeBoldText = false
            initBackGround(1f)
            binding.viewLine.visibility = View.GONE
        }
    }

    /**
     * 显示筛选类型
     */
    private fun showScreenType() {
        // Type-only popup, sized to the list area's current height and anchored below it; outside
        // touches dismiss it. The region and practice-type popups below are built the same way.
        if (popupWindowScreenType != null) {
            if (popupWindowScreenType!!.isShowing) {
                return
            }
        }
        popupWindowScreenType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_type)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1f)
            .create()
        popupWindowScreenType?.showAsDropDown(binding.relativeList)
        // Dismissing resets only the case-type tab.
        popupWindowScreenType?.setOnDismissListener {
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenType.paint.isFakeBoldText = false
            binding.viewLine.visibility = View.GONE
        }
    }

    /**
     * 显示所在地
     */
    private fun showScreenAddress() {
        if (popupWindowScreenAddress != null) {
            if (popupWindowScreenAddress!!.isShowing) {
                return
            }
        }
        popupWindowScreenAddress = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_address)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1f)
            .create()
        popupWindowScreenAddress?.showAsDropDown(binding.relativeList)
        // Dismissing resets only the region tab.
        popupWindowScreenAddress?.setOnDismissListener {
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenAddress.paint.isFakeBoldText = false
            binding.viewLine.visibility = View.GONE
        }
    }

    /**
     * 显示执业类型
     */
    private fun showScreenLawyerType() {
        if (popupWindowScreenLawyer != null) {
            if (popupWindowScreenLawyer!!.isShowing) {
                return
            }
        }
        popupWindowScreenLawyer = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_lawyer)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1f)
            .create()
        popupWindowScreenLawyer?.showAsDropDown(binding.relativeList)
        // Dismissing resets only the practice-type tab.
        popupWindowScreenLawyer?.setOnDismissListener {
            binding.tvScreenLawyerType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenLawyerType.paint.isFakeBoldText = false
            binding.viewLine.visibility = View.GONE
        }
    }

    /**
     * Receives each popup's inflated view and layout id. Listeners are attached to that popup's
     * views, and the drafts declared in a branch live in those listeners' closures for as long as
     * that popup exists.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            //设置 筛选
            R.layout.dialog_screen -> {
                // Closing with this button discards the drafts, because nothing is written to the
                // committed fields without confirm.
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                    popupWindowScreen?.dismiss()
                }
                val recyclerListLeft = view?.findViewById<RecyclerView>(R.id.rv_screen_left)
                val tvTypeNo = view?.findViewById<TextView>(R.id.tv_type_no)
                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                val linearAddress = view?.findViewById<LinearLayout>(R.id.linear_address)
                val recyclerListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val recyclerListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val recyclerListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val linearLawyerType = view?.findViewById<LinearLayout>(R.id.linear_lawyer_type)
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)
                //筛选左侧选择
                val mLeftAdapter = ScreenLeftAdapter()//添加适配器
                // The three left-hand entries map by index to the right-hand panels: 0 case type,
                // 1 region, 2 practice type, matching screenPosition.
                val leftData: ArrayList<ScreenBean> = ArrayList()
                leftData.add(ScreenBean(false, "案件类型"))
                leftData.add(ScreenBean(false, "地区"))
                leftData.add(ScreenBean(false, "执业类型"))
                // screenPosition must be 0, 1 or 2, as set by the tab and top-right clicks. It
                // marks the left entry and decides which panel is visible first.
                leftData[screenPosition].isSign = true
                when (screenPosition) {
                    0 -> {
                        linearAddress?.visibility = View.GONE
                        recyclerType?.visibility = View.VISIBLE
                        tvTypeNo?.visibility = View.VISIBLE
                        linearLawyerType?.visibility = View.GONE
                    }
                    1 -> {
                        linearAddress?.visibility = View.VISIBLE
                        recyclerType?.visibility = View.GONE
                        tvTypeNo?.visibility = View.GONE
                        linearLawyerType?.visibility = View.GONE
                    }
                    2 -> {
                        linearAddress?.visibility = View.GONE
                        recyclerType?.visibility = View.GONE
                        tvTypeNo?.visibility = View.GONE
                        linearLawyerType?.visibility = View.VISIBLE
                    }
                }
                recyclerListLeft?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListLeft?.adapter = mLeftAdapter
                mLeftAdapter.setNewInstance(leftData)
                //设置点击事件
                mLeftAdapter.setOnItemClickListener { _, _, position ->
                    for (model in mLeftAdapter.data) {
                        model.isSign = false
                    }
                    // Single selection: every flag is cleared, then the tapped entry is set,
                    // followed by the same panel switch used at opening.
                    mLeftAdapter.data[position].isSign = true
                    when (position) {
                        0 -> {
                            linearAddress?.visibility = View.GONE
                            recyclerType?.visibility = View.VISIBLE
                            tvTypeNo?.visibility = View.VISIBLE
                            linearLawyerType?.visibility = View.GONE
                        }
                        1 -> {
                            linearAddress?.visibility = View.VISIBLE
                            recyclerType?.visibility = View.GONE
                            tvTypeNo?.visibility = View.GONE
                            linearLawyerType?.visibility = View.GONE
                        }
                        2 -> {
                            linearAddress?.visibility = View.GONE
                            recyclerType?.visibility = View.GONE
                            tvTypeNo?.visibility = View.GONE
                            linearLawyerType?.visibility = View.VISIBLE
                        }
                    }
                    mLeftAdapter.notifyDataSetChanged()
                }

                //右侧案件类型选择
                val mTypeAdapter = ScreenTypeAdapter()
                // The drafts start from the committed type, so confirming without touching the
                // grid keeps the current choice.
                var mSignType=""//选中的类型
                var mSignTypeName=""//选中的类型名称
                mSignType=fieldId
                mSignTypeName=fieldName
                recyclerType?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
                recyclerType?.adapter = mTypeAdapter
                // Every isCheck is recomputed from fieldId, because the list is shared and an
                // earlier popup may have left flags from a selection that was never confirmed.
                for (model in mScreenTypeList) {
                    model.isCheck = model.id == mSignType
                }
                // The adapter gets mScreenTypeList itself, so check flags set here stay on the
                // shared list after the popup closes.
                mTypeAdapter.setNewInstance(mScreenTypeList)
                //设置点击事件
                mTypeAdapter.setOnItemClickListener { _, _, position ->
                    //单选
                    mSignType = ""
                    mSignTypeName = ""
                    for (model in mTypeAdapter.data){
                        model.isCheck = false
                    }
                    mSignType = mTypeAdapter.data[position].id
                    mSignTypeName = mTypeAdapter.data[position].name
                    mTypeAdapter.data[position].isCheck = true
                    // Picking a type also returns tvTypeNo to its unselected style.
                    tvTypeNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvTypeNo?.paint?.isFakeBoldText = false
                    mTypeAdapter.notifyDataSetChanged()
                }
                // With no committed type, tvTypeNo starts out styled as the selected entry.
                if (fieldId.isBlank()){
                    tvTypeNo?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvTypeNo?.paint?.isFakeBoldText = true
                }
                // Choosing tvTypeNo clears every type flag and both type drafts; the committed
                // type changes only on confirm.
                tvTypeNo?.setOnClickListener {
                    tvTypeNo.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvTypeNo.paint.isFakeBoldText = true
                    //重置类型选中状态
                    for (model in mScreenTypeList) {
                        model.isCheck = false
                    }
                    mSignType = ""
                    mSignTypeName = ""
                    mTypeAdapter.replaceData(mScreenTypeList)
                }

                //右侧地区选择
                val mProvinceAdapter = ProvinceAdapter()
                val mCityAdapter = CityAdapter()
                val mAreaAdapter = AreaAdapter()
                val shiList: ArrayList<Children> = ArrayList()
                val quList: ArrayList<ChildrenX> = ArrayList()
                var mSignAddress = ""//选中的地区Code
                var mSignAddressName = ""//选中的地区名称
                // The region label falls back to "地区" unless a saved province is found below.
                mSignAddressName="地区"
                var mProvinceCode = ""
                var mCityCode = ""
                var mAreaCode = ""
                var mProvinceName = ""
                var mCityName = ""
                // Restores the saved region by walking from province to its cities to their areas,
                // comparing codes as strings. For example, provinceCode "P", cityCode "C" and an
                // empty areaCode mark P and C, fill both child lists, mark the first area entry,
                // and leave the drafts at C's code and name.
                if (!TextUtils.isEmpty(provinceCode)){
                    for (shenModel in mListAddressSheng) {
                        if (shenModel.code.toString() == provinceCode) {
                            shenModel.isSign = true
                            mProvinceCode=provinceCode
                            mProvinceName=shenModel.name
                            mSignAddress=provinceCode
                            mSignAddressName=shenModel.name
                            if (shenModel.children.size > 0) {
                                // shiList and quList are handed to the city and area adapters by
                                // setNewInstance further down, so filling them here is what brings
                                // back the restored levels.
                                shiList.clear()
                                shiList.addAll(shenModel.children)
                                mCityAdapter.replaceData(shenModel.children)
                                if (!TextUtils.isEmpty(cityCode)){
                                    for (shiModel in mCityAdapter.data) {
                                        if (shiModel.code.toString() == cityCode) {
                                            shiModel.isSign = true
                                            mCityCode=cityCode
                                            mCityName=shiModel.name
                                            mSignAddress=cityCode
                                            mSignAddressName=shiModel.name
                                            if (shiModel.children.size > 0) {
                                                quList.clear()
                                                quList.addAll(shiModel.children)
                                                mAreaAdapter.replaceData(shiModel.children)
                                                if (!TextUtils.isEmpty(areaCode)){
                                                    for (quModel in mAreaAdapter.data) {
                                                        if (quModel.code.toString() == areaCode) {
                                                            quModel.isSign = true
                                                            mSignAddress=areaCode
                                                            mAreaCode=areaCode
                                                            mSignAddressName=quModel.name
                                                        }else{
                                                            quModel.isSign = false
                                                        }
                                                    }
                                                }else{
                                                    // With no saved area, element 0 of the area list is
                                                    // marked; the size check just above guarantees that
                                                    // element exists.
                                                    mAreaAdapter.data[0].isSign = true
                                                    quList[0].isSign = true
                                                }
                                            }
                                        }else{
                                            shiModel.isSign = false
                                        }
                                    }
                                }else{
                                    mCityAdapter.data[0].isSign = true
                                    shiList[0].isSign = true
                                }
                            }
                        }else{
                            shenModel.isSign = false
                        }
                    }
                }else{
                    //重置省份适配器状态
                    if (mProvinceAdapter.data.isNotEmpty()) {
                        // With no saved province, all province flags are cleared, and the first
                        // entry of the shared list is marked in their place.
                        for (index in 0 until mProvinceAdapter.data.size) {
                            mProvinceAdapter.data[index].isSign = false
                        }
                    }
                    //重置省份数据状态
                    if (mListAddressSheng.isNotEmpty()) {
                        for (index in 0 until mListAddressSheng.size) {
                            mListAddressSheng[index].isSign = false
                        }
                    }
                    if (mListAddressSheng.isNotEmpty()) {
                        mListAddressSheng[0].isSign = true
                    }
                }
                recyclerListShen?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListShen?.adapter = mProvinceAdapter
                // The province adapter works on mListAddressSheng itself, so its isSign flags
                // carry over between popups.
                mProvinceAdapter.setNewInstance(mListAddressSheng)
                //设置点击事件
                mProvinceAdapter.setOnItemClickListener { _, _, position ->
                    mAreaAdapter.data.clear()
                    mAreaAdapter.notifyDataSetChanged()
                    for (index in 0 until mProvinceAdapter.data.size) {
                        mProvinceAdapter.data[index].isSign = index == position
                    }
                    mProvinceAdapter.notifyDataSetChanged()
                    // "不限" is recognized by its name, not by its code. Choosing it clears every
                    // region draft and empties the city list, which means no region filter on
                    // confirm.
                    if (mProvinceAdapter.data[position].name == "不限"){
                        mSignAddressName = "地区"
                        mSignAddress = ""
                        mProvinceCode = ""
                        mProvinceName = ""
                        mCityCode = ""
                        mCityName = ""
                        mAreaCode = ""
                        mCityAdapter.data.clear()
                        mCityAdapter.notifyDataSetChanged()
                    }else{
                        // A real province becomes the draft at once, so confirming without picking
                        // a city filters by province.
                        mProvinceCode = mProvinceAdapter.data[position].code.toString()
                        mProvinceName = mProvinceAdapter.data[position].name
                        mSignAddressName = mProvinceAdapter.data[position].name
                        mSignAddress = mProvinceAdapter.data[position].code.toString()
                        //重置市名称适配器
                        mCityAdapter.replaceData(mProvinceAdapter.data[position].children)
                    }
                    // City flags are cleared across all provinces, so the newly shown city list
                    // starts with nothing selected.
                    for (shenModel in mProvinceAdapter.data) {
                        for (shiModel in shenModel.children) {
                            shiModel.isSign = false
                        }
                    }
                }

                recyclerListShi?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListShi?.adapter = mCityAdapter
                mCityAdapter.setNewInstance(shiList)
                //设置点击事件
                mCityAdapter.setOnItemClickListener { _, _, position ->
                    for (index in 0 until mCityAdapter.data.size) {
                        mCityAdapter.data[index].isSign = index == position
                    }
                    mCityAdapter.notifyDataSetChanged()
                    // "不限" falls back to the province. For example, after province P it sets the
                    // draft code and label to P's and clears the city and area drafts.
                    if (mCityAdapter.data[position].name == "不限"){
                        //重置区名称适配器
                        mAreaAdapter.replaceData(ArrayList())
                        mSignAddressName = mProvinceName
                        mSignAddress = mProvinceCode
                        mCityCode = ""
                        mCityName = ""
                        mAreaCode = ""
                    }else{
                        mCityCode = mCityAdapter.data[position].code.toString()
                        mCityName = mCityAdapter.data[position].name
                        mSignAddressName = mCityAdapter.data[position].name
                        mSignAddress = mCityAdapter.data[position].code.toString()
                        //重置区名称适配器
                        mAreaAdapter.replaceData(mCityAdapter.data[position].children)
                        mAreaAdapter.notifyDataSetChanged()
                    }
                    // Area flags are likewise cleared across all cities.
                    for (shiModel in mCityAdapter.data) {
                        for (quModel in shiModel.children) {
                            quModel.isSign = false
                        }
                    }
                }

                recyclerListQu?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListQu?.adapter = mAreaAdapter
                mAreaAdapter.setNewInstance(quList)
                //设置点击事件
                mAreaAdapter.setOnItemClickListener { _, _, position ->
                    for (index in 0 until mAreaAdapter.data.size) {
                        mAreaAdapter.data[index].isSign = index == position
                    }
                    mAreaAdapter.notifyDataSetChanged()
                    // "不限" falls back to the city chosen before; a real area becomes the most
                    // specific draft code.
                    if (mAreaAdapter.data[position].name == "不限"){
                        mSignAddressName = mCityName
                        mSignAddress = mCityCode
                        mAreaCode = ""
                    }else{
                        mSignAddressName = mAreaAdapter.data[position].name
                        mSignAddress = mAreaAdapter.data[position].code.toString()
                        mAreaCode = mAreaAdapter.data[position].code.toString()
                    }
                }

                //右侧执业类型选择
                when (workNature) {
                    //默认
                    0 -> {
                        // Highlights the committed practice type; a value outside 0 to 3
                        // highlights no label.
                        tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvNo?.paint?.isFakeBoldText = true
                    }
                    //律师
                    1 -> {
                        tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvLawyer?.paint?.isFakeBoldText = true
                    }
                    //实习律师
                    3 -> {
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvInternshipLawyer?.paint?.isFakeBoldText = true
                    }
                    //法律工作者
                    2 -> {
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvLawyerWork?.paint?.isFakeBoldText = true
                    }
                }
                // Draft practice type. Each of the four labels below sets it and re-styles the
                // labels so that exactly one looks selected.
                var mSignWorkNature = workNature
                tvNo?.setOnClickListener {
                    //默认
                    mSignWorkNature = 0
                    tvNo.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvNo.paint.isFakeBoldText = true
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyer?.paint?.isFakeBoldText = false
                }

                tvLawyer?.setOnClickListener {
                    //律师
                    mSignWorkNature = 1
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvNo?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvLawyer.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvLawyer.paint.isFakeBoldText = true
                }

                tvLawyerWork?.setOnClickListener {
                    //法律工作者
                    mSignWorkNature = 2
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvNo?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvLawyerWork.paint.isFakeBoldText = true
                }

                tvInternshipLawyer?.setOnClickListener {
                    //实习律师
                    mSignWorkNature = 3
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvNo?.paint?.isFakeBoldText = false
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvInternshipLawyer.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvInternshipLawyer.paint.isFakeBoldText = true
                }

                //确认
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    // Confirm commits every draft to the activity fields, updates the three tab
                    // labels, re-reads the search box into keyword, reloads page 1 and closes.
                    fieldId = mSignType
                    fieldName = mSignTypeName
                    if (!TextUtils.isEmpty(fieldId)){
                        binding.tvScreenType.text = mSignTypeName
                    }else{
                        binding.tvScreenType.text = "案件类型"
                    }
                    // The three level codes are kept only for re-highlighting next time.
                    // addressCode takes mSignAddress, the most specific code, and that is what the
                    // request sends.
                    provinceCode = mProvinceCode
                    cityCode = mCityCode
                    areaCode = mAreaCode
                    addressCode = mSignAddress
                    binding.tvScreenAddress.text = mSignAddressName
                    workNature = mSignWorkNature
                    // A value outside 0 to 3 leaves the previous tab label in place.
                    when (workNature) {
                        0 -> {
                            binding.tvScreenLawyerType.text = "执业类型"
                        }
                        1 -> {
                            binding.tvScreenLawyerType.text = "律师"
                        }
                        2 -> {
                            binding.tvScreenLawyerType.text = "法律工作者"
                        }
                        3 -> {
                            binding.tvScreenLawyerType.text = "实习律师"
                        }
                    }
                    // keyword follows the current box text even if the user typed without pressing
                    // search.
                    keyword = if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                        binding.etSearch.text.toString().trim()
                    } else {
                        ""
                    }
                    pageNo=1
                    getListData()
                    popupWindowScreen?.dismiss()
                }
                //重置
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    // Reset only clears drafts and visuals; nothing is committed or reloaded until
                    // confirm.
                    mSignType = ""
                    mSignTypeName=""
                    //重置适配器状态
                    for (index in 0 until mTypeAdapter.data.size) {
                        mTypeAdapter.data[index].isCheck = false
                    }
                    mTypeAdapter.notifyDataSetChanged()
                    mSignAddressName = "地区"
                    mSignAddress = ""
                    mProvinceCode = ""
                    mProvinceName = ""
                    mCityCode = ""
                    mCityName = ""
                    mAreaCode = ""
                    //重置省份适配器状态
                    for (index in 0 until mProvinceAdapter.data.size) {
                        mProvinceAdapter.data[index].isSign = false
                    }
                    mProvinceAdapter.notifyDataSetChanged()
                    //重置市适配器
                    mCityAdapter.data.clear()
                    mCityAdapter.notifyDataSetChanged()
                    //重置区适配器
                    mAreaAdapter.data.clear()
                    mAreaAdapter.notifyDataSetChanged()

                    mSignWorkNature = 0
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvNo?.paint?.isFakeBoldText = true
                    tvLawyer?.paint?.isFakeBoldText = false
                    tvLawyerWork?.paint?.isFakeBoldText = false
                    tvInternshipLawyer?.paint?.isFakeBoldText = false

                    // After clearing, the first province entry in the shared list is marked again,
                    // as in the opening state with no saved province.
                    if (mListAddressSheng.isNotEmpty()) {
                        mListAddressSheng[0].isSign = true
                    }
                    tvTypeNo?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvTypeNo?.paint?.isFakeBoldText = true
                }
            }
            //设置 所在地
            R.layout.dialog_screen_address -> {
                // Region-only popup. Unlike the combined popup, it applies each final choice at
                // once: it writes the committed codes, updates the tab label, reloads page 1 and
                // closes.
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreenAddress?.dismiss()
                }
                val recyclerListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val recyclerListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val recyclerListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)

                val mProvinceAdapter = ProvinceAdapter()
                val mCityAdapter = CityAdapter()
                val mAreaAdapter = AreaAdapter()
                val shiList: ArrayList<Children> = ArrayList()
                val quList: ArrayList<ChildrenX> = ArrayList()
                var mSignAddress = ""//选中的地区Code
                var mSignAddressName = ""//选中的地区名称
                // Same restoring walk as the combined popup, but nothing is pre-marked when
                // provinceCode is empty.
                if (!TextUtils.isEmpty(provinceCode)){
                    for (shenModel in mListAddressSheng) {
                        if (shenModel.code.toString() == provinceCode) {
                            shenModel.isSign = true
                            mSignAddress=provinceCode
                            mSignAddressName=shenModel.name
                            if (shenModel.children.size > 0) {
                                shiList.clear()
                                shiList.addAll(shenModel.children)
                                mCityAdapter.replaceData(shenModel.children)
                                if (!TextUtils.isEmpty(cityCode)){
                                    for (shiModel in mCityAdapter.data) {
                                        if (shiModel.code.toString() == cityCode) {
                                            shiModel.isSign = true
                                            mSignAddress=cityCode
                                            mSignAddressName=shiModel.name
                                            if (shiModel.children.size > 0) {
                                                quList.clear()
                                                quList.addAll(shiModel.children)
                                                mAreaAdapter.replaceData(shiModel.children)
                                                if (!TextUtils.isEmpty(areaCode)){
                                                    for (quModel in mAreaAdapter.data) {
                                                        if (quModel.code.toString() == areaCode) {
                                                            quModel.isSign = true
                                                            mSignAddress=areaCode
                                                            mSignAddressName=quModel.name
                                                        }else{
                                                            quModel.isSign = false
                                                        }
                                                    }
                                                }else{
                                                    mAreaAdapter.data[0].isSign = true
                                                    quList[0].isSign = true
                                                }
                                            }
                                        }else{
                                            shiModel.isSign = false
                                        }
                                    }
                                }else{
                                    mCityAdapter.data[0].isSign = true
                                    shiList[0].isSign = true
                                }
                            }
                        }else{
                            shenModel.isSign = false
                        }
                    }
                }
                recyclerListShen?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListShen?.adapter = mProvinceAdapter
                mProvinceAdapter.setNewInstance(mListAddressSheng)
                //设置点击事件
                mProvinceAdapter.setOnItemClickListener { _, _, position ->
                    mAreaAdapter.data.clear()
                    mAreaAdapter.notifyDataSetChanged()
                    for (index in 0 until mProvinceAdapter.data.size) {
                        mProvinceAdapter.data[index].isSign = index == position
                    }
                    mProvinceAdapter.notifyDataSetChanged()
                    // "不限" applies at once: the tab shows "全国", all three codes are cleared and
                    // page 1 reloads.
                    if (mProvinceAdapter.data[position].name == "不限"){
                        binding.tvScreenAddress.text = "全国"
                        provinceCode=""
                        cityCode=""
                        areaCode=""
                        popupWindowScreenAddress?.dismiss()
                        pageNo=1
                        getListData()
                        //重置市名称适配器
                        mCityAdapter.data.clear()
                        mCityAdapter.notifyDataSetChanged()
                    }else{
                        // A real province goes into provinceCode immediately, but the reload waits
                        // for a city or area choice.
                        provinceCode=mProvinceAdapter.data[position].code.toString()
                        mSignAddressName = mProvinceAdapter.data[position].name
                        mSignAddress = mProvinceAdapter.data[position].code.toString()
                        //重置市名称适配器
                        mCityAdapter.replaceData(mProvinceAdapter.data[position].children)
                    }
                    for (shenModel in mProvinceAdapter.data) {
                        for (shiModel in shenModel.children) {
                            shiModel.isSign = false
                        }
                    }
                }

                recyclerListShi?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListShi?.adapter = mCityAdapter
                mCityAdapter.setNewInstance(shiList)
                //设置点击事件
                mCityAdapter.setOnItemClickListener { _, _, position ->
                    for (index in 0 until mCityAdapter.data.size) {
                        mCityAdapter.data[index].isSign = index == position
                    }
                    mCityAdapter.notifyDataSetChanged()
                    if (mCityAdapter.data[position].name == "不限"){
                        //重置区名称适配器
                        mAreaAdapter.replaceData(ArrayList())
                        binding.tvScreenAddress.text = mSignAddressName
                        cityCode=""
                        // "不限" puts the province code held in mSignAddress into areaCode and shows
                        // the province name on the tab.
                        areaCode=mSignAddress
                        popupWindowScreenAddress?.dismiss()
                        pageNo=1
                        getListData()
                    }else{
                        cityCode=mCityAdapter.data[position].code.toString()
                        mSignAddressName = mCityAdapter.data[position].name
                        mSignAddress = mCityAdapter.data[position].code.toString()
                        //重置区名称适配器
                        mAreaAdapter.replaceData(mCityAdapter.data[position].children)
                        mAreaAdapter.notifyDataSetChanged()
                    }
                    for (shiModel in mCityAdapter.data) {
                        for (quModel in shiModel.children) {
                            quModel.isSign = false
                        }
                    }
                }

                recyclerListQu?.layoutManager = LinearLayoutManager(this)//设置展示方式
                recyclerListQu?.adapter = mAreaAdapter
                mAreaAdapter.setNewInstance(quList)
                //设置点击事件
                mAreaAdapter.setOnItemClickListener { _, _, position ->
                    for (index in 0 until mAreaAdapter.data.size) {
                        mAreaAdapter.data[index].isSign = index == position
                    }
                    mAreaAdapter.notifyDataSetChanged()
                    // Either choice closes the popup and reloads. "不限" keeps the city's code and
                    // name; a real area uses its own.
                    if (mAreaAdapter.data[position].name == "不限"){
                        binding.tvScreenAddress.text = mSignAddressName
                        areaCode=mSignAddress
                        popupWindowScreenAddress?.dismiss()
                        pageNo=1
                        getListData()
                    }else{
                        mSignAddressName = mAreaAdapter.data[position].name
                        mSignAddress = mAreaAdapter.data[position].code.toString()
                        binding.tvScreenAddress.text = mSignAddressName
                        areaCode=mSignAddress
                        popupWindowScreenAddress?.dismiss()
                        pageNo=1
                        getListData()
                    }
                }
            }
            //设置 执业类型
            R.layout.dialog_screen_lawyer -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreenLawyer?.dismiss()
                }
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)

                // Practice-type-only popup. It highlights the current value, and each tap writes
                // workNature directly, copies the label text to the tab, reloads page 1 and
                // closes.
                var mSignWorkNature = workNature
                when (mSignWorkNature) {
                    //默认
                    0 -> {
                        tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvNo?.paint?.isFakeBoldText = true
                    }
                    //律师
                    1 -> {
                        tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvLawyer?.paint?.isFakeBoldText = true
                    }
                    //实习律师
                    3 -> {
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvInternshipLawyer?.paint?.isFakeBoldText = true
                    }
                    //法律工作者
                    2 -> {
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvLawyerWork?.paint?.isFakeBoldText = true
                    }
                }
                tvNo?.setOnClickListener {
                    //默认
                    workNature = 0
                    tvNo.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))

                    binding.tvScreenLawyerType.text = tvNo.text
                    pageNo=1
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }

                tvLawyer?.setOnClickListener {
                    //律师
                    workNature = 1
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyer.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))

                    binding.tvScreenLawyerType.text = tvLawyer.text
                    pageNo=1
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }

                tvInternshipLawyer?.setOnClickListener {
                    //实习律师
                    workNature = 3
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                    tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))

                    binding.tvScreenLawyerType.text = tvInternshipLawyer.text
                    pageNo=1
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }

                tvLawyerWork?.setOnClickListener {
                    //法律工作者
                    workNature = 2
                    tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
                    tvLawyerWork.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))

                    binding.tvScreenLawyerType.text = tvLawyerWork.text
                    pageNo=1
                    getListData()
                    popupWindowScreenLawyer?.dismiss()
                }

            }
            //设置 筛选类型
            R.layout.dialog_screen_type -> {
                // Type-only popup with a four-column grid over the shared typeAdapter. Drafts
                // start from fieldId; confirm commits and reloads, and reset commits an empty type
                // and reloads at once.
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreenType?.dismiss()
                }
                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                var mSignType=""//选中的类型
                var mSignTypeName=""//选中的类型名称
                mSignType=fieldId
                recyclerType?.layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
                // typeAdapter is the shared lazy instance, so its item click listener is replaced
                // each time this popup is built.
                recyclerType?.adapter = typeAdapter
                for (model in mScreenTypeList) {
                    model.isCheck = model.id == mSignType
                }
                typeAdapter.setNewInstance(mScreenTypeList)
                //设置点击事件
                typeAdapter.setOnItemClickListener { _, _, position ->
                    //单选
                    mSignType=""
                    for (model in typeAdapter.data){
                        model.isCheck = false
                    }
                    mSignType=typeAdapter.data[position].id
                    mSignTypeName=typeAdapter.data[position].name
                    typeAdapter.data[position].isCheck = true
                    typeAdapter.notifyDataSetChanged()
                }
                //确认
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    // Confirming with nothing selected sets an empty fieldId but leaves the tab
                    // label as it was.
                    fieldId = mSignType
                    if (!TextUtils.isEmpty(fieldId)){
                        binding.tvScreenType.text = mSignTypeName
                    }
                    pageNo=1
                    getListData()
                    popupWindowScreenType?.dismiss()
                }
                //重置
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    // Reset commits immediately: it clears fieldId, restores the label, reloads,
                    // clears the flags on the shared list and closes.
                    mSignType = ""
                    mSignTypeName=""
                    fieldId=""
                    binding.tvScreenType.text = "案件类型"
                    pageNo=1
                    getListData()
                    //重置适配器状态
                    for (index in 0 until typeAdapter.data.size) {
                        typeAdapter.data[index].isCheck = false
                    }
                    popupWindowScreenType?.dismiss()
                }
            }
        }
    }

    /**
     * Every network result lands here; each observer completes a request made elsewhere in this
     * class.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // Read before finishRefresh ends the loading state, so a failed load-more can still be
            // recognized.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            if (isPreparingChat) {
                clearPendingChat()
            }
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // For example, load-more raised pageNo from 2 to 3 and failed, so it returns to 2 and
            // the next load-more asks for page 3 again.
            if (loadingMore) pageNo--
            showError(it)
        }
        // Session expired: it abandons any chat preparation, stops the refresh indicators and
        // hands over to the re-login flow.
        mViewModel.againLoginMsg.observe(this) {
            if (isPreparingChat) {
                clearPendingChat()
            }
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this@FindAdviserListActivity)
        }
        // The captcha passed, so the dialog closes and the one-tap token request runs again.
        mViewModel.getShumeiTestVerifyLoginData().observe(this) {
            loginCodeDialog?.dismiss()
            OneLoginHelper.with().requestTokenDelay()
        }
        mViewModel.getLoginCodeData().observe(this) {
            // The payload is DES-decrypted with the same key used for the request and parsed into
            // LoginDataBean. Its values become the stored token, user id and login flag.
            val decryptResult: String = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
            val gson = Gson()
            val bean: LoginDataBean = gson.fromJson(decryptResult, LoginDataBean::class.java)
            token = bean.accessToken
            loginOrRegis = bean.loginOrRegis
            userid = bean.userId.toString()
            isLogin = "1"
            // Rows are redrawn with the new user id.
            mAdapter.currentUserId = userid
            mAdapter.notifyDataSetChanged()
            // loginOrRegis "2" leads to identity selection. Any other value shows a wait dialog
            // and fetches the record source, whose observer finishes the login.
            if (loginOrRegis == "2") {
                showMsg("登录成功")
                openActivity(ChooseIdentityActivity::class.java)
            } else {
                WaitDialog.show(this@FindAdviserListActivity, "登录中...")
                mViewModel.getRecordSource()
            }
            // An IM login follows every app login. With no pendingIMAction, its success callback
            // only clears the kicked-offline flag.
            mViewModel.getUserSigMethod()
        }
        // Logs into IM with the stored userid and the returned signature string; this one observer
        // serves both ensureIMLoggedIn and the post-login request.
        mViewModel.getGetUserSigData().observe(this){
            TencentIM.login(
                applicationContext, userid, it.data as String,
                object : TUICallback() {
                    // Failure drops the deferred action, ends chat preparation (closing the wait
                    // dialog if it was up), and shows the SDK message or a default text.
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        pendingIMAction = null
                        clearPendingChat(true)
                        showMsg(errorMessage ?: "IM登录失败，请重试")
                    }

                    // Clears the kicked-offline flag, then takes pendingIMAction and nulls it
                    // before invoking it, so the action runs only once.
                    override fun onSuccess() {
                        isKickedOffline = ""
                        val action = pendingIMAction
                        pendingIMAction = null
                        action?.invoke()
                    }
                })
        }
        mViewModel.getGetRecordSourceData().observe(this) {
            WaitDialog.dismiss()
            // identity takes the returned value as text, or "2" when the value is null or empty.
            identity = if (it.data != null && !TextUtils.isEmpty(it.data.toString())){
                it.data.toString()
            }else{
                "2"
            }
            showMsg("登录成功")
            // The one-tap auth screen closes only after identity has been stored.
            OneLoginHelper.with().dismissAuthActivity()
        }
        // An empty response keeps the previous case types instead of clearing them.
        mViewModel.getGetCaseTypeData().observe(this){
            if (it.data.isNotEmpty()) {
                mScreenTypeList.clear()
                mScreenTypeList.addAll(it.data)
            }
        }
        // The region tree follows the same rule: an empty response keeps the current list.
        mViewModel.getGetAddressListData().observe(this){
            if (it.data.areaCodeList.isNotEmpty()) {
                mListAddressSheng.clear()
                mListAddressSheng.addAll(it.data.areaCodeList)
            }
        }
        mViewModel.getGetFindAdviserListData().observe(this){
            // Ends the refresh or load-more animation first, whatever the page.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces all rows; an empty first page also attaches notDataView.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // For later pages, if total is below the count of the earlier pages, loading stops
                // and no rows are appended. With pageSize 10 and pageNo 3, a total of 15 is below
                // 20 and stops; a total of 25 appends this page.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
        // Stored for onlineIM, which copies specialClaim and the other fields into the chat
        // bundle.
        mViewModel.getGetAdviserDetailData().observe(this) {
            adviserDetail = it.data
        }
        // Any answer to saveUserImMethod opens the stored chat, or only clears the pending state
        // when none is stored.
        mViewModel.getSaveUserImData().observe(this) {
            openPendingChat()
        }
    }
}
