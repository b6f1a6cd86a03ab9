/*
 * Shows a two-mode question-and-answer list: when identity is "1" the screen works as the
 * answering side, and any other value makes it the asking side, with different title, hint and
 * top-right target. A type strip, a search box and a filter popup all feed fieldId and keyword
 * into getListData, which asks AllAskViewModel for a page; the getCaseListData observer then
 * replaces or appends rows depending on pageNo. Actions that need a login post RxBus event 139,
 * and this activity's own subscriber answers it by starting one-click login. That flow continues
 * through the listener objects, oneLogin and the ViewModel observers, and ends with stored
 * credentials and an IM login.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.base.ext.dp2px
import com.cn.lorrovik.databinding.ActivityAllAskBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.AskAdapter
import com.cn.lorrovik.demo.main.home.adapter.HomeTypeAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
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
import com.flyco.roundview.RoundLinearLayout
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
import java.util.HashMap

/**
 * Implements CommonPopupWindow.ViewInterface so that the filter popup hands its inflated layout
 * back to getChildView for wiring.
 */
class AllAskActivity: BaseVMActivity<AllAskViewModel,ActivityAllAskBinding>(),
    CommonPopupWindow.ViewInterface{

    /**
     * Holds the authorization activity passed to onAuthActivityCreate; initCaptchaView
     * dereferences it with !!, so it must be set before a second verification is requested.
     */
    var myActivity: Context? = null

    var userid: String by Preference("user_id","")
    var token: String by Preference("token","")
    var isLogin: String by Preference("isLogin","")
    var oaid: String by Preference("ANDROID_OAID","")
    var imei: String by Preference("ANDROID_IMEI","")           //设备id
    /**
     * Only the exact value "1" selects answering mode in initView and the top-right click handler;
     * the default "2" and every other value take the asking branch. The value is also sent as
     * source in getListData.
     */
    var identity: String by Preference("identity","2")/*身份*/
    var loginOrRegis: String by Preference("loginOrRegis","")
    var isKickedOffline: String by Preference("kicked_offline","")

    private val oneLoginUtil by lazy { OneLoginUtil() }
    private val smCaptchaUtil by lazy { SmCaptchaUtil() }

    var loginCodeDialog : LoginCodeDialog? = null
    private var popupWindowScreen: CommonPopupWindow? = null    //筛选弹窗

    private var notDataView: View? = null

    /**
     * Sent as keyword on every list request; it changes only on a search or a filter confirm, so
     * paging keeps the last search.
     */
    var keyword = ""/*搜索关键词*/

    var scrollHeight = 0

    /*类型*/
    val mTypeAdapter by lazy { HomeTypeAdapter() }
    /**
     * Filled by the getLawyerTypeData observer as a leading "全部" entry followed by the server
     * types, so index 0 of the strip is always the all entry once loaded.
     */
    val mTypeList = arrayListOf<LyyClassDTO>()  //类型

    /*列表*/
    private val mAdapter by lazy { AskAdapter() }
    /**
     * Handed to mAdapter at setup; later pages go through mAdapter.replaceData and addData.
     */
    var mList = arrayListOf<OrderCasePageVo>()

    /*筛选类型*/
    val mScreenTypeList = arrayListOf<LyyClassDTO>()  //类型
    /**
     * Activity-level adapter used only by the dialog_screen_type layout; the dialog_screen layout
     * builds its own local ScreenTypeAdapter.
     */
    val typeAdapter by lazy { ScreenTypeAdapter() }
    /**
     * The committed type filter read by getListData; an empty string means no type filter. The
     * dialog_screen popup edits a local copy and writes it back here only on confirm.
     */
    var fieldId = ""
    var fieldName = ""

    override fun initView() {
        if (identity == "1") {
            binding.tvTopTitle.text = "一事多答"
            binding.ivTopRight.setImageResource(R.mipmap.iv_my_answer)
            binding.etSearch.hint = "请输入一事多答关键字"

            binding.linearSearch.visibility = View.GONE//搜索框
            // Answering mode reports the time of entry and hides the search bar, so only the type
            // strip and filter narrow the list.
            mViewModel.recordAskTimeMethod()//上传进入一事多答时间
        }else {
            binding.tvTopTitle.text = "一事多问"
            binding.ivTopRight.setImageResource(R.mipmap.iv_add_ask)
            binding.etSearch.hint = "请输入一事多问关键字"

            binding.linearIntroduce.visibility = View.VISIBLE//问答简介
            // The fee request is answered in getAskFeeData, which fills both price labels of the
            // introduction block shown just above.
            mViewModel.getAskFeeMethod()
            binding.linearStartAsk.setOnClickListener {//我来提问
                if (isLogin == "1"){
                    openActivity(AddAskActivity::class.java, Bundle())
                }else {
                    // Without login, this posts the event that the subscriber at the end of
                    // initView turns into a one-click login request.
                    RxBus.getDefault().post(RxBusBean(139,139))
                }
            }
            binding.linearStartAsk1.setOnClickListener {//我来提问
                if (isLogin == "1"){
                    openActivity(AddAskActivity::class.java, Bundle())
                }else {
                    RxBus.getDefault().post(RxBusBean(139,139))
                }
            }
        }

        /*返回*/
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        /*右边的提问或者我的回答页面*/
        binding.relativeTopRight.setOnClickListener {
            // Login is checked first, so a logged-out tap in either mode starts login instead of
            // opening a page.
            if (isLogin == "1"){
                if (identity == "1") {
                    openActivity(MyAnswerActivity::class.java)
                }else {
                    openActivity(AddAskActivity::class.java, Bundle())
                }
            }else {
                RxBus.getDefault().post(RxBusBean(139,139))
            }
        }

        // The outer layout only handles pull-to-refresh and the inner refreshLayout1 only handles
        // load-more. The observers rely on this split, finishing refreshLayout for page 1 and
        // refreshLayout1 for later pages.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.refreshLayout1.setEnableRefresh(false)
        binding.refreshLayout1.setEnableLoadMore(true)

        //监听搜索框输入
        binding.etSearch.clearFocus()
        // IME search ignores blank input, while the tvSearch button below also searches with an
        // empty keyword, which clears a previous search. Returning false leaves the action to the
        // default handling as well.
        binding.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.text.toString().trim())) {
                    binding.etSearch.clearFocus()
                    pageNo = 1
                    keyword = binding.etSearch.text.toString().trim()
                    getListData()
                }
            }
            false
        }
        binding.tvSearch.setOnClickListener {
            hideKeyboard(binding.etSearch)
            pageNo = 1
            keyword = binding.etSearch.text.toString().trim()
            getListData()
        }

        /*筛选*/
        binding.tvScreen.setOnClickListener {
            // The popup is built from mScreenTypeList, so taps before the type list has loaded do
            // nothing.
            if (mScreenTypeList.isNotEmpty()){
                showScreen()
            }
        }

        /*类型*/
        binding.recyclerType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerType.adapter = mTypeAdapter
        mTypeAdapter.setNewInstance(mTypeList)
        // Clears every check flag, stores the tapped id and reloads from page 1, then marks the
        // tapped entry. Tapping index 0 stores the all entry's id, which getListData treats as no
        // type filter.
        mTypeAdapter.setOnItemClickListener { _, _, i ->
            //类型
            for (ls in mTypeAdapter.data) {
                ls.isCheck = false
            }
            fieldId = mTypeAdapter.data[i].id
            pageNo = 1
            getListData()
            mTypeAdapter.data[i].isCheck = true
            mTypeAdapter.notifyDataSetChanged()
        }

        /*列表*/
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.userImgUrl)//头像点击
        mAdapter.addChildClickViewIds(R.id.iv_lawyer_img)//头像点击
        // The asker avatar needs login before opening UserSpaceActivity, but the lawyer avatar
        // opens LawyerDetailActivity with answerVo.userId and no login check.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            //点击，跳转律师详情
            when (view.id) {
                R.id.userImgUrl -> {//头像点击
                    //空间厅
                    if (isLogin == "1"){
                        val bundle = Bundle()
                        bundle.putInt("userId",mAdapter.data[i].userId)
                        openActivity(UserSpaceActivity::class.java,bundle)
                    }else {
                        RxBus.getDefault().post(RxBusBean(139,139))
                    }
                }
                R.id.iv_lawyer_img -> {//头像点击
                    val bundle = Bundle()
                    bundle.putInt("userId", mAdapter.data[i].answerVo.userId)
                    openActivity(LawyerDetailActivity::class.java, bundle)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            //点击，跳转问答详情
            val bundle = Bundle()
            bundle.putLong("askId",mAdapter.data[i].id)
            openActivity(AskDetailActivity::class.java,bundle)
        }

        // Built once here; the getCaseListData observer attaches it when page 1 comes back empty
        // and uses !! on it.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        // The offset is negative while the app bar collapses, so its absolute value is the
        // collapsed distance. Only whether the ratio is above zero matters: with a range of 300
        // and an offset of -150, over is 127.5 and the button shows; at 0 it hides. With a zero
        // range, 0/0 gives NaN, which fails the > 0 test, so the button hides.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val abs = kotlin.math.abs(i)//当前改变的偏移值
            scrollHeight = abs
            if (abs <= totalScrollRange) {//没超出布局的高度时，根据偏移比例显示或隐藏回到顶部按钮
                val over = abs.toFloat() / totalScrollRange * 255
                if (over > 0F) {
                    binding.ivGoTop.visibility = View.VISIBLE
                }else {
                    binding.ivGoTop.visibility = View.GONE
                }
            }
        })
        // Scrolling the list alone would leave the header collapsed. The AppBarLayout.Behavior
        // offset is reset to 0 and setExpanded animates the bar open, but only when it is not
        // already at the top.
        binding.ivGoTop.setOnClickListener {
            binding.recyclerList.scrollToPosition(0)
            val View = binding.appbar
            //得到布局参数（可以指定其Behavior）
            val layoutParams = View.layoutParams
            //获取布局中的行为准则
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
            if(behavior is AppBarLayout.Behavior){
                //获取头部的位置
                val topAndBottomOffset = behavior.topAndBottomOffset
                //如果不在顶部
                if(topAndBottomOffset != 0){
                    //设置为展开
                    behavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true)
                }
            }
        }

        // The list is not loaded here directly. getLawyerTypeList answers through
        // getLawyerTypeData, which resets the filter and calls getListData, so the first page
        // depends on the type request succeeding with data.
        initRefreshLayout()

        if (mTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }

        //一键登录/手机号登录
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // Event 139/139 starts a security-phone request with securityPhoneListener.
                    // Event 144/144 closes this screen. Any other event is ignored.
                    when {
                        //内联登录
                        it.id == 139 && it.sign == 139 -> {
                            oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
                        }
                        it.id == 144 && it.sign == 144 -> {
                            finish()
                        }
                        else -> {}
                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            //错误msg
            errorMsg.observe(this@AllAskActivity) {
                // Computed before finishRefresh so that the loading state is read first. A failed
                // load-more rolls pageNo back one step, so the next load-more asks for the same
                // page again; for example, a failure on page 3 leaves pageNo at 2.
                val loadingMore = pageNo > 1 && binding.refreshLayout1.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                if (loadingMore) pageNo -= 1
                showError(it)
            }
            againLoginMsg.observe(this@AllAskActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                ResponseCode.againGoToLoginActivity(this@AllAskActivity)
            }

            //登录验证
            shumeiTestVerifyLoginData.observe(this@AllAskActivity) {//开启登录行为分析返回数据
                // Runs after the server accepts the captcha rid sent from initCaptchaView's
                // listener; the dialog closes and the one-click token request goes on via
                // requestTokenDelay.
                loginCodeDialog?.dismiss()
                OneLoginHelper.with().requestTokenDelay()
            }
            loginCodeData.observe(this@AllAskActivity) {//登录成功返回数据
                // The payload is decoded with Des under Des.RENNIYONG_KEY and parsed as
                // LoginDataBean. The token, user id and isLogin flag are stored before branching,
                // so getUserSigData below already sees the new userid.
                val decode = Des.decode(Des.RENNIYONG_KEY, it.data.toString())
                val bean = Gson().fromJson(decode, LoginDataBean::class.java)
                token = bean.accessToken     //token
                loginOrRegis = bean.loginOrRegis
                userid = bean.userId.toString()
                isLogin = "1"
                // When loginOrRegis is "2", the user is sent to ChooseIdentityActivity. Otherwise
                // a wait dialog shows until getRecordSourceData sets identity and dismisses it.
                if (loginOrRegis == "2"){
                    showMsg("登录成功")
                    openActivity(ChooseIdentityActivity::class.java)
                }else {
                    WaitDialog.show(this@AllAskActivity, "登录中...")
                    //获取身份信息
                    mViewModel.getRecordSource()
                }
                // Runs in both branches; the signature that comes back is used by the
                // getUserSigData observer to log in to TencentIM with the stored userid.
                mViewModel.getUserSigMethod()
            }
            getUserSigData.observe(this@AllAskActivity) {
                TencentIM.login(applicationContext, userid,
                    it.data as String, object : TUICallback() {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            //登录失败
                            showMsg(errorMessage.toString())
                        }

                        override fun onSuccess() {
                            //登录成功
                            isKickedOffline = ""
                        }
                    })
            }
            getRecordSourceData.observe(this@AllAskActivity) {
                WaitDialog.dismiss()
                // identity stores the server value converted through toInt and toString, for
                // example 1 becomes "1"; a null data falls back to "2". The auth page is closed
                // only after this, so identity is set before the user returns.
                identity = if (it.data != null && !TextUtils.isEmpty(it.data?.toInt().toString())) it.data?.toInt()
                    .toString() else "2"//身份：若身份为空，默认为2
                showMsg("登录成功")
                OneLoginHelper.with().dismissAuthActivity()
            }

            getAskFeeData.observe(this@AllAskActivity) {
                // The first fee entry fills tvAskPrice and the last fills tvAskPrice1; with a
                // single entry both labels show the same amount.
                binding.tvAskPrice.text = it.data[0].amount.toString()
                binding.tvAskPrice1.text = it.data[it.data.size-1].amount.toString()
            }

            // An empty type list changes nothing, so a pull-to-refresh that returns no types
            // leaves the list untouched. Both lists receive the same LyyClassDTO objects, so
            // isCheck changes made in the filter popup also show up in the type strip.
            getLawyerTypeData.observe(this@AllAskActivity) {
                if (it.data.isNotEmpty()) {
                    mScreenTypeList.clear()
                    mScreenTypeList.addAll(it.data)
                    mTypeList.clear()
                    mTypeAdapter.data.clear()
                    mTypeList.add(LyyClassDTO("", "全部", "全部", true))
                    mTypeList.addAll(it.data)
                    mTypeAdapter.replaceData(mTypeList)
                    mTypeAdapter.notifyDataSetChanged()

                    /*获取问答列表*/
                    fieldId = ""
                    pageNo = 1
                    getListData()
                }
            }

            getCaseListData.observe(this@AllAskActivity) {
                val caseListData = it.data as OrderCasePageVoList
                // Page 1 replaces the rows and resets the no-more-data state left by earlier
                // paging; an empty page also attaches notDataView.
                if (pageNo == 1) {
                    RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                    binding.refreshLayout1.resetNoMoreData()
                    if (caseListData.list.isNotEmpty()) {
                        mAdapter.replaceData(caseListData.list)
                    }else {
                        mAdapter.replaceData(caseListData.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                }else {
                    RefreshHelper.finishRefresh(binding.refreshLayout1,pageNo)
                    // Paging stops when the total falls below the rows that earlier pages could
                    // hold. For example, with a pageSize of 10 and pageNo 3, 20 rows fit before
                    // this page; a total of 15 ends loading without appending, while a total of 25
                    // appends the page.
                    if (caseListData.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout1.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(caseListData.list)
                    }
                }
            }
        }
    }

    override fun attachVMClass(): Class<AllAskViewModel> {
        return AllAskViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_all_ask
    }

    /**
     * Called by CommonPopupWindow with each inflated popup layout. dialog_screen edits a staged
     * choice that needs confirmation, while dialog_screen_type applies a tap at once.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_screen -> {//筛选
                //筛选关闭
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener {
                    popupWindowScreen?.dismiss()
                }
                val rvScreenLeft = view?.findViewById<RecyclerView>(R.id.rv_screen_left)
                val tvTypeNo = view?.findViewById<TextView>(R.id.tv_type_no)

                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                val adapter = ScreenLeftAdapter()
                // The left column has a single "案源类型" section, so the click handler only ever
                // shows the type grid and the "no type" label.
                val list = arrayListOf<ScreenBean>(
                    ScreenBean(false, "案源类型")
                )
                recyclerType?.visibility = View.VISIBLE
                tvTypeNo?.visibility = View.VISIBLE
                rvScreenLeft?.layoutManager = LinearLayoutManager(this)
                rvScreenLeft?.adapter = adapter
                adapter.setNewInstance(list)
                adapter.setOnItemClickListener { _, _, i ->
                    for (ls in adapter.data) {
                        ls.isSign = false
                    }
                    adapter.data[i].isSign = true
                    when (i) {
                        0 -> {
                            recyclerType?.visibility = View.VISIBLE
                            tvTypeNo?.visibility = View.VISIBLE
                        }
                    }
                    adapter.notifyDataSetChanged()
                }

                val typeAdapter = ScreenTypeAdapter()
                // These locals shadow the activity fields, so taps in the popup change only the
                // staged choice; closing without confirm keeps the committed filter.
                var fieldId = this.fieldId
                var fieldName = this.fieldName
                recyclerType?.layoutManager = GridLayoutManager(this,3,LinearLayoutManager.VERTICAL,false)
                recyclerType?.adapter = typeAdapter

                // Presets the check flags from the committed id. These are the shared objects also
                // shown in the type strip.
                for (ls in mScreenTypeList) {
                    ls.isCheck = ls.id == fieldId
                }
                typeAdapter.setNewInstance(mScreenTypeList)
                typeAdapter.setOnItemClickListener { _, _, i ->
                    fieldId = ""
                    fieldName = ""
                    for (ls in typeAdapter.data) {
                        ls.isCheck = false
                    }
                    fieldId = typeAdapter.data[i].id
                    fieldName = typeAdapter.data[i].name
                    typeAdapter.data[i].isCheck = true
                    tvTypeNo?.setTextColor(CommUtil.getColor(this,R.color.color_FF333333))
                    tvTypeNo?.paint?.isFakeBoldText = false
                    typeAdapter.notifyDataSetChanged()
                }
                // With no committed type, the "no type" label starts highlighted in the accent
                // color and bold.
                if (fieldId.isBlank()) {
                    tvTypeNo?.setTextColor(CommUtil.getColor(this,R.color.color_FFE56A54))
                    tvTypeNo?.paint?.isFakeBoldText = true
                }
                // Choosing "no type" highlights the label, clears every check and the staged id
                // and name, and refreshes the grid.
                tvTypeNo?.setOnClickListener {
                    tvTypeNo.setTextColor(CommUtil.getColor(this,R.color.color_FFE56A54))
                    tvTypeNo.paint?.isFakeBoldText = true
                    for (ls in mScreenTypeList) {
                        ls.isCheck = false
                    }
                    fieldId = ""
                    fieldName = ""
                    typeAdapter.replaceData(mScreenTypeList)
                }
                /*确认*/
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    // Confirm is the only place where the staged type reaches the activity fields.
                    // The tvType label falls back to "案源类型" when no type is staged, and the list
                    // restarts from page 1 with the current search text.
                    this.fieldId = fieldId
                    this.fieldName = fieldName
                    if (!TextUtils.isEmpty(this.fieldId)){
                        binding.tvType.text = fieldName
                    }else {
                        binding.tvType.text = "案源类型"
                    }
                    this.keyword = binding.etSearch.text.toString().trim()
                    if (TextUtils.isEmpty(this.keyword))this.keyword = ""
                    pageNo = 1
                    getListData()
                    popupWindowScreen?.dismiss()
                }
                /*重置*/
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    fieldId = ""
                    fieldName = ""
                    for (ls in typeAdapter.data) {
                        ls.isCheck = false
                    }
                    typeAdapter.notifyDataSetChanged()
                    tvTypeNo?.setTextColor(CommUtil.getColor(this,R.color.color_FFE56A54))
                    tvTypeNo?.paint?.isFakeBoldText = true
                }
            }
            // Shows a fixed 162dp panel with a four-column grid and no bottom buttons, bound to
            // the activity-level typeAdapter and fieldId.
            R.layout.dialog_screen_type -> {//筛选
                view?.findViewById<View>(R.id.linear_bottom)?.visibility = View.GONE
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener {
                    popupWindowScreen?.dismiss()
                }
                val linearScreen = view?.findViewById<RoundLinearLayout>(R.id.linear_screen)
                val layoutParams = linearScreen?.layoutParams
                layoutParams?.height = dp2px(162f)
                linearScreen?.layoutParams = layoutParams
                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                recyclerType?.layoutManager = GridLayoutManager(this,4,LinearLayoutManager.VERTICAL,false)
                recyclerType?.adapter = typeAdapter

                if (!TextUtils.isEmpty(fieldId)){
                    for (ls in mScreenTypeList) {//选中当前类型
                        if (ls.id == fieldId) ls.isCheck = true
                    }
                }
                typeAdapter.setNewInstance(mScreenTypeList)
                // A tap writes fieldId directly, updates the tvType label, reloads from page 1 and
                // closes the popup; fieldName is not touched.
                typeAdapter.setOnItemClickListener { _, _, i ->
                    fieldId = ""
                    for (ls in typeAdapter.data) {
                        ls.isCheck = false
                    }
                    fieldId = typeAdapter.data[i].id
                    typeAdapter.data[i].isCheck = true
                    typeAdapter.notifyDataSetChanged()
                    binding.tvType.text = typeAdapter.data[i].name
                    pageNo = 1
                    getListData()
                    popupWindowScreen?.dismiss()
                }
            }
        }
    }

    /*获取问答列表*/
    private fun getListData() {
        // The request carries fixed caseType 2, caseStatus 1 and recommend 2, plus the current
        // paging, identity and keyword. type is added only when fieldId is neither empty nor "全部",
        // so the all selection asks for every type.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["source"] = identity
        map["caseType"] = 2
        map["caseStatus"] = 1
        map["keyword"] = keyword
        if (fieldId != "" && fieldId != "全部") map["type"] = fieldId
        map["recommend"] = 2
        mViewModel.getCaseListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 初始化验证码弹窗
     */
    private fun initCaptchaView() {
        // Uses the authorization activity saved in myActivity as the dialog's context, so this
        // must run after onAuthActivityCreate.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        val listener = object : SimpleResultListener() {
            // Only this callback acts: it reads rid from the result and sends it to
            // shumeiTestVerifyLoginMethod, whose answer arrives in shumeiTestVerifyLoginData. The
            // other callbacks do nothing beyond the superclass.
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)//把回调中的rid传给服务器校验
                val hashMap: HashMap<String, Any> = HashMap()
                val rid = content.optString("rid")
                hashMap["rid"] = rid
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(hashMap))
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {

            }

            override fun onErrorWithContent(content: JSONObject) {
                super.onErrorWithContent(content)
            }

            override fun onError(code: Int) {

            }

            override fun onReadyWithContent(content: JSONObject) {
                super.onReadyWithContent(content)
            }

            override fun onReady() {

            }

            override fun onInitWithContent(content: JSONObject) {
                super.onInitWithContent(content)
            }

            override fun onCloseWithContent(content: JSONObject) {
                super.onCloseWithContent(content)
            }

            override fun onClose() {

            }
        }
        smCaptchaUtil.initCaptchaView(this,loginCodeDialog!!,listener)
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads the type list rather than the page, and the type observer then
        // resets the filter and fetches page 1.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getLawyerTypeList()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })
        RefreshHelper.initRefreshLayout(binding.refreshLayout1, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {

            }

            // pageNo is raised before the request; if the request fails, the errorMsg observer
            // lowers it again.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }
        })
    }

    /*筛选*/
    private fun showScreen() {
        // Keeps a second popup from stacking on one that is already showing.
        if (popupWindowScreen != null && popupWindowScreen!!.isShowing) return
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)//设置下拉框根据哪个view展示
        // When the popup closes, 1.0f is passed to initBackGround, the counterpart of the 0.4f
        // background level set on the builder.
        popupWindowScreen?.setOnDismissListener { initBackGround(1.0f) }//设置关闭监听
    }

    /*一键登录*/
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        // Once a security phone is obtained, the token request is made with
        // abstractOneLoginListener, which later delivers the result to oneLogin.
        override fun onSuccess(phone: String?, operator: String?) {//获取手机号成功
            super.onSuccess(phone, operator)
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        // On failure, LoginActivity opens with an empty bundle, while the switch button below
        // passes from = "other".
        override fun onFailed(jsonObject: JSONObject?) {//获取手机号失败，例如当前环境不支持一键登录
            val bundle = Bundle()
            openActivity(LoginActivity::class.java, bundle)
        }
    }
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onAuthActivityCreate(activity: Activity?) {//授权页打开
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        override fun onBackButtonClick() {//返回按钮点击
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onSwitchButtonClick() {//切换登录方式按钮点击
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivity(LoginActivity::class.java, bundle)
        }

        override fun onRequestTokenSecurityPhone(phone: String?) {
            super.onRequestTokenSecurityPhone(phone)
        }

        override fun onResult(jsonObject: JSONObject?) {//授权结果
            //处理回调结果,需要自行处理
            oneLogin(jsonObject)
        }

        // Shows the captcha dialog and returns true; the token request continues only after the
        // captcha's rid passes server checks.
        override fun onRequestOtherVerify(): Boolean {
            initCaptchaView()//显示二次验证码弹窗
            return true
        }

        private fun onVerifyEnd() {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }
    fun oneLogin(jsonObject: JSONObject?) {
        // Expects a non-null result. Any status other than 200 just closes the auth page without a
        // request.
        if (jsonObject!!.getInt("status") == 200) {//闭环token
            val processId = jsonObject.getString("process_id") // 当前流程的标识ID
            // This local token shadows the stored token property, so the persisted value is not
            // changed here; it is replaced only when loginCodeData arrives.
            val token = jsonObject.getString("token") // 当前流程的闭环token
            val authCode =jsonObject.optString("authcode");//运营商返回的数据

            val hashMap = HashMap<String, Any>()
            hashMap["authcode"] = authCode
            hashMap["processId"] = processId
            hashMap["token"] = token
            // The device identifiers are added only when they are non-empty, so the server may get
            // neither, one or both.
            if (oaid != null && !TextUtils.isEmpty(oaid)){
                hashMap["oaid"] = oaid
            }
            if (imei != null && !TextUtils.isEmpty(imei)){
                hashMap["imei"] = imei
            }
            val jsonStr = GsonUtil.mapToJsonStrObj(hashMap)
            //获取时间戳
            val times = System.currentTimeMillis()
            //先生成encryptData，再据此计算sign
            val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
            val encrypt = URLEncoder.encode("/luu-api/login/one/pass$encryptData${null}${times}", "utf-8")
            val encodes = Md5.encodes(encrypt)
            val base64Sign = Base64s.base64_encode("${encodes},${times}")
            //将生成的加密signString放进请求参数里面
            val map = HashMap<String, Any>()
            map["sign"] = base64Sign
            map["encryptData"] = encryptData
            // The result comes back as loginCodeData, which stores the credentials and starts the
            // identity and IM steps.
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(map))

        } else {//其他结果
            OneLoginHelper.with().dismissAuthActivity()
        }
    }
}
