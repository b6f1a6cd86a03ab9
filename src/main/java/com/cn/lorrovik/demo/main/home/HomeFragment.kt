/*
 * Runs the home tab for two kinds of user, chosen by the persisted identity value: "1" gets a
 * case-source list, a filter button and the lawyer consult section, and anything else gets a
 * lawyer list and the user consult section. Clicks and popups call HomeViewModel request methods.
 * The LiveData results observed in startObserver come back to the on...Loaded and query...Success
 * handlers, which fill adapters, page the list across two refresh layouts and open screens or
 * dialogs. A one-shot location fix feeds either the area check popup or the area lookup, whose
 * codes getListData then sends. pageNo, fieldId, isLocal and selAreaCode are shared by many
 * handlers.
 */
package com.cn.lorrovik.demo.main.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.home.activity.AllAskActivity
import com.cn.lorrovik.demo.main.home.activity.ApplicationAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleListActivity
import com.cn.lorrovik.demo.main.home.activity.BeautifulLawyerActivity
import com.cn.lorrovik.demo.main.home.activity.FindAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.FreeConsultActivity
import com.cn.lorrovik.demo.main.home.activity.LawHotActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerSpreadActivity
import com.cn.lorrovik.demo.main.home.activity.NewAllAskActivity
import com.cn.lorrovik.demo.main.home.activity.NewInviteActivity
import com.cn.lorrovik.demo.main.home.activity.OnlineConsultActivity
import com.cn.lorrovik.demo.main.home.activity.PlayGameActivity
import com.cn.lorrovik.demo.main.home.activity.PlugLawyerListActivity
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.activity.CaseManagerActivity
import com.cn.lorrovik.demo.main.home.activity.CourseListActivity
import com.cn.lorrovik.demo.main.home.activity.ExchangeActivity
import com.cn.lorrovik.demo.main.home.activity.InviteActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import android.text.TextUtils
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.demo.main.home.activity.AllConsultActivity
import com.cn.lorrovik.demo.main.home.adapter.ScreenLeftAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ScreenBean
import com.cn.lorrovik.demo.main.mine.activity.SelectAddressActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import com.cn.lorrovik.demo.main.home.activity.CalcActivity
import com.cn.lorrovik.demo.main.home.activity.SearchActivity
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyConsultActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.zhpan.bannerview.holder.ViewHolder
import android.app.Activity
import android.graphics.Color
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.cn.lorrovik.demo.main.mine.activity.CompanyAuthActivity
import com.cn.lorrovik.tools.utils.LocationUtils
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import android.content.DialogInterface
import android.net.Uri
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.activity.LocalBossActivity
import com.cn.lorrovik.demo.main.home.activity.LocalLawyerActivity
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.baidu.location.LocationClientOption
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.cn.lorrovik.demo.main.home.adapter.CaseAdapter
import com.cn.lorrovik.demo.main.home.adapter.HomeTypeAdapter
import com.cn.lorrovik.demo.main.home.adapter.HomeVajraAdapter
import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter

