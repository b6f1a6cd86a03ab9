package com.cn.lorrovik.demo.main.home

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.activity.AllConsultActivity
import com.cn.lorrovik.demo.main.home.activity.LocalBossActivity
import com.cn.lorrovik.demo.main.home.activity.LocalLawyerActivity
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.android.material.appbar.AppBarLayout

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>() ,
    CommonPopupWindow.ViewInterface{

    var areaCode: String = ""
    var areaName: String = ""
    var appCityName: String by Preference("app_city_NAME", "")
    var appCityCode: String by Preference("app_city_code", "")
    var address: String = ""
    val appAreaName:String by Preference("app_area_NAME", "")
    val appAreaCode:String by Preference("app_area_code", "")

    var notDataView: View? = null

    private var popupWindowNewAsk: CommonPopupWindow? = null
    var bannerType1: Int = 2
    var bannerType: Int = 31

    companion object {
        fun getInstance(): HomeFragment = HomeFragment()
    }

    private fun queryLawyerSuccess(data: BaseResponse<RelationLawyerVoList>) {
        if (pageNo == 1) {
            // The first page finishes refreshLayout but resets the no-more-data state on
            // refreshLayout1, so a later load-more on refreshLayout1 can run again.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            binding.refreshLayout1.resetNoMoreData()
            if(data.data.list.isNotEmpty()){
                // lawyerInfo is only taken from a non-empty first page; later pages and empty
                // results leave it unchanged.
                lawyerInfo = data.data.list[0]
                mLawyerAdapter.run {
                    replaceData(data.data.list)
                }
            }else{
                mLawyerAdapter.run {
                    replaceData(data.data.list)
                    // notDataView must be set before an empty first page arrives, or the !!
                    // throws.
                    setEmptyView(notDataView!!)
                }
            }

        } else {
            RefreshHelper.finishRefresh(binding.refreshLayout1, pageNo)
            // Appends only while total is at least the count of earlier pages. With pageSize 10
            // and pageNo 3 the bound is 20, so a total of 15 ends loading with no more data and
            // this page's items are dropped.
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
            // Same paging bound as the lawyer list: with pageSize 10 and pageNo 3, a total below
            // 20 stops loading instead of appending.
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
        // vipStatus 1 prompts to open VIP, 2 opens all consults with type 1, and any other value
        // does nothing.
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
        if (data.data) {
            val appBarLayoutParams =
                binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior = appBarLayoutParams.behavior
            if (appBarLayoutBehavior != null && appBarLayoutBehavior is AppBarLayout.Behavior) {
                val behavior: AppBarLayout.Behavior =
                    appBarLayoutBehavior
                val topAndBottomOffset = behavior.topAndBottomOffset
                // Zeroing the offset puts the app bar back at its expanded position before the
                // animated expand, so the list top is visible under the new-ask dialog.
                if (topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                    binding.appbar.setExpanded(true, true)
                }
            }
            binding.recyclerHome.scrollToPosition(0)
            showDialogNewAsk()
        }else{
            if(popupWindowNewAsk!=null){
                if (popupWindowNewAsk!!.isShowing){
                    (requireActivity() as MainActivity).apply {
                        setShow(false)
                    }
                    popupWindowNewAsk?.let {
                        it.dismiss()
                    }
                }
            }
        }
    }

    private fun queryAreaCodeSuccess(data: BaseResponse<ListByAreaCodeDataBean>) {
            provinceCode = data.data.code.toString()
            provinceName = data.data.name
            cityCode = data.data.children.code.toString()
            cityName = data.data.children.name
            // The area code comes from the stored preference and the name from district, not from
            // the response; only province and city are read from it.
            areaCode = appAreaCode
            selAreaCode = appAreaCode
            areaName = district
            binding.tvAddress.text = areaName
            // Writing these delegated properties stores the city under the preference keys.
            appCityCode = data.data.children.code.toString()
            appCityName = data.data.children.name
            // Reset to the first page so getListData replaces the lists rather than appending.
            pageNo = 1
            getListData()
    }
    private fun queryLicenseSuccess(data: BaseResponse<LicenseInfoBean>) {
        // Only userType 3 with a non-blank areaCode opens LocalBossActivity; every other case asks
        // for authentication.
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
        if (data.data.isNotEmpty()) {
            mVajraList.clear()
            mVajraList.addAll(data.data)
            mVajraAdapter.replaceData(mVajraList)
            // Message 1003 is sent at most once: isFirst becomes "1" here, and an empty list also
            // sets it, so later results never send it.
            if (identity!="1"&&isFirst!="1"){
                isFirst = "1"
                handle.sendEmptyMessage(1003)
            }
        } else {
            isFirst = "1"
            mVajraList.clear()
            mVajraAdapter.replaceData(mVajraList)
        }
    }

}
