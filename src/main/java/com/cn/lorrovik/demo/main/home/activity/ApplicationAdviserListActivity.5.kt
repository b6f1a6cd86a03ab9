/*
 * Shows a paged list of advisers with search, a type filter popup, a second filter popup and an
 * area filter, and handles each row's chat and contact buttons. User actions call methods on the
 * ViewModel, and every result returns through a LiveData observer registered in startObserver.
 * Those observers then refresh the adapter, fill the filter lists, or carry the chat, contact and
 * VIP flows forward. String flags in adviserJobMap decide which branch each button takes. A chat
 * waits in pendingIMAction until IM login succeeds, and the error and expired-login paths clear
 * it.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.databinding.ActivityApplicationAdviserListBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.MineDataBean
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.jms.Des
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.geetest.onelogin.OneLoginHelper
import com.google.gson.Gson
import com.kongzue.dialog.v2.WaitDialog
import com.tencent.qcloud.tuicore.interfaces.TUICallback

@SuppressLint("SetTextI18n")
class ApplicationAdviserListActivity :
    BaseVMActivity<ApplicationAdviserListViewModel, ActivityApplicationAdviserListBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Area codes from getAddressBean, replaced only when a non-empty list arrives, so an empty
     * response keeps the previous entries.
     */
    val mListAddressSheng: java.util.ArrayList<AreaCode> = java.util.ArrayList()
    /**
     * Filter types from getScreenTypeResult, with the same rule: an empty response leaves the old
     * list in place.
     */
    val mScreenTypeList: ArrayList<LyyClassDTO> = arrayListOf()
    /**
     * The trimmed search text, read again on every access so each search uses what is currently
     * typed.
     */
    private val onlineName
        get() = binding.etSearch.text.toString().trim()

    var areaCode = ""
    var addressCode = ""
    var screenPosition = 0
    /**
     * Cached job detail, null until onAdviserJobLoaded stores one; payContactVipYn and
     * onOnlineImRequested both check it before use.
     */
    var adviserJobDetail: AdviserJobParam? = null
    private var notDataView: View? = null
    private var popupWindowScreenLawyer: CommonPopupWindow? = null
    private var popupWindowScreenType: CommonPopupWindow? = null
    /**
     * A chat action kept until IM login finishes; onSuccess runs it once and onError drops it.
     */
    private var pendingIMAction: (() -> Unit)? = null
    /**
     * While true, onlineIM returns at once, so repeated taps cannot start a second chat setup.
     */
    private var isPreparingChat = false
    /**
     * String flags read by the click handlers: "iconInactive247" sets "adviserGoIm249",
     * "iconInactive248" sets "adviserContactVip250", and "customerJobId" picks the contact
     * request.
     */
    private val adviserJobMap = mutableMapOf<String, String>()

    private val mAdapter: ApplicationAdviserListAdapter by lazy {
        ApplicationAdviserListAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_application_adviser_list

    override fun initView(savedInstanceState: Bundle?) {
        Glide.with(this).load(R.mipmap.iv_drawer_right).into(binding.ivTopRight)
        StatusBarUtil.setPaddingSmart(this, binding.viewTop)
        binding.rvList.layoutManager = LinearLayoutManager(this)

        // Paging follows page: 1 replaces the list, and higher pages append in
        // onAdviserListLoaded.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.rvList.adapter = mAdapter
        onOneClick()
        mAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonUtils.isFastDoubleClick()) return@setOnItemClickListener
        }

        mAdapter.onItemChildClickListener =
            OnItemChildClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_chat -> {
                        // A non-empty lawyerId chooses type 1 and that id as the IM user;
                        // otherwise type 2 and adviserUserId as a string. For example, lawyerId ""
                        // gives type 2 with the adviser id.
                        val intType = if (!item.lawyerId.isNullOrEmpty()) 1 else 2
                        onlineIM(
                            view.id,
                            intType,
                            if (!item.lawyerId.isNullOrEmpty()) item.lawyerId else item.adviserUserId.toString(),
                            item
                        )
                    }

                    R.id.tv_contact -> {
                        //律师身份隐藏时不能点对点付费
                        if (!item.lawyerId.isNullOrEmpty() && item.ifLawyerOnlyMe == 0) {
                            showMsg("对方已隐藏身份")
                            return@OnItemChildClickListener
                        }
                        // "1" stays "1", and "0", a missing key or any other value all become "0".
                        // For example, with no key set the contact tap goes to the VIP check
                        // below.
                        when (adviserJobMap["iconInactive248"]) {
                            "0" -> {
                                adviserJobMap["adviserContactVip250"] = "0"
                            }

                            "1" -> {
                                adviserJobMap["adviserContactVip250"] = "1"
                            }

                            else -> {
                                adviserJobMap["adviserContactVip250"] = "0"
                            }
                        }
                        // Only "1" goes straight to payContactVipYn; every other value checks VIP
                        // status first through getMineDataMethod.
                        when (adviserJobMap["adviserContactVip250"]) {
                            "1" -> {
                                payContactVipYn()
                            }

                            else -> {
                                //查看是否已开通 VIP
                                mViewModel.getMineDataMethod(Source.consultString)
                            }
                        }
                    }

                }

            }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_screen_lawyer_eassy

    private fun onOneClick() {
        binding.tvSearch.setOnClickListener {
            // Back to page 1 so the result replaces the list; resetNoMoreData re-enables load-more
            // after an earlier no-more-data state.
            page = 1
            binding.refreshLayout.resetNoMoreData()//恢复上拉状态
            getJobList(onlineName)
        }
        // The first tap only fetches addresses; onAddressLoaded then replaces this listener with
        // one that opens the area filter.
        binding.ivTopRight.setOnClickListener {
            mViewModel.getAddressData() //查询城市地址
        }
        binding.tvScreenLawyerType.setOnClickListener {
            showScreenLawyerType()
        }
        binding.tvScreenType.setOnClickListener {
            showScreenType()
        }
    }

    private fun showScreenLawyerType() {//筛选类型
        // Returns if the popup is already showing; otherwise a new popup is built on every tap,
        // sized to relativeList's current height and dropped below it.
        if (popupWindowScreenLawyer != null) {
            if (popupWindowScreenLawyer!!.isShowing) {
                return
            }
        }
        popupWindowScreenLawyer = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_lawyer)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.relativeList.height
            )
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowScreenLawyer?.showAsDropDown(binding.relativeList)

        // On dismiss, the type label's color, icon and bold state are reset.
        popupWindowScreenLawyer?.setOnDismissListener {
            //点击取消时候，背景恢复
            binding.tvScreenLawyerType.setTextColor(
                CommUtil.getColor(
                    this,
                    R.color.color_FF333333
                )
            )
            binding.ivScreenLawyerType.setImageResource(R.mipmap.iv_consult_screen)
            binding.tvScreenLawyerType.paint.isFakeBoldText = false
        }
    }

    /**
     * Same guard and build steps as showScreenLawyerType, with its own layout and reset styling.
     */
    private fun showScreenType() {//筛选类型
        if (popupWindowScreenType != null) {
            if (popupWindowScreenType!!.isShowing) {
                return
            }
        }
        popupWindowScreenType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_type)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                binding.relativeList.height
            )
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowScreenType?.showAsDropDown(binding.relativeList)

        popupWindowScreenType?.setOnDismissListener {
            //点击取消时候，背景恢复
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF707070))
            binding.ivScreenType.setImageResource(R.mipmap.iv_screen_uncheck)
            binding.tvScreenType.paint.isFakeBoldText = false
        }
    }

    /**
     * Page 1 replaces the list and shows notDataView when it is empty and set. On later pages, if
     * total < (page - 1) * pageSize, load-more is closed without adding rows; otherwise the rows
     * are appended. For example, with pageSize 10 and page 3, a total of 15 closes load-more,
     * while a total of 25 appends.
     */
    private fun onAdviserListLoaded(response: BaseResponse<LyyAdviserFindPageVoList>) {
            RefreshHelper.finishRefresh(binding.refreshLayout, page)
            if (page == 1) {
                if (response.data.list.isEmpty()) {
                    mAdapter.replaceData(response.data.list)
                    notDataView?.let { mAdapter.setEmptyView(it) }
                } else {
                    mAdapter.replaceData(response.data.list)
                }
            } else {
                if (response.data.total < (page - 1) * pageSize) {
                    //如果不够一页,显示没有更多数据布局
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                mAdapter.addData(response.data.list)
            }
        }
    }

    private fun onAddressLoaded(response: BaseResponse<AddressDataListBean>) {
            if (response.data.areaCodeList.isNotEmpty()) {
                mListAddressSheng.clear()
                mListAddressSheng.addAll(response.data.areaCodeList)

                // Swapping the listener means later taps open the area popup from position 0
                // instead of fetching again.
                binding.ivTopRight.setOnClickListener { //筛选地址
                    screenPosition = 0
                    showScreen()
                }
            }
    }

    private fun onScreenTypesLoaded(response: BaseListResponse<LyyClassDTO>) {
            if (response.data.isNotEmpty()) {
                mScreenTypeList.clear()
                mScreenTypeList.addAll(response.data)
            }
    }

    /**
     * Recomputes "adviserContactVip250" the same way the click handler does. If the flag is "1",
     * the job id is requested. If it is "0", an empty customerJobId first queries whether a
     * requirement exists; otherwise the job id is requested.
     */
    private fun payContactVipYn() {
        when (adviserJobMap["iconInactive248"]) {
            "0" -> {
                adviserJobMap["adviserContactVip250"] = "0"
            }

            "1" -> {
                adviserJobMap["adviserContactVip250"] = "1"
            }

            else -> {
                adviserJobMap["adviserContactVip250"] = "0"
            }
        }

        when (adviserJobMap["adviserContactVip250"]) {
            "1" -> {
                mViewModel.getAdviserJobId()

            }

            "0" -> {
                // A missing key becomes "", so the null check here acts as an emptiness check.
                val customerJobId = adviserJobMap["customerJobId"] ?: ""
                if (customerJobId.isNullOrEmpty()) {
                    //需要查询一遍是否有需求
                    mViewModel.getQueryMobileItem()
                } else {
                    mViewModel.getAdviserJobId()
                    //IM接入
                }


            }

            else -> {}
        }

        // Runs for every flag value: a cached detail goes straight to payInquiry, and otherwise
        // the detail is fetched for the observer to store.
        if (adviserJobDetail != null) {
            payInquiry(adviserJobDetail!!)
        } else {
            mViewModel.getAdviserJobDetailMethod(this, Source.consultString)
        }
    }

    /**
     * After the base handling, tapping tvContact programmatically replays whatever click listener
     * is set on that view.
     */
    override fun showOriginContact() {
        super.showOriginContact()
        binding.tvContact.performClick()

    }

    private fun onlineIM(
        id: Int,
        intType: Int,
        imUserid: String,
        lyyAdviserFindPageVoList: AdviserJobParam
    ) {
        // Blocks a new chat while one is being prepared; the error paths and the IM login
        // callbacks clear this state.
        if (isPreparingChat) return

        if (!CommUtil.isNetConnected()) {
            showMsg(ConstantString.NO_NETWORK)
            return
        }

        // Reverses "iconInactive247": "1" gives "0", and "0" or a missing value gives "1". For
        // example, with no key set the chat opens after the permission check.
        when (adviserJobMap["iconInactive247"]) {
            "0" -> {
                adviserJobMap["adviserGoIm249"] = "1"
            }

            "1" -> {
                adviserJobMap["adviserGoIm249"] = "0"
            }

            else -> {
                adviserJobMap["adviserGoIm249"] = "1"
            }
        }

        when (adviserJobMap["adviserGoIm249"]) {
            "1" -> {
                // startChat is wrapped in beginPendingChat inside the permission callback, so it
                // runs only when that check calls back. C2C is passed for both types.
                CommUtil.checkChatPermission(this, Source.consultString, 1) {
                    beginPendingChat {
                        TencentIM.startChat(
                            this@ApplicationAdviserListActivity,
                            if (intType == 1) C2C else C2C,
                            imUserid,
                            lyyAdviserFindPageVoList
                        )
                    }
                }
            }

            "0" -> {
                //查看是否已开通 VIP
                mViewModel.getMineDataMethod(Source.contactString)
            }

            else -> {}
        }

    }

    /**
     * Drops any chat being prepared and stops the refresh or load-more spinner for the current
     * page before showing the error.
     */
    private fun onRefreshError(error: String) {
            if (isPreparingChat) clearPendingChat()
            RefreshHelper.finishRefresh(binding.refreshLayout, page)
            showError(error)
    }

    /**
     * Same cleanup as onRefreshError, then sends the user to log in again.
     */
    private fun onLoginExpired(error: String) {
            if (isPreparingChat) clearPendingChat()
            RefreshHelper.finishRefresh(binding.refreshLayout, page)
            ResponseCode.againGoToLoginActivity(this)
    }

    override fun layoutView(contentView: View) {
    }

    /**
     * Every observer is tied to this activity's lifecycle and only forwards the value to a handler
     * below.
     */
    override fun startObserver() {
        mViewModel.apply {
            errorMsg.observe(this@ApplicationAdviserListActivity) { onRefreshError(it) }
            loginExpired.observe(this@ApplicationAdviserListActivity) { onLoginExpired(it) }
            loginErrResult.observe(this@ApplicationAdviserListActivity) { loginErr(it) }
            loginResult.observe(this@ApplicationAdviserListActivity) { onLoginSuccess(it) }
            userSigResult.observe(this@ApplicationAdviserListActivity) { onTencentImLogin(it) }
            recordSourceResult.observe(this@ApplicationAdviserListActivity) { onIdentityLoaded(it) }
            getScreenTypeResult.observe(this@ApplicationAdviserListActivity) { onScreenTypesLoaded(it) }
            //查询城市地址
            getAddressBean.observe(this@ApplicationAdviserListActivity) { onAddressLoaded(it) }
            lyyAdviserFindPageDatas.observe(this@ApplicationAdviserListActivity) { onAdviserListLoaded(it) }
            getAdviserAuthStatus.observe(this@ApplicationAdviserListActivity) { onShowAuthLawyer(it) }
            queryMobileItemResult.observe(this@ApplicationAdviserListActivity) { onOnlineImRequested(it) }
            getAdviserJobDetailResult.observe(this@ApplicationAdviserListActivity) { onAdviserJobLoaded(it) }
            getMineDataResult.observe(this@ApplicationAdviserListActivity) { onMineDataForVip(it) }
            getContactMineDataResult.observe(this@ApplicationAdviserListActivity) { onMineDataForContactVip(it) }
            getVipInfoResult.observe(this@ApplicationAdviserListActivity) { onVipStatusForLawyer(it) }
            getContactVipInfoResult.observe(this@ApplicationAdviserListActivity) { onVipStatusForAdviser(it) }
            // The delete result's payload is ignored; its arrival only opens the pending chat.
            delAdviserJobResult.observe(this@ApplicationAdviserListActivity) { openPendingChat() }
        }
    }

    override fun onMessageEvent(event: IdentityMessage) {
    }

    /**
     * Decodes the response data with Des and parses it into LoginDataBean with Gson, then stores
     * the token, the login-or-register flag and the user id. A flag of "2" opens identity
     * selection. Any other value shows a wait dialog until onIdentityLoaded. The IM signature is
     * requested in both cases, and onTencentImLogin needs userid, which is set first here.
     */
    private fun onLoginSuccess(
        response: BaseResponse<*>
    ) {
                val objectData = Des.decode(
                    Des.RENNIYONG_KEY, response.data.toString()
                )
                val loginDataBean = Gson().fromJson(objectData, LoginDataBean::class.java)

                token = loginDataBean.accessToken
                loginOrRegis = loginDataBean.loginOrRegis
                userid = loginDataBean.userId.toString()
                login = "1"

                if (loginOrRegis == "2") {//跳转选择身份
                    showMsg("登录成功")
                    jumpTo(ChooseIdentityActivity().javaClass)
                }else{
                    WaitDialog.show(this, "登录中...")
                    // 获取身份
                    mViewModel.getRecordSource()
                }
                mViewModel.getUserSigMethod()//IM登录
    }

    private fun onTencentImLogin(
        response: BaseResponse<*>
    ) {
        // Logs in to IM with the userid saved in onLoginSuccess and the signature from this
        // response, which is cast to String.
        TencentIM.login(this.applicationContext,userid, response.data as String,object :TUICallback(){
            override fun onSuccess() {
                kickedOffline = ""
                // The action is copied and cleared before it runs, so it runs at most once even if
                // it starts another login.
                val action = pendingIMAction
                pendingIMAction = null
                action?.invoke()
            }

            // On failure the queued action is discarded, chat preparation is reset, and the IM
            // message is shown or a default retry text.
            override fun onError(errorCode: Int, errorMessage: String?) {
                pendingIMAction = null
                clearPendingChat(true)
                showMsg(errorMessage ?: "IM登录失败，请重试")
            }

        })
    }

    /**
     * Closes the login code dialog and asks OneLoginHelper to request its token again after a
     * delay.
     */
    private fun loginErr(
        results: BaseResponse<*>
    ) {
        loginCodeDialog?.dismiss()
        OneLoginHelper.with().requestTokenDelay()
    }

    private fun onIdentityLoaded(response: BaseResponse<Int>) {
            WaitDialog.dismiss()
            // A non-null Int always gives a non-empty string, so identity is the returned number
            // as text, or "2" when data is null. For example, data 1 gives "1".
            identity = if ((response.data != null) && (!TextUtils.isEmpty("${response.data}"))) {
                "${response.data}"
            } else {
                "2"
            }
            showMsg("登录成功")
            OneLoginHelper.with().dismissAuthActivity()
    }

    private fun onShowAuthLawyer(
        response: BaseResponse<*>
    ) {
        showAuthLawyerDialog()
    }

    private fun onAdviserJobLoaded(
        response: BaseResponse<*>
    ) {
        // Null data clears the cache, so the next contact tap fetches the detail again.
        adviserJobDetail = response.data as AdviserJobParam?
    }

    /**
     * Resumes chat with the stored IM user fields, but only once a job detail is cached; otherwise
     * it does nothing.
     */
    private fun onOnlineImRequested(response: BaseResponse<*>) {
        if (adviserJobDetail != null) {
            onlineIM(
                imUserid,
                imUserType,
                imUserName,
                adviserJobDetail!!
            )
        }
    }

    /**
     * Parses the decoded profile. Only userType 1 with workNature above 0 moves on to the VIP
     * query; all other users get the authentication dialog. For example, userType 1 with
     * workNature 0 shows the dialog.
     */
    private fun onMineDataForVip(response: BaseResponse<String>) {
        val mineData = Des.decode(Des.RENNIYONG_KEY, response.data)
        val mineDataBean = Gson().fromJson(mineData, MineDataBean::class.java)
        if (mineDataBean.userType == 1 && mineDataBean.workNature > 0) {
            mViewModel.getVipInfoMethod()
            return
        }
        showAuthLawyerDialog()
    }

    /**
     * Same gate as onMineDataForVip, except it moves on to the contact VIP query.
     */
    private fun onMineDataForContactVip(response: BaseResponse<String>) {
        val mineData = Des.decode(Des.RENNIYONG_KEY, response.data)
        val mineDataBean = Gson().fromJson(mineData, MineDataBean::class.java)
        if (mineDataBean.userType == 1 && mineDataBean.workNature > 0) {
            mViewModel.getContactVipInfoMethod()
            return
        }
        showAuthLawyerDialog()
    }

    private fun onVipStatusForLawyer(response: BaseResponse<UserVipVo>) {
        // vipStatus 1 prompts to open VIP, 2 checks lawyer status for the current userid, and any
        // other value does nothing.
        when (response.data.vipStatus) {
            1 -> showOpenVip()
            2 -> mViewModel.getLawyerStatusMethod(userid)
        }
    }

    private fun onVipStatusForAdviser(response: BaseResponse<UserVipVo>) {
        // vipStatus 1 prompts to open VIP, 2 opens the adviser application screen, and any other
        // value does nothing.
        when (response.data.vipStatus) {
            1 -> showOpenVip()
            2 -> jumpTo(ApplicationAdviserActivity().javaClass)
        }
    }

    override fun

            onBind(viewModel: ApplicationAdviserListViewModel, dataBinding: ViewDataBinding?) {
    }
}
