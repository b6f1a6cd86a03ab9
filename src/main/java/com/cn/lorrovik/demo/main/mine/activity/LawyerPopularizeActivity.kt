/*
 * Shows a promotion screen with an image carousel, terms text filled from account data, and an
 * apply button whose result decides the next screen. initView sets up the views and sends two
 * requests, account info and banner data. The apply button sends a third request, for status. Each
 * result comes back through a LiveData that startObserver subscribes to. The carousel is only
 * styled in initView; its pages are built later, when banner data arrives.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawyerPopularizeBinding
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * The ViewModel and binding types come from the generic arguments; attachVMClass supplies the
 * class the base activity uses for the ViewModel.
 */
class LawyerPopularizeActivity : BaseVMActivity<LawyerPopularizeViewModel, ActivityLawyerPopularizeBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_lawyer_popularize

    override fun attachVMClass(): Class<LawyerPopularizeViewModel> = LawyerPopularizeViewModel::class.java

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "律师推广"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        // Only the look and timing are set here, with an 8000 ms auto-play interval; no pages
        // exist until create runs in the banner observer.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(
                CommUtil.getColor(this@LawyerPopularizeActivity, R.color.white),
                CommUtil.getColor(this@LawyerPopularizeActivity, R.color.color_FFE83C1D)
            )
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.END)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator { MyPageBannerListAdapter(this@LawyerPopularizeActivity) }
            .setInterval(8000)

        // A tap only sends the status request; the screen change happens in the getPlugStatusData
        // observer.
        binding.tvApply.setOnClickListener {
            mViewModel.getPlugStatusMethod()
        }

        mViewModel.getAccountInfoMethod()

        // The request body is this map turned into a JSON string by GsonUtil, for example type 14
        // plus the version string.
        val parmasBanner: HashMap<String, Any> = HashMap()
        parmasBanner["type"] = 14

        parmasBanner["version"] = "vx1.0.0"

        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(parmasBanner))
    }

    override fun startObserver() {
        // Calling super keeps any observers the base activity registers.
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@LawyerPopularizeActivity, Observer {
                showMsg(it)
            })

            // Every emission sends the user to login; the emitted value is not read.
            againLoginMsg.observe(this@LawyerPopularizeActivity, Observer {
                ResponseCode.againGoToLoginActivity(this@LawyerPopularizeActivity)
            })

            getPlugStatusData.observe(this@LawyerPopularizeActivity, Observer {
                // Status "1" and "3" both open InfoUploadActivity. Any other value, including
                // null, matches no branch, so the tap does nothing visible.
                when (it.data) {
                    "1" -> {
                        // An instance is built only to read its javaClass; openActivity gets the
                        // class, and the instance is dropped.
                        openActivity(InfoUploadActivity().javaClass)
                    }
                    "2" -> {
                        openActivity(PopularizeApplyActivity().javaClass)
                    }
                    "3" -> {
                        openActivity(InfoUploadActivity().javaClass)
                    }
                }
            })


            getAccountInfo.observe(this@LawyerPopularizeActivity, Observer {

                // Price, inviter count and area limit are put into the fixed sentences; line four
                // never changes.
                binding.tvLawyerPopularizeInfo1.text = "1、支付" + it.data.plugPrice.toString() + "元获得律师推广合作权益；"
                binding.tvLawyerPopularizeInfo2.text = "2、邀请" + it.data.plugInviterNum.toString() + "个律师注册并通过认证获得律师推广合作权益。"
                binding.tvLawyerPopularizeInfo3.text = "1、本地区合作律师仅限" + it.data.plugAreaLimit.toString() + "名，先到先得；"
                binding.tvLawyerPopularizeInfo4.text = "2、律师推广合作期限一年为一个周期。"
            })


            getBannerData.observe(this@LawyerPopularizeActivity, Observer {
                // Copying into a local list lets the click listener index the same items that
                // create receives.
                val dataList = arrayListOf<ActivityImgDataBean>()
                dataList.addAll(it.data)
                // With an empty result the banner is never created and stays blank.
                if (dataList.size > 0) {
                    binding.bannerView.setPageStyle(0)
                        .setOnPageClickListener {
                            // A "jzg" banner opens the app if installed, otherwise its market page
                            if (dataList[it].url == "jzg") {
                                if (ApkUtil.checkJzgInstalled(this@LawyerPopularizeActivity, "com.cn.lorrovik")) {
                                    // getLaunchIntentForPackage can return null, hence the safe
                                    // call when setting flags.
                                    var intent = packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                    intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                } else {
                                    // If no activity handles the market URI, the exception is
                                    // caught here and a message is shown instead of a crash.
                                    try {
                                        var uri = Uri.parse("market://details?id=com.cn.lorrovik")
                                        var intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        showMsg("您的手机没有安装Android应用市场")
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        .create(dataList)
                }

            })

        }
    }
}
