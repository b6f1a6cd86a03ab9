/*
 * Builds a promotion screen with a banner carousel at the top, a refreshable list of VipBean
 * entries and six fixed shortcut rows. initView sets up the views, then asks LawyerSpreadViewModel
 * for banner and list data, and pull-to-refresh repeats both requests. The results come back
 * through LiveData observed in startObserver: list data refills the shared mList behind the
 * adapter, and banner data builds the carousel pages. Every list item and every shortcut opens
 * ShowTypeActivity with an integer "type" extra, which comes from the item's mealType or is fixed
 * at 1 through 6.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawyerSpreadBinding
import com.cn.lorrovik.demo.main.home.adapter.LawyerSpreadAdapter
import com.cn.lorrovik.demo.main.home.adapter.MyPageBannerListAdapter
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.CommUtil
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.ApkUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.indicator.enums.IndicatorStyle

class LawyerSpreadActivity : BaseVMActivity<LawyerSpreadViewModel, ActivityLawyerSpreadBinding>() {

    /**
     * Empty-state view the adapter shows when a list response has no entries; it is created in
     * initView and force-unwrapped in the list observer.
     */
    private var notDataView: View? = null
    val mAdapter: LawyerSpreadAdapter by lazy { LawyerSpreadAdapter() }
    /**
     * Backing list given to the adapter; the observer clears and refills it, so each response
     * replaces the shown rows instead of adding to them.
     */
    val mList: ArrayList<VipBean> = arrayListOf()

    override fun attachVMClass(): Class<LawyerSpreadViewModel> = LawyerSpreadViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_lawyer_spread

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "我要推广"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        // Indicator style, auto-play and the 8000 ms interval are set once here; the pages
        // themselves are supplied later through create() in the banner observer.
        binding.bannerView.setIndicatorStyle(IndicatorStyle.CIRCLE)
            .setIndicatorSliderColor(CommUtil.getColor(this, R.color.white), CommUtil.getColor(this, R.color.color_FFE83C1D))
            .setIndicatorHeight(15)
            .setIndicatorWidth(15)
            .setIndicatorVisibility(View.VISIBLE)
            .setIndicatorGravity(IndicatorGravity.END)
            .setIndicatorMargin(0, 0, 60, 20)
            .setAutoPlay(true)
            .setHolderCreator {
                MyPageBannerListAdapter(this@LawyerSpreadActivity)
            }
            .setInterval(8000)

        notDataView = EmptyDataView.emptyDataView(this,binding.recyclerLawyerSpread,"暂无数据，请稍后再来~")
        binding.recyclerLawyerSpread.layoutManager = LinearLayoutManager(this)
        binding.recyclerLawyerSpread.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // The tapped row's mealType is sent as the "type" extra, so where this leads depends on
        // data from the list response.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putInt("type", mAdapter.data[position].mealType)
            startActivity<ShowTypeActivity>(bundle)
        }
        // Only pull-to-refresh is used; the load-more callback below is empty, so the list is
        // never paged.
        binding.refreshLayout.setEnableLoadMore(false)
        initRefreshLayout()
        // The banner and list requests are independent, and each observer calls finishRefresh on
        // its own.
        getBanner()
        mViewModel.getVipListMethod()

        // Each shortcut row passes a fixed type: linearVip 1, linearStart 2, linearBanner 3,
        // linearElite 4, linearBeautiful 5, linearDirector 6.
        binding.linearVip.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            startActivity<ShowTypeActivity>(bundle)
        }

        binding.linearStart.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            startActivity<ShowTypeActivity>(bundle)
        }

        binding.linearBanner.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            startActivity<ShowTypeActivity>(bundle)
        }

        binding.linearElite.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 4)
            startActivity<ShowTypeActivity>(bundle)
        }

        binding.linearBeautiful.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 5)
            startActivity<ShowTypeActivity>(bundle)
        }

        binding.linearDirector.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 6)
            startActivity<ShowTypeActivity>(bundle)
        }
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener(){
            // A refresh sends both requests from initView again; the spinner stops when the first
            // observer calls finishRefresh.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getBanner()
                mViewModel.getVipListMethod()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {}
        })
    }

    private fun getBanner(){
        // The map is turned into the request body by GsonUtil.mapToJsonStrObj; the type and
        // version values are sent exactly as written.
        val map = HashMap<String, Any?>()
        map["type"] = 35
        map["version"] = "vx1.0.0"
        mViewModel.getBannerMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // The error and re-login observers also stop the refresh spinner, so a failed request
            // does not leave it spinning.
            errorMsg.observe(this@LawyerSpreadActivity) {
                binding.refreshLayout.finishRefresh()
                showMsg(it)
            }

            againLoginMsg.observe(this@LawyerSpreadActivity) {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@LawyerSpreadActivity)
            }

            getVipListData.observe(this@LawyerSpreadActivity) {
                binding.refreshLayout.finishRefresh()
                // A non-empty response replaces mList; an empty one clears it and attaches the
                // empty view, so rows from an earlier refresh do not remain.
                if (it.data.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(it.data)

                    mAdapter.replaceData(mList)
                } else {
                    mList.clear()
                    mAdapter.replaceData(mList)
                    mAdapter.setEmptyView(notDataView!!)
                }
            }

            getBannerData.observe(this@LawyerSpreadActivity) {
                binding.refreshLayout.finishRefresh()
                // The entries are copied into a local list, so the page click listener indexes the
                // same entries that are passed to create().
                val bannerList = arrayListOf<ActivityImgDataBean>()
                bannerList.addAll(it.data)
                // When there are zero banners the carousel is left as it is, keeping any pages
                // from an earlier response.
                if (bannerList.size > 0) {
                    binding.bannerView.setPageStyle(0)
                        .setOnPageClickListener { position ->
                            if (bannerList[position].url == "jzg") {
                                // If the helper reports the package installed, its launch intent
                                // is started in a new task. Otherwise the store listing opens
                                // through the market URI scheme, and on a device with no app for
                                // that scheme the exception is caught below and a toast is shown.
                                if (ApkUtil.checkJzgInstalled(this@LawyerSpreadActivity, "com.cn.lorrovik")) {
                                    val intent = packageManager.getLaunchIntentForPackage("com.cn.lorrovik")
                                    intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                } else {
                                    try {
                                        val uri: Uri = Uri.parse("market://details?id=com.cn.lorrovik")
                                        val intent1 = Intent(Intent.ACTION_VIEW, uri)
                                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent1)
                                    } catch (e: java.lang.Exception) {
                                        showMsg("您的手机没有安装Android应用市场")
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        .create(bannerList)
                }
            }
        }
    }
}
