/*
 * Shows a paged, filterable list of lawyers for online consultation; the intent extras feeDiscount
 * and consultType set the title, the request filters and how the first load starts. initView wires
 * the list, search box, filter tabs and pull-to-refresh, then either loads at once or first gets a
 * location through XXPermissions and the Baidu LocationClient, whose listener fills addressCode
 * and starts the load. Every load goes through getListData, which builds the request from the
 * activity's filter fields, and startObserver merges each ViewModel result into the adapter page
 * by page. The filter popups come back through getChildView by layout id; they keep draft choices
 * in Ref holders and copy them into the shared fields only on confirm or on a final pick.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityOnlineConsultBinding
import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.adapter.AreaAdapter
import com.cn.lorrovik.demo.main.mine.adapter.CityAdapter
import com.cn.lorrovik.demo.main.mine.adapter.ProvinceAdapter
import com.cn.lorrovik.demo.main.mine.bean.AreaCode
import com.cn.lorrovik.demo.main.mine.bean.Children
import com.cn.lorrovik.demo.main.mine.bean.ChildrenX
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.LocationUtils
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.jvm.internal.Ref

/**
 * @Description: 线上咨询
 */
class OnlineConsultActivity : BaseVMActivity<OnlineConsultViewModel, ActivityOnlineConsultBinding>(),
    CommonPopupWindow.ViewInterface {

    // 是否筛选过，0未筛选
    var isScreen = 0

    // 为1时表示已跳转到定位设置，返回页面后重新申请定位
    var isStart = 0

    //定位参数
    var mLocationClient: LocationClient? = null// 定位服务客户端

    /**
     * Built once in initView and set on mLawyerAdapter as its empty view when a first page comes
     * back empty or no location can be used; those uses unwrap it with !!, so initView must run
     * before any of them.
     */
    var notDataView: View? = null   // 空布局

    /**
     * Each popup is kept after creation so its show method can return early while it is already
     * showing, and so the click handlers can dismiss it from outside the builder.
     */
    private var popupWindowDiscount: CommonPopupWindow? = null
    private var popupWindowScreen: CommonPopupWindow? = null
    private var popupWindowScreenAddress: CommonPopupWindow? = null
    private var popupWindowScreenLawyer: CommonPopupWindow? = null
    private var popupWindowScreenType: CommonPopupWindow? = null

    //筛选页位置
    var screenPosition = 0

    // 折扣提示弹窗所指控件的横坐标
    var viewLocal = 0

    // 律师类型，0为不限
    var workNature = 0

    // 搜索关键字
    var keyword = ""

    // 案源类型id
    var fieldId = ""
    /**
     * Display name paired with fieldId. onScreenConfirmClick writes it, and the combined filter
     * popup reads it back to seed its draft when it opens again.
     */
    var fieldName = ""

    // 省级地址编码
    var provinceCode = ""

    // 市级地址编码
    var cityCode = ""

    // 区级编码
    var areaCode = ""

    // 地址code
    var addressCode = ""

    // 是否免费、全部
    var feeDiscount = ""

    // 咨询类型
    var consultType = ""

    /**
     * mLawyerList is the list handed to the adapter in initView; the location and permission
     * failure paths clear it and replace the adapter data with it to show the empty state.
     */
    val mLawyerAdapter by lazy { LawyerAdapter() }
    val mLawyerList = arrayListOf<RelationLawyerVo>()
    /**
     * Used by the type-only popup. The combined filter popup builds its own ScreenTypeAdapter, but
     * both bind the same mScreenTypeList, so isCheck flags set in one are still set when the other
     * opens.
     */
    val typeAdapter by lazy { ScreenTypeAdapter() }
    val mScreenTypeList = arrayListOf<LyyClassDTO>()
    /**
     * Filled by the address observer. Both address panels bind this same list to their province
     * adapter, so isSign flags set on its entries persist from one opening to the next.
     */
    var mListAddressSheng = arrayListOf<AreaCode>()

    //动态申请权限
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Values from the last accepted location fix. clientCode is also copied into addressCode,
     * which is the field the request actually reads.
     */
    var clientCode = ""
    var district: String = ""

    /**
     * Receives the one-shot fix requested in startGetLocation and turns it into the first list
     * load for the location-based mode.
     */
    val myLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only network or GPS fixes with a non-null district are used. Any other result type
            // is ignored, so the list is not reloaded and keeps whatever it showed before.
            if ((location.locType == BDLocation.TypeNetWorkLocation || location.locType == BDLocation.TypeGpsLocation) && location.district != null) {
                clientCode = location.adCode
                district = location.district
                addressCode = clientCode
                pageNo = 1
                getListData()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_online_consult

    override fun attachVMClass(): Class<OnlineConsultViewModel> = OnlineConsultViewModel::class.java

    /**
     * @Description 初始化
     */
    override fun initView() {
        // A missing key falls back to the empty default, which getListData treats as "no filter"
        // because it only sends non-blank values.
        val extras = intent.extras
        feeDiscount = extras?.getString("feeDiscount", "").toString()
        consultType = extras?.getString("consultType", "").toString()
        // The first matching branch wins. For example, consultType "2" gives 电话咨询 whatever
        // feeDiscount holds; consultType "" with feeDiscount "1" gives 付费咨询; every other
        // combination gives 免费咨询.
        when {
            consultType == "1" -> binding.includeBar.tvTopTitle.text = "图文咨询"
            consultType == "2" -> binding.includeBar.tvTopTitle.text = "电话咨询"
            feeDiscount == "1" -> binding.includeBar.tvTopTitle.text = "付费咨询"
            else -> binding.includeBar.tvTopTitle.text = "免费咨询"
        }
        binding.includeBar.relativeTopLeft.setOnClickListener { view -> onBackClick(this, view) }
        // Pull-up paging is enabled here, and the observer later turns it off with
        // finishLoadMoreWithNoMoreData once total is reached.
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // The empty view is created once against the lawyer list and refresh layout, then reused
        // for every empty result.
        notDataView = EmptyDataView.emptyDataView(
            this, binding.recyclerLawyer, binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.recyclerLawyer.layoutManager = LinearLayoutManager(this)
        binding.recyclerLawyer.adapter = mLawyerAdapter
        // The adapter is given mLawyerList as its backing list, so later clear and replaceData
        // calls on that list show up in the adapter.
        mLawyerAdapter.setNewInstance(mLawyerList)
        mLawyerAdapter.setOnItemClickListener { adapter, view, position ->
            onLawyerItemClick(this, adapter, view, position)
        }
        // Registering the discount icon as a child click view sends taps on it to
        // onLawyerChildClick instead of the whole-item handler.
        mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
        mLawyerAdapter.setOnItemChildClickListener { adapter, view, position ->
            onLawyerChildClick(this, adapter, view, position)
        }

        // Shows the back-to-top button whenever the scroll view is away from the top, and hides it
        // again as soon as scrollY returns to 0.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.ivGoTop.visibility = View.GONE
                    return
                }
                binding.ivGoTop.visibility = View.VISIBLE
            }
        })
        binding.ivGoTop.setOnClickListener { view -> onGoTopClick(this, view) }
        binding.tvSearch.setOnClickListener { view -> onSearchClick(this, view) }
        // Starting without focus lets the first tap on a filter tab open the popup; the tab
        // handlers spend a tap on closing the keyboard only while the box has focus.
        binding.etSearch.clearFocus()
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(this, v, actionId, event)
        }
        // Only an edit that leaves the box blank triggers a reload: keyword is cleared and page 1
        // requested. Typing text does not search; that waits for the search button or the IME
        // search action.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.etSearch.text.toString().trim().isBlank()) {
                    keyword = ""
                    pageNo = 1
                    getListData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Case types are requested only while the list is empty. The address tree is requested on
        // every initView, and its observer replaces mListAddressSheng only when the response is
        // non-empty.
        if (mScreenTypeList.isEmpty()) {
            mViewModel.getLawyerTypeList()
        }
        mViewModel.getAddressListMethod(1)

        // Each filter tab opens the combined filter popup at a different left-hand item; see the
        // tab handlers below.
        binding.linearScreen.setOnClickListener { view -> onScreenTabClick(this, view) }
        binding.linearScreenAddress.setOnClickListener { view -> onScreenAddressTabClick(this, view) }
        binding.linearScreenType.setOnClickListener { view -> onScreenTypeTabClick(this, view) }
        binding.linearScreenLawyer.setOnClickListener { view -> onScreenLawyerTabClick(this, view) }

        // The refresh listener is installed before the first load, so the pull-up and pull-down
        // callbacks are in place when results arrive.
        initRefreshLayout()
        // Same routing as _onRefresh. A consult type or paid mode loads page 1 at once; otherwise
        // the list waits for a location fix, and the location listener starts the first load.
        if (consultType.isNotBlank()) {
            pageNo = 1
            getListData()
        } else if (feeDiscount == "1") {
            pageNo = 1
            getListData()
        } else {
            requestPermissionAddress()
        }
    }

    /**
     * When requestPermissionAddress sent the user to the system location settings, coming back to
     * this screen asks for permission again.
     */
    override fun onResume() {
        super.onResume()
        // isStart stays 1 until requestPermissionAddress1 finds location enabled, so every resume
        // retries until the user turns location on.
        if (isStart == 1) {
            requestPermissionAddress1()
        }
    }

    /**
     * Close button of the combined filter popup; dismissing it runs the dismiss listener set in
     * showScreen.
     */
    private fun onCloseScreenClick(view: View) {
        popupWindowScreen?.dismiss()
    }

    /**
     * @Description 数据监听
     */
    override fun startObserver() {
        super.startObserver()
        // Undoes a failed pull-up. _onLoadMore raises pageNo before requesting, so if page 3 fails
        // pageNo goes back to 2 and the next pull-up asks for page 3 again. A failed first page or
        // refresh keeps pageNo at 1.
        mViewModel.errorMsg.observe(this) {
            // Read before RefreshHelper.finishRefresh is called, so the check sees the loading
            // state as it was when the error arrived.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore) pageNo--
            showMsg(it)
        }
        // The server asked for a new login, so the spinner is stopped before leaving for the login
        // screen.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }
        // An empty address response leaves the previous tree in place, so popups opened later
        // still have provinces to show.
        mViewModel.getAddressListData.observe(this) {
            if (it.data.areaCodeList.isNotEmpty()) {
                mListAddressSheng.clear()
                mListAddressSheng.addAll(it.data.areaCodeList)
            }
        }
        // Same rule for case types: only a non-empty response replaces the shared list that both
        // type adapters bind.
        mViewModel.getLawyerTypeData.observe(this) {
            if (it.data.isNotEmpty()) {
                mScreenTypeList.clear()
                mScreenTypeList.addAll(it.data)
            }
        }
        // Merges one page into the list using pageNo as it was when the request was built, plus
        // the server's total.
        mViewModel.getLawyerListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A first page replaces everything and clears an earlier no-more-data state. For
            // example, with a pageSize of 10 and total 8, eight items arrive and 8 <= 8 stops
            // further paging at once.
            if (pageNo == 1) {
                binding.refreshLayout.resetNoMoreData()
                if (it.data.list.isNotEmpty()) {
                    mLawyerAdapter.replaceData(it.data.list)
                    if (it.data.total <= mLawyerAdapter.data.size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty first page still replaces the data, so rows from an earlier filter
                    // are removed before the empty view shows.
                    mLawyerAdapter.replaceData(it.data.list)
                    mLawyerAdapter.setEmptyView(notDataView!!)
                }
                mLawyerAdapter.notifyDataSetChanged()
            } else if (it.data.total < (pageNo - 1) * pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Appends a later page and stops once the adapter holds total rows. For example,
                // with total 25 and pageSize 10, page 2 reaches 20 and paging goes on; page 3 adds
                // 5, and 25 <= 25 ends it.
                mLawyerAdapter.addData(it.data.list)
                if (it.data.total <= mLawyerAdapter.data.size) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // The result is observed but nothing is done with it on this screen.
        mViewModel.getListByAreaCodeData.observe(this) { }
    }

    /**
     * Left-hand category click in the combined filter popup. Item positions depend on mode: paid
     * mode lists type, region, practice type as 0, 1, 2; otherwise type and practice type are 0
     * and 1.
     */
    private fun onScreenLeftItemClick(
        leftAdapter: ScreenLeftAdapter,
        payTypeLayout: LinearLayout?,
        addressLayout: LinearLayout?,
        typeRecycler: RecyclerView?,
        tvTypeNo: TextView?,
        lawyerTypeLayout: LinearLayout?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Single selection: every item is cleared first, and only the tapped one is flagged before
        // the list is redrawn.
        for (dto in leftAdapter.data) {
            dto.isSign = false
        }
        leftAdapter.data[position].isSign = true
        when (position) {
            0 -> {
                payTypeLayout?.visibility = View.GONE
                addressLayout?.visibility = View.GONE
                typeRecycler?.visibility = View.VISIBLE
                tvTypeNo?.visibility = View.VISIBLE
                lawyerTypeLayout?.visibility = View.GONE
            }

            // Position 1 is the region panel only in paid mode, where 地区 was inserted; in other
            // modes it is the practice-type panel.
            1 -> {
                if (feeDiscount == "1") {
                    payTypeLayout?.visibility = View.GONE
                    addressLayout?.visibility = View.VISIBLE
                    typeRecycler?.visibility = View.GONE
                    tvTypeNo?.visibility = View.GONE
                    lawyerTypeLayout?.visibility = View.GONE
                } else {
                    payTypeLayout?.visibility = View.GONE
                    addressLayout?.visibility = View.GONE
                    typeRecycler?.visibility = View.GONE
                    tvTypeNo?.visibility = View.GONE
                    lawyerTypeLayout?.visibility = View.VISIBLE
                }
            }

            2 -> {
                payTypeLayout?.visibility = View.GONE
                addressLayout?.visibility = View.GONE
                typeRecycler?.visibility = View.GONE
                tvTypeNo?.visibility = View.GONE
                lawyerTypeLayout?.visibility = View.VISIBLE
            }
        }
        leftAdapter.notifyDataSetChanged()
    }

    /**
     * Draft pick of a case type in the combined popup. The id and name stay in the Ref holders
     * until confirm copies them into fieldId and fieldName.
     */
    private fun onFieldItemClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        tvTypeNo: TextView?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto in typeAdapter.data) {
            dto.isCheck = false
        }
        selFieldId.element = typeAdapter.data[position].id
        selFieldName.element = typeAdapter.data[position].name
        typeAdapter.data[position].isCheck = true
        // Picking a concrete type takes the highlight off the "any type" text.
        tvTypeNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF333333))
        tvTypeNo?.paint?.isFakeBoldText = false
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * Choosing "any type" clears the draft and every isCheck flag on the shared list, then rebinds
     * the adapter so no cell stays checked.
     */
    private fun onFieldTextClick(
        tvTypeNo: TextView,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view: View
    ) {
        tvTypeNo.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
        tvTypeNo.paint?.isFakeBoldText = true
        for (dto in mScreenTypeList) {
            dto.isCheck = false
        }
        selFieldId.element = ""
        selFieldName.element = ""
        typeAdapter.replaceData(mScreenTypeList)
    }

    /**
     * Province pick in the combined popup. It updates only the draft Ref holders and the lists
     * below it; nothing is applied until confirm.
     */
    private fun onProvinceItemClick(
        mAdapterAddressQu: AreaAdapter,
        mAdapterAddressSheng: ProvinceAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selProvinceName: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        mAdapterAddressShi: CityAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A new province makes any district list from the previous province stale, so it is
        // emptied first.
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()
        for (i in 0 until mAdapterAddressSheng.data.size) {
            mAdapterAddressSheng.data[i].isSign = i == position
        }
        mAdapterAddressSheng.notifyDataSetChanged()
        // The 不限 entry means nationwide: the label draft becomes 全国 and every code draft is
        // emptied, so confirm sends no areaCode.
        if (mAdapterAddressSheng.data[position].name == "不限") {
            selAddressName.element = "全国"
            selAddressCode.element = ""

            selProvinceCode.element = ""
            selProvinceName.element = ""
            selCityCode.element = ""
            selCityName.element = ""
            selAreaCode.element = ""

            mAdapterAddressShi.data.clear()
            mAdapterAddressShi.notifyDataSetChanged()
        } else {
            // A real province becomes both the province draft and the current address draft, so
            // confirming with no further pick filters by province; its cities fill the middle
            // list.
            selProvinceCode.element = mAdapterAddressSheng.data[position].code.toString()
            selProvinceName.element = mAdapterAddressSheng.data[position].name

            selAddressName.element = mAdapterAddressSheng.data[position].name
            selAddressCode.element = mAdapterAddressSheng.data[position].code.toString()

            mAdapterAddressShi.replaceData(mAdapterAddressSheng.data[position].children)
        }

        // 清除所有市的选中状态
        for (i in mAdapterAddressSheng.data.indices) {
            for (j in 0 until mAdapterAddressSheng.data[i].children.size) {
                mAdapterAddressSheng.data[i].children[j].isSign = false
            }
        }
    }

    /**
     * City pick in the combined popup; it narrows the address draft from the province to the city.
     */
    private fun onCityItemClick(
        mAdapterAddressShi: CityAdapter,
        mAdapterAddressQu: AreaAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selProvinceName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 清除其余市选中状态
        for (i in 0 until mAdapterAddressShi.data.size) {
            mAdapterAddressShi.data[i].isSign = i == position
        }
        mAdapterAddressShi.notifyDataSetChanged()
        // 不限 at city level falls back to the province. For example, after picking a province with
        // code 100, this branch leaves selAddressCode at 100 with the city and district drafts
        // empty.
        if (mAdapterAddressShi.data[position].name == "不限") {
            mAdapterAddressQu.replaceData(arrayListOf())

            selAddressName.element = selProvinceName.element
            selAddressCode.element = selProvinceCode.element
            selCityCode.element = ""
            selCityName.element = ""
            selAreaCode.element = ""
        } else {
            // A real city replaces the address draft with its own code and name and loads its
            // districts into the last list.
            selCityCode.element = mAdapterAddressShi.data[position].code.toString()
            selCityName.element = mAdapterAddressShi.data[position].name
            selAddressName.element = mAdapterAddressShi.data[position].name
            selAddressCode.element = mAdapterAddressShi.data[position].code.toString()
            mAdapterAddressQu.replaceData(mAdapterAddressShi.data[position].children)
            mAdapterAddressQu.notifyDataSetChanged()
        }
        // Clears district flags under every city, so a district picked earlier is not shown
        // checked under a newly picked city.
        for (i in mAdapterAddressShi.data.indices) {
            for (j in 0 until mAdapterAddressShi.data[i].children.size) {
                mAdapterAddressShi.data[i].children[j].isSign = false
            }
        }
    }

    /**
     * District pick in the combined popup, the last level of the address draft.
     */
    private fun onAreaItemClick(
        mAdapterAddressQu: AreaAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for (i in 0 until mAdapterAddressQu.data.size) {
            mAdapterAddressQu.data[i].isSign = i == position
        }
        mAdapterAddressQu.notifyDataSetChanged()
        // 不限 at district level falls back to the city's name and code; otherwise the district's
        // code becomes both the area draft and the address draft.
        if (mAdapterAddressQu.data[position].name == "不限") {
            selAddressName.element = selCityName.element
            selAddressCode.element = selCityCode.element
            selAreaCode.element = ""
        } else {
            selAddressName.element = mAdapterAddressQu.data[position].name
            selAddressCode.element = mAdapterAddressQu.data[position].code.toString()
            selAreaCode.element = selAddressCode.element
        }
    }

    /**
     * The three fee handlers keep one of "", "0" or "1" in the draft and highlight only the tapped
     * text. The values follow the same convention as feeDiscount, where "1" gives the 付费咨询 title.
     */
    internal fun onFeeDiscountNormalClick(
        selFeeDiscount: Ref.ObjectRef<String>,
        tvNormal: TextView,
        activity: OnlineConsultActivity,
        tvFree: TextView?,
        tvPay: TextView?,
        view: View
    ) {
        selFeeDiscount.element = ""
        tvNormal.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvFree?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvPay?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNormal.paint?.isFakeBoldText = true
        tvFree?.paint?.isFakeBoldText = false
        tvPay?.paint?.isFakeBoldText = false
    }

    /**
     * Stores "0" in the draft and highlights the free text, unhighlighting the other two.
     */
    private fun onFeeDiscountAllClick(
        selFeeDiscount: Ref.ObjectRef<String>,
        tvFree: TextView,
        activity: OnlineConsultActivity,
        tvNormal: TextView?,
        tvPay: TextView?,
        view: View
    ) {
        selFeeDiscount.element = "0"
        tvFree.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvNormal?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvPay?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvFree.paint?.isFakeBoldText = true
        tvNormal?.paint?.isFakeBoldText = false
        tvPay?.paint?.isFakeBoldText = false
    }

    /**
     * Stores "1" in the draft and highlights the paid text, unhighlighting the other two.
     */
    private fun onFeePayClick(
        selFeeDiscount: Ref.ObjectRef<String>,
        tvPay: TextView,
        activity: OnlineConsultActivity,
        tvFree: TextView?,
        tvNormal: TextView?,
        view: View
    ) {
        selFeeDiscount.element = "1"
        tvPay.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvFree?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNormal?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvPay.paint?.isFakeBoldText = true
        tvFree?.paint?.isFakeBoldText = false
        tvNormal?.paint?.isFakeBoldText = false
    }

    /**
     * The four practice-type handlers store a draft value and highlight only the tapped text.
     * onScreenConfirmClick labels the values as 0 = 执业类型 (no filter), 1 = 律师, 2 = 法律工作者 and 3 =
     * 实习律师.
     */
    internal fun onWorkNatureAllClick(
        selWorkNature: Ref.IntRef,
        tvNo: TextView,
        activity: OnlineConsultActivity,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView?,
        view: View
    ) {
        selWorkNature.element = 0
        tvNo.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNo.paint?.isFakeBoldText = true
        tvLawyer?.paint?.isFakeBoldText = false
        tvLawyerWork?.paint?.isFakeBoldText = false
        tvInternshipLawyer?.paint?.isFakeBoldText = false
    }

    /**
     * Draft value 1 for the 律师 choice.
     */
    internal fun onWorkNatureLawyerClick(
        selWorkNature: Ref.IntRef,
        tvNo: TextView?,
        activity: OnlineConsultActivity,
        tvLawyer: TextView,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView?,
        view: View
    ) {
        selWorkNature.element = 1
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyer.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNo?.paint?.isFakeBoldText = false
        tvLawyer.paint?.isFakeBoldText = true
        tvLawyerWork?.paint?.isFakeBoldText = false
        tvInternshipLawyer?.paint?.isFakeBoldText = false
    }

    /**
     * The internship choice maps to 3, not 2; the value is matched in onScreenConfirmClick and in
     * the highlight code in getChildView.
     */
    internal fun onWorkNatureInternshipClick(
        selWorkNature: Ref.IntRef,
        tvNo: TextView?,
        activity: OnlineConsultActivity,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView,
        tvLawyerWork: TextView?,
        view: View
    ) {
        selWorkNature.element = 3
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNo?.paint?.isFakeBoldText = false
        tvLawyer?.paint?.isFakeBoldText = false
        tvLawyerWork?.paint?.isFakeBoldText = false
        tvInternshipLawyer.paint?.isFakeBoldText = true
    }

    /**
     * The legal-worker choice maps to 2.
     */
    internal fun onWorkNatureLawyerWorkClick(
        selWorkNature: Ref.IntRef,
        tvNo: TextView?,
        activity: OnlineConsultActivity,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView,
        view: View
    ) {
        selWorkNature.element = 2
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvNo?.paint?.isFakeBoldText = false
        tvLawyer?.paint?.isFakeBoldText = false
        tvLawyerWork.paint?.isFakeBoldText = true
        tvInternshipLawyer?.paint?.isFakeBoldText = false
    }

    /**
     * Applies the combined popup's drafts to the activity fields, updates the tab labels, and
     * reloads from page 1.
     */
    internal fun onScreenConfirmClick(
        activity: OnlineConsultActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selAddressName: Ref.ObjectRef<String>,
        selWorkNature: Ref.IntRef,
        view: View
    ) {
        activity.fieldId = selFieldId.element
        activity.fieldName = selFieldName.element
        // An empty type draft puts the tab label back to its default text instead of leaving an
        // old type name.
        if (!TextUtils.isEmpty(activity.fieldId)) {
            activity.binding.tvScreenType.text = selFieldName.element
        } else {
            activity.binding.tvScreenType.text = "案源类型"
        }

        // Address drafts are copied only in paid mode, the only mode whose popup has a region
        // panel. addressCode is the value getListData sends.
        if (activity.feeDiscount == "1") {
            activity.provinceCode = selProvinceCode.element
            activity.cityCode = selCityCode.element
            activity.areaCode = selAreaCode.element
            activity.addressCode = selAddressCode.element
            activity.binding.tvScreenAddress.text = selAddressName.element
        }

        activity.workNature = selWorkNature.element
        // Values outside 0 to 3 leave the tab label as it was.
        when (activity.workNature) {
            0 -> {
                activity.binding.tvScreenLawyer.text = "执业类型"
            }

            1 -> {
                activity.binding.tvScreenLawyer.text = "律师"
            }

            2 -> {
                activity.binding.tvScreenLawyer.text = "法律工作者"
            }

            3 -> {
                activity.binding.tvScreenLawyer.text = "实习律师"
            }
        }
        // Text still in the search box is applied as the keyword, even if it was never submitted,
        // so confirm filters by both.
        activity.keyword = if (!TextUtils.isEmpty(activity.binding.etSearch.text.toString().trim())) {
            activity.binding.etSearch.text.toString().trim()
        } else {
            ""
        }
        // Once set, isScreen stays 1 for the life of the activity, so getListData stops sending
        // lawyerSource from now on.
        activity.isScreen = 1
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreen?.dismiss()
    }

    /**
     * Resets only the combined popup's drafts and highlights. Nothing is applied or reloaded until
     * the user taps confirm.
     */
    private fun onScreenResetClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        selProvinceCode: Ref.ObjectRef<String>,
        selProvinceName: Ref.ObjectRef<String>,
        selCityCode: Ref.ObjectRef<String>,
        selCityName: Ref.ObjectRef<String>,
        selAreaCode: Ref.ObjectRef<String>,
        mAdapterAddressSheng: ProvinceAdapter,
        mAdapterAddressShi: CityAdapter,
        mAdapterAddressQu: AreaAdapter,
        selWorkNature: Ref.IntRef,
        tvNo: TextView?,
        activity: OnlineConsultActivity,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView?,
        tvNormal: TextView?,
        tvFree: TextView?,
        tvPay: TextView?,
        tvTypeNo: TextView?,
        view: View
    ) {
        // Drafts go back to the same defaults the popup starts with: no type, 全国 with empty codes,
        // and practice type 0.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto in typeAdapter.data) {
            dto.isCheck = false
        }
        typeAdapter.notifyDataSetChanged()
        selAddressName.element = "全国"
        selAddressCode.element = ""
        selProvinceCode.element = ""
        selProvinceName.element = ""
        selCityCode.element = ""
        selCityName.element = ""
        selAreaCode.element = ""
        for (dto in mAdapterAddressSheng.data) {
            dto.isSign = false
        }
        mAdapterAddressSheng.notifyDataSetChanged()
        // The city and district lists are emptied because no province is selected after a reset.
        mAdapterAddressShi.data.clear()
        mAdapterAddressShi.notifyDataSetChanged()
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()
        selWorkNature.element = 0
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNo?.paint?.isFakeBoldText = true
        tvLawyer?.paint?.isFakeBoldText = false
        tvLawyerWork?.paint?.isFakeBoldText = false
        tvInternshipLawyer?.paint?.isFakeBoldText = false
        tvNormal?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvFree?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvPay?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvNormal?.paint?.isFakeBoldText = true
        tvFree?.paint?.isFakeBoldText = false
        tvPay?.paint?.isFakeBoldText = false
        // Index 0 of the province list gets the flag again, matching how the popup marks it when
        // no province has been applied.
        if (mAdapterAddressSheng.data.isNotEmpty()) {
            mAdapterAddressSheng.data[0].isSign = true
        }
        // The "any type" text is re-highlighted because the type draft is now empty.
        tvTypeNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FFE56A54))
        tvTypeNo?.paint?.isFakeBoldText = true
    }

    /**
     * Close control of the standalone address popup.
     */
    private fun onAddressCloseClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        activity.popupWindowScreenAddress?.dismiss()
    }

    /**
     * Province pick in the standalone address popup. Unlike the combined popup, this one writes
     * into the activity fields directly and reloads as soon as the pick is final.
     */
    private fun onProvinceAddressClick(
        mAdapterAddressQu: AreaAdapter,
        mAdapterAddressSheng: ProvinceAdapter,
        activity: OnlineConsultActivity,
        mAdapterAddressShi: CityAdapter,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mAdapterAddressQu.data.clear()
        mAdapterAddressQu.notifyDataSetChanged()
        for (i in 0 until mAdapterAddressSheng.data.size) {
            mAdapterAddressSheng.data[i].isSign = i == position
        }
        mAdapterAddressSheng.notifyDataSetChanged()
        // 不限 is final: the label shows 全国, the province, city and area codes are cleared, and page
        // 1 reloads right away.
        if (mAdapterAddressSheng.data[position].name == "不限") {
            activity.binding.tvScreenAddress.text = "全国"
            activity.provinceCode = ""
            activity.cityCode = ""
            activity.areaCode = ""
            activity.popupWindowScreenAddress?.dismiss()
            activity.pageNo = 1
            activity.getListData()
            mAdapterAddressShi.data.clear()
            mAdapterAddressShi.notifyDataSetChanged()
        } else {
            // A real province is written to provinceCode at once, but the popup stays open and
            // waits for a city pick.
            activity.provinceCode = mAdapterAddressSheng.data[position].code.toString()
            selAddressName.element = mAdapterAddressSheng.data[position].name
            selAddressCode.element = mAdapterAddressSheng.data[position].code.toString()
            mAdapterAddressShi.replaceData(mAdapterAddressSheng.data[position].children)
        }

        // Clears city flags under every province, so a city picked earlier is not shown checked.
        for (i in mAdapterAddressSheng.data.indices) {
            for (j in 0 until mAdapterAddressSheng.data[i].children.size) {
                mAdapterAddressSheng.data[i].children[j].isSign = false
            }
        }
    }

    /**
     * City pick in the standalone address popup.
     */
    private fun onCityAddressClick(
        mAdapterAddressShi: CityAdapter,
        mAdapterAddressQu: AreaAdapter,
        activity: OnlineConsultActivity,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for (i in 0 until mAdapterAddressShi.data.size) {
            mAdapterAddressShi.data[i].isSign = i == position
        }
        mAdapterAddressShi.notifyDataSetChanged()
        // 不限 is final here. The label shows the province name held in selAddressName, and areaCode
        // takes selAddressCode, which at this point holds the province's code.
        if (mAdapterAddressShi.data[position].name == "不限") {
            mAdapterAddressQu.replaceData(arrayListOf())
            activity.binding.tvScreenAddress.text = selAddressName.element
            activity.cityCode = ""
            activity.areaCode = selAddressCode.element
            activity.popupWindowScreenAddress?.dismiss()
            activity.pageNo = 1
            activity.getListData()
        } else {
            // A real city is written to cityCode and its districts are shown; the popup stays open
            // for a district pick.
            activity.cityCode = mAdapterAddressShi.data[position].code.toString()
            selAddressName.element = mAdapterAddressShi.data[position].name
            selAddressCode.element = mAdapterAddressShi.data[position].code.toString()
            mAdapterAddressQu.replaceData(mAdapterAddressShi.data[position].children)
            mAdapterAddressQu.notifyDataSetChanged()
        }

        for (i in mAdapterAddressShi.data.indices) {
            for (j in 0 until mAdapterAddressShi.data[i].children.size) {
                mAdapterAddressShi.data[i].children[j].isSign = false
            }
        }
    }

    /**
     * District pick in the standalone address popup; both branches are final and close the popup.
     */
    private fun onAreaAddressClick(
        mAdapterAddressQu: AreaAdapter,
        activity: OnlineConsultActivity,
        selAddressName: Ref.ObjectRef<String>,
        selAddressCode: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 清除其余选中状态
        for (i in 0 until mAdapterAddressQu.data.size) {
            mAdapterAddressQu.data[i].isSign = i == position
        }
        mAdapterAddressQu.notifyDataSetChanged()

        // 不限 keeps the city name and code held in the Ref holders; a real district replaces them.
        // Either way, areaCode gets the chosen code and page 1 reloads.
        if (mAdapterAddressQu.data[position].name == "不限") {
            activity.binding.tvScreenAddress.text = selAddressName.element
            activity.areaCode = selAddressCode.element
            activity.popupWindowScreenAddress?.dismiss()
            activity.pageNo = 1
            activity.getListData()
        } else {
            selAddressName.element = mAdapterAddressQu.data[position].name
            selAddressCode.element = mAdapterAddressQu.data[position].code.toString()
            activity.binding.tvScreenAddress.text = selAddressName.element
            activity.areaCode = selAddressCode.element
            activity.popupWindowScreenAddress?.dismiss()
            activity.pageNo = 1
            activity.getListData()
        }
    }

    /**
     * Close control of the type-only popup.
     */
    private fun onTypeCloseClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        activity.popupWindowScreenType?.dismiss()
    }

    /**
     * Draft pick in the type-only popup. It uses the shared typeAdapter, so the isCheck flags set
     * here remain on mScreenTypeList.
     */
    private fun onTypeItemClick(
        selFieldId: Ref.ObjectRef<String>,
        activity: OnlineConsultActivity,
        selFieldName: Ref.ObjectRef<String>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        selFieldId.element = ""
        for (dto in activity.typeAdapter.data) {
            dto.isCheck = false
        }
        selFieldId.element = activity.typeAdapter.data[position].id
        selFieldName.element = activity.typeAdapter.data[position].name
        activity.typeAdapter.data[position].isCheck = true
        activity.typeAdapter.notifyDataSetChanged()
    }

    /**
     * Applies the type draft and reloads from page 1. The tab label changes only when a type is
     * selected; fieldName is not touched here.
     */
    private fun onTypeConfirmClick(
        activity: OnlineConsultActivity,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        view: View
    ) {
        activity.fieldId = selFieldId.element

        if (!TextUtils.isEmpty(activity.fieldId)) {
            activity.binding.tvScreenType.text = selFieldName.element
        }
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreenType?.dismiss()
    }

    /**
     * Reset in the type-only popup applies immediately: fieldId is cleared, the label goes back to
     * its default, and page 1 reloads before the popup closes.
     */
    private fun onTypeResetClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        activity: OnlineConsultActivity,
        view: View
    ) {
        selFieldId.element = ""
        selFieldName.element = ""

        activity.fieldId = ""
        activity.binding.tvScreenType.text = "案源类型"
        activity.pageNo = 1
        activity.getListData()
        for (dto in activity.typeAdapter.data) {
            dto.isCheck = false
        }
        activity.popupWindowScreenType?.dismiss()
    }

    /**
     * Close control of the practice-type popup.
     */
    private fun onLawyerCloseClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        activity.popupWindowScreenLawyer?.dismiss()
    }

    /**
     * The practice-type popup applies on tap. The tab label copies the tapped text, and page 1
     * reloads with workNature 0, which getListData leaves out of the request.
     */
    private fun onLawyerNoClick(
        activity: OnlineConsultActivity,
        tvNo: TextView,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView?,
        view: View
    ) {
        activity.workNature = 0
        tvNo.setTextColor(CommUtil.getColor(activity, R.color.color_FF009B8D))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        activity.binding.tvScreenLawyer.text = tvNo.text
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreenLawyer?.dismiss()
    }

    /**
     * Applies workNature 1 and labels the tab with the tapped text.
     */
    private fun onLawyerClick(
        activity: OnlineConsultActivity,
        tvNo: TextView?,
        tvLawyer: TextView,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView?,
        view: View
    ) {
        activity.workNature = 1
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyer.setTextColor(CommUtil.getColor(activity, R.color.color_FF2BB78F))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        activity.binding.tvScreenLawyer.text = tvLawyer.text
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreenLawyer?.dismiss()
    }

    /**
     * Applies workNature 3, the internship value that the combined popup uses too.
     */
    private fun onInternshipLawyerClick(
        activity: OnlineConsultActivity,
        tvNo: TextView?,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView,
        tvLawyerWork: TextView?,
        view: View
    ) {
        activity.workNature = 3
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer.setTextColor(CommUtil.getColor(activity, R.color.color_FF2BB78F))
        tvLawyerWork?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        activity.binding.tvScreenLawyer.text = tvInternshipLawyer.text
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreenLawyer?.dismiss()
    }

    /**
     * Applies workNature 2.
     */
    private fun onLawyerWorkClick(
        activity: OnlineConsultActivity,
        tvNo: TextView?,
        tvLawyer: TextView?,
        tvInternshipLawyer: TextView?,
        tvLawyerWork: TextView,
        view: View
    ) {
        activity.workNature = 2
        tvNo?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvInternshipLawyer?.setTextColor(CommUtil.getColor(activity, R.color.color_FF333333))
        tvLawyerWork.setTextColor(CommUtil.getColor(activity, R.color.color_FF2BB78F))
        activity.binding.tvScreenLawyer.text = tvLawyerWork.text
        activity.pageNo = 1
        activity.getListData()
        activity.popupWindowScreenLawyer?.dismiss()
    }

    /**
     * @Description 显示筛选菜单
     */
    private fun showScreen() {
        // Returns early while one is showing, so repeated tab taps never stack popups or rebuild
        // the drafts.
        if (popupWindowScreen != null && popupWindowScreen!!.isShowing) {
            return
        }
        //创建并显示popWindow
        popupWindowScreen = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        // Dropped below the refresh layout, so the search bar and tabs above it stay visible.
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)

        // However the popup closes, all three tab labels go back to normal styling and the
        // background goes back to 1.0, undoing the dimming and the highlight set by the tab
        // handlers.
        popupWindowScreen?.setOnDismissListener {
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenType.paint.isFakeBoldText = false
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenAddress.paint.isFakeBoldText = false
            binding.tvScreenLawyer.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenLawyer.paint.isFakeBoldText = false
            initBackGround(1.0f)
        }
    }

    /**
     * @Description 展开筛选页选项
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_discount -> {
                val lineParams = view?.findViewById<View>(R.id.view_line)?.layoutParams
                val infoParams = view?.findViewById<RelativeLayout>(R.id.relative_info)?.layoutParams
                // 让提示箭头对准点击的控件
                if (lineParams != null) {
                    lineParams.width = viewLocal - infoParams!!.width / 2
                }
                view?.findViewById<View>(R.id.view_line)?.layoutParams = lineParams
                // The first five characters, the 温馨提示： prefix, are drawn in the fixed color.
                val spannableString = SpannableString("温馨提示：“折”，代表着律师的代理费可以打折。")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff1818")), 0, 5,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                view?.findViewById<TextView>(R.id.tv_discount)?.text = spannableString
            }

            R.layout.dialog_screen -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onCloseScreenClick(it) }
                val rvScreenLeft = view?.findViewById<RecyclerView>(R.id.rv_screen_left)
                val tvTypeNo = view?.findViewById<TextView>(R.id.tv_type_no)
                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                val linearAddress = view?.findViewById<LinearLayout>(R.id.linear_address)
                val linearPayType = view?.findViewById<LinearLayout>(R.id.linear_pay_type)
                val tvNormal = view?.findViewById<TextView>(R.id.tv_normal)
                val tvFree = view?.findViewById<TextView>(R.id.tv_free)
                val tvPay = view?.findViewById<TextView>(R.id.tv_pay)
                val rvListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val rvListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val rvListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val linearLawyerType = view?.findViewById<LinearLayout>(R.id.linear_lawyer_type)
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)

                // 左侧筛选分类
                val leftAdapter = ScreenLeftAdapter()
                // The region entry exists only in paid mode, so the list has 3 items there and 2
                // otherwise.
                val leftList = arrayListOf<ScreenBean>()
                leftList.add(ScreenBean(false, "案源类型"))
                if (feeDiscount == "1") {
                    leftList.add(ScreenBean(false, "地区"))
                }
                leftList.add(ScreenBean(false, "执业类型"))
                // screenPosition must be a valid index into this list. The tab handlers choose 2
                // only in paid mode, when three items exist.
                leftList[screenPosition].isSign = true
                // Shows the same right-hand panel that onScreenLeftItemClick would show for the
                // preselected position.
                when (screenPosition) {
                    0 -> {
                        linearPayType?.visibility = View.GONE
                        linearAddress?.visibility = View.GONE
                        recyclerType?.visibility = View.VISIBLE
                        tvTypeNo?.visibility = View.VISIBLE
                        linearLawyerType?.visibility = View.GONE
                    }

                    1 -> {
                        if (feeDiscount == "1") {
                            linearPayType?.visibility = View.GONE
                            linearAddress?.visibility = View.VISIBLE
                            recyclerType?.visibility = View.GONE
                            tvTypeNo?.visibility = View.GONE
                            linearLawyerType?.visibility = View.GONE
                        } else {
                            linearPayType?.visibility = View.GONE
                            linearAddress?.visibility = View.GONE
                            recyclerType?.visibility = View.GONE
                            tvTypeNo?.visibility = View.GONE
                            linearLawyerType?.visibility = View.VISIBLE
                        }
                    }

                    2 -> {
                        linearPayType?.visibility = View.GONE
                        linearAddress?.visibility = View.GONE
                        recyclerType?.visibility = View.GONE
                        tvTypeNo?.visibility = View.GONE
                        linearLawyerType?.visibility = View.VISIBLE
                    }
                }
                rvScreenLeft?.layoutManager = LinearLayoutManager(this)
                rvScreenLeft?.adapter = leftAdapter
                leftAdapter.setNewInstance(leftList)
                leftAdapter.setOnItemClickListener { adapter, itemView, position ->
                    onScreenLeftItemClick(
                        leftAdapter, linearPayType, linearAddress, recyclerType, tvTypeNo, linearLawyerType,
                        adapter, itemView, position
                    )
                }

                // 案源类型
                val screenTypeAdapter = ScreenTypeAdapter()
                // 案源id
                val selFieldId = Ref.ObjectRef<String>()
                selFieldId.element = ""
                // 案源类型名称
                val selFieldName = Ref.ObjectRef<String>()
                selFieldName.element = ""
                // The drafts start from the applied values, so reopening the popup shows the
                // current type as selected.
                selFieldId.element = fieldId
                selFieldName.element = fieldName
                recyclerType?.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
                recyclerType?.adapter = screenTypeAdapter
                // Marks the applied type on the shared list objects before binding them, so they
                // match fieldId.
                for (dto in mScreenTypeList) {
                    dto.isCheck = dto.id == selFieldId.element
                }
                screenTypeAdapter.setNewInstance(mScreenTypeList)
                screenTypeAdapter.setOnItemClickListener { adapter, itemView, position ->
                    onFieldItemClick(selFieldId, selFieldName, screenTypeAdapter, tvTypeNo, adapter, itemView, position)
                }
                // A blank fieldId means no type is applied, so the "any type" text starts
                // highlighted.
                if (fieldId.isBlank()) {
                    tvTypeNo?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                    tvTypeNo?.paint?.isFakeBoldText = true
                }
                // The "any type" text is wired only if the layout has it, because findViewById
                // results are nullable here.
                if (tvTypeNo != null) {
                    tvTypeNo.setOnClickListener {
                        onFieldTextClick(tvTypeNo, selFieldId, selFieldName, screenTypeAdapter, it)
                    }
                }

                // 地区
                val mAdapterAddressSheng = ProvinceAdapter()
                val mAdapterAddressShi = CityAdapter()
                val mAdapterAddressQu = AreaAdapter()
                // These lists become the adapters' data through setNewInstance below, so the echo
                // code fills them with the same Children and ChildrenX objects it flags.
                val cityList = arrayListOf<Children>()
                val areaList = arrayListOf<ChildrenX>()
                // 地址编码
                val selAddressCode = Ref.ObjectRef<String>()
                selAddressCode.element = ""
                // 地址名字
                val selAddressName = Ref.ObjectRef<String>()
                // The address draft defaults to nationwide with empty codes, which confirm treats
                // as no address filter.
                selAddressName.element = "全国"
                // 省级地址编码
                val selProvinceCode = Ref.ObjectRef<String>()
                selProvinceCode.element = ""
                // 市级地址编码
                val selCityCode = Ref.ObjectRef<String>()
                selCityCode.element = ""
                // 区级编码
                val selAreaCode = Ref.ObjectRef<String>()
                selAreaCode.element = ""
                // 省级地址名字
                val selProvinceName = Ref.ObjectRef<String>()
                selProvinceName.element = ""
                // 市级地址名字
                val selCityName = Ref.ObjectRef<String>()
                selCityName.element = ""
                // Echoes the applied province, city and district. At each level the matching entry
                // is flagged and written into the drafts, and its children are loaded into the
                // next list.
                if (!TextUtils.isEmpty(provinceCode)) {
                    // 回显已选择的省市区
                    for (code in mListAddressSheng) {
                        if (code.code.toString() == provinceCode) {
                            code.isSign = true
                            selProvinceCode.element = provinceCode
                            selProvinceName.element = code.name
                            selAddressCode.element = provinceCode
                            selAddressName.element = code.name
                            // Cities are loaded only when the province has children, so the
                            // first-city fallback below never indexes an empty list.
                            if (code.children.size > 0) {
                                cityList.clear()
                                cityList.addAll(code.children)
                                mAdapterAddressShi.replaceData(code.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    for (children in mAdapterAddressShi.data) {
                                        if (children.code.toString() == cityCode) {
                                            children.isSign = true
                                            selCityCode.element = cityCode
                                            selCityName.element = children.name
                                            selAddressCode.element = cityCode
                                            selAddressName.element = children.name
                                            if (children.children.size > 0) {
                                                areaList.clear()
                                                areaList.addAll(children.children)
                                                mAdapterAddressQu.replaceData(children.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    for (area in mAdapterAddressQu.data) {
                                                        if (area.code.toString() == areaCode) {
                                                            area.isSign = true
                                                            selAreaCode.element = areaCode
                                                            selAddressCode.element = areaCode
                                                            selAddressName.element = area.name
                                                        } else {
                                                            area.isSign = false
                                                        }
                                                    }
                                                } else {
                                                    mAdapterAddressQu.data[0].isSign = true
                                                    areaList[0].isSign = true
                                                }
                                            }
                                        } else {
                                            children.isSign = false
                                        }
                                    }
                                } else {
                                    // With no applied city, the first city is flagged. It is set
                                    // through both lists because cityList replaces the adapter
                                    // data later, and both hold the same objects.
                                    mAdapterAddressShi.data[0].isSign = true
                                    cityList[0].isSign = true
                                }
                            }
                        } else {
                            // Provinces that do not match are unflagged, clearing marks left on
                            // the shared list by an earlier pick.
                            code.isSign = false
                        }
                    }
                } else {
                    // With no applied province, every flag on the shared list is cleared and index
                    // 0 is marked, the same state onScreenResetClick restores.
                    if (mAdapterAddressSheng.data.isNotEmpty()) {
                        for (code in mAdapterAddressSheng.data) {
                            code.isSign = false
                        }
                    }
                    if (mListAddressSheng.isNotEmpty()) {
                        for (code in mListAddressSheng) {
                            code.isSign = false
                        }
                    }
                    if (mListAddressSheng.isNotEmpty()) {
                        mListAddressSheng[0].isSign = true
                    }
                }
                rvListShen?.layoutManager = LinearLayoutManager(this)
                rvListShen?.adapter = mAdapterAddressSheng
                // The province adapter binds mListAddressSheng itself rather than a copy of it, so
                // the flags set above show at once.
                mAdapterAddressSheng.setNewInstance(mListAddressSheng)
                mAdapterAddressSheng.setOnItemClickListener { adapter, itemView, position ->
                    onProvinceItemClick(
                        mAdapterAddressQu, mAdapterAddressSheng, selAddressName, selAddressCode, selProvinceCode,
                        selProvinceName, selCityCode, selCityName, selAreaCode, mAdapterAddressShi, adapter, itemView, position
                    )
                }
                rvListShi?.layoutManager = LinearLayoutManager(this)
                rvListShi?.adapter = mAdapterAddressShi
                mAdapterAddressShi.setNewInstance(cityList)
                mAdapterAddressShi.setOnItemClickListener { adapter, itemView, position ->
                    onCityItemClick(
                        mAdapterAddressShi, mAdapterAddressQu, selAddressName, selProvinceName, selAddressCode,
                        selProvinceCode, selCityCode, selCityName, selAreaCode, adapter, itemView, position
                    )
                }
                rvListQu?.layoutManager = LinearLayoutManager(this)
                rvListQu?.adapter = mAdapterAddressQu
                // Each level gets its click handler with the same set of draft holders, so a
                // province pick can clear the city and district drafts that later picks fill.
                mAdapterAddressQu.setNewInstance(areaList)
                mAdapterAddressQu.setOnItemClickListener { adapter, itemView, position ->
                    onAreaItemClick(
                        mAdapterAddressQu, selAddressName, selAddressCode, selAreaCode, selCityName, selCityCode,
                        adapter, itemView, position
                    )
                }

                // 是否免费或全部
                val selFeeDiscount = Ref.ObjectRef<String>()
                selFeeDiscount.element = ""
                // The fee draft starts from the applied feeDiscount; only "", "0" and "1" have a
                // highlight.
                selFeeDiscount.element = feeDiscount
                when (feeDiscount) {
                    "" -> {
                        tvNormal?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvNormal?.paint?.isFakeBoldText = true
                    }

                    "0" -> {
                        tvFree?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvFree?.paint?.isFakeBoldText = true
                    }

                    "1" -> {
                        tvPay?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvPay?.paint?.isFakeBoldText = true
                    }
                }
                if (tvNormal != null) {
                    tvNormal.setOnClickListener {
                        onFeeDiscountNormalClick(selFeeDiscount, tvNormal, this, tvFree, tvPay, it)
                    }
                }
                if (tvFree != null) {
                    tvFree.setOnClickListener {
                        onFeeDiscountAllClick(selFeeDiscount, tvFree, this, tvNormal, tvPay, it)
                    }
                }
                if (tvPay != null) {
                    tvPay.setOnClickListener {
                        onFeePayClick(selFeeDiscount, tvPay, this, tvFree, tvNormal, it)
                    }
                }

                // 律师性质
                val selWorkNature = Ref.IntRef()
                // The practice-type draft starts from the applied workNature, and the matching
                // text is highlighted using the value map listed at onWorkNatureAllClick.
                selWorkNature.element = workNature
                when (workNature) {
                    0 -> {
                        tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvNo?.paint?.isFakeBoldText = true
                    }

                    1 -> {
                        tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvLawyer?.paint?.isFakeBoldText = true
                    }

                    2 -> {
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvLawyerWork?.paint?.isFakeBoldText = true
                    }

                    3 -> {
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FFE56A54))
                        tvInternshipLawyer?.paint?.isFakeBoldText = true
                    }
                }
                if (tvNo != null) {
                    tvNo.setOnClickListener {
                        onWorkNatureAllClick(selWorkNature, tvNo, this, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
                if (tvLawyer != null) {
                    tvLawyer.setOnClickListener {
                        onWorkNatureLawyerClick(selWorkNature, tvNo, this, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
                if (tvInternshipLawyer != null) {
                    tvInternshipLawyer.setOnClickListener {
                        onWorkNatureInternshipClick(selWorkNature, tvNo, this, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
                if (tvLawyerWork != null) {
                    tvLawyerWork.setOnClickListener {
                        onWorkNatureLawyerWorkClick(selWorkNature, tvNo, this, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }

                // Confirm copies the drafts into the activity and reloads; reset only rewinds the
                // drafts and highlights.
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    onScreenConfirmClick(
                        this, selFieldId, selFieldName, selProvinceCode, selCityCode, selAreaCode, selAddressCode,
                        selAddressName, selWorkNature, it
                    )
                }
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    onScreenResetClick(
                        selFieldId, selFieldName, screenTypeAdapter, selAddressName, selAddressCode, selProvinceCode,
                        selProvinceName, selCityCode, selCityName, selAreaCode, mAdapterAddressSheng, mAdapterAddressShi,
                        mAdapterAddressQu, selWorkNature, tvNo, this, tvLawyer, tvInternshipLawyer, tvLawyerWork,
                        tvNormal, tvFree, tvPay, tvTypeNo, it
                    )
                }
            }

            // Standalone address popup. It echoes the applied codes the same way, but the name
            // draft starts empty, and with no province applied nothing is flagged.
            R.layout.dialog_screen_address -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener { onAddressCloseClick(this, it) }
                val rvListShen = view?.findViewById<RecyclerView>(R.id.rv_list_shen)
                val rvListShi = view?.findViewById<RecyclerView>(R.id.rv_list_shi)
                val rvListQu = view?.findViewById<RecyclerView>(R.id.rv_list_qu)
                val mAdapterAddressSheng = ProvinceAdapter()
                val mAdapterAddressShi = CityAdapter()
                val mAdapterAddressQu = AreaAdapter()
                val cityList = arrayListOf<Children>()
                val areaList = arrayListOf<ChildrenX>()
                // 地址编码
                val selAddressCode = Ref.ObjectRef<String>()
                selAddressCode.element = ""
                // 地址名字
                val selAddressName = Ref.ObjectRef<String>()
                selAddressName.element = ""
                if (!TextUtils.isEmpty(provinceCode)) {
                    for (code in mListAddressSheng) {
                        if (code.code.toString() == provinceCode) {
                            code.isSign = true
                            selAddressCode.element = provinceCode
                            selAddressName.element = code.name
                            if (code.children.size > 0) {
                                cityList.clear()
                                cityList.addAll(code.children)
                                mAdapterAddressShi.replaceData(code.children)
                                if (!TextUtils.isEmpty(cityCode)) {
                                    for (children in mAdapterAddressShi.data) {
                                        if (children.code.toString() == cityCode) {
                                            children.isSign = true
                                            selAddressCode.element = cityCode
                                            selAddressName.element = children.name
                                            if (children.children.size > 0) {
                                                areaList.clear()
                                                areaList.addAll(children.children)
                                                mAdapterAddressQu.replaceData(children.children)
                                                if (!TextUtils.isEmpty(areaCode)) {
                                                    for (area in mAdapterAddressQu.data) {
                                                        if (area.code.toString() == areaCode) {
                                                            area.isSign = true
                                                            selAddressCode.element = areaCode
                                                            selAddressName.element = area.name
                                                        } else {
                                                            area.isSign = false
                                                        }
                                                    }
                                                } else {
                                                    mAdapterAddressQu.data[0].isSign = true
                                                    areaList[0].isSign = true
                                                }
                                            }
                                        } else {
                                            children.isSign = false
                                        }
                                    }
                                } else {
                                    mAdapterAddressShi.data[0].isSign = true
                                    cityList[0].isSign = true
                                }
                            }
                        } else {
                            code.isSign = false
                        }
                    }
                }
                rvListShen?.layoutManager = LinearLayoutManager(this)
                rvListShen?.adapter = mAdapterAddressSheng
                // Same shared province list as the combined popup, so flags set in either panel
                // carry over.
                mAdapterAddressSheng.setNewInstance(mListAddressSheng)
                mAdapterAddressSheng.setOnItemClickListener { adapter, itemView, position ->
                    onProvinceAddressClick(
                        mAdapterAddressQu, mAdapterAddressSheng, this, mAdapterAddressShi, selAddressName,
                        selAddressCode, adapter, itemView, position
                    )
                }
                rvListShi?.layoutManager = LinearLayoutManager(this)
                rvListShi?.adapter = mAdapterAddressShi
                mAdapterAddressShi.setNewInstance(cityList)
                mAdapterAddressShi.setOnItemClickListener { adapter, itemView, position ->
                    onCityAddressClick(
                        mAdapterAddressShi, mAdapterAddressQu, this, selAddressName, selAddressCode, adapter, itemView,
                        position
                    )
                }
                rvListQu?.layoutManager = LinearLayoutManager(this)
                rvListQu?.adapter = mAdapterAddressQu
                mAdapterAddressQu.setNewInstance(areaList)
                mAdapterAddressQu.setOnItemClickListener { adapter, itemView, position ->
                    onAreaAddressClick(mAdapterAddressQu, this, selAddressName, selAddressCode, adapter, itemView, position)
                }
            }

            // Standalone practice-type popup. It highlights the applied value in its own color,
            // and each tap applies and reloads immediately.
            R.layout.dialog_screen_lawyer -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener { onLawyerCloseClick(this, it) }
                val tvNo = view?.findViewById<TextView>(R.id.tv_no)
                val tvLawyer = view?.findViewById<TextView>(R.id.tv_lawyer)
                val tvInternshipLawyer = view?.findViewById<TextView>(R.id.tv_internship_lawyer)
                val tvLawyerWork = view?.findViewById<TextView>(R.id.tv_lawyer_work)
                when (workNature) {
                    0 -> {
                        tvNo?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvNo?.paint?.isFakeBoldText = true
                    }

                    1 -> {
                        tvLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvLawyer?.paint?.isFakeBoldText = true
                    }

                    2 -> {
                        tvLawyerWork?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvLawyerWork?.paint?.isFakeBoldText = true
                    }

                    3 -> {
                        tvInternshipLawyer?.setTextColor(CommUtil.getColor(this, R.color.color_FF009B8D))
                        tvInternshipLawyer?.paint?.isFakeBoldText = true
                    }
                }
                if (tvNo != null) {
                    tvNo.setOnClickListener {
                        onLawyerNoClick(this, tvNo, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
                if (tvLawyer != null) {
                    tvLawyer.setOnClickListener {
                        onLawyerClick(this, tvNo, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
                if (tvInternshipLawyer != null) {
                    tvInternshipLawyer.setOnClickListener {
                        onInternshipLawyerClick(this, tvNo, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
                if (tvLawyerWork != null) {
                    tvLawyerWork.setOnClickListener {
                        onLawyerWorkClick(this, tvNo, tvLawyer, tvInternshipLawyer, tvLawyerWork, it)
                    }
                }
            }

            // Type-only popup in a 4-column grid, reusing the activity's typeAdapter. Its id draft
            // starts from fieldId, while its name draft starts empty.
            R.layout.dialog_screen_type -> {
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener { onTypeCloseClick(this, it) }
                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                // 案源id
                val selFieldId = Ref.ObjectRef<String>()
                selFieldId.element = ""
                // 案源类型名称
                val selFieldName = Ref.ObjectRef<String>()
                selFieldName.element = ""
                selFieldId.element = fieldId
                recyclerType?.layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
                recyclerType?.adapter = typeAdapter
                // Checks the applied type on the shared list before binding, so the grid opens
                // with it selected.
                for (dto in mScreenTypeList) {
                    dto.isCheck = dto.id == selFieldId.element
                }
                typeAdapter.setNewInstance(mScreenTypeList)
                typeAdapter.setOnItemClickListener { adapter, itemView, position ->
                    onTypeItemClick(selFieldId, this, selFieldName, adapter, itemView, position)
                }
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
                    onTypeConfirmClick(this, selFieldId, selFieldName, it)
                }
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener {
                    onTypeResetClick(selFieldId, selFieldName, this, it)
                }
            }
        }
    }

    /**
     * @Description 地址选项弹窗
     */
    private fun showScreenAddress() {
        if (popupWindowScreenAddress != null && popupWindowScreenAddress!!.isShowing) {
            return
        }
        //创建并显示popWindow
        popupWindowScreenAddress = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_address)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowScreenAddress?.showAsDropDown(binding.relativeList)
        popupWindowScreenAddress?.setOnDismissListener {
            binding.tvScreenAddress.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenAddress.paint.isFakeBoldText = false
        }
    }

    /**
     * @Description 类型选项弹窗
     */
    private fun showScreenType() {
        // Type-only popup with the same sizing and behavior; dismissing it resets the type tab
        // label.
        if (popupWindowScreenType != null && popupWindowScreenType!!.isShowing) {
            return
        }
        //创建并显示popWindow
        popupWindowScreenType = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_type)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowScreenType?.showAsDropDown(binding.relativeList)
        popupWindowScreenType?.setOnDismissListener {
            binding.tvScreenType.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenType.paint.isFakeBoldText = false
        }
    }

    /**
     * @Description 律师性质选项弹窗
     */
    private fun showScreenLawyer() {
        // Practice-type popup with the same sizing and behavior; dismissing it resets the
        // practice-type tab label.
        if (popupWindowScreenLawyer != null && popupWindowScreenLawyer!!.isShowing) {
            return
        }
        //创建并显示popWindow
        popupWindowScreenLawyer = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_screen_lawyer)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, binding.relativeList.height)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowScreenLawyer?.showAsDropDown(binding.relativeList)
        popupWindowScreenLawyer?.setOnDismissListener {
            binding.tvScreenLawyer.setTextColor(CommUtil.getColor(this, R.color.color_FF193936))
            binding.tvScreenLawyer.paint.isFakeBoldText = false
        }
    }

    // 请求律师列表
    private fun getListData() {
        // Builds the request from the activity fields. pageNo, pageSize and recommend are sent
        // every time, and every other key only when it holds a value.
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["recommend"] = 2
        // lawyerSource is sent only until the first confirm in the combined popup sets isScreen to
        // 1.
        if (isScreen == 0) {
            map["lawyerSource"] = 5
        }
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        // Of the address fields, only addressCode is sent. It is filled by the location listener,
        // and by onScreenConfirmClick in paid mode.
        if (!TextUtils.isEmpty(addressCode)) {
            map["areaCode"] = addressCode
        }
        if (!TextUtils.isEmpty(fieldId)) {
            map["fieldId"] = fieldId
        }
        // workNature 0 means no practice-type filter, so the key is left out. For example, 1 with
        // keyword "abc" adds workNature 1 and keyword abc to the request.
        if (workNature != 0) {
            map["workNature"] = workNature
        }
        if (feeDiscount.isNotBlank()) {
            map["feeDiscount"] = feeDiscount
        }
        if (consultType.isNotBlank()) {
            map["consultType"] = consultType
        }
        // The map goes to the ViewModel as a JSON string, and the reply arrives through
        // getLawyerListData in startObserver.
        mViewModel.getLawyerListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            // Raises pageNo before requesting the next page; the errorMsg observer lowers it again
            // if that page fails.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                getListData()
            }

            // Refresh uses the same routing as initView. In location mode it gets a fresh fix, and
            // the location listener resets to page 1 and reloads.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                if (consultType.isNotBlank()) {
                    pageNo = 1
                    getListData()
                } else if (feeDiscount == "1") {
                    pageNo = 1
                    getListData()
                } else {
                    requestPermissionAddress()
                }
            }
        })
    }

    /**
     * Top-bar back button; it closes this screen.
     */
    private fun onBackClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        activity.finish()
    }

    private fun onLawyerItemClick(
        activity: OnlineConsultActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the tapped lawyer's userId is passed to the detail screen.
        val bundle = Bundle().apply {
            putInt("userId", activity.mLawyerAdapter.data[position].userId)
        }
        activity.startActivity(LawyerDetailActivity().javaClass, bundle)
    }

    private fun onLawyerChildClick(
        activity: OnlineConsultActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the discount icon is registered as a child view, so this is the one case handled.
        when (view.id) {
            R.id.iv_be_discount -> {
                activity.showDiscount(view)
            }
        }
    }

    private fun onGoTopClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        // Jumps the outer scroll view to the top and hides the button without waiting for the
        // scroll listener.
        activity.binding.scrollView.scrollTo(0, 0)
        activity.binding.ivGoTop.visibility = View.GONE
    }

    private fun onSearchClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        // A blank box gives an empty keyword, which getListData leaves out, so the search returns
        // the unfiltered list.
        activity.hideKeyboard(activity.binding.etSearch)
        activity.keyword = activity.binding.etSearch.text.toString().trim()
        activity.pageNo = 1
        activity.getListData()
    }

    private fun onSearchEditorAction(
        activity: OnlineConsultActivity,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Handles only the keyboard's search action and returns false, so the action is not
        // consumed and default handling continues.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(activity.binding.etSearch.text.toString().trim())) {
                activity.binding.etSearch.clearFocus()
                if (!TextUtils.isEmpty(activity.binding.etSearch.text.toString().trim())) {
                    activity.hideKeyboard(activity.binding.etSearch)
                    activity.keyword = activity.binding.etSearch.text.toString().trim()
                    activity.pageNo = 1
                    activity.getListData()
                } else {
                    activity.keyword = ""
                    activity.getListData()
                }
            } else {
                activity.keyword = ""
                activity.pageNo = 1
                activity.getListData()
            }
        }
        return false
    }

    /**
     * The four tab handlers spend a tap on closing the keyboard while the search box has focus; a
     * tap without focus opens the combined popup at a chosen left item.
     */
    private fun onScreenTabClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        if (activity.binding.etSearch.hasFocus()) {
            activity.binding.etSearch.clearFocus()
            activity.hideKeyboard(activity.binding.etSearch)
        } else {
            activity.screenPosition = 0
            activity.showScreen()
        }
    }

    private fun onScreenAddressTabClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        if (activity.binding.etSearch.hasFocus()) {
            activity.binding.etSearch.clearFocus()
            activity.hideKeyboard(activity.binding.etSearch)
        } else {
            // Highlights the address tab label; showScreen's dismiss listener undoes it.
            activity.binding.tvScreenAddress.setTextColor(CommUtil.getColor(activity, R.color.color_FF009B8D))
            activity.binding.tvScreenAddress.paint.isFakeBoldText = true
            activity.screenPosition = 0
            activity.showScreen()
        }
    }

    private fun onScreenTypeTabClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        if (activity.binding.etSearch.hasFocus()) {
            activity.binding.etSearch.clearFocus()
            activity.hideKeyboard(activity.binding.etSearch)
        } else {
            // Opens the combined popup at position 1, which shows the region panel in paid mode
            // and the practice-type panel otherwise.
            activity.binding.tvScreenType.setTextColor(CommUtil.getColor(activity, R.color.color_FF009B8D))
            activity.binding.tvScreenType.paint.isFakeBoldText = true
            activity.screenPosition = 1
            activity.showScreen()
        }
    }

    private fun onScreenLawyerTabClick(
        activity: OnlineConsultActivity,
        view: View
    ) {
        if (activity.binding.etSearch.hasFocus()) {
            activity.binding.etSearch.clearFocus()
            activity.hideKeyboard(activity.binding.etSearch)
        } else {
            activity.binding.tvScreenLawyer.setTextColor(CommUtil.getColor(activity, R.color.color_FF009B8D))
            activity.binding.tvScreenLawyer.paint.isFakeBoldText = true
            // Practice type is item 2 when the region entry exists (paid mode) and item 1
            // otherwise.
            activity.screenPosition = if (activity.feeDiscount == "1") 2 else 1
            activity.showScreen()
        }
    }

    /**
     * Location mode entry point. The list is loaded only after location services are on,
     * permission is granted and a fix arrives.
     */
    private fun requestPermissionAddress() {
        //判断GPS是否打开
        if (!LocationUtils.isLocationEnabled(this)) {
            // 提示用户打开
            isStart = 1
            // With location services off, the user is sent to the system location settings,
            // isStart is set so onResume retries, and the list is emptied to show the empty view.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
            mLawyerList.clear()
            mLawyerAdapter.replaceData(mLawyerList)
            mLawyerAdapter.setEmptyView(notDataView!!)
        } else {
            // Asks for coarse and fine location. PermissionInterceptor supplies the explanation
            // shown with the request.
            XXPermissions.with(this)
                .permission(*permissions)
                .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
                .request(object :
                    OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant does nothing, so the list keeps its previous state and
                        // no load starts.
                        if (allGranted) {
                            //开始定位
                            startGetLocation()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // On denial the refresh spinner is stopped and the list is emptied,
                        // because no location-based load will come.
                        binding.refreshLayout.finishRefresh()
                        mLawyerList.clear()
                        mLawyerAdapter.replaceData(mLawyerList)
                        mLawyerAdapter.setEmptyView(notDataView!!)
                    }
                })
        }
    }

    /**
     * Retry used from onResume. It does not send the user to settings again; isStart is cleared
     * only once location services are on.
     */
    private fun requestPermissionAddress1() {
        //判断GPS是否打开
        if (LocationUtils.isLocationEnabled(this)) {
            isStart = 0
        }
        XXPermissions.with(this)
            .permission(*permissions)
            .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
            .request(object :
                OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        //开始定位
                        startGetLocation()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    binding.refreshLayout.finishRefresh()
                    mLawyerList.clear()
                    mLawyerAdapter.replaceData(mLawyerList)
                    mLawyerAdapter.setEmptyView(notDataView!!)
                }
            })
    }

    /**
     * Shows the discount tip under the tapped icon. viewLocal is recorded first so getChildView
     * can place the arrow.
     */
    private fun showDiscount(view: View) {
        val location = IntArray(2) //记录控件在屏幕上的X,Y坐标值(x==[0],y==[1])
        view.getLocationOnScreen(location)
        viewLocal = location[0]
        if (popupWindowDiscount != null && popupWindowDiscount!!.isShowing) {
            return
        }
        // The layout is inflated and measured only to learn its height, which sizes the popup to
        // fit its content.
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_discount, null)
        CommonUtil.measureWidthAndHeight(contentView)
        //创建并显示popWindow
        popupWindowDiscount = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_discount)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.measuredHeight)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Makes a one-shot request (setOnceLocation with a scan span of 0) with address data, so the
     * fix carries adCode and district. Each call creates a new client and registers
     * myLocationListener on it.
     */
    fun startGetLocation() {
        mLocationClient = LocationClient(applicationContext)
        val option = LocationClientOption()
        option.setOpenGps(true)
        option.setCoorType("bd09ll")
        option.setScanSpan(0)
        option.setIsNeedAddress(true)
        option.setOnceLocation(true)
        mLocationClient?.setLocOption(option)
        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()
    }
}
