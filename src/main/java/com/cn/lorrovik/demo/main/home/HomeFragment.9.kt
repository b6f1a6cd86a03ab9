/*
 * Sets up a home screen fragment whose main list shows cases when the stored identity is "1" and
 * lawyers otherwise. The list sits below two image banners, a five-column icon grid, a row of two
 * tabs and many shortcut buttons. initView does all the wiring in one pass: it picks the list
 * adapter by identity, binds each adapter to a list field the fragment keeps, and asks the view
 * model for type lists, banners, client codes and list pages. The tabs and the bus events change
 * the region fields (areaCode, provinceName and the rest) and then reload through the view model.
 * Location is only requested once both location permissions are held; otherwise a delayed message
 * on the main-thread handler shows a prompt.
 */
package com.cn.lorrovik.demo.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.home.adapter.CaseAdapter
import com.cn.lorrovik.demo.main.home.adapter.HomeTypeAdapter
import com.cn.lorrovik.demo.main.home.adapter.HomeVajraAdapter
import com.cn.lorrovik.demo.main.home.adapter.LawyerAdapter
import com.cn.lorrovik.demo.main.home.adapter.ScreenTypeAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.PermissionCheckUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle
import java.util.ArrayList

/**
 * The type parameters tie the fragment to HomeViewModel, reached through getMViewModel(), and to
 * FragmentHomeBinding, reached through binding.
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(), CommonPopupWindow.ViewInterface {

    companion object {
        /**
         * Returns a new fragment on each call; nothing is cached, so every field below starts
         * empty for each instance.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    //行业领域
    val mTypeAdapter: HomeTypeAdapter by lazy { HomeTypeAdapter() }
    /**
     * Holds the two tabs shown in recyclerType; initView clears it and refills it with exactly two
     * entries, the first one selected.
     */
    val mTitleTypeList: ArrayList<LyyClassDTO> = arrayListOf()
    /**
     * Type list that gates the filter popup: while it is empty, tapping ivScreen requests it
     * instead of opening the popup. When it is not empty it is also passed to KeyWordActivity as
     * the mTypeList extra.
     */
    val mTypeList: ArrayList<LyyClassDTO> = arrayListOf()
    val typeAdapter: ScreenTypeAdapter by lazy { ScreenTypeAdapter() }
    val mScreenTypeList: ArrayList<LyyClassDTO> = arrayListOf()
    var fieldId: String = ""

    //律师加载列表
    val mLawyerAdapter: LawyerAdapter by lazy { LawyerAdapter() }
    /**
     * Backs mLawyerAdapter; the adapter receives this same list object through setNewInstance, so
     * the click handlers can index it by adapter position.
     */
    val mLawyerList: ArrayList<RelationLawyerVo> = arrayListOf()
    var lawyerInfo: RelationLawyerVo? = null

    //案件加载列表
    val mCaseAdapter: CaseAdapter by lazy { CaseAdapter() }
    /**
     * Backs mCaseAdapter in the same way, and the case click handlers read their rows from it by
     * position.
     */
    val mCaseList: ArrayList<OrderCasePageVo> = arrayListOf()

    /**
     * Province and city codes sent to list requests; both tabs reset them to empty.
     */
    var provinceCode = ""
    var cityCode: String = ""

    /**
     * Area code used by list reloads. The local tab copies selAreaCode into it and the other tab
     * clears it, so selAreaCode keeps the stored app area code across tab switches.
     */
    private var areaCode = ""
    var selAreaCode = ""
    /**
     * Set to 本地 by the local tab and cleared by the other tab; the tab handler passes it as the
     * province argument of getCaseList.
     */
    var provinceName: String = ""
    var cityName: String = ""
    //轮播图地址集合
    val list: ArrayList<ActivityImgDataBean> = ArrayList()
    /**
     * Client code taken from the last list row tap or the last main-state event; the bus handlers
     * reuse it in their getNumber calls.
     */
    var clientCode: String = ""
    /**
     * These values are read by key through the Preference delegate. Identity "1" selects the case
     * layout everywhere in initView, and loginOrRegis equal to 退出 skips the banner and client-code
     * loads.
     */
    var identity by Preference("identity", "")
    var userid by Preference("user_id", "")
    var token by Preference("token", "")
    var homeFragment by Preference("homeFragment", "")//控制显示主页刷新还是数据
    var loginOrRegis by Preference("loginOrRegis", "")//控制是登陆成功还是退出登录
    /**
     * Empty-state view built in initView for recyclerHome and refreshLayout.
     */
    var notDataView: View? = null
    /**
     * The single location client. Each ivHomeLocalBoss tap stops the old client before replacing
     * it, and the listener stops the client after it handles a callback.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Compared with the negated app bar offset in the offset listener.
     */
    var scrollHeight = 0
    var viewLocal = 0

    /**
     * Holds the last non-null payload from an order-update event.
     */
    var district: String = ""
    //金刚位
    val mVajraAdapter: HomeVajraAdapter by lazy { HomeVajraAdapter() }
    /**
     * Backs the five-column icon grid; tapping an icon opens that row's url with its name as the
     * page title.
     */
    val mVajraList: ArrayList<VajraDistrictVo> = arrayListOf()

    /**
     * Both of these permissions must be granted before startGetLocation runs.
     */
    val permissions = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * This handler runs on the main looper, so delayed messages sent to it arrive on the UI
     * thread. Message 1002 shows the open-location prompt.
     */
    val handle: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1002) showOpenLocation()
        }
    }

    /**
     * Runs each time the view is created and sets things up in this order: click handlers, the
     * stored area, banners, tabs, the list adapter by identity, the refresh layout, the first data
     * loads, location, and last the bus subscription. Adapters are bound to their list fields
     * before any load is started.
     */
    override fun initView(view: View) {
        // The outer refresh layout only handles pull to refresh and refreshLayout1 only handles
        // load-more, so the two gestures are split between the layouts.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout1.setEnableRefresh(false)
        binding.refreshLayout1.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // An offset of 0 means the app bar is fully expanded, which shows the address and search
        // rows. Any other offset, including -scrollHeight, hides both rows.
        binding.appbar.addOnOffsetChangedListener { _, i ->
            if (i == 0) {
                //未滚动时的状态
                binding.linearAddress.visibility = View.VISIBLE
                binding.linearSearch.visibility = View.VISIBLE
            } else if (-i == scrollHeight) {
                //向下滑动到顶部的状态
                binding.linearAddress.visibility = View.GONE
                binding.linearSearch.visibility = View.GONE
            } else {
                //滑动时的状态
                binding.linearAddress.visibility = View.GONE
                binding.linearSearch.visibility = View.GONE
            }
        }
        binding.ivGoTop.setOnClickListener {
            if (identity == "1") {
                binding.recyclerHome.scrollToPosition(0)
            } else {
                binding.recyclerHome.scrollToPosition(0)
            }
            // After the jump to the top, autoRefresh starts the pull-refresh path, so this tap
            // also reloads the list.
            binding.refreshLayout.autoRefresh()
        }

        binding.linearAddress.setOnClickListener {
            // Returns early when isFastClick reports a repeated tap, so one burst of taps opens
            // one screen.
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            val challengeIntent = Intent(requireContext(), ChoseAddressActivity::class.java)
            startActivity(challengeIntent)
        }
        binding.linearSearch.setOnClickListener {
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            val keyIntent = Intent(requireContext(), KeyWordActivity::class.java)
            // Identity "1" opens keyword search titled 案件. Other identities get 律师, plus the type
            // list once it has been loaded.
            if (identity == "1") {
                keyIntent.putExtra("title", "案件")
            } else {
                keyIntent.putExtra("title", "律师")
                if (mTypeList.isNotEmpty() && mTypeList.size > 0) {
                    keyIntent.putExtra("mTypeList", mTypeList)
                }
            }
            startActivity(keyIntent)
        }
        binding.tvMyConsult.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.relativeFreeConsult.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.relativeOnlineConsult.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.relativePayConsult.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.relativeAsk.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.relativeFindAdviser.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.ivHomeAskAnswer.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        binding.ivHomeApplicationAdviser.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }

        // Restores the stored app area name and code. When the code is blank, areaCode and
        // selAreaCode stay empty, so the local tab then sends an empty area.
        if (getAppAreaName().isNotBlank()) {
            binding.tvAddress.text = getAppAreaName()
        }
        if (getAppAreaCode().isNotBlank()) {
            areaCode = getAppAreaCode()
            selAreaCode = getAppAreaCode()
        }
        //首页攻略类
        binding.ivHomeKnowledge.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        // Each guide image opens WebViewActivity with a fixed page and its own title; these
        // handlers have no fast-click guard.
        binding.ivHomeRookie.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "张三律师菜鸟接案攻略（必)"
            )
        }
        binding.ivHomeBoss.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "01张三律师如何做老板"
            )
        }
        binding.ivHomeCaseManager.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "04李四律师如何做好我的案件管理"
            )
        }
        binding.ivMainExchange.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "02张三律师同行之间如何交换资源"
            )
        }
        binding.ivMainExchange1.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "03李四律师如何寻找负责的好案源"
            )
        }
        binding.ivHomeGame.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "05赵六带我一起玩转六扇门"
            )
        }
        binding.ivHomeGame1.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "06有大神主动加我好友，带飞我-已拉黑"
            )
        }
        binding.ivHomeVipCenter.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "07.VIP会员中心-李四老师"
            )
        }
        binding.ivHomeInvite.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "08.张三律师邀请好友-赚钱-李四老师"
            )
        }
        binding.ivHomeLawyerSpread.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "09.张三律师如何引流-李四老师"
            )
        }
        binding.ivHomeElite.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "10.张三律师丨怎么快速脱颖而出成为企事业单位官搜老板"
            )
        }
        binding.ivHomeElite1.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "11.张三律师丨两年成为地产行业内最有话语权的法务"
            )
        }
        binding.ivHomeBeauty.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "12.张三律师丨在地产行业闯关成为有美貌的法务"
            )
        }
        binding.ivHomeBeauty1.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "13.张三律师丨在地产界怎么才能成为有智慧有涵养有故事的法务"
            )
        }
        binding.ivHomeDirector.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "14.张三律师丨怎么获得在地产行业内有威望的法务"
            )
        }
        binding.ivHomeDirector1.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/guide",
                "15.张三律师丨王五示例集团副总经理二哥商法大有可为"
            )
        }
        //立即委托
        binding.ivNormalConsult.setOnClickListener {
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The three consult buttons all open NormalConsultActivity and differ only in the
            // title extra.
            val loginIntent = Intent(requireContext(), NormalConsultActivity::class.java)
            loginIntent.putExtra("title", "常规咨询")
            startActivity(loginIntent)
        }
        binding.ivBigConsult.setOnClickListener {
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            val loginIntent = Intent(requireContext(), NormalConsultActivity::class.java)
            loginIntent.putExtra("title", "大额咨询")
            startActivity(loginIntent)
        }
        binding.ivCriminalConsult.setOnClickListener {
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            val loginIntent = Intent(requireContext(), NormalConsultActivity::class.java)
            loginIntent.putExtra("title", "刑事辩护")
            startActivity(loginIntent)
        }
        //案源抢夺
        binding.ivHomeLawHot.setOnClickListener {
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Opens keyword search in case mode whatever the stored identity is.
            val loginIntent = Intent(requireContext(), KeyWordActivity::class.java)
            loginIntent.putExtra("title", "案件")
            startActivity(loginIntent)
        }
        //天天悬赏
        binding.ivHomeLawClass.setOnClickListener {
            // Opens the page held in Constants.Text_suspend.
            WebViewActivity.start(
                requireContext(),
                Constants.Text_suspend,
                "张三律师悬赏"
            )
        }
        //同城查询
        binding.ivHomeLocalLawyer.setOnClickListener {
            if (CommUtil.isFastClick()) {
                return@setOnClickListener
            }
            val loginIntent = Intent(requireContext(), KeyWordActivity::class.java)
            loginIntent.putExtra("title", "律师")
            if (mTypeList.isNotEmpty() && mTypeList.size > 0) {
                loginIntent.putExtra("mTypeList", mTypeList)
            }
            startActivity(loginIntent)
        }
        // Each tap builds a new listener and a new client. The previous client is stopped first,
        // so only one client keeps delivering callbacks.
        binding.ivHomeLocalBoss.setOnClickListener { view ->
            //触发定位回调
            val BDAbstractList: BDAbstractLocationListener =
                object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(bdLocation: BDLocation) {
                        // A callback can arrive after the fragment is detached, and requireContext
                        // would then throw. In that case the client is stopped and the callback
                        // returns.
                        if (!isAdded) {
                            mLocationClient?.stop()
                            return
                        }
                        if (CommUtil.isFastClick()) {
                            createToast("当前处于获取定位状态，请稍后再试~")
                            //添加多次点击，则上一次停止定位
                            mLocationClient?.stop()
                        }
                        // The location result itself is not read: the activity opens with empty
                        // adCode and adCodeCity extras.
                        val loginIntent = Intent(requireContext(), LocalCaseActivity::class.java)
                        loginIntent.putExtra("title", "本地案源")
                        loginIntent.putExtra("adCode", "")
                        loginIntent.putExtra("adCodeCity", "")
                        startActivity(loginIntent)
                        // Stops after the first handled callback. The options ask for a scan every
                        // 10000 ms, so otherwise the client would keep calling back and reopen the
                        // activity.
                        mLocationClient?.stop()
                    }
                }
            //实例化定位服务
            val locationOption = LocationClientOption()
            locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //高精度
            locationOption.setCoorType("bd09ll") //坐标系
            locationOption.setScanSpan(10000) //间隔时间
            locationOption.isOpenGps = true //是否使用GPS
            locationOption.setLocationNotify(true) //可选，设置是否当结果有更新时，是否直接回调上层。
            locationOption.isLocationNotify = true
            locationOption.setWifiCacheTimeOut(600000) //如果设置离线定位，则缓存的Wifi位置信息的最长保质期（毫秒）。
            locationOption.SetIgnoreCacheException(false) //禁用启用缓存定位，设置是否收集crash信息，默认收集，即参数为false
            locationOption.setIsNeedLocationPoiList(true) //可选，设置是否需要地址信息，默认不需要
            locationOption.isIgnoreKillProcess = false //可选，定位SDK内部是一个service，并放到了独立进程。
            locationOption.SetIgnoreCacheException(false) //可选，设置是否收集Crash信息，默认收集
            locationOption.setEnableSimulateGps(false) //可选，设置是否需要过滤GPS仿真结果，默认需要
            mLocationClient?.stop()
            // requireContext is read inside the click handler, while the fragment is attached.
            mLocationClient = LocationClient(requireContext())
            //初始化定位参数
            mLocationClient!!.locOption = locationOption
            //初始化监听
            mLocationClient!!.registerLocationListener(BDAbstractList)
            //开始定位
            mLocationClient!!.start()
        }
        //侵权维权
        binding.ivCostLitigation.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/rights",
                "侵权维权"
            )
        }
        //律所定制
        binding.ivCostLawyer.setOnClickListener {
            WebViewActivity.start(
                requireContext(),
                "https://articles.example/custom",
                "律所定制"
            )
        }
        binding.ivCostIdentify.setOnClickListener {
            createToast("暂未开放，敬请期待")
        }
        // Lays the icons out five to a row; the adapter gets mVajraList itself rather than a copy.
        binding.recyclerVajra.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerVajra.adapter = mVajraAdapter
        mVajraAdapter.setNewInstance(mVajraList)
        // The click reads mVajraList by position, which matches the adapter data because both are
        // the same list.
        mVajraAdapter.setOnItemClickListener { _, _, i ->
            val it: VajraDistrictVo = mVajraList[i]
            WebViewActivity.start(
                mContext,
                it.url,
                it.name
            )
        }
        //顶部轮播图
        binding.bannerView1.setIndicatorStyle(IndicatorStyle.CIRCLE).setIndicatorSliderColor(
            CommUtil.getColor(requireActivity(), R.color.white),
            CommUtil.getColor(requireActivity(), R.color.color_FFFF1818)
        )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.CENTER)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator { HomeImgHolder() }
            .setInterval(8000)
            .setOnPageChangeListener(object : ViewPager2.OnPageChangeCallback() {})
            .setOnPageClickListener { }
        //底部轮播图
        binding.bannerView2.setIndicatorStyle(IndicatorStyle.CIRCLE).setIndicatorSliderColor(
            CommUtil.getColor(requireActivity(), R.color.white),
            CommUtil.getColor(requireActivity(), R.color.color_FFFF1818)
        )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.CENTER)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator { HomeImgHolder() }
            .setInterval(8000)
            .setOnPageChangeListener(object : ViewPager2.OnPageChangeCallback() {})
            .setOnPageClickListener { }
        //行业领域
        binding.recyclerType.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerType.adapter = mTypeAdapter
        // Cleared first so that running initView again on the same fragment does not append a
        // second pair of tabs.
        mTitleTypeList.clear()
        // Identity "1" gets the all and local case tabs, other identities get the all and local
        // lawyer tabs; in both cases the first tab starts selected.
        if (identity == "1") {
            mTitleTypeList.add(
                LyyClassDTO(
                    "",
                    "全部案源",
                    "全部案源",
                    true
                )
            )
            mTitleTypeList.add(
                LyyClassDTO(
                    "",
                    "本地案源",
                    "本地案源",
                    false
                )
            )
        } else {
            mTitleTypeList.add(
                LyyClassDTO(
                    "",
                    "全部律师",
                    "全部律师",
                    true
                )
            )
            mTitleTypeList.add(
                LyyClassDTO(
                    "",
                    "本地律师",
                    "本地律师",
                    false
                )
            )
        }
        mTypeAdapter.setNewInstance(mTitleTypeList)
        // A tap that isFastClick flags shows a toast and changes nothing. Otherwise the selection
        // moves to the tapped tab, the region fields are reset for that tab, and the list is
        // requested again with true as the first argument.
        mTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as LyyClassDTO
            if (CommUtil.isFastClick()) {
                createToast("切换中，请稍后再试~")
            } else {
                // Clears every flag before setting the tapped one, so exactly one tab is selected.
                mTitleTypeList.forEach {
                    it.isSelect = false
                }
                mTitleTypeList[position].isSelect = true
                mTypeAdapter.notifyDataSetChanged()

                // Tabs are told apart by their display name, so the names added above must match
                // these strings.
                if (item.name == "本地律师" || item.name == "本地案源") {
                    provinceCode = ""
                    cityCode = ""
                    provinceName = "本地"
                    cityName = ""
                    // Example: with a stored area code A1, selAreaCode is A1, so the local tab
                    // sends A1 as the area. The all tab instead clears areaCode to empty.
                    areaCode = selAreaCode
                    showLoadingExhibition()
                    // The banner and client-code reloads are skipped when loginOrRegis is 退出; the
                    // list reload below runs either way.
                    if (loginOrRegis != "退出") {
                        if (identity == "1") {
                            getMViewModel().getBannerListImg("15")
                            getMViewModel().getClientCode(userid)
                        } else {
                            getMViewModel().getBannerListImg("14")
                            getMViewModel().getClientCode(userid)
                            getMViewModel().getDistrictList()
                        }
                    }
                    //切换首页内容之外，其他的放在刷新获取
                    if (identity != "1") {
                        // The area goes in the fifth argument of the lawyer list request but in
                        // the fourth argument of the case list request.
                        getMViewModel().getLawyerList(
                            true,
                            provinceCode,
                            cityCode,
                            "",
                            areaCode,
                            "",
                            ""
                        )
                    } else {
                        getMViewModel().getCaseList(
                            true,
                            provinceName,
                            cityName,
                            areaCode,
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                } else {
                    // The all tab clears every region field, including areaCode, before reloading.
                    provinceCode = ""
                    cityCode = ""
                    provinceName = ""
                    cityName = ""
                    areaCode = ""
                    showLoadingExhibition()
                    if (loginOrRegis != "退出") {
                        if (identity == "1") {
                            getMViewModel().getBannerListImg("15")
                            getMViewModel().getClientCode(userid)
                        } else {
                            getMViewModel().getBannerListImg("14")
                            getMViewModel().getClientCode(userid)
                            getMViewModel().getDistrictList()
                        }
                    }
                    if (identity != "1") {
                        // The all tab passes an empty area argument to the lawyer list.
                        getMViewModel().getLawyerList(
                            true,
                            provinceCode,
                            cityCode,
                            "",
                            "",
                            "",
                            ""
                        )
                    } else {
                        getMViewModel().getCaseList(
                            true,
                            provinceName,
                            cityName,
                            areaCode,
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }
            }
        }
        //弹出筛选框
        binding.ivScreen.setOnClickListener {
            // When no types are loaded yet, the tap requests them (only while the network is up)
            // instead of opening the popup.
            if (mTypeList.isNotEmpty()) {
                showScreenPop(it)
            } else {
                if (CommUtil.isNetworkConnected(requireContext())) {
                    if (identity == "1") {
                        getMViewModel().getLawyerTypeList()
                    } else {
                        getMViewModel().getCaseTypeMethod()
                    }
                } else {
                    createToast("当前无网络，请检查网络~")
                }
            }
        }
        //案件列表
        notDataView = EmptyDataView.emptyDataView(
            requireActivity(),
            binding.recyclerHome,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.recyclerHome.layoutManager = LinearLayoutManager(requireContext())
        // The list adapter and its click handlers are chosen once here, by identity, when the view
        // is set up.
        if (identity == "1") {
            binding.recyclerHome.adapter = mCaseAdapter
            mCaseAdapter.setNewInstance(mCaseList)
            // Only the avatar is registered as a child click view; tapping it looks up that row's
            // clientCode.
            mCaseAdapter.addChildClickViewIds(R.id.iv_user_img)
            mCaseAdapter.setOnItemChildClickListener { _, view1, position ->
                clientCode = mCaseList[position].clientCode
                // An empty clientCode shows a toast and sends no request.
                if (TextUtils.isEmpty(clientCode)) {
                    createToast("客户不存在")
                } else {
                    showLoadingExhibition()
                    getMViewModel().searchOrderLawyer(clientCode)
                }
            }
            mCaseAdapter.setOnItemClickListener { _, _, position ->
                if (TextUtils.isEmpty(userid)) {
                    // With no stored user id, the row tap calls TDWXEntryActivity.openOrLauncWx
                    // instead of opening the case, and fast repeats are ignored.
                    if (CommUtil.isFastClick()) {
                        return@setOnItemClickListener
                    }
                    TDWXEntryActivity.openOrLauncWx(requireActivity() as Activity?)
                } else {
                    // CaseInfoBean receives the row's orderId, its display value and the whole row
                    // object.
                    CaseInfoActivity.start(
                        requireActivity(),
                        CaseInfoBean(
                            mCaseList[position].orderId,
                            mCaseList[position].display,
                            mCaseList[position],
                            ""
                        )
                    )
                }
            }
        } else {
            binding.recyclerHome.adapter = mLawyerAdapter
            mLawyerAdapter.setNewInstance(mLawyerList)
            // Tapping a lawyer row opens UserInfoActivity for that row's relationLawyerNum.
            mLawyerAdapter.setOnItemClickListener { _, _, position ->
                UserInfoActivity.start(
                    requireActivity(),
                    UserInfoActivityBean(
                        mLawyerList[position].relationLawyerNum, "案源"
                    )
                )
            }
            // Only iv_be_discount is registered for child clicks.
            mLawyerAdapter.addChildClickViewIds(R.id.iv_be_discount)
            // This compares the cached user with the tapped row. On the user's own row the
            // customerNum is used, and otherwise the superRelationLawyerNum is used. Without cached
            // user info, the comparison is made against null.
            mLawyerAdapter.setOnItemChildClickListener { _, _, position ->
                clientCode =
                    if (MmkvUtil.getBean<RelationLawyerVo>(Constants.CACHE_USER_INFO)?.relationLawyerNum == mLawyerList[position].relationLawyerNum) {
                        //customerNum
                        mLawyerList[position].customerNum
                    } else {
                        //superRelationLawyerNum
                        mLawyerList[position].superRelationLawyerNum
                    }
                if (TextUtils.isEmpty(clientCode)) {
                    createToast("客户不存在")
                } else {
                    showLoadingExhibition()
                    // Lawyer rows call searchOrderCustomer, while case rows call
                    // searchOrderLawyer.
                    getMViewModel().searchOrderCustomer(clientCode)
                }
            }
        }
        // The refresh layout is wired after the adapters are bound.
        initRefreshLayout()

        // Types are loaded once per fragment: later setups skip the request while mTypeList is
        // already filled.
        if (mTypeList.isEmpty()) {
            if (identity == "1") {
                getMViewModel().getLawyerTypeList()
            } else {
                getMViewModel().getCaseTypeMethod()
            }
        }

        getBanner()

        // Location starts only when both location permissions are granted. Otherwise message 1002
        // is queued on handle to show the open-location prompt 2000 ms later.
        if (PermissionCheckUtil.checkPermissions(
                requireContext(),
                permissions
            )
        ) {
            // Runs only when checkPermissions reports that both permissions are granted.
            startGetLocation()
        } else {
            handle.sendEmptyMessageDelayed(1002, 2000)
        }
        // Every RxBusBean posted on the bus reaches this handler, and onBackpressureDrop discards
        // events that arrive faster than they are consumed. The subscription is handed to
        // setRxBusSubscription.
        setRxBusSubscription(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    // Main-state events repeat the banner and client-code loads unless
                    // loginOrRegis is 退出, and then call getNumber with the current clientCode.
                    if (it.code == Constants.EVENT_CODE_MAIN_STATE) {
                        if (loginOrRegis != "退出") {
                            if (identity == "1") {
                                getMViewModel().getBannerListImg("15")
                                getMViewModel().getClientCode(userid)
                            } else {
                                getMViewModel().getBannerListImg("14")
                                getMViewModel().getClientCode(userid)
                                getMViewModel().getDistrictList()
                                // For identities other than "1", clientCode is recomputed against
                                // the icon adapter. If the cached user's relationLawyerNum equals
                                // the adapter's, its customerNum is used; otherwise its
                                // superRelationLawyerNum is used.
                                clientCode =
                                    if (MmkvUtil.getBean<RelationLawyerVo>(Constants.CACHE_USER_INFO)!!.relationLawyerNum.equals(
                                            mVajraAdapter.getRelationLawyerNum()
                                        )
                                    ) {
                                        //customerNum
                                        mVajraAdapter.getCustomerNum()
                                    } else {
                                        //superRelationLawyerNum
                                        mVajraAdapter.getSuperRelationLawyerNum()
                                    }
                            }
                            getMViewModel().getNumber(loginOrRegis, clientCode)
                        }
                    } else if (it.code == Constants.EVENT_CODE_MAIN_UPDATE_ORDER) {
                        // Order-update events act only for identity "1". A non-null payload
                        // becomes both district and the last getCaseList argument; a null payload
                        // sends an empty string.
                        if (identity == "1") {
                            getMViewModel().getNumber(loginOrRegis, clientCode)
                            // This request passes provinceCode and cityCode, while the tab handler
                            // passes provinceName and cityName in the same positions.
                            if (it.any != null) {
                                district = it.any.toString()
                                getMViewModel().getCaseList(
                                    true,
                                    provinceCode,
                                    cityCode,
                                    areaCode,
                                    "",
                                    "",
                                    "",
                                    "",
                                    it.any.toString()
                                )
                            } else {
                                getMViewModel().getCaseList(
                                    true,
                                    provinceCode,
                                    cityCode,
                                    areaCode,
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            }
                        }
                    } else if (it.code == Constants.EVENT_CODE_MAIN_UPDATE_ROLE) {
                        // Role-update events only refresh getNumber, and only for identity "1".
                        if (identity == "1") {
                            getMViewModel().getNumber(loginOrRegis, clientCode)
                        }
                    } else if (it.code == Constants.EVENT_CODE_MAIN_LOGIN_NO_LOCATION) {
                        // This branch checks for identity "2" explicitly, so identities other than
                        // "1" and "2" do not reload the lawyer list here.
                        if (identity == "2") {
                            showLoadingExhibition()
                            getMViewModel().getLawyerList(
                                true,
                                provinceCode,
                                cityCode,
                                "",
                                areaCode,
                                "",
                                ""
                            )
                        }
                    }
                }
        )
    }

}
