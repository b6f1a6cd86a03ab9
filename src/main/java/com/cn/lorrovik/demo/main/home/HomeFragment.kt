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

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home),
        CommonPopupWindow.ViewInterface {
    companion object {
        /**
         * Takes no arguments and returns a new instance on each call.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var popupWindowNewAsk: CommonPopupWindow? = null
    private var popupWindowFirst: CommonPopupWindow? = null
    private var popupWindowCheckArea: CommonPopupWindow? = null
    private var popupWindowOpenLocation: CommonPopupWindow? = null
    private var popupWindowScreen: CommonPopupWindow? = null
    private var popupWindowDiscount: CommonPopupWindow? = null
    private var notDataView: View? = null
    private var lawyerInfo: RelationLawyerVo? = null
    private var isLocal: Boolean = false
    private var mLocationClient: LocationClient? = null

    /**
     * Preference-backed values are stored as strings; the checks below treat "1" as set.
     */
    var identity: String by Preference("identity", "")
    var userid: String by Preference("user_id", "")
    private var token: String by Preference("token", "")
    var isLogin: String by Preference("isLogin", "")
    var appAreaCode: String by Preference("app_area_code", "")
    private var appAreaName: String by Preference("app_area_NAME", "")
    private var appCityCode: String by Preference("app_city_code", "")
    private var appCityName: String by Preference("app_city_NAME", "")
    private var isFirst: String by Preference("isFirst", "")
    private var isFirstLawyer: String by Preference("isFirstLawyer", "")
    private var homeFragment: String by Preference("homeFragment", "")
    private var loginOrRegis: String by Preference("loginOrRegis", "")
    private var isShowDialog: String by Preference("isShowDialog", "")
    private var bannerType = 31 //banner类型
    private var bannerType1 = 2
    private var fieldId: String = ""

    private val mTypeAdapter: PlugTypeAdapter by lazy { PlugTypeAdapter() }
    private val mTitleTypeList = arrayListOf<LyyClassDTO>()

    private val mTypeList = arrayListOf<LyyClassDTO>()
    private val typeAdapter: FunctionTypeAdapter by lazy { FunctionTypeAdapter() }

    private val mScreenTypeList = arrayListOf<LyyClassDTO>()

    private val mLawyerAdapter: HomeLawyerAdapter by lazy { HomeLawyerAdapter() }
    private val mLawyerList = arrayListOf<RelationLawyerVo>()

    private val mCaseAdapter: HomeRecommendAdapter by lazy { HomeRecommendAdapter() }
    private val mCaseList = arrayListOf<OrderCasePageVo>()

    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""
    private var selAreaCode = "" //用来记住选择的区域的code
    private var provinceName = ""
    private var cityName = ""
    private var areaName = ""
    private var address = ""

    private var scrollHeight: Int = 0
    private var viewLocal: Int = 0

    private val list: ArrayList<ActivityImgDataBean> = ArrayList()
    var clientCode = ""
    var district = ""

    private fun getBanner() {
        // The banner is created over this just-cleared list, so it starts empty; the request at
        // the end of this method is what asks for its entries.
        list.clear()
        binding.bannerView.setIndicatorStyle(0).setIndicatorSliderColor(CommUtil.getColor(requireActivity(), R.color.color_FF193936), CommUtil.getColor(requireActivity(), R.color.white))
                .setIndicatorHeight(15).setIndicatorWidth(15).setIndicatorVisibility(0)
                .setIndicatorGravity(0).setIndicatorMargin(0, 0, 60, 20).setAutoPlay(true)
                .setHolderCreator { MyPageBannerListAdapter(requireContext()) }.setInterval(8000).setOnPageChangeListener(BannerPageChangeListener())
                .setOnPageClickListener { onBannerClick(it) }.create(list)
        // Set after the banner is built but before the request: identity "1" asks for type 33,
        // everyone else for 31.
        bannerType = if (identity == "1") 33 else 31
        val map = HashMap<String, Any>()
        map["type"] = bannerType
        // The version string is sent as a fixed literal with every banner request.
        map["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment starts,
     * which the Activity Result API requires.
     */
    private val requestAddressDataLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onAddressResult(this, result)
            }

    /**
     * Both coarse and fine location are requested together.
     */
    private val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, //可大致定位 权限准确度
            Manifest.permission.ACCESS_FINE_LOCATION
    ) //可精准定位 权限准确度

    val mVajraAdapter: HomeVajraAdapter by lazy { HomeVajraAdapter() }
    private val mVajraList = arrayListOf<VajraDistrictVo>()

    private val myLocationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only GPS and network fixes are acted on; any other location type is ignored, so no
            // area prompt or list load happens for it.
            if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                // Fixes without a district name are skipped, so district and clientCode keep their
                // previous values.
                if (location.district != null) { //获得当前所在区的名字
                    district = location.district
                    clientCode = location.adCode //获取区的id
                    // If the located district code differs from the stored area, the user is asked
                    // to switch via showCheckArea; otherwise the list is loaded for the stored
                    // code, not the located one.
                    if (location.adCode != appAreaCode) showCheckArea() else mViewModel.getListByAreaCodeMethod(appAreaCode)
                }
            }
        }
    }

    /**
     * Message codes: 1001 dismisses the open-location prompt, 1002 shows it, 1003 shows the
     * first-run dialog. With no Looper given, messages run on the looper of the thread that
     * constructs the fragment.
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

    private fun onVajraItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Entries are dispatched on their url string as a code; any code outside 100 to 111 does
        // nothing. position must be a valid index into the adapter's data.
        when (mVajraAdapter.data[position].url) {
            "100" -> {
                val bundle = Bundle()
                // The int "type" extra selects the list shown by PlugLawyerListActivity: 5 here, 4
                // and 6 in the next two entries.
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
                    // For identity "1" this entry needs a login; other identities reach
                    // LawHotActivity without one.
                    if (isLogin == "1") {
                        openActivity(AllAskActivity().javaClass)
                    } else {
                        // Login-gated entries post RxBusBean(100, 100) instead of navigating when
                        // isLogin is not "1"; every gated entry in this file uses the same event.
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
                // ArticleListActivity gets type 0 here and 1 for code 106.
                openActivityWithExtras(ArticleListActivity().javaClass, bundle)
            }
            "106" -> {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                openActivityWithExtras(ArticleListActivity().javaClass, bundle)
            }
            "107" -> { //本区域律师
                // Login is checked before identity; identity "1" loads local lawyers, others load
                // by userid.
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
        if (isLogin == "1") {
            openActivity(FreeConsultActivity().javaClass)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }

    private fun onConsultTypeOneClick(view: View) {
        val bundle = Bundle()
        // consultType is passed as the string "1" or "2", not as an int.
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
     * All callbacks are empty; it only satisfies the banner's page-change listener slot.
     */
    internal inner class BannerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
