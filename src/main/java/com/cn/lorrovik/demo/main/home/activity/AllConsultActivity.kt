/*
 * Shows a paged list of cases for one of four categories, chosen by the type extra, with keyword
 * search and a popup filter by case type and by province, city and area. Case details and the
 * user's own cases are gated behind login. Filter and paging state live in activity fields:
 * getListData turns them into a JSON request, and the getCaseListData observer replaces or appends
 * the page. The filter popup edits copies held in Ref objects, which applyScreenFilter writes back
 * only on confirm. A tap while logged out starts a one-tap login chain: phone lookup, token,
 * optional captcha, server login, stored token, then IM login and a list reload.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.app.Activity
import android.content.Context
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
import com.cn.lorrovik.databinding.ActivityAllConsultBinding
import com.cn.lorrovik.demo.identity.ChooseIdentityActivity
import com.cn.lorrovik.demo.login.LoginActivity
import com.cn.lorrovik.demo.login.bean.LoginDataBean
import com.cn.lorrovik.demo.login.onelogin.OneLoginUtil
import com.cn.lorrovik.demo.login.smcaptcha.SmCaptchaUtil
import com.cn.lorrovik.demo.main.home.adapter.CaseAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyConsultActivity
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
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
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.geetest.onelogin.listener.SecurityPhoneListener
import com.google.gson.Gson
import com.ishumei.sdk.captcha.SimpleResultListener
import com.kongzue.dialog.v2.WaitDialog
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.json.JSONObject
import java.net.URLEncoder
import kotlin.jvm.internal.Ref

/**
 * 案源列表：type 0 精选咨询、1 个人咨询、2 企业用户、3 法律服务；案源类型、地区筛选，搜索；
 * 未登录时点案源先一键登录
 */