/**
 * Implements CommonPopupWindow.ViewInterface, so each popup built with
 * setViewOnclickListener(this) has its controls wired in getChildView by layout id.
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home),
        CommonPopupWindow.ViewInterface {
    companion object {
        /**
         * Returns a new fragment with no arguments on each call, so all state starts from the
         * field initialisers below.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Each popup is kept in a field so its show method can skip building a second copy while one
     * is already showing, and so click handlers and the Handler can dismiss it later.
     */
    private var popupWindowNewAsk: CommonPopupWindow? = null
    private var popupWindowFirst: CommonPopupWindow? = null
    private var popupWindowCheckArea: CommonPopupWindow? = null
    private var popupWindowOpenLocation: CommonPopupWindow? = null
    private var popupWindowScreen: CommonPopupWindow? = null
    private var popupWindowDiscount: CommonPopupWindow? = null
    /**
     * Built in initView and set as the adapter empty view when a first page comes back empty; the
     * !! in queryLawyerSuccess and queryCaseSuccess relies on initView having run first.
     */
    private var notDataView: View? = null
    /**
     * The first lawyer of the latest first page from queryLawyerSuccess; the dialog_first_open
     * branch shows the lawyer card only when it is non-null.
     */
    private var lawyerInfo: RelationLawyerVo? = null
    /**
     * False lists nationwide (lawyerSource 2), true lists local (lawyerSource 1) with selAreaCode;
     * set by onTypeItemClick from the chosen tab.
     */
    private var isLocal: Boolean = false
    /**
     * Replaced by a new client on each startGetLocation call; the same myLocationListener is
     * registered on each one.
     */
    private var mLocationClient: LocationClient? = null

    /**
     * These delegated properties are backed by Preference under the given keys, so their values
     * persist across launches. Throughout this class identity "1" picks the lawyer side and
     * isLogin "1" lets gated screens open.
     */
    var identity: String by Preference("identity", "")
    var userid: String by Preference("user_id", "")
    private var token: String by Preference("token", "")
    var isLogin: String by Preference("isLogin", "")
    /**
     * The area code saved when the user confirms the located district; a new fix whose adCode
     * differs from it raises the area check popup instead of loading the area hierarchy.
     */
    var appAreaCode: String by Preference("app_area_code", "")
    private var appAreaName: String by Preference("app_area_NAME", "")
    private var appCityCode: String by Preference("app_city_code", "")
    private var appCityName: String by Preference("app_city_NAME", "")
    /**
     * Set to "1" once the first-open dialog is triggered or the entry grid comes back empty, which
     * stops queryVajraSuccess from scheduling that dialog again.
     */
    private var isFirst: String by Preference("isFirst", "")
    private var isFirstLawyer: String by Preference("isFirstLawyer", "")
    /**
     * Compared in showOpenLocation with this instance's identity hash in hex; the location prompt
     * shows only when they match.
     */
    private var homeFragment: String by Preference("homeFragment", "")
    private var loginOrRegis: String by Preference("loginOrRegis", "")
    private var isShowDialog: String by Preference("isShowDialog", "")
    /**
     * Overwritten in getBanner before each request: 33 when identity is "1", otherwise 31.
     */
    private var bannerType = 31 //banner类型
    /**
     * Banner type sent by the single request in initView for the second banner, whose result goes
     * to onSplitBannerLoaded.
     */
    private var bannerType1 = 2
    /**
     * The applied field filter. Empty means no filter, and getListData also skips the value "全部";
     * the screen dialog keeps its own pending copy until confirm.
     */
    private var fieldId: String = ""

    /**
     * Shows the two title tabs (all and local) built in onTypeListLoaded; a tap goes to
     * onTypeItemClick.
     */
    private val mTypeAdapter: HomeTypeAdapter by lazy { HomeTypeAdapter() }
    private val mTitleTypeList = arrayListOf<LyyClassDTO>()

    /**
     * Rebuilt with each type response as a leading "全部" entry followed by the fetched types.
     */
    private val mTypeList = arrayListOf<LyyClassDTO>()
    /**
     * Shared by both filter popups, dialog_screen and dialog_screen_type; each popup replaces its
     * data with mScreenTypeList and sets its own item click listener.
     */
    private val typeAdapter: ScreenTypeAdapter by lazy { ScreenTypeAdapter() }

    /**
     * The fetched types without the "全部" entry; filled by the type handlers and shown by the
     * filter popups, whose checked flags are changed in place.
     */
    private val mScreenTypeList = arrayListOf<LyyClassDTO>()

    /**
     * mLawyerAdapter (with mLawyerList) serves the non-lawyer side and mCaseAdapter (with
     * mCaseList) the lawyer side; onRxBusEvent attaches one of them to recyclerHome.
     */
    private val mLawyerAdapter: LawyerAdapter by lazy { LawyerAdapter() }
    private val mLawyerList = arrayListOf<RelationLawyerVo>()

    private val mCaseAdapter: CaseAdapter by lazy { CaseAdapter() }
    private val mCaseList = arrayListOf<OrderCasePageVo>()

    /**
     * Province, city and area codes and names come from the address picker or from the area
     * lookup; the codes are passed back to the picker so it opens on the current choice.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""
    /**
     * Set to the most specific code chosen, such as an area code when present, and sent as
     * areaCode only when isLocal is true and it is non-empty.
     */
    private var selAreaCode = "" //用来记住选择的区域的code
    private var provinceName = ""
    private var cityName = ""
    private var areaName = ""
    private var address = ""

    /**
     * Holds the absolute app bar offset from the latest onAppBarOffsetChanged call.
     */
    private var scrollHeight: Int = 0
    /**
     * The on-screen x coordinate of the tapped discount icon, written by showDiscount and read
     * when the discount popup is laid out.
     */
    private var viewLocal: Int = 0

    /**
     * Entries of the main banner: onBannerLoaded replaces them with the fetched banners and
     * onLawyerBannerLoaded appends one "lawyer" entry per returned lawyer.
     */
    private val list: ArrayList<ActivityImgDataBean> = ArrayList()
    /**
     * clientCode and district are filled from the latest location fix; the check-area popup shows
     * district and onConfirmAreaClick saves both.
     */
    var clientCode = ""
    var district = ""

    private fun getBanner() {
        list.clear()
        // The banner is built over the just-cleared list before the request goes out, so it starts
        // empty; onBannerLoaded and onLawyerBannerLoaded fill list and call create again.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE).setIndicatorSliderColor(CommUtil.getColor(requireActivity(), R.color.color_FF193936), CommUtil.getColor(requireActivity(), R.color.white))
                .setIndicatorHeight(15).setIndicatorWidth(15).setIndicatorVisibility(View.VISIBLE)
                .setIndicatorGravity(IndicatorGravity.CENTER).setIndicatorMargin(0, 0, 60, 20).setAutoPlay(true)
                .setHolderCreator { MyPageBannerListAdapter(requireContext()) }.setInterval(8000).setOnPageChangeListener(BannerPageChangeListener())
                .setOnPageClickListener { onBannerClick(it) }.create(list)
        // Recomputed on each call, so a change of identity picks the matching banner type on the
        // next refresh.
        bannerType = if (identity == "1") 33 else 31
        val map = HashMap<String, Any>()
        map["type"] = bannerType
        map["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 轮播图点击：律师条目进入律师主页
     */
    private fun onBannerClick(position: Int) {
        // position indexes the shared list, so the entries appended by onLawyerBannerLoaded are
        // the ones marked "lawyer" that open a lawyer page with their userId.
        if (list[position].url == "lawyer") {
            openActivityWithExtras(LawyerDetailActivity::class.java, Bundle().apply { putInt("userId", list[position].userId) })
        }
    }

    /**
     * Registered as a field initialiser, which satisfies the Activity Result API rule that
     * launchers are registered before the fragment reaches STARTED; the picker result is handled
     * by onAddressResult.
     */
    private val requestAddressDataLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onAddressResult(result)
            }

    /**
     * Coarse and fine location are requested together; startGetLocation runs at once only when
     * checkPermissions passes for this array.
     */
    private val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, //可大致定位 权限准确度
            Manifest.permission.ACCESS_FINE_LOCATION
    ) //可精准定位 权限准确度

    /**
     * Drives the five-column entry grid on the page; its data is also the list both vajra click
     * handlers index by position.
     */
    val mVajraAdapter: HomeVajraAdapter by lazy { HomeVajraAdapter() }
    private val mVajraList = arrayListOf<VajraDistrictVo>()

    /**
     * Handles each fix from the location client; startGetLocation configures it for a single fix
     * with address details, which is what provides district and adCode.
     */
    private val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Other location types are ignored, so a failed fix leaves district, clientCode and
            // the list unchanged.
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                if (location.district != null) { //获得当前所在区的名字
                    district = location.district
                    clientCode = location.adCode //获取区的id
                    // A fix in a different area than the saved appAreaCode offers a switch through
                    // the check-area popup; a fix in the same area loads that area's province and
                    // city, handled by queryAreaCodeSuccess.
                    if (location.adCode != appAreaCode) showCheckArea() else mViewModel.getListByAreaCodeMethod(appAreaCode)
                }
            }
        }
    }

    /**
     * Messages from this class: 1001 closes the location prompt (sent 60 s after it opens), 1002
     * opens it (sent when location permission is missing) and 1003 opens the first-open dialog
     * (sent by queryVajraSuccess).
     */
    private val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> popupWindowOpenLocation?.dismiss()
                1002 -> showOpenLocation()
                1003 -> showDialogFirst()
            }
        }
    }

    /**
     * Used by the entry grid inside the first-open user dialog. position is looked up in
     * mVajraAdapter.data, not in the adapter passed in; the url code selects the target, such as
     * 100, 101 and 102 for lawyer list types 5, 4 and 6.
     */
    private fun onVajraItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mVajraAdapter.data[position].url) {
            "100" -> {
                val bundle = Bundle()
                bundle.putInt("type", 5)
                openActivityWithExtras(PlugLawyerListActivity().javaClass, bundle)
            }
            "101" -> {
                val bundle = Bundle()
                bundle.putInt("type", 4)
                openActivityWithExtras(PlugLawyerListActivity().javaClass, bundle)
            }

            "102" -> {
                val bundle = Bundle()
                bundle.putInt("type", 6)
                openActivityWithExtras(PlugLawyerListActivity().javaClass, bundle)
            }

            "103" -> {
                //热门法律事件
                if (identity == "1") {
                    // For identity "1" code 103 needs a login to open AllAskActivity, while other
                    // identities open LawHotActivity without a login check.
                    if (isLogin == "1") {
                        openActivity(AllAskActivity().javaClass)
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }
                } else {
                    openActivity(LawHotActivity().javaClass)
                }
            }
            "104" -> { //游戏
                openActivity(PlayGameActivity().javaClass)
            }
            "105" -> {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                openActivityWithExtras(ArticleListActivity().javaClass, bundle)
            }
            "106" -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                openActivityWithExtras(ArticleListActivity().javaClass, bundle)
            }
            "107" -> { //本区域律师
                // Code 107 does not open a screen directly: lawyers trigger a VIP check answered
                // in queryLocalLawyerVipSuccess, and others a licence lookup answered in
                // queryLicenseSuccess.
                if (isLogin == "1") {
                    if (identity == "1") {
                        mViewModel.getLocalLawyerMethod()
                    } else {
                        mViewModel.getLocalBossMethod(userid)
                    }
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "108" -> { //邀请有奖
                if (isLogin == "1") {
                    openActivity(NewInviteActivity().javaClass)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }

            "109" -> {
                //申请顾问
                if (identity == "1") {
                    // Code 109 needs no login: lawyers open the adviser application list and other
                    // users the adviser search list.
                    openActivity(ApplicationAdviserListActivity().javaClass)
                } else {
                    openActivity(FindAdviserListActivity().javaClass)
                }
            }
            "110" -> {
                //美丽律所
                if (isLogin == "1") {
                    openActivity(BeautifulLawyerActivity().javaClass)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "111" -> {
                //律师推广
                if (isLogin == "1") {
                    openActivity(LawyerSpreadActivity().javaClass)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
        }
    }

    private fun onFreeConsultClick(view: View) {
        // One-argument overload used by the first-open user dialog; the two-argument version wired
        // in initView has the same login gate.
        if (isLogin == "1") {
            openActivity(FreeConsultActivity().javaClass)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onConsultTypeOneClick(view: View) {
        val bundle = Bundle()
        // consultType is passed as the string "1" or "2", not an Int, so OnlineConsultActivity
        // must read it with getString.
        bundle.putString("consultType", "1")
        openActivityWithExtras(OnlineConsultActivity().javaClass, bundle)
    }

    private fun onConsultTypeTwoClick(view: View) {
        val bundle = Bundle()
        bundle.putString("consultType", "2")
        openActivityWithExtras(OnlineConsultActivity().javaClass, bundle)
    }

    private fun onNewAllAskClick(view: View) {
        openActivity(NewAllAskActivity().javaClass)
    }

    private fun onFindAdviserClick(view: View) {
        openActivity(FindAdviserListActivity().javaClass)
    }

    /**
     * Wires every tile of both identity layouts and the two list adapters. The call with event 133
     * then sets up identity-dependent adapters and resets the area, before the saved area,
     * banners, new-ask check and location are started.
     */
    override fun initView(view: View) {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i -> onAppBarOffsetChanged(this, layout, i) })
        binding.ivGoTop.setOnClickListener { onGoTopClick(this, it) }
        binding.linearAddress.setOnClickListener { onSelectCityClick(this, it) }
        binding.linearSearch.setOnClickListener { openSearch(this, it) }
        binding.tvMyConsult.setOnClickListener { onMyConsultClick(this, it) }
        //用户端咨询入口
        binding.relativeFreeConsult.setOnClickListener { onFreeConsultClick(this, it) }
        binding.relativeOnlineConsult.setOnClickListener { onConsultTypeOneClick(it) }
        binding.relativePayConsult.setOnClickListener { onConsultTypeTwoClick(it) }
        binding.relativeAsk.setOnClickListener { onNewAskClick(it) }
        binding.relativeFindAdviser.setOnClickListener { onFindAdviserClick(it) }
        //律师端案源：精选直接进入，其余三类先查会员（结果见 queryVipIsOpenType1/2/3Success）
        binding.ivNormalConsult.setOnClickListener { onConsultAllClick(this, it) }
        // These three tiles run a VIP check first; the result observers
        // (queryVipIsOpenType1/2/3Success) open AllConsultActivity with type 1, 2 or 3, or offer
        // the VIP dialog.
        binding.ivBigConsult.setOnClickListener { if (isLogin == "1") mViewModel.getBigConsultMethod() else RxBus.getDefault().post(RxBusBean(100, 100)) }
        binding.ivCriminalConsult.setOnClickListener { if (isLogin == "1") mViewModel.getCriminalConsultMethod() else RxBus.getDefault().post(RxBusBean(100, 100)) }
        binding.ivHomeKnowledge.setOnClickListener { if (isLogin == "1") mViewModel.getKnowledgeConsultMethod() else RxBus.getDefault().post(RxBusBean(100, 100)) }
        binding.ivHomeAskAnswer.setOnClickListener { onAskClick(this, it) }
        binding.ivHomeApplicationAdviser.setOnClickListener { onAdviserClick(this, it) }
        binding.ivHomeRookie.setOnClickListener { onArticleAllClick(this, it) }
        binding.ivHomeBoss.setOnClickListener { onArticleClick(this, it) }
        binding.ivHomeCaseManager.setOnClickListener { onCaseManagerClick(this, it) }
        binding.ivMainExchange.setOnClickListener { onExchangeClick(this, it) }
        binding.ivMainExchange1.setOnClickListener { onExchangeSecondClick(this, it) }
        binding.ivHomeGame.setOnClickListener { onPlayGameClick(this, it) }
        binding.ivHomeGame1.setOnClickListener { onPlayGameSecondClick(this, it) }
        binding.ivHomeVipCenter.setOnClickListener { onOpenVipClick(this, it) }
        binding.ivHomeInvite.setOnClickListener { onInviteClick(this, it) }
        binding.ivHomeLawyerSpread.setOnClickListener { openLawyerSpread(this, it) }
        binding.ivHomeLocalLawyer.setOnClickListener { onLocalLawyerClick(this, it) }
        binding.ivHomeLocalBoss.setOnClickListener { onLocalBossClick(this, it) }
        binding.ivHomeLawHot.setOnClickListener { onLawHotClick(this, it) }
        binding.ivHomeLawClass.setOnClickListener { onCourseListClick(this, it) }
        binding.ivHomeElite.setOnClickListener { onPlugLawyerType4Click(this, it) }
        binding.ivHomeBeauty.setOnClickListener { onPlugLawyerType5Click(this, it) }
        binding.ivHomeDirector.setOnClickListener { onPlugLawyerType6Click(this, it) }
        binding.ivHomeElite1.setOnClickListener { onPlugLawyerType4ClickRepeat(this, it) }
        binding.ivHomeBeauty1.setOnClickListener { onPlugLawyerType5ClickRepeat(this, it) }
        binding.ivHomeDirector1.setOnClickListener { onPlugLawyerType6ClickRepeat(this, it) }
        binding.ivCostLitigation.setOnClickListener { onCalcFeeClick(this, it) }
        binding.ivCostLawyer.setOnClickListener { onLawyerFeeClick(this, it) }
        binding.ivCostIdentify.setOnClickListener { onJudicialFeeClick(this, it) }
        binding.ivScreen.setOnClickListener { onScreenClick(this, it) }
        //金刚位
        binding.recyclerVajra.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerVajra.adapter = mVajraAdapter
        mVajraAdapter.setOnItemClickListener { adapter, v, position -> onVajraItemClick(this, adapter, v, position) }
        //全部/本地
        binding.recyclerType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerType.adapter = mTypeAdapter
        mTypeAdapter.setOnItemClickListener { adapter, v, position -> onTypeItemClick(this, adapter, v, position) }
        // The two secondary banners use the same page holder; onSplitBannerLoaded fills
        // bannerView2 for lawyers and bannerView1 for other users.
        binding.bannerView1.setHolderCreator { createBannerHolder(this) }
        binding.bannerView2.setHolderCreator { createBannerHolderRepeat(this) }
        // Created once here with the list and refresh layout; the page-one handlers set it as the
        // adapter empty view when a page comes back empty.
        notDataView = EmptyDataView.emptyDataView(requireActivity(), binding.recyclerHome, binding.refreshLayout, "暂无数据，请稍后再来~")
        binding.recyclerHome.layoutManager = LinearLayoutManager(requireContext())
        // Must run before any data arrives, since the query handlers end the refresh state of
        // refreshLayout and refreshLayout1.
        initRefreshLayout()
        //列表适配器、领域按身份装配：与切换身份事件（133）同一套
        onRxBusEvent(this, RxBusBean(133, 133))
        // Event 133 above sets the address label to "全国" and clears every code, so the saved area
        // is restored after it; reversing the order would drop the saved area.
        if (appAreaName.isNotBlank()) binding.tvAddress.text = appAreaName
        if (appAreaCode.isNotBlank()) {
            areaCode = appAreaCode
            selAreaCode = appAreaCode
        }
        getBanner()
        // The second banner uses bannerType1 and is requested once here; pull-to-refresh calls
        // getBanner, which reloads only the main banner.
        mViewModel.getBannerMethod1(GsonUtil.mapToJsonStrObj(hashMapOf<String, Any>("type" to bannerType1, "version" to "vx1.0.0")))
        //律师端新案源提示
        if (identity == "1" && isLogin == "1") mViewModel.getIsNewAskMethod()
        // With permission granted the fix starts now; without it the location prompt is scheduled
        // through message 1002 after 2000 ms.
        if (PermissionCheckUtil.checkPermissions(requireContext(), permissions)) startGetLocation() else handle.sendEmptyMessageDelayed(1002, 2000)
        // Every bus event goes through onRxBusEvent, which acts only on ids 133 and 188;
        // SchedulerTransformer is applied before subscribing.
        rxBusSubscription = RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe { onRxBusEvent(this, it) }
    }

    /**
     * @param view 自定义的布局view
     * @param layoutResId 自定义布局 id
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        // Called with the inflated view and layout id of each popup built with
        // setViewOnclickListener(this); view may be null, so every lookup is null-safe and a
        // missing view simply leaves that control unwired.
        when (layoutResId) {
            R.layout.dialog_first_open_user -> {
                // Closing either first-open dialog clears MainActivity.isShow, which
                // showDialogFirst set to true when it opened the popup.
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onFirstPopupDismissWithMain(this, it) }
                view?.findViewById<RecyclerView>(R.id.recycler_vajra)?.layoutManager = GridLayoutManager(requireContext(), 5)
                // The dialog gets its own adapter over the same mVajraList, while the click
                // handler still reads positions from mVajraAdapter.data.
                view?.findViewById<RecyclerView>(R.id.recycler_vajra)?.adapter = HomeVajraAdapter().apply {
                    setNewInstance(mVajraList)
                    setOnItemClickListener { adapter, v, position -> onVajraItemClick(adapter, v, position) }
                }
                view?.findViewById<View>(R.id.relative_free_consult)?.setOnClickListener { onFreeConsultClick(it) }
                view?.findViewById<View>(R.id.relative_online_consult)?.setOnClickListener { onConsultTypeOneClick(it) }
                view?.findViewById<View>(R.id.relative_pay_consult)?.setOnClickListener { onConsultTypeTwoClick(it) }
                view?.findViewById<View>(R.id.relative_ask)?.setOnClickListener { onNewAllAskClick(it) }
                view?.findViewById<View>(R.id.relative_find_adviser)?.setOnClickListener { onFindAdviserClick(it) }
            }
            R.layout.dialog_first_open_lawyer -> {
                // The lawyer first-open dialog repeats the lawyer tiles of the page; each handler
                // behaves as its page counterpart, including the login gates.
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onFirstPopupDismiss(this, it) }
                view?.findViewById<RecyclerView>(R.id.recycler_vajra)?.layoutManager = GridLayoutManager(requireContext(), 5)
                view?.findViewById<RecyclerView>(R.id.recycler_vajra)?.adapter = HomeVajraAdapter().apply {
                    setNewInstance(mVajraList)
                    setOnItemClickListener { adapter, v, position -> onVajraItemClick(this@HomeFragment, adapter, v, position) }
                }
                view?.findViewById<View>(R.id.iv_home_application_adviser)?.setOnClickListener { onApplicationAdviserClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_lawyer_spread)?.setOnClickListener { onLawyerSpreadClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_elite1)?.setOnClickListener { onPlugLawyerType4Click(this, it) }
                view?.findViewById<View>(R.id.iv_home_beauty1)?.setOnClickListener { onPlugLawyerType5Click(this, it) }
                view?.findViewById<View>(R.id.iv_home_director1)?.setOnClickListener { onPlugLawyerType6Click(this, it) }
                view?.findViewById<View>(R.id.iv_home_local_lawyer)?.setOnClickListener { onLocalLawyerClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_ask_answer)?.setOnClickListener { onAllAskClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_case_manager)?.setOnClickListener { onCaseManagerClick(this, it) }
                view?.findViewById<View>(R.id.iv_main_exchange1)?.setOnClickListener { onExchangeClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_game1)?.setOnClickListener { onPlayGameClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_vip_center)?.setOnClickListener { onOpenVipClick(this, it) }
            }
            R.layout.dialog_first_open -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onFirstPopupDismissAgain(this, it) }
                view?.findViewById<View>(R.id.iv_close1)?.setOnClickListener { onFirstPopupDismissThird(this, it) }
                view?.findViewById<View>(R.id.iv_home_law_hot)?.setOnClickListener { onLawHotClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_law_class)?.setOnClickListener { onCourseListClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_elite)?.setOnClickListener { onRecommendType4Click(this, it) }
                view?.findViewById<View>(R.id.iv_home_beauty)?.setOnClickListener { onRecommendType5Click(this, it) }
                view?.findViewById<View>(R.id.iv_home_rookie)?.setOnClickListener { onArticleType0Click(this, it) }
                view?.findViewById<View>(R.id.iv_home_boss)?.setOnClickListener { onArticleType1Click(this, it) }
                view?.findViewById<View>(R.id.iv_main_exchange)?.setOnClickListener { onExchangeRecommendClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_game)?.setOnClickListener { onPlayGameRecommendClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_invite)?.setOnClickListener { onInviteClick(this, it) }
                //律师卡片只在有推荐律师时显示
                view?.findViewById<View>(R.id.linear_lawyer_info)?.visibility = if (lawyerInfo != null) View.VISIBLE else View.GONE
                // onLawyerDetailClick reads lawyerInfo with !!, which holds because the card is
                // hidden while lawyerInfo is null.
                view?.findViewById<View>(R.id.linear_lawyer_info)?.setOnClickListener { onLawyerDetailClick(this, it) }
            }
            R.layout.dialog_new_ask -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onNewAskPopupClose(this, it) }
                view?.findViewById<View>(R.id.iv_home_lawyer_spread)?.setOnClickListener { onLawyerSpreadOpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_elite1)?.setOnClickListener { onPlugLawyerType4OpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_beauty1)?.setOnClickListener { onPlugLawyerType5OpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_ask_answer)?.setOnClickListener { onAllAskOpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_case_manager)?.setOnClickListener { onCaseManagerOpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_main_exchange1)?.setOnClickListener { onExchangeOpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_game1)?.setOnClickListener { onPlayGameOpenClick(this, it) }
                view?.findViewById<View>(R.id.iv_home_vip_center)?.setOnClickListener { onOpenVipOpenClick(this, it) }
            }
            R.layout.dialog_check_area -> {
                // Both texts use district from the latest fix; the popup is built after district
                // is assigned in the location listener.
                view?.findViewById<TextView>(R.id.tv_title)?.text = "定位显示您在$district"
                view?.findViewById<TextView>(R.id.tv_check)?.text = "切换到$district"
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onCheckAreaPopupClose(this, it) }
                // Confirming saves the located area; tv_un_check below keeps the current area and
                // only refreshes the label.
                view?.findViewById<View>(R.id.tv_check)?.setOnClickListener { onConfirmAreaClick(this, it) }
                view?.findViewById<View>(R.id.tv_un_check)?.setOnClickListener { onAddressTextClick(this, it) }
            }
            R.layout.dialog_open_location -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onOpenLocationCancelClick(this, it) }
                view?.findViewById<View>(R.id.tv_open_location)?.setOnClickListener { onOpenLocationConfirmClick(this, it) }
            }
            R.layout.dialog_discount -> {
                //三角指向点击的“折”
                val params = view?.findViewById<View>(R.id.view_line)?.layoutParams
                // Integer division binds before the subtraction, so the width is viewLocal minus
                // half the info width; for example viewLocal 900 and width 400 gives 900 - 200 =
                // 700. A missing info view counts as width 0.
                params?.width = viewLocal - (view?.findViewById<View>(R.id.relative_info)?.layoutParams?.width ?: 0) / 2
                view?.findViewById<View>(R.id.view_line)?.layoutParams = params
                val spannableString = SpannableString("温馨提示：“折”，代表着律师的代理费可以打折。")
                // The span covers characters 0 to 5, the five-character prefix before the body of
                // the notice, and colors it red.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff1818")), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                view?.findViewById<TextView>(R.id.tv_discount)?.text = spannableString
            }
            // Filter dialog with a pending selection: taps change only the pending holders,
            // confirm copies them into fieldId and reloads, and reset clears the pending choice
            // without reloading.
            R.layout.dialog_screen -> {
                view?.findViewById<View>(R.id.iv_close)?.setOnClickListener { onScreenCloseClick(this, it) }
                val recyclerType = view?.findViewById<RecyclerView>(R.id.recycler_type)
                val tvTypeNo = view?.findViewById<TextView>(R.id.tv_type_no)
                //确定前的选择
                val selFieldId = Ref.ObjectRef<String>().apply { element = fieldId }
                val selFieldName = Ref.ObjectRef<String>().apply { element = "" }
                val mLeftAdapter = ScreenLeftAdapter()
                view?.findViewById<RecyclerView>(R.id.rv_screen_left)?.layoutManager = LinearLayoutManager(requireContext())
                view?.findViewById<RecyclerView>(R.id.rv_screen_left)?.adapter = mLeftAdapter
                // One left-side category is offered; tapping it, index 0, shows the type grid and
                // the all-types label.
                mLeftAdapter.setNewInstance(arrayListOf(ScreenBean(true, "案源类型")))
                mLeftAdapter.setOnItemClickListener { adapter, v, i -> onScreenLeftItemClick(mLeftAdapter, recyclerType, tvTypeNo, adapter, v, i) }
                // Marks the already applied fieldId as checked so the dialog reopens showing the
                // current filter; with fieldId empty no type is checked.
                for (dto in mScreenTypeList) {
                    dto.isCheck = dto.id == fieldId
                }
                recyclerType?.layoutManager = GridLayoutManager(requireContext(), 3)
                recyclerType?.adapter = typeAdapter
                // The adapter now holds mScreenTypeList, so the checked flags changed in the
                // handlers below are stored on these same objects.
                typeAdapter.setNewInstance(mScreenTypeList)
                typeAdapter.setOnItemClickListener { adapter, v, i -> onScreenTypeItemClick(selFieldId, selFieldName, typeAdapter, tvTypeNo, this, adapter, v, i) }
                tvTypeNo?.setOnClickListener { onScreenAllTypeClick(tvTypeNo, this, selFieldId, selFieldName, typeAdapter, it) }
                view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { onScreenConfirmClick(this, selFieldId, it) }
                view?.findViewById<View>(R.id.tv_reset)?.setOnClickListener { onScreenResetClick(selFieldId, selFieldName, typeAdapter, tvTypeNo, this, it) }
            }
            R.layout.dialog_screen_type -> {
                //点选即生效，没有确定按钮
                view?.findViewById<View>(R.id.linear_bottom)?.visibility = View.GONE
                // This dialog is opened by no shown method; a type tap here applies at once
                // through the four-argument onScreenTypeItemClick.
                view?.findViewById<View>(R.id.view_close)?.setOnClickListener { onScreenPopupClose(this, it) }
                view?.findViewById<RecyclerView>(R.id.recycler_type)?.layoutManager = GridLayoutManager(requireContext(), 4)
                view?.findViewById<RecyclerView>(R.id.recycler_type)?.adapter = typeAdapter
                typeAdapter.setNewInstance(mScreenTypeList)
                typeAdapter.setOnItemClickListener { adapter, v, position -> onScreenTypeItemClick(this, adapter, v, position) }
            }
        }
    }

    /**
     * Each HomeViewModel result goes to the handler written for its type; a re-login message ends
     * the refresh and posts the login event.
     */
    override fun startObserver() {
        super.startObserver()
        // A failed request ends the pull-to-refresh state and, when a load-more was in flight,
        // moves pageNo back so the same page is asked for again.
        mViewModel.errorMsg.observe(this) { showRefreshError(this, it) }
        // A re-login message ends the refresh and posts the same login event used by the gated
        // clicks.
        mViewModel.againLoginMsg.observe(this) { onRefreshDone(this) }
        mViewModel.getBannerData.observe(this) { onBannerLoaded(this, it) }
        mViewModel.getBannerListData.observe(this) { onLawyerBannerLoaded(this, it) }
        mViewModel.getBannerData1.observe(this) { onSplitBannerLoaded(this, it) }
        mViewModel.getLawyerTypeData.observe(this) { onTypeListLoaded(this, it) }
        mViewModel.getCaseTypeData.observe(this) { onTypeListLoadedAlt(this, it) }
        mViewModel.getLawyerListData.observe(this) { queryLawyerSuccess(it) }
        mViewModel.getCaseListData.observe(this) { queryCaseSuccess(it) }
        mViewModel.getBigConsultData.observe(this) { queryVipIsOpenType1Success(it) }
        mViewModel.getCriminalConsultData.observe(this) { queryVipIsOpenType2Success(it) }
        mViewModel.getKnowledgeConsultData.observe(this) { queryVipIsOpenType3Success(it) }
        mViewModel.getLocalLawyerData.observe(this) { queryLocalLawyerVipSuccess(it) }
        mViewModel.getIsNewAskData.observe(this) { queryOrderStatusSuccess(it) }
        mViewModel.getListByAreaCodeData.observe(this) { queryAreaCodeSuccess(it) }
        mViewModel.getLocalBossData.observe(this) { queryLicenseSuccess(it) }
        mViewModel.getVajraListData.observe(this) { queryVajraSuccess(it) }
    }

    /**
     * Attached to the main banner by getBanner; every callback is empty, so page changes do
     * nothing here.
     */
    internal inner class BannerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }


    /**
     * Closes the user first-open dialog and clears MainActivity.isShow, which showDialogFirst set
     * before showing it.
     */
    private fun onFirstPopupDismissWithMain(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).isShow = false
        popupWindowFirst?.dismiss()
    }


    /**
     * Two-argument version of the entry-grid handler, wired to the page grid and the lawyer
     * first-open dialog; it reads mVajraAdapter.data[position] like the overload above and maps
     * the same codes to the same screens.
     */
    private fun onVajraItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each vajra grid entry is identified by the code in its url field
        when (mVajraAdapter.data[position].url) {
            "100" -> {
                val bundle = Bundle()
                bundle.putInt("type", 5)
                openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
            }
            "101" -> {
                val bundle = Bundle()
                bundle.putInt("type", 4)
                openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
            }
            "102" -> {
                val bundle = Bundle()
                bundle.putInt("type", 6)
                openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
            }
            "103" -> {
                if (identity == "1") {
                    if (isLogin == "1") {
                        openActivity(AllAskActivity()::class.java)
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }
                } else {
                    openActivity(LawHotActivity()::class.java)
                }
            }
            "104" -> {
                openActivity(PlayGameActivity()::class.java)
            }
            "105" -> {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                openActivityWithExtras(ArticleListActivity()::class.java, bundle)
            }
            "106" -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                openActivityWithExtras(ArticleListActivity()::class.java, bundle)
            }
            "107" -> {
                // Code 107 starts a check instead of opening a screen: lawyers get a VIP check
                // (queryLocalLawyerVipSuccess) and others a licence lookup (queryLicenseSuccess).
                if (isLogin == "1") {
                    if (identity == "1") {
                        mViewModel.getLocalLawyerMethod()
                    } else {
                        mViewModel.getLocalBossMethod(userid)
                    }
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "108" -> {
                if (isLogin == "1") {
                    openActivity(NewInviteActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "109" -> {
                if (identity == "1") {
                    openActivity(ApplicationAdviserListActivity()::class.java)
                } else {
                    openActivity(FindAdviserListActivity()::class.java)
                }
            }
            "110" -> {
                if (isLogin == "1") {
                    openActivity(BeautifulLawyerActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "111" -> {
                if (isLogin == "1") {
                    openActivity(LawyerSpreadActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
        }
    }


    private fun onApplicationAdviserClick(fragment: HomeFragment, view: View) {
        openActivity(ApplicationAdviserListActivity()::class.java)
    }


    private fun onLawyerSpreadClick(fragment: HomeFragment, view: View) {
        openActivity(LawyerSpreadActivity()::class.java)
    }


    /**
     * Types 4, 5 and 6 pick which PlugLawyerListActivity list is shown; the same values recur in
     * the Repeat, Open and Recommend handlers and in entry codes 100 to 102.
     */
    private fun onPlugLawyerType4Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 4)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    private fun onPlugLawyerType5Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 5)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    private fun onPlugLawyerType6Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 6)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    /**
     * Lawyer-side local lawyers go through the VIP check answered in queryLocalLawyerVipSuccess
     * rather than opening a screen directly.
     */
    private fun onLocalLawyerClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            mViewModel.getLocalLawyerMethod()
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onAllAskClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(AllAskActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onFirstPopupDismiss(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).isShow = false
        popupWindowFirst?.dismiss()
    }


    private fun onScreenPopupClose(fragment: HomeFragment, view: View) {
        popupWindowScreen?.dismiss()
    }


    /**
     * Used by dialog_screen_type: the tap applies immediately, clearing every checked flag,
     * setting fieldId, reloading page 1 and closing the popup.
     */
    private fun onScreenTypeItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fieldId = ""
        for (dto in typeAdapter.data) {
            dto.isCheck = false
        }
        // typeAdapter holds mScreenTypeList at this point, so id comes from the fetched types,
        // never the "全部" entry.
        fieldId = typeAdapter.data[position].id
        typeAdapter.data[position].isCheck = true
        typeAdapter.notifyDataSetChanged()
        // Resetting to page 1 makes the result handler replace the list rather than append to it.
        pageNo = 1
        getListData()
        popupWindowScreen?.dismiss()
    }


    private fun onLawyerSpreadOpenClick(fragment: HomeFragment, view: View) {
        openActivity(LawyerSpreadActivity()::class.java)
    }


    private fun onPlugLawyerType4OpenClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 4)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    private fun onPlugLawyerType5OpenClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 5)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    private fun onAllAskOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(AllAskActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onCaseManagerOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(CaseManagerActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onExchangeOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(ExchangeActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onPlayGameOpenClick(fragment: HomeFragment, view: View) {
        openActivity(PlayGameActivity()::class.java)
    }


    private fun onOpenVipOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(OpenVipActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    /**
     * Closing the new-ask dialog also reports the time through recordAskTimeMethod and clears
     * MainActivity.isShow.
     */
    private fun onNewAskPopupClose(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).isShow = false
        mViewModel.recordAskTimeMethod()
        popupWindowNewAsk?.dismiss()
    }


    private fun onLawHotClick(fragment: HomeFragment, view: View) {
        openActivity(LawHotActivity()::class.java)
    }


    private fun onCourseListClick(fragment: HomeFragment, view: View) {
        openActivity(CourseListActivity()::class.java)
    }

    private fun onRecommendType4Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 4)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    private fun onRecommendType5Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 5)
        openActivityWithExtras(PlugLawyerListActivity()::class.java, bundle)
    }


    private fun onArticleType0Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        openActivityWithExtras(ArticleListActivity()::class.java, bundle)
    }


    private fun onArticleType1Click(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        openActivityWithExtras(ArticleListActivity()::class.java, bundle)
    }


    private fun onExchangeRecommendClick(fragment: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(ExchangeActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onPlayGameRecommendClick(fragment: HomeFragment, view: View) {
        openActivity(PlayGameActivity()::class.java)
    }


    private fun onLawyerDetailClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        // The card is visible only while lawyerInfo is set, so the !! holds for clicks that come
        // from the card.
        bundle.putInt("userId", lawyerInfo!!.userId)
        openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
    }


    private fun onFirstPopupDismissAgain(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).isShow = false
        popupWindowFirst?.dismiss()
    }


    private fun onFirstPopupDismissThird(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).isShow = false
        popupWindowFirst?.dismiss()
    }


    private fun onCheckAreaPopupClose(fragment: HomeFragment, view: View) {
        popupWindowCheckArea?.dismiss()
    }


    /**
     * Saves the located area to preferences, mirrors it into the working area fields and label,
     * then asks for its province and city; queryAreaCodeSuccess fills them and reloads the list.
     */
    private fun onConfirmAreaClick(fragment: HomeFragment, view: View) {
        appAreaCode = clientCode
        appAreaName = district
        areaCode = appAreaCode
        selAreaCode = areaCode
        areaName = appAreaName
        binding.tvAddress.text = district
        mViewModel.getListByAreaCodeMethod(appAreaCode)
        popupWindowCheckArea?.dismiss()
    }


    private fun onAddressTextClick(fragment: HomeFragment, view: View) {
        // Keeps the current area and shows the most specific name known: saved area, then chosen
        // area, city, province, and "全国" when all are blank.
        if (appAreaName.isNotBlank()) {
            binding.tvAddress.text = appAreaName
        } else if (areaName.isNotBlank()) {
            binding.tvAddress.text = areaName
        } else if (cityName.isNotBlank()) {
            binding.tvAddress.text = cityName
        } else if (provinceName.isNotBlank()) {
            binding.tvAddress.text = provinceName
        } else {
            binding.tvAddress.text = "全国"
        }
        popupWindowCheckArea?.dismiss()
    }

    /**
     * 关闭定位弹窗
     */
    private fun onOpenLocationCancelClick(fragment: HomeFragment, view: View) {
        // Only hides the prompt; no permission is requested and the list is left as it is.
        fragment.popupWindowOpenLocation?.dismiss()
    }

    /**
     * 开启定位
     */
    private fun onOpenLocationConfirmClick(fragment: HomeFragment, view: View) {
        // requestPermission may first send the user to the system location settings when location
        // services are off.
        fragment.requestPermission()
        fragment.popupWindowOpenLocation?.dismiss()
    }

    /**
     * 关闭筛选弹窗
     */
    private fun onScreenCloseClick(fragment: HomeFragment, view: View) {
        fragment.popupWindowScreen?.dismiss()
    }

    /**
     * 筛选左侧分类点击
     */
    private fun onScreenLeftItemClick(
        mLeftAdapter: ScreenLeftAdapter,
        view1: RecyclerView?,
        view2: TextView?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Marks only the tapped category as selected; with the single "案源类型" entry, index 0 is the
        // only reachable case.
        for (bean: ScreenBean in mLeftAdapter.data) {
            bean.isSign = false
        }
        mLeftAdapter.data[i].isSign = true
        if (i == 0) {
            view1?.visibility = View.VISIBLE
            view2?.visibility = View.VISIBLE
        }
        mLeftAdapter.notifyDataSetChanged()
    }

    /**
     * 筛选领域点击
     */
    private fun onScreenTypeItemClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view1: TextView?,
        fragment: HomeFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Changes only the pending holders; fieldId and the list stay as they are until
        // onScreenConfirmClick runs.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto: LyyClassDTO in typeAdapter.data) {
            dto.isCheck = false
        }
        selFieldId.element = typeAdapter.data[i].id
        selFieldName.element = typeAdapter.data[i].name
        typeAdapter.data[i].isCheck = true
        // Picking a type moves the highlight off the all-types label by resetting its color and
        // bold.
        view1?.setTextColor(CommUtil.getColor(fragment.requireContext(), R.color.color_FF333333))
        view1?.paint?.isFakeBoldText = false
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * 筛选全部领域
     */
    private fun onScreenAllTypeClick(
        view: TextView,
        fragment: HomeFragment,
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view1: View
    ) {
        // Choosing all types highlights the label, clears every checked flag and both pending
        // holders, so confirming applies an empty fieldId.
        view.setTextColor(CommUtil.getColor(fragment.requireContext(), R.color.color_FFE56A54))
        view.paint?.isFakeBoldText = true
        for (dto: LyyClassDTO in fragment.mScreenTypeList) {
            dto.isCheck = false
        }
        selFieldId.element = ""
        selFieldName.element = ""
        // replaceData with mScreenTypeList refreshes the grid after the flags are cleared.
        typeAdapter.replaceData(fragment.mScreenTypeList)
    }

    /**
     * 确认筛选
     */
    private fun onScreenConfirmClick(fragment: HomeFragment, selFieldId: Ref.ObjectRef<String>, view: View) {
        // Copies the pending choice into fieldId, then reloads from page 1 so the result replaces
        // the list.
        fragment.fieldId = selFieldId.element
        fragment.pageNo = 1
        fragment.getListData()
        fragment.popupWindowScreen?.dismiss()
    }

    /**
     * 重置筛选
     */
    private fun onScreenResetClick(
        selFieldId: Ref.ObjectRef<String>,
        selFieldName: Ref.ObjectRef<String>,
        typeAdapter: ScreenTypeAdapter,
        view: TextView?,
        fragment: HomeFragment,
        view1: View
    ) {
        // Clears the pending choice and highlights all types but does not reload; the applied
        // filter changes only when confirm is tapped.
        selFieldId.element = ""
        selFieldName.element = ""
        for (dto: LyyClassDTO in typeAdapter.data) {
            dto.isCheck = false
        }
        typeAdapter.notifyDataSetChanged()
        view?.setTextColor(CommUtil.getColor(fragment.requireContext(), R.color.color_FFE56A54))
        view?.paint?.isFakeBoldText = true
    }

    /**
     * 获取列表
     */
    private fun getListData() {
        // Builds one page request from pageNo, pageSize, fieldId, isLocal and selAreaCode. Lawyers
        // get the case list answered by queryCaseSuccess and other users the lawyer list answered
        // by queryLawyerSuccess.
        if (identity == "1") { // 1律师 2需求方
            val jsonParams = HashMap<String, Any>()
            jsonParams["pageNo"] = pageNo
            jsonParams["pageSize"] = pageSize
            jsonParams["source"] = identity // 案源类型
            jsonParams["caseType"] = 4 // 案源类型 1：已代理，2：处理中 4：调解 5：一般顾问，6：法律援助
            jsonParams["mine"] = 2 // 我的案源 1.筛选条件是我自己收藏或者投稿的给别人看的案源 2.是自己系统里面的全部案源
            jsonParams["caseStatus"] = 1
            // The field filter is sent as "type" for cases and as "fieldId" for lawyers; an empty
            // id and the "全部" entry both mean no filter.
            if (fieldId != "" && fieldId != "全部") {
                jsonParams["type"] = fieldId // 领域id
            }

            // In local mode the areaCode is sent only when selAreaCode is set; with no area chosen
            // the request carries lawyerSource 1 and no area.
            if (isLocal) {
                jsonParams["lawyerSource"] = 1 // 本地执业1 全国执业2
                if (!TextUtils.isEmpty(selAreaCode)) {
                    jsonParams["areaCode"] = selAreaCode
                }
            } else {
                jsonParams["lawyerSource"] = 2 // 本地执业1 全国执业2
            }

            jsonParams["recommend"] = 2 // 获取推荐案子

            val jsonObj = GsonUtil.mapToJsonStrObj(jsonParams)

            mViewModel.getCaseListMethod(jsonObj)
        } else {
            val jsonParams = HashMap<String, Any>()
            jsonParams["pageNo"] = pageNo
            jsonParams["pageSize"] = pageSize
            if (fieldId != "" && fieldId != "全部") {
                jsonParams["fieldId"] = fieldId // 领域id
            }

            if (isLocal) {
                jsonParams["lawyerSource"] = 1 // 本地执业1 全国执业2
                if (!TextUtils.isEmpty(selAreaCode)) {
                    jsonParams["areaCode"] = selAreaCode
                }
            } else {
                jsonParams["lawyerSource"] = 2 // 本地执业1 全国执业2
            }

            jsonParams["recommend"] = 2 // 获取推荐

            val jsonObj = GsonUtil.mapToJsonStrObj(jsonParams)

            mViewModel.getLawyerListMethod(jsonObj)
        }
    }

    /**
     * 初始化页面
     */
    private fun initPage() {
        // Shows the layout for the current identity, sets the search hint and asks for that
        // identity's entry grid (1 for lawyers, 2 for others); onResume calls it again, so the
        // grid reloads on each resume.
        if (identity == "1") { // 律师端
            binding.linearLawyerConsult.visibility = View.VISIBLE
            binding.ivScreen.visibility = View.VISIBLE
            binding.linearUserConsult.visibility = View.GONE
            binding.tvSearch.text = "输入案源关键字"

            mViewModel.getVajraListMethod(1)
        } else {
            binding.linearLawyerConsult.visibility = View.GONE
            binding.linearUserConsult.visibility = View.VISIBLE
            binding.ivScreen.visibility = View.GONE
            binding.tvSearch.text = "输入律师，律所"

            mViewModel.getVajraListMethod(2)
        }
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh reloads the type list for the identity, the entry grid and the main
        // banner; the type result then reloads the list from page 1 with the filter cleared.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                if (identity == "1") { // 律师端
                    mViewModel.getLawyerTypeList()

                    mViewModel.getVajraListMethod(1)
                } else {
                    mViewModel.getCaseTypeMethod()

                    mViewModel.getVajraListMethod(2)
                }

                // 获取banner
                getBanner()
            }

            // Load-more is left empty here; paging is handled by refreshLayout1 below.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }
        })

        // refreshLayout1 only pages: pageNo is raised before the request, and showRefreshError
        // lowers it again when the request fails.
        RefreshHelper.initRefreshLayout(binding.refreshLayout1, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }
        })
    }

    /**
     * 标题栏位移监听
     */
    private fun onAppBarOffsetChanged(fragment: HomeFragment, layout: AppBarLayout, i: Int) {
        //根据位移显示或隐藏回到顶部按钮
        val totalScrollRange = layout.totalScrollRange // 标题栏可以位移的最大高度

        // i is negative or zero as the bar collapses, so its absolute value is the distance
        // scrolled.
        val abs = abs(i)

        fragment.scrollHeight = abs // 滚动的高度

        if (abs <= totalScrollRange) {
            // For example, totalScrollRange 600 and i -150 give alpha 63.75, so the button shows;
            // i 0 gives 0 and hides it. With a range of 0 the division yields NaN, which is not
            // above 0, so the button stays hidden.
            val alpha = (abs.toFloat() / totalScrollRange) * 255

            if (alpha > 0f) {
                fragment.binding.ivGoTop.visibility = View.VISIBLE
            } else {
                fragment.binding.ivGoTop.visibility = View.GONE
            }
        }
    }

    /**
     * 回到顶部
     */
    private fun onGoTopClick(fragment: HomeFragment, view: View) {
        //恢复标题栏原始状态
        val params =
            fragment.binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        // Resetting the behavior offset and expanding the bar, then scrolling the list to 0,
        // brings both the header and the list back to the top; event 188 and
        // queryOrderStatusSuccess do the same steps.
        val behavior = params.behavior

        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                fragment.binding.appbar.setExpanded(true, true)
            }
        }
        fragment.binding.recyclerHome.scrollToPosition(0)
    }

    /**
     * 选择城市
     */
    private fun onSelectCityClick(fragment: HomeFragment, view: View) {
        // The picker is given the current codes and a title; its result returns through
        // requestAddressDataLauncher to onAddressResult.
        val intent = Intent(fragment.requireContext(), SelectAddressActivity::class.java).apply {
            putExtra("provinceCode", fragment.provinceCode)
            putExtra("cityCode", fragment.cityCode)
            putExtra("areaCode", fragment.areaCode)
            putExtra("title", " 城市选择 ")
        }
        fragment.requestAddressDataLauncher.launch(intent)
    }

    /**
     * 我要提问
     */
    private fun onAskClick(fragment: HomeFragment, view: View) {
        // Opens AllAskActivity for a logged-in user; otherwise the login event is posted.
        if (fragment.isLogin == "1") {
            AllAskActivity()
            fragment.openActivity(AllAskActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * -----------法律顾问
     */
    private fun onAdviserClick(fragment: HomeFragment, view: View) {
        // Needs no login, unlike most tiles on the lawyer side.
        ApplicationAdviserListActivity()
        fragment.openActivity(ApplicationAdviserListActivity::class.java)
    }

    /**
     * ------------精选咨询
     */
    private fun onConsultAllClick(fragment: HomeFragment, view: View) {
        // The featured consult list opens with type 0 and no VIP check, unlike the three tiles
        // routed through the VIP queries.
        val bundle = Bundle()
        bundle.putInt("type", 0)
        AllConsultActivity()
        fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
    }

    /**
     * -----------个人咨询
     */
    private fun onConsultUserClick(fragment: HomeFragment, view: View) {
        // Opens AllConsultActivity with type 1 after a login check, without the VIP check used by
        // the observer path.
        if (fragment.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            AllConsultActivity()
            fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * -----------企业用户
     */
    private fun onConsultTwoClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            AllConsultActivity()
            fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * -----------法律服务
     */
    private fun onConsultThreeClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin == "1") {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            AllConsultActivity()
            fragment.openActivityWithExtras(AllConsultActivity::class.java, bundle)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * 全部文章
     */
    private fun onArticleAllClick(fragment: HomeFragment, view: View) {
        // Type 0 and type 1 select which ArticleListActivity list is shown; neither needs a login.
        val bundle = Bundle()
        bundle.putInt("type", 0)
        ArticleListActivity()
        fragment.openActivityWithExtras(ArticleListActivity::class.java, bundle)
    }

    /**
     * 查看文章
     */
    private fun onArticleClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        bundle.putInt("type", 1)
        ArticleListActivity()
        fragment.openActivityWithExtras(ArticleListActivity::class.java, bundle)
    }

    /**
     * 法律工具箱，发布文书
     */
    private fun onCaseManagerClick(fragment: HomeFragment, view: View) {
        // Needs a login; otherwise the login event is posted and no screen opens.
        if (fragment.isLogin == "1") {
            CaseManagerActivity()
            fragment.openActivity(CaseManagerActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * 资源兑换
     */
    private fun onExchangeClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin == "1") {
            ExchangeActivity()
            fragment.openActivity(ExchangeActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * 资源兑换
     */
    private fun onExchangeSecondClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin == "1") {
            ExchangeActivity()
            fragment.openActivity(ExchangeActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * 抽奖
     */
    private fun onPlayGameClick(fragment: HomeFragment, view: View) {
        // The game screen opens without a login check.
        PlayGameActivity()
        fragment.openActivity(PlayGameActivity::class.java)
    }

    /**
     * 抽奖
     */
    private fun onPlayGameSecondClick(fragment: HomeFragment, view: View) {
        PlayGameActivity()
        fragment.openActivity(PlayGameActivity::class.java)
    }

    /**
     * 我要开通会员
     */
    private fun onOpenVipClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin == "1") {
            OpenVipActivity()
            fragment.openActivity(OpenVipActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }

    /**
     * 我要邀请
     */
    private fun onInviteClick(fragment: HomeFragment, view: View) {
        if (fragment.isLogin == "1") {
            NewInviteActivity()
            fragment.openActivity(NewInviteActivity::class.java)
        } else {
            RxBus.getDefault().post(
                RxBusBean(
                    id = 100,
                    sign = 100
                )
            )
        }
    }


    /**
     * When isLogin is not "1", an event with id and sign 100 is posted on RxBus and no screen
     * opens. The handlers below use the same pattern.
     */
    private fun onFreeConsultClick(me: HomeFragment, view: View) {
        if (isLogin == "1") {
            openActivity(FreeConsultActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onMyConsultClick(me: HomeFragment, view: View) {
        // Passes type 3 to MyConsultActivity after the login check.
        if (isLogin == "1") {
            openActivityWithExtras(MyConsultActivity()::class.java, Bundle().apply {
                putInt("type", 3)
            })
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onCalcFeeClick(me: HomeFragment, view: View) {
        // Each cost tile opens CalcActivity with a title and the address of a page to load; no
        // login is needed.
        openActivityWithExtras(CalcActivity()::class.java, Bundle().apply {
            putString("title", "诉讼费")
            putString("url", "https://api.calculator.example/calculatorPage/index.html")
        })
    }

    private fun onLawyerFeeClick(me: HomeFragment, view: View) {
        openActivityWithExtras(CalcActivity()::class.java, Bundle().apply {
            putString("title", "律师费")
            putString("url", "https://api.calculator.example/calculatorPage/laywerFees.html?flagSys=wx")
        })
    }

    private fun onJudicialFeeClick(me: HomeFragment, view: View) {
        openActivityWithExtras(CalcActivity()::class.java, Bundle().apply {
            putString("title", "司法鉴定费")
            putString("url", "https://api.calculator.example/calculatorPage/judicialPage.html")
        })
    }

    /**
     * The licence result in queryLicenseSuccess decides between LocalBossActivity and the
     * company-auth dialog.
     */
    private fun onLocalBossClick(me: HomeFragment, view: View) {
        if (isLogin == "1") {
            mViewModel.getLocalBossMethod(userid)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }

    }

    private fun onPlugLawyerType4ClickRepeat(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 4)
        })
    }

    private fun onPlugLawyerType5ClickRepeat(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 5)
        })
    }

    private fun onPlugLawyerType6ClickRepeat(me: HomeFragment, view: View) {
        openActivityWithExtras(PlugLawyerListActivity()::class.java, Bundle().apply {
            putInt("type", 6)
        })
    }

    private fun openSearch(me: HomeFragment, view: View) {
        openActivity(SearchActivity()::class.java)
    }

    private fun openLawyerSpread(me: HomeFragment, view: View) {
        openActivity(LawyerSpreadActivity()::class.java)
    }

    /**
     * Both secondary banners build a new MyPageBannerListAdapter per page holder.
     */
    private fun createBannerHolder(me: HomeFragment): ViewHolder<*> {
        return MyPageBannerListAdapter(requireContext())
    }

    private fun createBannerHolderRepeat(me: HomeFragment): ViewHolder<*> {
        return MyPageBannerListAdapter(requireContext())
    }

    /**
     * Tab 0 lists nationwide and any other tab lists locally; choosing local without location
     * permission schedules the location prompt after 200 ms, but the list still reloads at once
     * with whatever selAreaCode holds.
     */
    private fun onTypeItemClick(
        me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for ( x in mTypeAdapter.data) { x.isCheck = false }
        when (position) {
            0 -> {
                isLocal = false
            }

            else -> {
                isLocal = true
                if (!PermissionCheckUtil.checkPermissions(
                        requireContext(), permissions
                    )
                ) {
                    handle.sendEmptyMessageDelayed(1002, 200)
                }
            }
        }
        // Resets to page 1 before reloading so the result replaces the list; the tapped tab is
        // then marked as the only checked one.
        pageNo = 1
        getListData()
        (mTypeAdapter.data[position]).isCheck = true
        mTypeAdapter.notifyDataSetChanged()
    }

    private fun onScreenClick(me: HomeFragment, view: View) {
        // The filter opens only after a type list has arrived; before that the button does
        // nothing.
        if (mScreenTypeList.isNotEmpty()) {
            showScreen()
        }
    }


    private fun onCaseAvatarClick(me: HomeFragment, adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {

        // Only the avatar child view is handled. A lawyer (userType 1) opens the lawyer page
        // without login, while other users' spaces require a login.
        when (view.id) {
            R.id.iv_user_img -> {
                if (mCaseAdapter.data[position].userType == 1) {
                    openActivityWithExtras(LawyerDetailActivity()::class.java, Bundle().apply {
                        putInt("userId", mCaseAdapter.data[position].userId)
                    })
                } else {
                    if (isLogin == "1") {
                        openActivityWithExtras(UserSpaceActivity()::class.java, Bundle().apply {
                            putInt("userId", mCaseAdapter.data[position].userId)
                        })
                    } else {
                        RxBus.getDefault().post(RxBusBean(100, 100))
                    }

                }
            }

        }


    }

    private fun onCaseDetailClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A case detail requires a login; the numeric case id is passed as a string under caseId.
        if (isLogin == "1") {
            openActivityWithExtras(ConsultDetailActivity()::class.java, Bundle().apply {
                putString("caseId", mCaseAdapter.data[position].id.toString())}
            )} else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }

    }

    private fun onLawyerDetailClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            openActivityWithExtras(LawyerDetailActivity()::class.java, Bundle().apply {
                putInt("userId", mLawyerAdapter.data[position].userId)
            })
    }

    private fun onLawyerDiscountClick(me: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the discount icon is handled; showDiscount records where the icon is so the popup
        // pointer can line up with it.
        when (view.id) {
            R.id.iv_be_discount -> {
                showDiscount(view)
            }
        }
    }

    /**
     * Event 133 rebuilds the page for the current identity: layout and entry grid, the list
     * adapter with its click handlers, a nationwide area, and a new type request. Event 188
     * returns the header and list to the top. initView also calls it with 133.
     */
    private fun onRxBusEvent(me: HomeFragment, bean: RxBusBean) {
        when (bean.id == 133 && bean.sign == 133) {
            true -> {

                initPage()

                if (identity == "1") {
                    // Lawyers see cases, so mCaseAdapter is attached with avatar and item clicks;
                    // other users see lawyers with item and discount clicks.
                    binding.recyclerHome.adapter = mCaseAdapter

                    mCaseAdapter.setNewInstance(mCaseList)

                    mCaseAdapter.addChildClickViewIds(R.id.iv_user_img)
                    mCaseAdapter.setOnItemChildClickListener { adapter, view, position ->
                        onCaseAvatarClick(this, adapter, view, position)
                    }
                    mCaseAdapter.setOnItemClickListener { adapter, view, position ->
                        onCaseDetailClick(this, adapter, view, position)
                    }
                } else {
                    binding.recyclerHome.adapter = mLawyerAdapter

                    mLawyerAdapter.setNewInstance(mLawyerList)
                    mLawyerAdapter.setOnItemClickListener { adapter, view, position ->
                        onLawyerDetailClick(this, adapter, view, position)
                    }
                    mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
                    mLawyerAdapter.setOnItemChildClickListener { adapter, view, position ->
                        onLawyerDiscountClick(this, adapter, view, position)
                    }
                }
                // The area is reset to nationwide with every code and name cleared; initView
                // restores the saved area right after its own call.
                binding.tvAddress.text = "全国"

                selAreaCode = ""
                areaCode = ""
                cityCode = ""
                provinceCode = ""
                provinceName = ""
                areaName = ""
                cityName = ""

                // The type result (onTypeListLoaded or onTypeListLoadedAlt) reloads the list from
                // page 1, so the adapter swap above is followed by fresh data.
                when (identity == "1") {
                    true -> {
                        mViewModel.getLawyerTypeList()
                    }
                    false -> {
                        mViewModel.getCaseTypeMethod()
                    }
                }


            }

            false -> {

            }

        }

        when (bean.id == 188 && bean.sign == 188) {
            true -> {
                val layoutParams = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams)
                val behavior = layoutParams.behavior
                if (behavior is AppBarLayout.Behavior) {
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                        binding.appbar.setExpanded(true, true)
                    }
                }

                binding.recyclerHome.scrollToPosition(0)

            }

            false -> {

            }

        }


    }

    private fun onCaseUserClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Same rules as onCaseAvatarClick: a lawyer avatar opens the lawyer page, and other users
        // need a login to open their space.
        if (view.id == R.id.iv_user_img) {
            if (mCaseAdapter.data[i].userType == 1) {
                val bundle = Bundle()
                bundle.putInt("userId", mCaseAdapter.data[i].userId)
                openActivityWithExtras(LawyerDetailActivity().javaClass, bundle)
            } else if (isLogin == "1") {
                val bundle = Bundle()
                bundle.putInt("userId", mCaseAdapter.data[i].userId)
                openActivityWithExtras(UserSpaceActivity().javaClass, bundle)
            } else {
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
    }

    private fun onCaseConsultClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Same as onCaseDetailClick: login required, case id passed as a string.
        if (isLogin == "1") {
            val bundle = Bundle()
            bundle.putString("caseId", mCaseAdapter.data[i].id.toString())
            openActivityWithExtras(ConsultDetailActivity().javaClass, bundle)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onLawyerItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val bundle = Bundle()
        bundle.putInt("userId", mLawyerAdapter.data[i].userId)
        openActivityWithExtras(LawyerDetailActivity().javaClass, bundle)
    }

    private fun onDiscountClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Same as onLawyerDiscountClick: only the discount icon opens the popup.
        if (view.id == R.id.iv_be_discount) {
            showDiscount(view)
        }
    }

    private fun onNewAskClick(view: View) {
        openActivity(NewAllAskActivity().javaClass)
    }

    private fun onAddressResult(result: ActivityResult) {
        // A cancelled picker or a result without data leaves every area field and the list
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            address = result.data?.getStringExtra("address").toString()
            provinceCode = result.data?.getStringExtra("provinceCode").toString()
            cityCode = result.data?.getStringExtra("cityCode").toString()
            areaCode = result.data?.getStringExtra("areaCode").toString()
            provinceName = result.data?.getStringExtra("provinceName").toString()
            cityName = result.data?.getStringExtra("cityName").toString()
            areaName = result.data?.getStringExtra("areaName").toString()
            // An empty address shows "全国", otherwise the address text from the picker is shown.
            if (TextUtils.isEmpty(address)) {
                binding.tvAddress.text = "全国"
            } else {
                binding.tvAddress.text = address
            }
            // The most specific code that is set: area, then city, then province
            selAreaCode = if (TextUtils.isEmpty(areaCode)) {
                // For example, areaCode empty, cityCode set and provinceCode set give selAreaCode
                // = cityCode; all three empty give "", which getListData then omits.
                if (TextUtils.isEmpty(cityCode)) {
                    if (TextUtils.isEmpty(provinceCode)) {
                        ""
                    } else {
                        provinceCode
                    }
                } else {
                    cityCode
                }
            } else {
                areaCode
            }
            // The list reloads from page 1 after each picked address, whichever tab is selected.
            pageNo = 1
            getListData()
        }
    }

    /**
     * With location services off it opens the system location settings and returns without asking
     * for permission; the user must come back and tap again.
     */
    private fun requestPermission() {
        if (!LocationUtils.isLocationEnabled(requireContext())) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
            .request(object : OnPermissionCallback {

                // A permanent denial sends the user to the permission settings page; any other
                // denial only shows a message.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        showMsg("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(this@HomeFragment, permissions)
                    } else {
                        showMsg("获取定位权限失败")
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant, such as coarse only, does not start location.
                    if (!allGranted) {
                        return
                    }
                    startGetLocation()
                }
            })
    }

    /**
     * Opens the city picker after any grant or ordinary denial, so the picker is reached either
     * way; only a permanent denial goes to the permission settings instead.
     */
    private fun requestPermissionAddress() {
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (doNotAskAgain) {
                        showMsg("被永久拒绝授权，请手动授予权限")
                        XXPermissions.startPermissionActivity(this@HomeFragment, permissions)
                    } else {
                        val intent = Intent(requireContext(), SelectAddressActivity::class.java)
                        intent.putExtra("provinceCode", provinceCode)
                        intent.putExtra("cityCode", cityCode)
                        intent.putExtra("areaCode", areaCode)
                        intent.putExtra("title", " 城市选择 ")
                        requestAddressDataLauncher.launch(intent)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    val intent = Intent(requireContext(), SelectAddressActivity::class.java)
                    intent.putExtra("provinceCode", provinceCode)
                    intent.putExtra("cityCode", cityCode)
                    intent.putExtra("areaCode", areaCode)
                    intent.putExtra("title", " 城市选择 ")
                    requestAddressDataLauncher.launch(intent)
                }
            })
    }

    /**
     * Shown by queryLicenseSuccess when the user is not type 3 or has no area code; the confirm
     * button opens CompanyAuthActivity.
     */
    private fun showAuthUser() {
        val titleTextInfo = TextInfo().setFontColor(Color.parseColor("#333333")).setBold(true)
        val okTextInfo = TextInfo().setFontColor(Color.parseColor("#FFe56a54")).setBold(true)
        val cancelTextInfo = TextInfo().setFontColor(Color.parseColor("#666666")).setBold(true)
        SelectDialog.build(
            requireContext(),
            "提示",
            "\n该功能仅对企业用户开放，如\n需使用请先企业认证",
            "去认证",
            { dialog, _ ->
                openActivity(CompanyAuthActivity().javaClass)
                dialog.dismiss()
            },
            "再想想",
            { dialog, _ ->
                dialog.dismiss()
            }).setTitleTextInfo(titleTextInfo).setOkButtonTextInfo(okTextInfo)
            .setButtonTextInfo(cancelTextInfo).showDialog()
    }

    private fun showCheckArea() {
        // A second fix or call while the popup is showing is ignored, so only one area prompt is
        // on screen.
        if (popupWindowCheckArea != null) {
            if (popupWindowCheckArea!!.isShowing) {
                return
            }
        }
        popupWindowCheckArea =
            CommonPopupWindow.Builder(requireContext()).setView(R.layout.dialog_check_area)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnclickListener(this).setOutsideTouchable(false)
                .setBackGroundLevel(0.4f).create()
        popupWindowCheckArea?.showAsDropDown(binding.bannerView, 0, 0, Gravity.TOP)
        // The dismiss listener restores the background level set to 0.4 by the builder.
        popupWindowCheckArea?.setOnDismissListener { initBackGround(1f) }
    }

    private fun showDialogFirst() {
        // isFirst is saved before the guards, so a call that returns early still counts as shown.
        isFirst = "1"
        if (popupWindowFirst != null) {
            if (popupWindowFirst!!.isShowing) {
                return
            }
        }
        // Without entries the dialog would have an empty grid, so nothing is shown and isShow is
        // not changed.
        if (mVajraList.isEmpty()) {
            return
        }
        (requireActivity() as MainActivity).isShow = true
        if (identity == "1") {
            // The layout is inflated and measured first because the popup needs an explicit
            // height; the builder then inflates it again through setView.
            val dialogHeight = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_first_open_lawyer, null)
            CommonUtil.measureWidthAndHeight(dialogHeight)
            popupWindowFirst =
                CommonPopupWindow.Builder(requireContext()).setView(R.layout.dialog_first_open_lawyer)
                    .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dialogHeight.measuredHeight
                    )
                    .setViewOnclickListener(this).setOutsideTouchable(false)
                    .setBackGroundLevel(0.4f).create()
            popupWindowFirst?.showAsDropDown(binding.bannerView, 0, 0, Gravity.TOP)
            popupWindowFirst?.setOnDismissListener { initBackGround(1f) }
            return
        } else {
            val dialogHeight = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_first_open_user, null)
            CommonUtil.measureWidthAndHeight(dialogHeight)
            popupWindowFirst =
                CommonPopupWindow.Builder(requireContext()).setView(R.layout.dialog_first_open_user)
                    .setWidthAndHeight(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dialogHeight.measuredHeight
                    )
                    .setViewOnclickListener(this).setOutsideTouchable(false)
                    .setBackGroundLevel(0.4f).create()
            // The user dialog is anchored at linearHomeTop and the lawyer one at bannerView.
            popupWindowFirst?.showAsDropDown(binding.linearHomeTop, 0, 0, Gravity.TOP)
            popupWindowFirst?.setOnDismissListener { initBackGround(1f) }
            return
        }
    }

    /**
     * isShow = true runs before the already-showing check here. In showDialogFirst it runs only
     * after the guards pass.
     */
    private fun showDialogNewAsk() {
        (requireActivity() as MainActivity).isShow = true
        // A second new-ask result while the dialog shows does not build another; the dialog is
        // closed by onNewAskPopupClose or by a false result.
        if (popupWindowNewAsk != null) {
            if (popupWindowNewAsk!!.isShowing) {
                return
            }
        }
        val dialogHeight = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_new_ask, null)
        CommonUtil.measureWidthAndHeight(dialogHeight)
        popupWindowNewAsk =
            CommonPopupWindow.Builder(requireContext()).setView(R.layout.dialog_new_ask)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dialogHeight.measuredHeight
                )
                .setViewOnclickListener(this).setOutsideTouchable(false)
                .setBackGroundLevel(0.4f).create()
        popupWindowNewAsk?.showAsDropDown(binding.bannerView, 0, 0, Gravity.TOP)
        popupWindowNewAsk?.setOnDismissListener { initBackGround(1f) }
    }

    private fun showDiscount(view: View) {
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        // viewLocal is recorded before the guard, so a second tap still updates the position even
        // when the popup is already open.
        viewLocal = locations[0]
        if (popupWindowDiscount != null) {
            if (popupWindowDiscount!!.isShowing) {
                return
            }
        }
        val dialogHeight = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_discount, null)
        CommonUtil.measureWidthAndHeight(dialogHeight)
        popupWindowDiscount =
            CommonPopupWindow.Builder(requireContext()).setView(R.layout.dialog_discount)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dialogHeight.measuredHeight
                )
                .setViewOnclickListener(this).setOutsideTouchable(true).create()
        // Outside touches close this popup and no background level is set, so no dismiss listener
        // restores one.
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.CENTER)
    }


    /**
     * 显示打开位置信息的弹窗
     */
    private fun showOpenLocation() {
        // The prompt shows only when the stored homeFragment value equals this instance's identity
        // hash in hex; any other value returns without showing.
        val currentHashCode = Integer.toHexString(System.identityHashCode(this@HomeFragment))
        if (homeFragment != currentHashCode) {
            return
        }
        if (popupWindowOpenLocation != null && popupWindowOpenLocation!!.isShowing) return
        val composeView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_open_location, null)
        //测量View的宽高
        CommonUtil.measureWidthAndHeight(composeView)
        popupWindowOpenLocation = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_open_location)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, composeView.measuredHeight)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()
        //弹出PopupWindow
        popupWindowOpenLocation?.showAsDropDown(binding.tvAddress, 0, 0, Gravity.TOP)
        // Message 1001 closes the prompt after 60000 ms if it is still referenced.
        handle.sendEmptyMessageDelayed(1001, 60000)
    }

    /**
     * 需要开通VIP
     */
    private fun showOpenVip() {
        // Shown when a VIP check returns status 1; the confirm button opens OpenVipActivity and
        // both buttons close the dialog.
        val textInfo = TextInfo()
        textInfo.setFontColor(Color.parseColor("#333333"))
        textInfo.setBold(true)
        val textInfo3 = TextInfo()
        textInfo3.setFontColor(Color.parseColor("#FFe56a54"))
        textInfo3.setBold(true)
        val textInfo6 = TextInfo()
        textInfo6.setFontColor(Color.parseColor("#666666"))
        textInfo6.setBold(true)
        SelectDialog.build(requireContext(), "", "\n该功能仅对VIP会员开放，如需\n使用去开通会员吧！", "去开通", DialogInterface.OnClickListener { di, i ->
            OpenVipActivity()
            openActivity(
                OpenVipActivity::class.java
            )
            di.dismiss() // 手动关闭对话框。
        },
        "再想想",
        DialogInterface.OnClickListener { di, i ->
            di.dismiss() // 手动关闭对话框。
        })
            .setTitleTextInfo(textInfo)
            .setOkButtonTextInfo(textInfo3)
            .setButtonTextInfo(textInfo6)
            .showDialog()
    }

    /**
     * 显示筛选界面的弹窗
     */
    private fun showScreen() {
        // One filter popup at a time; getChildView wires it with a pending copy of fieldId each
        // time it is built.
        if (popupWindowScreen != null && popupWindowScreen!!.isShowing) return
        popupWindowScreen = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_screen)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(false)
            .setBackGroundLevel(0.4f)
            .create()
        //弹出PopupWindow
        popupWindowScreen?.showAsDropDown(binding.refreshLayout)
        popupWindowScreen?.setOnDismissListener { initBackGround(1.0f) }
    }

    private fun showRefreshError(it: HomeFragment, msg: String) {
        // Read before finishRefresh so the load-more state is checked while it still holds.
        // Example: pageNo 3 failing during load-more drops to 2, so the next load-more asks for
        // page 3 again.
        val loadingMore = it.pageNo > 1 && it.binding.refreshLayout1.isLoading
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        if (loadingMore) it.pageNo -= 1
        it.showError(msg)
    }

    private fun onRefreshDone(it: HomeFragment) {
        // Same event as the gated clicks, so a re-login message leads to the same login handling.
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        RxBus.getDefault().post(RxBusBean(100, 100))
    }

    private fun onBannerLoaded(it: HomeFragment, data: BaseListResponse<ActivityImgDataBean>) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        it.list.clear()
        // The list is replaced with the fetched banners; the lawyer entries are requested below
        // and appended by onLawyerBannerLoaded.
        it.list.addAll(data.data)
        if (it.list.size > 0) {
            it.binding.bannerView
                .setPageStyle(0)
                .setOnPageClickListener { position ->
                    if (it.list[position].url == "jzg"){
                        // For a jzg entry, when checkJzgInstalled returns false a market page for
                        // the package is opened, and otherwise the package's launch intent is
                        // started; a failure to open the market shows a message.
                        val jzgInstalled = ApkUtil.checkJzgInstalled(it.requireContext(), "com.cn.lorrovik")
                        if (jzgInstalled.not()){
                            try {
                                val uri =
                                    Uri.parse("market://details?id=com.cn.lorrovik")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                it.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                it.showMsg("您的手机没有安装Android应用市场")
                                e.printStackTrace()
                            }
                        }else{
                            val intent =
                                it.requireActivity().packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                    }
                }
                .create(it.list)
            // The lawyer banners are requested only when the main banner list is non-empty, using
            // the saved area and city codes.
            it.mViewModel.getBannerListMethod(it.appAreaCode,it.appCityCode)
        }

    }

    private fun onLawyerBannerLoaded(it: HomeFragment, data: BaseListResponse<LyyLoginIpVo>) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        // Each lawyer becomes a banner entry with url "lawyer" and its userId, appended after the
        // main banners already in list.
        data.data.forEach { it1 ->
            it.list.add(
                ActivityImgDataBean(
                    0,
                    it1.startBanner,
                    it1.name,
                    it1.field,
                    it1.workUnit,
                    "lawyer",
                    0,
                    it1.userId,
                    0
                )
            )
        }
        if (it.list.size > 0) {
            it.binding.bannerView
                .setPageStyle(0)
                .setOnPageClickListener { position ->
                    if (it.list[position].url == "jzg"){
                        val jzgInstalled = ApkUtil.checkJzgInstalled(it.requireContext(), "com.cn.lorrovik")
                        if (jzgInstalled.not()){
                            try {
                                val uri =
                                    Uri.parse("market://details?id=com.cn.lorrovik")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                it.startActivity(intent)
                            } catch (e: java.lang.Exception) {
                                it.showMsg("您的手机没有安装Android应用市场")
                                e.printStackTrace()
                            }
                        }else{
                            val intent =
                                it.requireActivity().packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                    }else if (it.list[position].url == "lawyer"){
                        val bundle = Bundle().apply {
                            putInt("userId",it.list[position].userId)
                        }
                        LawyerDetailActivity()
                        it.openActivityWithExtras(LawyerDetailActivity::class.java,bundle)
                    }
                }
                .create(it.list)
        }
    }

    /**
     * Fills the secondary banner for the current identity, bannerView2 for lawyers and bannerView1
     * for others, and hides it when the response is empty.
     */
    private fun onSplitBannerLoaded(it: HomeFragment, data: BaseListResponse<ActivityImgDataBean>) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        val bannerList = ArrayList<ActivityImgDataBean>()
        bannerList.addAll(data.data)
        if (bannerList.size > 0) {
            if (it.identity == "1") {
                it.binding.bannerView2.visibility = View.VISIBLE
                it.binding.bannerView2
                    .setPageStyle(0)
                    .setOnPageClickListener { position ->
                        if (bannerList[position].url == "jzg"){
                            val jzgInstalled = ApkUtil.checkJzgInstalled(it.requireContext(), "com.cn.lorrovik")
                            if (jzgInstalled.not()){
                                try {
                                    val uri =
                                        Uri.parse("market://details?id=com.cn.lorrovik")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    it.startActivity(intent)
                                } catch (e: java.lang.Exception) {
                                    it.showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }
                            }else{
                                val intent =
                                    it.requireActivity().packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.startActivity(intent)
                            }
                        } else if (bannerList[position].url == "spread") {
                            // spread and vip entries need a login, while jzg entries open without
                            // one.
                            val isLogin = it.isLogin
                            // The screen opens only when isLogin returns "1". Otherwise the same
                            // RxBusBean(100, 100) event that onRefreshDone sends is posted.
                            if (isLogin == "1") {
                                InviteActivity()
                                it.openActivity(InviteActivity::class.java)
                            } else {
                                RxBus.getDefault().post(RxBusBean(100, 100))
                            }
                        } else if (bannerList[position].url == "vip") {
                            val isLogin = it.isLogin
                            if (isLogin == "1") {
                                OpenVipActivity()
                                it.openActivity(OpenVipActivity::class.java)
                            } else {
                                RxBus.getDefault().post(RxBusBean(100, 100))
                            }
                        }
                    }
                    .create(bannerList)
            } else {
                it.binding.bannerView1.visibility = View.VISIBLE
                it.binding.bannerView1
                    .setPageStyle(0)
                    .setOnPageClickListener { position ->
                        if (bannerList[position].url == "jzg"){
                            val jzgInstalled = ApkUtil.checkJzgInstalled(it.requireContext(), "com.cn.lorrovik")
                            if (jzgInstalled.not()){
                                try {
                                    val uri =
                                        Uri.parse("market://details?id=com.cn.lorrovik")
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    it.startActivity(intent)
                                } catch (e: java.lang.Exception) {
                                    it.showMsg("您的手机没有安装Android应用市场")
                                    e.printStackTrace()
                                }
                            }else{
                                val intent =
                                    it.requireActivity().packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                it.startActivity(intent)
                            }
                        } else if (bannerList[position].url == "spread") {
                            val isLogin = it.isLogin
                            if (isLogin == "1") {
                                InviteActivity()
                                it.openActivity(InviteActivity::class.java)
                            } else {
                                RxBus.getDefault().post(RxBusBean(100, 100))
                            }
                        } else if (bannerList[position].url == "vip") {
                            val isLogin = it.isLogin
                            if (isLogin == "1") {
                                OpenVipActivity()
                                it.openActivity(OpenVipActivity::class.java)
                            } else {
                                RxBus.getDefault().post(RxBusBean(100, 100))
                            }
                        }
                    }
                    .create(bannerList)
            }
        } else {
            if (it.identity == "1") {
                it.binding.bannerView2.visibility = View.GONE
            } else {
                it.binding.bannerView1.visibility = View.GONE
            }
        }
    }

    private fun onTypeListLoaded(it: HomeFragment, data: BaseListResponse<LyyClassDTO>) {
        // An empty type list leaves the filters and the list as they were, but the two title tabs
        // below are still rebuilt.
        if (data.data.isNotEmpty()) {
            it.mScreenTypeList.clear()//筛选的数组
            it.mScreenTypeList.addAll(data.data)
            it.mTypeList.clear()
            it.mTypeList.add(LyyClassDTO("", "全部", "全部", true))
            it.mTypeList.addAll(data.data)
            // Clears the applied filter and reloads from page 1, so every refresh of the type list
            // also resets the field filter.
            it.fieldId = ""
            it.pageNo = 1
            it.getListData()
        }
        // The title tabs follow identity, with the first (nationwide) tab checked; isLocal is not
        // reset here.
        it.mTitleTypeList.clear()
        if (it.identity == "1") {
            it.mTitleTypeList.add(LyyClassDTO("", "全部案源", "全部案源", true))
            it.mTitleTypeList.add(LyyClassDTO("", "本地案源", "本地案源", false))
        } else {
            it.mTitleTypeList.add(LyyClassDTO("", "全部律师", "全部律师", true))
            it.mTitleTypeList.add(LyyClassDTO("", "本地律师", "本地律师", false))
        }
        it.mTypeAdapter.replaceData(it.mTitleTypeList)
        it.mTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Handles the case-type response the same way onTypeListLoaded handles the lawyer-type
     * response.
     */
    private fun onTypeListLoadedAlt(it: HomeFragment, data: BaseListResponse<LyyClassDTO>) {
        if (data.data.isNotEmpty()) {
            it.mScreenTypeList.clear()//筛选的数组
            it.mScreenTypeList.addAll(data.data)
            it.mTypeList.clear()
            it.mTypeList.add(LyyClassDTO("", "全部", "全部", true))
            it.mTypeList.addAll(data.data)
            it.fieldId = ""
            it.pageNo = 1
            it.getListData()
        }
        it.mTitleTypeList.clear()
        if (it.identity == "1") {
            it.mTitleTypeList.add(LyyClassDTO("", "全部案源", "全部案源", true))
            it.mTitleTypeList.add(LyyClassDTO("", "本地案源", "本地案源", false))
        } else {
            it.mTitleTypeList.add(LyyClassDTO("", "全部律师", "全部律师", true))
            it.mTitleTypeList.add(LyyClassDTO("", "本地律师", "本地律师", false))
        }
        it.mTypeAdapter.replaceData(it.mTitleTypeList)
        it.mTypeAdapter.notifyDataSetChanged()
    }

    private fun queryLawyerSuccess(data: BaseResponse<RelationLawyerVoList>) {
        // Page 1 replaces the list, clears any no-more-data state and stores the first lawyer for
        // the first-open card; an empty page shows notDataView.
        if (pageNo == 1) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            binding.refreshLayout1.resetNoMoreData()
            if(data.data.list.isNotEmpty()){
                lawyerInfo = data.data.list[0]
                mLawyerAdapter.run {
                    replaceData(data.data.list)
                }
            }else{
                mLawyerAdapter.run {
                    replaceData(data.data.list)
                    setEmptyView(notDataView!!)
                }
            }

        } else {
            RefreshHelper.finishRefresh(binding.refreshLayout1, pageNo)
            // For example, with pageSize 10 and pageNo 3, a total of 15 is below 20, so loading
            // stops and this page is not appended; a total of 25 appends it.
            if ((data.data).total < (pageNo - 1) * pageSize) {
                binding.refreshLayout1.finishLoadMoreWithNoMoreData()
            } else {
                mLawyerAdapter.apply {
                    addData(data.data.list)
                }
            }
        }
    }

    private fun queryCaseSuccess(data: BaseResponse<OrderCasePageVoList>) {
        // Same paging rules as queryLawyerSuccess, for the case list; no lawyerInfo is stored
        // here.
        if (pageNo == 1) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            binding.refreshLayout1.resetNoMoreData()
            if(data.data.list.isNotEmpty()){
                mCaseAdapter.run {
                    replaceData(data.data.list)
                }
            }else{
                mCaseAdapter.run {
                    replaceData(data.data.list)
                    setEmptyView(notDataView!!)
                }
            }

        } else {
            RefreshHelper.finishRefresh(binding.refreshLayout1, pageNo)
            if ((data.data).total < (pageNo - 1) * pageSize) {
                binding.refreshLayout1.finishLoadMoreWithNoMoreData()
            } else {
                mCaseAdapter.apply {
                    addData(data.data.list)
                }
            }
        }
    }

    private fun queryVipIsOpenType1Success(data: BaseResponse<UserVipVo>) {
        // Status 1 offers the VIP dialog, status 2 opens AllConsultActivity with type 1, and any
        // other status does nothing.
        when (data.data.vipStatus) {
            1 -> {
                showOpenVip()
            }

            2 -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                openActivityWithExtras(AllConsultActivity()::class.java, bundle)

            }
            else -> {
            }

        }

    }
    private fun queryVipIsOpenType2Success(data: BaseResponse<UserVipVo>) {
        // Same as the type 1 handler but opens the list with type 2.
        when (data.data.vipStatus) {
            1 -> {
                showOpenVip()
            }
            2 -> {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                openActivityWithExtras(AllConsultActivity()::class.java, bundle)
            }

            else -> {
            }

        }

    }
    private fun queryVipIsOpenType3Success(data: BaseResponse<UserVipVo>) {
        // Same as the type 1 handler but opens the list with type 3.
        when (data.data.vipStatus) {
            1 -> {
                showOpenVip()

            }

            2 -> {
                val bundle = Bundle()
                bundle.putInt("type", 3)
                openActivityWithExtras(AllConsultActivity()::class.java, bundle)
            }
            else -> {
            }

        }

    }
    private fun queryLocalLawyerVipSuccess(data: BaseResponse<UserVipVo>) {
        // Status 2 opens LocalLawyerActivity, status 1 offers the VIP dialog, and other values do
        // nothing.
        when (data.data.vipStatus) {
            1 -> {
                showOpenVip()

            }
            2 -> {
                openActivity(LocalLawyerActivity()::class.java)

            }

            else -> {
            }

        }
    }
    private fun queryOrderStatusSuccess(data: BaseResponse<Boolean>) {
        // A true result scrolls the header and list back to the top before the new-ask dialog is
        // shown.
        if (data.data) {
            val appBarLayoutParams =
                binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior = appBarLayoutParams.behavior
            if (appBarLayoutBehavior != null && appBarLayoutBehavior is AppBarLayout.Behavior) {
                val behavior: AppBarLayout.Behavior =
                    appBarLayoutBehavior
                val topAndBottomOffset = behavior.topAndBottomOffset
                if (topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true)
                }
            }
            binding.recyclerHome.scrollToPosition(0)
            showDialogNewAsk()
        }else{
            // A false result closes a showing new-ask dialog and clears MainActivity.isShow.
            if(popupWindowNewAsk!=null){
                if (popupWindowNewAsk!!.isShowing){
                    (requireActivity() as MainActivity).apply {
                        isShow = false
                    }
                    popupWindowNewAsk?.let {
                        it.dismiss()
                    }
                }
            }
        }
    }

    private fun queryAreaCodeSuccess(data: BaseResponse<ListByAreaCodeDataBean>) {
            // Province and city come from the response, while the area comes from the saved
            // appAreaCode and the located district; the city is also saved to preferences before
            // page 1 reloads.
            provinceCode = data.data.code.toString()
            provinceName = data.data.name
            cityCode = data.data.children.code.toString()
            cityName = data.data.children.name
            areaCode = appAreaCode
            selAreaCode = appAreaCode
            areaName = district
            binding.tvAddress.text = areaName
            appCityCode = data.data.children.code.toString()
            appCityName = data.data.children.name
            pageNo = 1
            getListData()
    }
    private fun queryLicenseSuccess(data: BaseResponse<LicenseInfoBean>) {
        // Only userType 3 with a non-blank area code opens LocalBossActivity; every other case
        // shows the company-auth dialog.
        if (data.data.userType == 3) {
            if (data.data.areaCode.isNullOrBlank()){
                showAuthUser()
            }else{
                openActivity(LocalBossActivity()::class.java)
            }
        } else {
            showAuthUser()
        }
    }

    private fun queryVajraSuccess(data: BaseListResponse<VajraDistrictVo>) {
        // A non-empty grid replaces mVajraList, and for non-lawyers who have not yet seen it,
        // schedules the first-open dialog through message 1003.
        if (data.data.isNotEmpty()) {
            mVajraList.clear()
            mVajraList.addAll(data.data)
            mVajraAdapter.replaceData(mVajraList)
            if (identity!="1"&&isFirst!="1"){
                isFirst = "1"
                handle.sendEmptyMessage(1003)
            }
        } else {
            // An empty grid also sets isFirst, so later non-empty responses do not schedule the
            // first-open dialog.
            isFirst = "1"
            mVajraList.clear()
            mVajraAdapter.replaceData(mVajraList)
        }
    }

    override fun attachVMClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Left empty, so loading starts from initView instead.
     */
    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // initPage runs on each resume, so the layout follows the current identity and the entry
        // grid is requested again.
        initPage()

        // A first-open dialog still showing on resume is closed and isShow is cleared.
        if (popupWindowFirst?.isShowing == true) {
            (requireActivity() as MainActivity).isShow = false
            popupWindowFirst?.dismiss()
        }

    }

    /**
     * 获取当前定位
     */
    fun startGetLocation() {
        // A new client is created on each call with the application context; the options ask for
        // GPS, bd09ll coordinates, a single fix and address details, which the listener needs for
        // district and adCode.
        mLocationClient = LocationClient(requireContext().applicationContext)
        val option =
            LocationClientOption().apply {
                isOpenGps = true   // 打开gps
                setCoorType("bd09ll") // 设置坐标类型
                scanSpan = 0 //可选，设置发起定位请求的间隔 0单次
                setIsNeedAddress(true)
                isOnceLocation = true
            }

        mLocationClient?.locOption = option

        mLocationClient?.registerLocationListener(myLocationListener)
        mLocationClient?.start()

    }
}
