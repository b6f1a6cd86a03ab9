package com.cn.lorrovik.demo.main.home

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.databinding.FragmentHomeBinding
import com.cn.lorrovik.demo.main.MainActivity
import com.cn.lorrovik.demo.main.home.activity.AllAskActivity
import com.cn.lorrovik.demo.main.home.activity.ApplicationAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleListActivity
import com.cn.lorrovik.demo.main.home.activity.BeautifulLawyerActivity
import com.cn.lorrovik.demo.main.home.activity.CaseManagerActivity
import com.cn.lorrovik.demo.main.home.activity.CourseListActivity
import com.cn.lorrovik.demo.main.home.activity.ExchangeActivity
import com.cn.lorrovik.demo.main.home.activity.FindAdviserListActivity
import com.cn.lorrovik.demo.main.home.activity.InviteActivity
import com.cn.lorrovik.demo.main.home.activity.LawHotActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerSpreadActivity
import com.cn.lorrovik.demo.main.home.activity.NewInviteActivity
import com.cn.lorrovik.demo.main.home.activity.OpenVipActivity
import com.cn.lorrovik.demo.main.home.activity.PlayGameActivity
import com.cn.lorrovik.demo.main.home.activity.PlugLawyerListActivity
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean

/**
 * Home screen fragment. It routes taps on grid items and buttons to other screens, and it owns the
 * popups it shows through CommonPopupWindow.ViewInterface.
 */
class HomeFragment : BaseVMFragment<HomeViewModel, FragmentHomeBinding>(),
    CommonPopupWindow.ViewInterface {


    /**
     * Each popup is null until it is created, so the ?.dismiss() calls are no-ops before then.
     */
    private var popupWindowCheckArea: CommonPopupWindow? = null
    private var popupWindowFirst: CommonPopupWindow? = null
    private var popupWindowNewAsk: CommonPopupWindow? = null
    private var popupWindowScreen: CommonPopupWindow? = null


    /**
     * The activity flag is cleared before dismissing. requireActivity throws if the fragment is
     * detached, and the cast fails if the host is not MainActivity.
     */
    private fun onFirstPopupDismissWithMain(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).setShow(false)
        popupWindowFirst?.dismiss()
    }


    /**
     * The grid entry's url field holds a numeric code that selects the action. A code not listed
     * here does nothing.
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
                // Identity is checked before login here. Any identity other than "1" opens
                // LawHotActivity without a login check.
                if (identity == "1") {
                    if (isLogin() == "1") {
                        openActivity(AllAskActivity()::class.java)
                    } else {
                        // A user who is not logged in opens no screen. Instead the shared
                        // RxBusBean(100, 100) event is posted, as in every login-gated handler in
                        // this class.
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
                // Login is checked before identity here, the reverse of "103". Only the non-"1"
                // path passes userid to the view model.
                if (isLogin() == "1") {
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
                if (isLogin() == "1") {
                    openActivity(NewInviteActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "109" -> {
                // No login check is done on this path.
                if (identity == "1") {
                    openActivity(ApplicationAdviserListActivity()::class.java)
                } else {
                    openActivity(FindAdviserListActivity()::class.java)
                }
            }
            "110" -> {
                if (isLogin() == "1") {
                    openActivity(BeautifulLawyerActivity()::class.java)
                } else {
                    RxBus.getDefault().post(RxBusBean(100, 100))
                }
            }
            "111" -> {
                if (isLogin() == "1") {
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
     * The "type" extra chooses which list PlugLawyerListActivity shows. Values 4, 5 and 6 are used
     * across this class.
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


    private fun onLocalLawyerClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            mViewModel.getLocalLawyerMethod()
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onAllAskClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(AllAskActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onCaseManagerClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(CaseManagerActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onExchangeClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(ExchangeActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onPlayGameClick(fragment: HomeFragment, view: View) {
        openActivity(PlayGameActivity()::class.java)
    }


    private fun onOpenVipClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(OpenVipActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    /**
     * Same steps as onFirstPopupDismissWithMain: clear the MainActivity flag, then dismiss.
     */
    private fun onFirstPopupDismiss(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).setShow(false)
        popupWindowFirst?.dismiss()
    }


    private fun onScreenPopupClose(fragment: HomeFragment, view: View) {
        popupWindowScreen?.dismiss()
    }


    /**
     * Single-choice filter. Every row is unchecked before the tapped one is checked, and several
     * rows change at once, so the whole list is redrawn.
     */
    private fun onScreenTypeItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fieldId = ""
        for (dto in typeAdapter.data) {
            dto.check = false
        }
        fieldId = typeAdapter.data[position].id
        typeAdapter.data[position].check = true
        typeAdapter.notifyDataSetChanged()
        // The filter has changed, so paging restarts at page 1 before reloading. Otherwise the new
        // filter would fetch from the old page.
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
        if (isLogin() == "1") {
            openActivity(AllAskActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onCaseManagerOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(CaseManagerActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onExchangeOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(ExchangeActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onPlayGameOpenClick(fragment: HomeFragment, view: View) {
        openActivity(PlayGameActivity()::class.java)
    }


    private fun onOpenVipOpenClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(OpenVipActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    /**
     * The ask time is recorded before dismissing, so closing the popup also stores that it was
     * seen.
     */
    private fun onNewAskPopupClose(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).setShow(false)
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


    /**
     * ArticleListActivity takes "type" 0 or 1, the same values the "105" and "106" grid codes
     * send.
     */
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
        if (isLogin() == "1") {
            openActivity(ExchangeActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onPlayGameRecommendClick(fragment: HomeFragment, view: View) {
        openActivity(PlayGameActivity()::class.java)
    }


    private fun onInviteClick(fragment: HomeFragment, view: View) {
        if (isLogin() == "1") {
            openActivity(InviteActivity()::class.java)
        } else {
            RxBus.getDefault().post(RxBusBean(100, 100))
        }
    }


    private fun onLawyerDetailClick(fragment: HomeFragment, view: View) {
        val bundle = Bundle()
        // lawyerInfo must be set before this click. If it is null, the !! operator throws a
        // NullPointerException.
        bundle.putInt("userId", lawyerInfo!!.userId)
        openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
    }


    private fun onFirstPopupDismissAgain(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).setShow(false)
        popupWindowFirst?.dismiss()
    }


    private fun onFirstPopupDismissThird(fragment: HomeFragment, view: View) {
        (requireActivity() as MainActivity).setShow(false)
        popupWindowFirst?.dismiss()
    }


    private fun onCheckAreaPopupClose(fragment: HomeFragment, view: View) {
        popupWindowCheckArea?.dismiss()
    }


    /**
     * appAreaCode and appAreaName are assigned first because areaCode, selAreaCode and areaName
     * are copied from them. Moving these lines would copy stale values.
     */
    private fun onConfirmAreaClick(fragment: HomeFragment, view: View) {
        appAreaCode = clientCode
        appAreaName = district
        areaCode = appAreaCode
        selAreaCode = areaCode
        areaName = appAreaName
        binding.tvAddress.text = district
        // Data is reloaded for the confirmed code, and the popup closes only after the request is
        // started.
        mViewModel.getListByAreaCodeMethod(appAreaCode)
        popupWindowCheckArea?.dismiss()
    }


    /**
     * Closing the area popup without confirming restores the label. It uses the first non-blank of
     * appAreaName, areaName, cityName and provinceName, and falls back to the nationwide label
     * "全国" when all are blank.
     */
    private fun onAddressTextClick(fragment: HomeFragment, view: View) {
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
}
