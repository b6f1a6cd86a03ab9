/*
 * Serves as a home screen that holds location, region and banner state and passes view-model
 * results on to its host MainActivity. Login and app-area values are read and written through the
 * Preference delegate under string keys. The remaining state lives in plain fields that are
 * changed through setters. startObserver subscribes to each LiveData in HomeViewModel, and most
 * observers cast the host to MainActivity and hand it list data or hide its progress dialog. One
 * observer walks a province, city and county tree to pick the area under the stored cityName.
 */
package com.cn.lorrovik.demo.main.home

import android.view.View
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVo
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.elvishew.xlog.XLog

class HomeFragment :
    BaseVMFragment<HomeViewModel, FragmentHomeBinding>(),
    CommonPopupWindow.ViewInterface {

    /**
     * Each delegated property reads and writes through Preference under the quoted key, with an
     * empty string as its default.
     */
    var identity: String by Preference("identity", "")
    var userid: String by Preference("user_id", "")
    var token: String by Preference("token", "")

    var isLogin: String by Preference("isLogin", "")

    var appAreaCode: String by Preference("app_area_code", "")
    var appAreaName: String by Preference("app_area_NAME", "")
    var appCityCode: String by Preference("app_city_code", "")
    var appCityName: String by Preference("app_city_NAME", "")


    var isFirst: String by Preference("isFirst", "")
    var isFirstLawyer: String by Preference("isFirstLawyer", "")

    var homeFragment: String by Preference("homeFragment", "")

    var loginOrRegis: String by Preference("loginOrRegis", "")

    var isShowDialog: String by Preference("isShowDialog", "")


    private var isLocal: Boolean = false

    private var lawyerInfo: RelationLawyerVo? = null

    private var mLocationClient: LocationClient? = null

    private var notDataView: View? = null

    //第一次进入app弹窗引导
    private var popupWindowFirst: CommonPopupWindow? = null


    private var scrollHeight = 0
    private var viewLocal = 0

    /**
     * These defaults, 31 and 2, stay in place until setBannerType or setBannerType1 replace them.
     */
    private var bannerType = 31
    private var bannerType1 = 2

    private var fieldId: String = ""        //领域id

    private var provinceCode: String = ""   //省份编号
    private var cityCode: String = ""       //城市编号
    private var areaCode: String = ""       //区编号
    /**
     * The region observer overwrites selAreaCode and areaName, while areaCode changes only through
     * setAreaCode.
     */
    private var selAreaCode: String = ""    //选中区编号

    private var provinceName: String = ""   //省份名称
    private var cityName: String = ""       //城市名称
    private var areaName: String = ""       //区名称

    private var address: String = ""        //地址

    private var clientCode = ""

    private var district: String = ""

    companion object {

        /**
         * A new fragment is built on every call, and the fields start from their defaults each
         * time.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    fun isLocal(): Boolean {
        return isLocal
    }

    fun setAddress(address: String) {
        this.address = address
    }

    fun setAreaCode(areaCode: String) {
        this.areaCode = areaCode
    }

    fun setAreaName(areaName: String) {
        this.areaName = areaName
    }

    fun setBannerType(bannerType: Int) {
        this.bannerType = bannerType
    }

    fun setBannerType1(bannerType1: Int) {
        this.bannerType1 = bannerType1
    }

    fun setCityCode(cityCode: String) {
        this.cityCode = cityCode
    }

    fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    fun setClientCode(clientCode: String) {
        this.clientCode = clientCode
    }

    fun setDistrict(district: String) {
        this.district = district
    }

    fun setFieldId(fieldId: String) {
        this.fieldId = fieldId
    }

    fun setLawyerInfo(lawyerInfo: RelationLawyerVo?) {
        this.lawyerInfo = lawyerInfo
    }

    fun setLocal(local: Boolean) {
        isLocal = local
    }

    fun setMLocationClient(mLocationClient: LocationClient?) {
        this.mLocationClient = mLocationClient
    }

    fun setNotDataView(notDataView: View?) {
        this.notDataView = notDataView
    }

    fun setProvinceCode(provinceCode: String) {
        this.provinceCode = provinceCode
    }

    fun setProvinceName(provinceName: String) {
        this.provinceName = provinceName
    }

    fun setScrollHeight(scrollHeight: Int) {
        this.scrollHeight = scrollHeight
    }

    fun setSelAreaCode(selAreaCode: String) {
        this.selAreaCode = selAreaCode
    }

    fun setViewLocal(viewLocal: Int) {
        this.viewLocal = viewLocal
    }

    /**
     * super.startObserver() runs before these registrations. Each observer uses the fragment as
     * lifecycle owner and casts requireActivity() to MainActivity, so it throws if the fragment is
     * detached or hosted by another activity.
     */
    override fun startObserver() {
        super.startObserver()
        // Errors only close the loading dialog and go to the log, and nothing here shows them to
        // the user.
        mViewModel.errorMsg.observe(this) {
            //隐藏加载框
            (requireActivity() as MainActivity).showHideProDialog(false)
            XLog.e("$it")
        }
        // This observer ends the session through LoginUtil.outLogin using mContext, whatever value
        // arrives.
        mViewModel.againLoginMsg.observe(this) {
            //重新登录
            LoginUtil.outLogin(mContext)
        }

        // getBannerData fills banner slot 0, while getBannerData1 and getBannerListData both fill
        // slot 1.
        mViewModel.getBannerData.observe(this) {
            (requireActivity() as MainActivity).getBanner(it.dataList, 0)
        }

        // loadFail() with no arguments runs first on every emission, before the show or hide
        // decision.
        mViewModel.getBannerListData.observe(this) {

            (requireActivity() as MainActivity).loadFail()

            // The first entry's isShow flag decides for the whole list: 0 hides the banner,
            // anything else shows it and passes the list as banner slot 1. A null or empty
            // dataList hides the banner.
            if (it.dataList.isNullOrEmpty() || it.dataList!![0].isShow == 0) {
                (requireActivity() as MainActivity).rlBanner.hide()
            } else {
                (requireActivity() as MainActivity).rlBanner.show()
                (requireActivity() as MainActivity).getBanner(it.dataList, 1)
            }

        }

        mViewModel.getBannerData1.observe(this) {
            (requireActivity() as MainActivity).getBanner(it.dataList, 1)
        }

        //获取所有律师类型
        mViewModel.getLawyerTypeData.observe(this) {

            (requireActivity() as MainActivity).loadFail()

        }

        //获取案件类型
        mViewModel.getCaseTypeData.observe(this) {

        }

        // The lawyer list goes to the loadFail overload that takes a list, and the case list goes
        // to loadFail2.
        mViewModel.getLawyerListData.observe(this) {

            (requireActivity() as MainActivity).showHideProDialog(false)
            (requireActivity() as MainActivity).loadFail(it.dataList)


        }

        //获取案件列表
        mViewModel.getCaseListData.observe(this) {
            (requireActivity() as MainActivity).loadFail2(it.dataList)

        }

        // These consult results are not read, because the emission only signals that the progress
        // dialog can close.
        mViewModel.getBigConsultData.observe(this) {
            (requireActivity() as MainActivity).showHideProDialog(false)
        }

        mViewModel.getCriminalConsultData.observe(this) {
            (requireActivity() as MainActivity).showHideProDialog(false)

        }

        mViewModel.getKnowledgeConsultData.observe(this) {
            (requireActivity() as MainActivity).showHideProDialog(false)


        }

        // The let skips the call when dataList is null, whereas getIsNewAsk below receives
        // dataList as it is, even when null.
        mViewModel.getLocalLawyerData.observe(this) {
            it.dataList?.let { it1 -> (requireActivity() as MainActivity).getLocalLawyerList(it1) }
        }

        mViewModel.getIsNewAskData.observe(this) {
            (requireActivity() as MainActivity).getIsNewAsk(it.dataList)

        }

        // Every province's cities are scanned. A city with no children that matches cityName
        // closes the first-run popup. For a matching city with children, each branch is followed
        // down to a node with no children, and that node's name and code are assigned. Because the
        // assignments happen inside loops, the last leaf visited wins. For example, counties A (a
        // leaf) and B (with leaves B1 and B2) end with areaName set to B2's name and selAreaCode
        // set to B2's code.
        mViewModel.getListByAreaCodeData.observe(this) {
            it.dataList?.let {
                val regionListBean = RegionListBean()

                for (childrenListBean in it) {//省遍历

                    for (j in childrenListBean.childrenList) {//市遍历

                        if (j.childrenList.isNullOrEmpty()) {//县城没有下一级
                            if (j.cityName == cityName) {

                                // The safe call does nothing while popupWindowFirst is null.
                                popupWindowFirst?.dismiss()

                            }
                        } else {
                            for (k in j.childrenList) {//县城遍历
                                // This city check is repeated for every county instead of once
                                // before the county loop, with the same result for each.
                                if (j.cityName == cityName) {
                                    if (k.childrenList.isNullOrEmpty()) {//县城没有下一级

                                        areaName = k.cityName
                                        selAreaCode = k.cityCode

                                    } else {
                                        for (l in k.childrenList) { //镇
                                            if (l.childrenList.isNullOrEmpty()) {

                                                areaName = l.cityName
                                                selAreaCode = l.cityCode

                                            } else {
                                                // At the village level every child is assigned
                                                // without checking for deeper levels, so the last
                                                // village in the list is kept.
                                                for (m in l.childrenList) { //乡
                                                    areaName = m.cityName
                                                    selAreaCode = m.cityCode
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // The local-boss result is not read, and only the progress dialog is hidden.
        mViewModel.getLocalBossData.observe(this) {
            (requireActivity() as MainActivity).showHideProDialog(false)
        }
        // The vajra list is forwarded to the activity unchanged, including when it is null.
        mViewModel.getVajraListData.observe(this) {
            (requireActivity() as MainActivity).getVajraListData(it.dataList)
        }

    }

}
