package com.cn.lorrovik.demo.main.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import com.cn.lorrovik.R
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.home.activity.InviteActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import android.view.View
import android.view.ViewGroup

class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(),
    CommonPopupWindow.ViewInterface {


    companion object {
        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * 打开位置信息的弹窗
     */
    private var popupWindowOpenLocation: CommonPopupWindow? = null

    /**
     * 筛选界面的弹窗
     */
    private var popupWindowScreen: CommonPopupWindow? = null

    private val handle = Handler()


    /**
     * 显示打开位置信息的弹窗
     */
    private fun showOpenLocation() {
        // Only the instance whose identity hash, as hex, equals homeFragment may show the location
        // popup. Any other HomeFragment instance returns here without showing anything.
        val currentHashCode = Integer.toHexString(System.identityHashCode(this@HomeFragment))
        if (homeFragment != currentHashCode) {
            return
        }
        // Keeps a second location popup from opening over one that is still showing.
        if (popupWindowOpenLocation != null && popupWindowOpenLocation!!.isShowing) return
        // This view is inflated only to be measured. The builder inflates its own copy from the
        // layout id, and the measured height becomes the popup height.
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
        // Posts message 1001 to handle 60 seconds after the popup is shown. Every call that gets
        // past both guards posts another one.
        handle.sendEmptyMessageDelayed(1001, 60000)
    }

    /**
     * 需要开通VIP
     */
    private fun showOpenVip() {
        val textInfo = TextInfo()
        // Title text style. textInfo3 styles the ok button and textInfo6 styles the other button.
        textInfo.setFontColor(Color.parseColor("#333333"))
        textInfo.setBold(true)
        val textInfo3 = TextInfo()
        textInfo3.setFontColor(Color.parseColor("#FFe56a54"))
        textInfo3.setBold(true)
        val textInfo6 = TextInfo()
        textInfo6.setFontColor(Color.parseColor("#666666"))
        textInfo6.setBold(true)
        // The title is empty, and the leading newline pushes the message down. The first button
        // opens the VIP screen and then closes the dialog.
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
        // Keeps a second filter popup from opening over one that is still showing.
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
        // Dismissing the popup sets the background level back to 1.0, undoing the 0.4 level set
        // when the popup was built.
        popupWindowScreen?.setOnDismissListener { initBackGround(1.0f) }
    }

    private fun showRefreshError(it: HomeFragment, msg: String) {
        // Ends the refresh state for the current pageNo before the error message is shown.
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        it.showError(msg)
    }

    private fun onRefreshDone(it: HomeFragment) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        // Sends RxBusBean(100, 100) after the refresh state has ended.
        RxBus.getDefault().post(RxBusBean(100, 100))
    }

    private fun onBannerLoaded(it: HomeFragment, data: BaseListResponse<ActivityImgDataBean>) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        // The list is cleared and refilled here. onLawyerBannerLoaded then appends to it without
        // clearing, so the lawyer items come after these images in the same list.
        it.list.clear()
        it.list.addAll(data.data)
        if (it.list.size > 0) {
            it.binding.bannerView
                .setPageStyle(0)
                .setOnPageClickListener { position ->
                    if (it.list[position].url == "jzg"){
                        // When the check returns false, the store page for the package is opened.
                        // Otherwise the package's launch intent is started.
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
                            // getLaunchIntentForPackage returns null when the package has no
                            // launch activity, so the flag is set only on a non-null intent.
                            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                    }
                }
                .create(it.list)
            // The second banner request is made only when this list is non-empty. If the first
            // response is empty, onLawyerBannerLoaded is never triggered from here.
            it.mViewModel.getBannerListMethod(it.appAreaCode,it.appCityCode)
        }

    }

    private fun onLawyerBannerLoaded(it: HomeFragment, data: BaseListResponse<LyyLoginIpVo>) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        // Each lawyer becomes a banner item with url "lawyer" and its userId. That url is what the
        // click handler below uses to open the lawyer detail page.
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
            // The banner is rebuilt with the combined list: the activity images first, then the
            // lawyers.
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
                            // The detail screen receives the lawyer's userId under the key
                            // "userId".
                            putInt("userId",it.list[position].userId)
                        }
                        LawyerDetailActivity()
                        it.openActivityWithExtras(LawyerDetailActivity::class.java,bundle)
                    }
                }
                .create(it.list)
        }
    }

    private fun onSplitBannerLoaded(it: HomeFragment, data: BaseListResponse<ActivityImgDataBean>) {
        RefreshHelper.finishRefresh(it.binding.refreshLayout, it.pageNo)
        // A local copy, so the click handlers index the list from this response and not a list
        // that later loads replace.
        val bannerList = ArrayList<ActivityImgDataBean>()
        bannerList.addAll(data.data)
        if (bannerList.size > 0) {
            // When identity is "1", bannerView2 is used. Otherwise bannerView1 is used. The other
            // view keeps whatever visibility it already had.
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
                            val isLogin = it.isLogin()
                            // The screen opens only when isLogin() returns "1". Otherwise the same
                            // RxBusBean(100, 100) event that onRefreshDone sends is posted.
                            if (isLogin == "1") {
                                InviteActivity()
                                it.openActivity(InviteActivity::class.java)
                            } else {
                                RxBus.getDefault().post(RxBusBean(100, 100))
                            }
                        } else if (bannerList[position].url == "vip") {
                            val isLogin = it.isLogin()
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
                            val isLogin = it.isLogin()
                            if (isLogin == "1") {
                                InviteActivity()
                                it.openActivity(InviteActivity::class.java)
                            } else {
                                RxBus.getDefault().post(RxBusBean(100, 100))
                            }
                        } else if (bannerList[position].url == "vip") {
                            val isLogin = it.isLogin()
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
            // An empty response hides only the banner view for the current identity.
            if (it.identity == "1") {
                it.binding.bannerView2.visibility = View.GONE
            } else {
                it.binding.bannerView1.visibility = View.GONE
            }
        }
    }

    private fun onTypeListLoaded(it: HomeFragment, data: BaseListResponse<LyyClassDTO>) {
        // When the list is empty, the existing filter lists, fieldId and pageNo are kept and no
        // list reload happens. The title tabs below are rebuilt either way.
        if (data.data.isNotEmpty()) {
            it.mScreenTypeList.clear()//筛选的数组
            it.mScreenTypeList.addAll(data.data)
            it.mTypeList.clear()
            // A "全部" entry with an empty id and selected state is placed first. This matches
            // fieldId being reset to "" for the reload.
            it.mTypeList.add(LyyClassDTO("", "全部", "全部", true))
            it.mTypeList.addAll(data.data)
            it.fieldId = ""
            // The reload starts again from page 1 with no field filter.
            it.pageNo = 1
            it.getListData()
        }
        it.mTitleTypeList.clear()
        // The two title tabs depend on identity: 案源 tabs when it is "1", 律师 tabs otherwise. The
        // first tab starts selected.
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

    private fun onTypeListLoadedAlt(it: HomeFragment, data: BaseListResponse<LyyClassDTO>) {
        // Same steps as onTypeListLoaded.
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

}