class AllConsultActivity : BaseVMActivity<AllConsultViewModel, ActivityAllConsultBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Set to the one-login auth screen when that screen is created; initCaptchaView builds the
     * captcha dialog on it and needs it to be non-null.
     */
    var myActivity: Context? = null

    /**
     * These delegates read and write the value stored under each key; isLogin equal to "1" is what
     * every login check here tests.
     */
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "")
    var isLogin: String by Preference("isLogin", "")
    var oaid: String by Preference("ANDROID_OAID", "")
    var imei: String by Preference("ANDROID_IMEI", "")
    var identity: String by Preference("identity", "")
    var loginOrRegis: String by Preference("loginOrRegis", "")
    var isKickedOffline: String by Preference("kicked_offline", "")

    private val oneLoginUtil: OneLoginUtil by lazy(AllConsultActivityOneLoginUtil)
    private val smCaptchaUtil: SmCaptchaUtil by lazy(AllConsultActivitySmCaptchaUtil)
    private val mAdapter: CaseAdapter by lazy(AllConsultActivityMAdapter)
    val typeAdapter: ScreenTypeAdapter by lazy(AllConsultActivityTypeAdapter)

    /**
     * Created on demand by initCaptchaView and dismissed once the captcha result has been
     * verified.
     */
    var loginCodeDialog: LoginCodeDialog? = null
    private var popupWindowScreen: CommonPopupWindow? = null
    private var notDataView: View? = null

    /**
     * 0 精选咨询（不需登录）、1 个人咨询、2 企业用户、3 法律服务
     */
    var type = 0
    var keyword = ""
    var fieldId = ""//案源类型
    var fieldName = ""
    var provinceCode = ""
    var cityCode = ""
    var areaCode = ""
    var addressCode = ""//最后选中的一级地区编码
    var addressName = ""
    /**
     * Which left tab of the filter popup is selected, 0 for case type and 1 for region; it is kept
     * so the summary row reopens the last tab.
     */
    private var screenPosition = 0

    /**
     * Handed to the adapter at startup; later pages go through replaceData and addData.
     */
    var mList = arrayListOf<OrderCasePageVo>()
    /**
     * Filled by the case type response and reused by every popup; its isCheck flags are reset from
     * fieldId each time the popup opens.
     */
    val mScreenTypeList = arrayListOf<LyyClassDTO>()
    /**
     * The province tree from the address response: each province holds cities, and each city holds
     * areas. Their isSign flags mark the current selection.
     */
    var mListAddressSheng: ArrayList<AreaCode> = arrayListOf()

    override fun attachVMClass(): Class<AllConsultViewModel> = AllConsultViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_all_consult

    override fun initView() {
        // Any value other than 1, 2 or 3 falls back to the featured title here and to the
        // recommend query in getListData.
        type = intent.extras?.getInt("type", 0) ?: 0
        binding.tvTopTitle.text = when (type) {
            1 -> "个人咨询"
            2 -> "企业用户"
            3 -> "法律服务"
            else -> "精选咨询"
        }
        binding.relativeTopLeft.setOnClickListener { finish() }
        //我的案源
        binding.ivMyCaseBottom.setOnClickListener {
            if (isLogin == "1") {
                openActivity(MyConsultActivity::class.java, Bundle().apply { putInt("type", 3) }) // 与首页、我的页打开时一样传 type 3
            } else {
                // Not logged in: the phone lookup starts the one-login chain, and
                // securityPhoneListener continues it with the token request.
                oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
            }
        }

        //搜索
        binding.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.clearFocus()
                hideKeyboard(binding.etSearch)
                keyword = binding.etSearch.text.toString().trim()
                // A new keyword always restarts at page 1, so results are not appended to the
                // pages of the old query.
                pageNo = 1
                getListData()
            }
            // Returning false lets the editor run its default handling after the search.
            false
        }
        binding.tvSearch.setOnClickListener {
            hideKeyboard(binding.etSearch)
            keyword = binding.etSearch.text.toString().trim()
            pageNo = 1
            getListData()
        }

        //筛选：案源类型、地区
        binding.linearScreen.setOnClickListener { showScreen(screenPosition) }
        // The type and region entries open the popup on a fixed tab, while the summary row reuses
        // screenPosition.
        binding.linearType.setOnClickListener { showScreen(0) }
        binding.linearAddress.setOnClickListener { showScreen(1) }
        binding.linearAddress1.setOnClickListener { showScreen(1) }

        //列表
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        binding.recyclerList.isNestedScrollingEnabled = false
        mAdapter.setNewInstance(mList)
        // Details open only when logged in. Otherwise the tap starts one-login, and the tapped
        // case is not opened after login; the list just reloads.
        mAdapter.setOnItemClickListener { _, _, i ->
            if (isLogin == "1") {
                val bundle = Bundle()
                bundle.putString("caseId", mAdapter.data[i].id.toString())
                openActivityWithExtras(ConsultDetailActivity::class.java, bundle)
            } else {
                oneLoginUtil.requestSecurityPhone(this, securityPhoneListener, true)
            }
        }
        // Built once and shown only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来~")

        //回到顶部
        binding.imgBtnDing.visibility = View.GONE
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.imgBtnDing.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Pull-to-refresh restarts at page 1. Load-more bumps pageNo first, and the observers step
        // it back if that page fails or returns no data.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }
        })

        // The filter sources load once at start. The popup reads whatever has arrived, so opening
        // it before the responses gives empty lists.
        mViewModel.getCaseTypeMethod(1)
        mViewModel.getAddressListMethod(1)
        pageNo = 1
        getListData()
    }

    /**
     * 案源列表：type 1/2/3 对应 caseFlag 2/3/4，精选咨询取推荐案源
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // identity is sent as source, so the list can change after login updates identity;
        // caseType, mine and caseStatus are fixed for this screen.
        map["source"] = identity
        map["caseType"] = 4
        map["mine"] = 2
        map["caseStatus"] = 1
        map["keyword"] = keyword
        when (type) {
            1 -> map["caseFlag"] = 2
            2 -> map["caseFlag"] = 3
            3 -> map["caseFlag"] = 4
            else -> map["recommend"] = 2
        }
        // An empty value or the 全部 entry means no type filter, so the key is left out rather than
        // sent empty.
        if (fieldId != "" && fieldId != "全部") {
            map["type"] = fieldId
        }
        // addressCode is the deepest level picked, for example a city code when the area was left
        // at 不限, so one key covers all three levels.
        if (!TextUtils.isEmpty(addressCode)) {
            map["areaCode"] = addressCode
        }
        mViewModel.getCaseListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@AllConsultActivity) {
                // Read before finishRefresh, so the check still reflects the request that failed.
                // A failed load-more steps pageNo back: a failed page 3 leaves pageNo at 2, and
                // the next load-more asks for 3 again.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                WaitDialog.dismiss()
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) pageNo -= 1
                showError(it)
            }
            againLoginMsg.observe(this@AllConsultActivity) {
                WaitDialog.dismiss()
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@AllConsultActivity)
            }
            //登录验证
            shumeiTestVerifyLoginData.observe(this@AllConsultActivity) {
                // The captcha passed server verification, so the dialog closes and one-login
                // resumes with the delayed token request.
                loginCodeDialog?.dismiss()
                OneLoginHelper.with().requestTokenDelay()
            }
            loginCodeData.observe(this@AllConsultActivity) {
                // The payload is decoded with Des.decode and the key Des.RENNIYONG_KEY, then
                // parsed into LoginDataBean. Token, user id and the login flag are stored before
                // any branch, so later requests run as this user.
                val bean = Gson().fromJson(Des.decode(Des.RENNIYONG_KEY, it.data.toString()), LoginDataBean::class.java)
                token = bean.accessToken
                loginOrRegis = bean.loginOrRegis
                userid = bean.userId.toString()
                isLogin = "1"
                // loginOrRegis "2" sends the user on to pick an identity. Otherwise the saved
                // source is fetched, and getRecordSourceData finishes the login. Both paths still
                // request the IM signature below.
                if (loginOrRegis == "2") {
                    showMsg("登录成功")
                    openActivity(ChooseIdentityActivity::class.java)
                } else {
                    WaitDialog.show(this@AllConsultActivity, "登录中...")
                    mViewModel.getRecordSource()
                }
                mViewModel.getUserSigMethod()
            }
            getUserSigData.observe(this@AllConsultActivity) {
                // IM login uses the stored userid, which loginCodeData saved before requesting the
                // signature; on success the kicked-offline marker is cleared.
                TencentIM.login(applicationContext, userid, it.data as String, object : TUICallback() {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        showMsg(errorMessage.toString())
                    }

                    override fun onSuccess() {
                        isKickedOffline = ""
                    }
                })
            }
            getRecordSourceData.observe(this@AllConsultActivity) {
                WaitDialog.dismiss()
                // A null source falls back to "2"; otherwise the value is stored as its integer
                // text.
                identity = if (it.data != null) it.data.toInt().toString() else "2"
                showMsg("登录成功")
                OneLoginHelper.with().dismissAuthActivity()
                // Reloads from page 1 because identity is sent as source in getListData.
                pageNo = 1
                getListData()
            }
            getCaseTypeData.observe(this@AllConsultActivity) {
                // An empty or null response keeps the previous types instead of clearing them; the
                // address observer below follows the same rule.
                if (it.data != null && it.data.isNotEmpty()) {
                    mScreenTypeList.clear()
                    mScreenTypeList.addAll(it.data)
                }
            }
            getAddressListData.observe(this@AllConsultActivity) {
                if (it.data != null && it.data.areaCodeList.isNotEmpty()) {
                    mListAddressSheng.clear()
                    mListAddressSheng.addAll(it.data.areaCodeList)
                }
            }
            getCaseListData.observe(this@AllConsultActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // No data on a later page undoes the pageNo bump from load-more.
                if (it.data == null && pageNo > 1) pageNo -= 1
                val data = it.data ?: return@observe
                if (pageNo == 1) {
                    // Page 1 replaces the list and re-enables load-more; later pages are appended
                    // or end paging.
                    binding.refreshLayout.resetNoMoreData()
                    mAdapter.replaceData(data.list)
                    if (data.list.isEmpty()) {
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Paging stops once total is below the rows of the earlier pages. With
                    // pageSize 10 and total 25, page 3 is appended (25 < 20 is false), and page 4
                    // ends load-more without adding anything (25 < 30).
                    if (data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(data.list)
                    }
                }
            }
        }
    }

    private fun showScreen(position: Int) {
        // A second tap while the popup is showing is ignored, so only one popup and one set of
        // Refs exist at a time.
        if (popupWindowScreen?.isShowing == true) {
            return
        }
        screenPosition = position
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        // Drops down under relativeList; the dismiss listener sets the level back to 1f after the
        // 0.4f dimming set on the builder.
        popupWindowScreen?.showAsDropDown(binding.relativeList)
        popupWindowScreen?.setOnDismissListener { initBackGround(1f) }
    }

    override fun getChildView(view: View?, layoutResId: Int) {
        // This is the CommonPopupWindow.ViewInterface callback registered through
        // setViewOnclickListener(this). Only the filter layout is wired, and any lookup may return
        // null, hence the safe calls throughout.
        if (layoutResId != R.layout.dialog_screen) {
            return
        }
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { popupWindowScreen?.dismiss() }
        val recyclerListLeft = view?.findViewById<RecyclerView>(R.id.rv_screen_left)
        val tvTypeNo = view?.findViewById<TextView>(R.id.tv_type_no)
        val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
        val linearAddress = view?.findViewById<LinearLayout>(R.id.linear_address)
        // 本页没有执业类型
        view?.findViewById<View>(R.id.linear_lawyer_type)?.visibility = View.GONE
        val recyclerListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
        val recyclerListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
        val recyclerListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)

        //左侧：案源类型、地区
        val mLeftAdapter = ScreenLeftAdapter()
        val leftData = arrayListOf(ScreenBean(false, "案源类型"), ScreenBean(false, "地区"))
        // screenPosition picks the highlighted tab and, through showPosition, which right panel is
        // visible: 0 shows the type grid and its none entry, and 1 shows the region columns.
        leftData[screenPosition].isSign = true
        val showPosition: (Int) -> Unit = { position ->
            recyclerType?.visibility = if (position == 0) View.VISIBLE else View.GONE
            tvTypeNo?.visibility = if (position == 0) View.VISIBLE else View.GONE
            linearAddress?.visibility = if (position == 1) View.VISIBLE else View.GONE
        }
        showPosition(screenPosition)
        recyclerListLeft?.layoutManager = LinearLayoutManager(this)
        recyclerListLeft?.adapter = mLeftAdapter
        mLeftAdapter.setNewInstance(leftData)
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            for (model in mLeftAdapter.data) {
                model.isSign = false
            }
            mLeftAdapter.data[position].isSign = true
            mLeftAdapter.notifyDataSetChanged()
            // Tab changes update screenPosition at once, so even a popup closed without confirm
            // reopens on that tab.
            screenPosition = position
            showPosition(position)
        }

        // 弹框内的选择存在这些Ref里，确定时由AllConsultFilterClickListener写回
        val provinceRef = Ref.ObjectRef<String>().apply { element = provinceCode }
        val cityRef = Ref.ObjectRef<String>().apply { element = cityCode }
        val areaRef = Ref.ObjectRef<String>().apply { element = areaCode }
        val fieldNameRef = Ref.ObjectRef<String>().apply { element = fieldName }
        val fieldIdRef = Ref.ObjectRef<String>().apply { element = fieldId }
        //typeNameRef、typeIdRef：选中的最后一级地区名称和编码
        val typeNameRef = Ref.ObjectRef<String>().apply { element = addressName }
        val typeIdRef = Ref.ObjectRef<String>().apply { element = addressCode }

        //右侧案源类型
        recyclerType?.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        recyclerType?.adapter = typeAdapter
        // Flags on the shared list may still hold a choice from a popup closed without confirm, so
        // they are rebuilt from the applied fieldId.
        for (model in mScreenTypeList) {
            model.isCheck = model.id == fieldId
        }
        typeAdapter.setNewInstance(mScreenTypeList)
        val markTypeNo: (Boolean) -> Unit = { checked ->
            tvTypeNo?.setTextColor(
                CommUtil.getColor(this, if (checked) R.color.color_FFE56A54 else R.color.color_FF333333)
            )
            tvTypeNo?.paint?.isFakeBoldText = checked
        }
        // The none entry starts highlighted exactly when no type is applied.
        markTypeNo(fieldId.isBlank())
        typeAdapter.setOnItemClickListener { _, _, position ->
            for (model in typeAdapter.data) {
                model.isCheck = false
            }
            typeAdapter.data[position].isCheck = true
            // Only the Refs change here; the applied fieldId stays as it is until confirm.
            fieldIdRef.element = typeAdapter.data[position].id
            fieldNameRef.element = typeAdapter.data[position].name
            markTypeNo(false)
            typeAdapter.notifyDataSetChanged()
        }
        tvTypeNo?.setOnClickListener {
            for (model in mScreenTypeList) {
                model.isCheck = false
            }
            fieldIdRef.element = ""
            fieldNameRef.element = ""
            // replaceData with the same list redraws every cell after the flags are cleared.
            typeAdapter.replaceData(mScreenTypeList)
            markTypeNo(true)
        }

        //右侧地区
        val mProvinceAdapter = ProvinceAdapter()
        val mCityAdapter = CityAdapter()
        val mAreaAdapter = AreaAdapter()
        val shiList: ArrayList<Children> = ArrayList()
        val quList: ArrayList<ChildrenX> = ArrayList()
        // Rebuilds the region selection from the applied codes: the matching province is marked
        // and its cities fill the second column, then the matching city's areas fill the third.
        // With only provinceCode set, the city column shows and the area column stays empty.
        for (shen in mListAddressSheng) {
            shen.isSign = shen.code.toString() == provinceCode
            if (shen.isSign) {
                shiList.addAll(shen.children)
                for (shi in shen.children) {
                    shi.isSign = shi.code.toString() == cityCode
                    if (shi.isSign) {
                        quList.addAll(shi.children)
                        for (qu in shi.children) {
                            qu.isSign = qu.code.toString() == areaCode
                        }
                    }
                }
            }
        }
        recyclerListShen?.layoutManager = LinearLayoutManager(this)
        recyclerListShen?.adapter = mProvinceAdapter
        mProvinceAdapter.setNewInstance(mListAddressSheng)
        mProvinceAdapter.setOnItemClickListener { _, _, position ->
            for (index in mProvinceAdapter.data.indices) {
                mProvinceAdapter.data[index].isSign = index == position
            }
            mProvinceAdapter.notifyDataSetChanged()
            // Choosing a province drops any city and area choice, so the area column empties and
            // both Refs reset.
            mAreaAdapter.replaceData(ArrayList())
            cityRef.element = ""
            areaRef.element = ""
            val shen = mProvinceAdapter.data[position]
            // 不限 means no region at all, so the address Refs clear and the city column empties.
            if (shen.name == "不限") {
                provinceRef.element = ""
                typeNameRef.element = ""
                typeIdRef.element = ""
                mCityAdapter.replaceData(ArrayList())
            } else {
                provinceRef.element = shen.code.toString()
                typeNameRef.element = shen.name
                typeIdRef.element = shen.code.toString()
                // City flags are cleared so that a city marked in an earlier session does not look
                // selected under the new province.
                shen.children.forEach { it.isSign = false }
                mCityAdapter.replaceData(shen.children)
            }
        }
        recyclerListShi?.layoutManager = LinearLayoutManager(this)
        recyclerListShi?.adapter = mCityAdapter
        mCityAdapter.setNewInstance(shiList)
        mCityAdapter.setOnItemClickListener { _, _, position ->
            for (index in mCityAdapter.data.indices) {
                mCityAdapter.data[index].isSign = index == position
            }
            mCityAdapter.notifyDataSetChanged()
            areaRef.element = ""
            val shi = mCityAdapter.data[position]
            // 不限 keeps the region at province level, with the address falling back to the marked
            // province. For example, province 44 followed by city 不限 leaves typeIdRef at 44.
            if (shi.name == "不限") {
                cityRef.element = ""
                mProvinceAdapter.data.firstOrNull { it.isSign }?.let {
                    typeNameRef.element = it.name
                    typeIdRef.element = it.code.toString()
                }
                mAreaAdapter.replaceData(ArrayList())
            } else {
                cityRef.element = shi.code.toString()
                typeNameRef.element = shi.name
                typeIdRef.element = shi.code.toString()
                shi.children.forEach { it.isSign = false }
                mAreaAdapter.replaceData(shi.children)
            }
        }
        recyclerListQu?.layoutManager = LinearLayoutManager(this)
        recyclerListQu?.adapter = mAreaAdapter
        mAreaAdapter.setNewInstance(quList)
        mAreaAdapter.setOnItemClickListener { _, _, position ->
            for (index in mAreaAdapter.data.indices) {
                mAreaAdapter.data[index].isSign = index == position
            }
            mAreaAdapter.notifyDataSetChanged()
            val qu = mAreaAdapter.data[position]
            // The same fallback one level down: 不限 here leaves the address on the marked city.
            if (qu.name == "不限") {
                areaRef.element = ""
                mCityAdapter.data.firstOrNull { it.isSign }?.let {
                    typeNameRef.element = it.name
                    typeIdRef.element = it.code.toString()
                }
            } else {
                areaRef.element = qu.code.toString()
                typeNameRef.element = qu.name
                typeIdRef.element = qu.code.toString()
            }
        }

        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(
            AllConsultFilterClickListener(
                this, provinceRef, cityRef, areaRef, fieldNameRef, fieldIdRef, typeNameRef, typeIdRef
            )
        )
        view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
            // Reset only clears the pending choices and the marks; nothing is applied or reloaded
            // until confirm.
            fieldIdRef.element = ""
            fieldNameRef.element = ""
            for (model in typeAdapter.data) {
                model.isCheck = false
            }
            typeAdapter.notifyDataSetChanged()
            markTypeNo(true)
            provinceRef.element = ""
            cityRef.element = ""
            areaRef.element = ""
            typeNameRef.element = ""
            typeIdRef.element = ""
            for (shen in mProvinceAdapter.data) {
                shen.isSign = false
            }
            mProvinceAdapter.notifyDataSetChanged()
            mCityAdapter.replaceData(ArrayList())
            mAreaAdapter.replaceData(ArrayList())
        }
    }

    /**
     * 初始化验证码弹窗
     */
    private fun initCaptchaView() {
        // myActivity must already hold the auth screen from onAuthActivityCreate, or the !!
        // throws.
        loginCodeDialog = LoginCodeDialog(myActivity!!)
        smCaptchaUtil.initCaptchaView(this, loginCodeDialog!!, object : SimpleResultListener() {
            override fun onSuccessWithContent(content: JSONObject) {
                super.onSuccessWithContent(content)
                val hashMap = HashMap<String, Any>()
                // Only the rid of a passed captcha is sent for server verification;
                // shumeiTestVerifyLoginData then resumes one-login.
                hashMap["rid"] = content.optString("rid")
                mViewModel.shumeiTestVerifyLoginMethod(GsonUtil.mapToJsonStrObj(hashMap))
            }

            override fun onSuccess(rid: CharSequence, pass: Boolean) {}

            override fun onError(code: Int) {}

            override fun onReady() {}

            override fun onClose() {}
        })
    }

    /*一键登录*/
    val securityPhoneListener: SecurityPhoneListener = object : SecurityPhoneListener() {
        override fun onSuccess(phone: String?, operator: String?) {
            super.onSuccess(phone, operator)
            // The phone lookup succeeded, so the token request continues with
            // abstractOneLoginListener; on failure, the regular login screen opens instead.
            oneLoginUtil.requestToken(abstractOneLoginListener)
        }

        override fun onFailed(jsonObject: JSONObject?) {
            openActivity(LoginActivity::class.java, Bundle())
        }
    }
    val abstractOneLoginListener: AbstractOneLoginListener = object : AbstractOneLoginListener() {
        override fun onAuthActivityCreate(activity: Activity?) {
            super.onAuthActivityCreate(activity)
            myActivity = activity
        }

        override fun onBackButtonClick() {
            OneLoginHelper.with().dismissAuthActivity()
        }

        override fun onSwitchButtonClick() {
            val bundle = Bundle()
            bundle.putString("from", "other")
            openActivity(LoginActivity::class.java, bundle)
        }

        override fun onResult(jsonObject: JSONObject?) {
            oneLogin(jsonObject)
        }

        override fun onRequestOtherVerify(): Boolean {
            // Shows the captcha dialog when the one-login flow asks for extra verification, and
            // returns true.
            initCaptchaView()
            return true
        }
    }

    fun oneLogin(jsonObject: JSONObject?) {
        // Only status 200 continues; any other result closes the auth screen. getString throws if
        // process_id or token is missing, while a missing authcode becomes an empty string.
        if (jsonObject!!.getInt("status") == 200) {
            val hashMap = HashMap<String, Any>()
            hashMap["authcode"] = jsonObject.optString("authcode")
            hashMap["processId"] = jsonObject.getString("process_id")
            hashMap["token"] = jsonObject.getString("token")
            // oaid and imei are sent only when known, so empty values never reach the server.
            if (!TextUtils.isEmpty(oaid)) {
                hashMap["oaid"] = oaid
            }
            if (!TextUtils.isEmpty(imei)) {
                hashMap["imei"] = imei
            }
            val jsonStr = GsonUtil.mapToJsonStrObj(hashMap)
            val times = System.currentTimeMillis()
            // Spaces are stripped from the whole JSON before Des.encode, including any spaces
            // inside values.
            val encryptData = Des.encode(Des.RENNIYONG_KEY, jsonStr.replace(" ", ""))
            // The signature is an Md5.encodes hash of URL-encoded text built from the request
            // path, the ciphertext and the millisecond timestamp. The timestamp is repeated in
            // plain form next to the hash inside the Base64 sign.
            val encodes = Md5.encodes(URLEncoder.encode("/luu-api/login/one/pass$encryptData${null}${times}", "utf-8"))
            val map = HashMap<String, Any>()
            map["sign"] = Base64s.base64_encode("${encodes},${times}")
            map["encryptData"] = encryptData
            // The body carries only sign and encryptData; the result arrives in loginCodeData.
            mViewModel.appOneLoginMethod(GsonUtil.mapToJsonStrObj(map))
        } else {
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    companion object {
        /**
         * 筛选确定：写回地区、案源类型，刷新列表
         */
        fun applyScreenFilter(
            activity: AllConsultActivity,
            provinceRef: Ref.ObjectRef<*>,
            cityRef: Ref.ObjectRef<*>,
            areaRef: Ref.ObjectRef<*>,
            fieldNameRef: Ref.ObjectRef<*>,
            fieldIdRef: Ref.ObjectRef<*>,
            typeNameRef: Ref.ObjectRef<*>,
            typeIdRef: Ref.ObjectRef<*>,
            view: View
        ) {
            // The Refs are typed ObjectRef<*>, so each element is read as Any? and a null becomes
            // an empty string.
            activity.provinceCode = provinceRef.element?.toString() ?: ""
            activity.cityCode = cityRef.element?.toString() ?: ""
            activity.areaCode = areaRef.element?.toString() ?: ""
            activity.fieldName = fieldNameRef.element?.toString() ?: ""
            activity.fieldId = fieldIdRef.element?.toString() ?: ""
            activity.addressName = typeNameRef.element?.toString() ?: ""
            activity.addressCode = typeIdRef.element?.toString() ?: ""
            // The labels fall back to their default texts when nothing is chosen, and both address
            // labels get the same text.
            val typeText = if (activity.fieldId.isNotEmpty()) activity.fieldName else "案源类型"
            val addressText = if (activity.addressCode.isNotEmpty()) activity.addressName else "地区"
            activity.binding.tvScreenType.text = typeText
            activity.binding.tvScreenAddress.text = addressText
            activity.binding.tvScreenAddress1.text = addressText
            // The keyword is read again from the search box, so text typed but not yet searched is
            // applied along with the filter.
            activity.keyword = activity.binding.etSearch.text.toString().trim()
            activity.pageNo = 1
            activity.getListData()
            activity.popupWindowScreen?.dismiss()
        }
    }
}
