package com.cn.lorrovik.demo.main.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.activity.FindAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.NewAllAskActivity
import com.cn.lorrovik.demo.main.home.activity.OnlineConsultActivity
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.mine.activity.CompanyAuthActivity
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.SelectAddressActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.utils.LocationUtils
import com.cn.lorrovik.tools.utils.PermissionInterceptor
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(),
    CommonPopupWindow.ViewInterface {

    private var popupWindowCheckArea: CommonPopupWindow? = null
    private var popupWindowFirst: CommonPopupWindow? = null
    private var popupWindowNewAsk: CommonPopupWindow? = null
    private var popupWindowDiscount: CommonPopupWindow? = null
    private var viewLocal = 0
    private val mVajraList: ArrayList<VajraDistrictVo> = ArrayList()

    // Receives the address picked in SelectAddressActivity
    private val requestAddressDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddressResult(result)
        }

    /**
     * Lawyer avatars (userType 1) open without a login check. Other users' spaces require isLogin
     * == "1".
     */
    private fun onCaseUserClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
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
                // Not logged in: posts RxBusBean(100, 100), the same event that onCaseConsultClick
                // sends in this case.
                RxBus.getDefault().post(RxBusBean(100, 100))
            }
        }
    }

    private fun onCaseConsultClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (isLogin == "1") {
            val bundle = Bundle()
            // The case id is passed as a String extra, so the receiver must read it with
            // getString, not getInt.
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
        if (view.id == R.id.iv_be_discount) {
            showDiscount(view)
        }
    }

    private fun onConsultTypeOneClick(view: View) {
        val bundle = Bundle()
        // consultType is passed as the String "1" or "2", not as an Int.
        bundle.putString("consultType", "1")
        openActivityWithExtras(OnlineConsultActivity().javaClass, bundle)
    }

    private fun onConsultTypeTwoClick(view: View) {
        val bundle = Bundle()
        bundle.putString("consultType", "2")
        openActivityWithExtras(OnlineConsultActivity().javaClass, bundle)
    }

    private fun onNewAskClick(view: View) {
        openActivity(NewAllAskActivity().javaClass)
    }

    private fun onFindAdviserClick(view: View) {
        openActivity(FindAdviserListActivity().javaClass)
    }

    /**
     * Only an OK result with data changes anything. Cancelling the picker keeps the current
     * address, codes and list.
     */
    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            address = result.data?.getStringExtra("address").toString()
            provinceCode = result.data?.getStringExtra("provinceCode").toString()
            cityCode = result.data?.getStringExtra("cityCode").toString()
            areaCode = result.data?.getStringExtra("areaCode").toString()
            provinceName = result.data?.getStringExtra("provinceName").toString()
            cityName = result.data?.getStringExtra("cityName").toString()
            areaName = result.data?.getStringExtra("areaName").toString()
            if (TextUtils.isEmpty(address)) {
                binding.tvAddress.text = "全国"
            } else {
                binding.tvAddress.text = address
            }
            // The most specific code that is set: area, then city, then province
            selAreaCode = if (TextUtils.isEmpty(areaCode)) {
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
            // The region filter may have changed, so paging restarts at the first page before the
            // list reloads.
            pageNo = 1
            getListData()
        }
    }

    private val permissions = arrayOf(
        Permission.ACCESS_COARSE_LOCATION,
        Permission.ACCESS_FINE_LOCATION
    )

    /**
     * Only asks for permission once location services are on. Otherwise it opens the system
     * location settings and stops, so the user has to trigger this again after switching location
     * on.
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
                    if (!allGranted) {
                        return
                    }
                    startGetLocation()
                }
            })
    }

    /**
     * The address picker opens after a grant or an ordinary denial. Only a permanent denial sends
     * the user to the app's permission settings instead.
     */
    private fun requestPermissionAddress() {
        XXPermissions.with(this)
            .permission(permissions)
            .interceptor(PermissionInterceptor("使用应用期间允许访问位置信息，以便搜索附近律师和发送定位，是否允许？"))
            .request(object : OnPermissionCallback {

                // An ordinary denial still launches the picker with the current codes, so choosing
                // a city does not depend on the location grant.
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

                // Returns without opening the picker unless every requested permission was
                // granted.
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
        // Returns if the previous popup is still visible, so repeated taps never stack copies. A
        // dismissed popup is rebuilt rather than reused.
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
        // initBackGround(1f) runs on every dismissal of this popup, whether by a button or
        // otherwise.
        popupWindowCheckArea?.setOnDismissListener { initBackGround(1f) }
    }

    /**
     * first is set to "1" before the guards, so the first-open guide counts as handled even when
     * it is skipped because a popup is already showing or mVajraList is empty.
     */
    private fun showDialogFirst() {
        first = "1"
        if (popupWindowFirst != null) {
            if (popupWindowFirst!!.isShowing) {
                return
            }
        }
        if (mVajraList.isEmpty()) {
            return
        }
        (requireActivity() as MainActivity).setShow(true)
        // Users with identity "1" get the lawyer layout anchored on the banner. Everyone else gets
        // the user layout anchored on linearHomeTop.
        if (identity == "1") {
            // This inflated copy is used only to measure the layout's height. The popup inflates
            // its own view from the same layout id.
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
            popupWindowFirst?.showAsDropDown(binding.linearHomeTop, 0, 0, Gravity.TOP)
            popupWindowFirst?.setOnDismissListener { initBackGround(1f) }
            return
        }
    }

    /**
     * setShow(true) runs before the already-showing check here. In showDialogFirst it runs only
     * after the guards pass.
     */
    private fun showDialogNewAsk() {
        (requireActivity() as MainActivity).setShow(true)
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

    /**
     * viewLocal takes the tapped view's x position on screen before the guard, so it updates even
     * when the discount popup is already open.
     */
    private fun showDiscount(view: View) {
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        viewLocal = locations[0]
        if (popupWindowDiscount != null) {
            if (popupWindowDiscount!!.isShowing) {
                return
            }
        }
        val dialogHeight = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_discount, null)
        CommonUtil.measureWidthAndHeight(dialogHeight)
        // Unlike the other popups, this one can be dismissed by touching outside. It sets no
        // background level and no dismiss listener.
        popupWindowDiscount =
            CommonPopupWindow.Builder(requireContext()).setView(R.layout.dialog_discount)
                .setWidthAndHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dialogHeight.measuredHeight
                )
                .setViewOnclickListener(this).setOutsideTouchable(true).create()
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.CENTER)
    }

    companion object {
        /**
         * Always returns a new instance. Nothing is cached here.
         */
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
