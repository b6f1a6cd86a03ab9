/*
 * Shows the user's browsing footprint as a paged, pull-to-refresh list that can be cleared all at
 * once or item by item, and opens a lawyer detail screen when an item is tapped. initView wires
 * the click handlers, adapter, empty view and scroll-to-top button, then requests page 1;
 * getListData sends pageNo, pageSize and scanType as JSON through the view model. Results arrive
 * as LiveData observed in startObserver, which ends the refresh or load-more, replaces or appends
 * adapter data, and steps pageNo back when a load-more fails. Both delete results reload from page
 * 1. Tapping an item's discount icon opens a popup whose indicator line is sized from that icon's
 * screen x coordinate, kept in viewLocal.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityScanBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.UserScanAdapter
import com.cn.lorrovik.demo.main.mine.bean.UserScanVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

class UserScanActivity : BaseVMActivity<UserScanViewModel, ActivityScanBinding>(),CommonPopupWindow.ViewInterface {

    //无数据时显示的界面
    private var notDataView: View? = null

    /**
     * Built lazily on first use, which is in initView when it is attached to the recycler.
     */
    private val mAdapter: UserScanAdapter by lazy {
        UserScanAdapter()
    }

    /**
     * Handed to the adapter in initView as its starting data; later pages go through replaceData
     * and addData on the adapter.
     */
    var mList:ArrayList<UserScanVo> = arrayListOf()

    //优惠按钮在屏幕上的横坐标，用于定位弹窗里的指示线
    var viewLocal = 0

    //获取列表数据
    private fun getListData() {
        // pageNo and pageSize come from the base class and are shared with the refresh callbacks
        // and observers, so they must be set before this is called.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["scanType"] = 1
        mViewModel.scanListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    //下拉刷新和加载更多
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            RefreshHelper.initRefreshLayout(this, object : CustomRefreshListener() {
                // Advances the page before requesting it; if the request fails, the errorMsg
                // observer steps pageNo back so the next load-more asks for the same page again.
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    //加载更多
                    pageNo++
                    getListData()
                }

                // Resetting to page 1 makes the scanListData observer replace the list instead of
                // appending to it.
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    //刷新
                    pageNo = 1
                    getListData()
                }
            })
        }

    }


    /**
     * 显示优惠的弹窗
     */
     @SuppressLint("InflateParams")
     private fun showDiscount(view:View){
        val location = IntArray(2)
         //获取在屏幕上的绝对坐标
         view.getLocationOnScreen(location)
         // Stored before the early return below, so viewLocal is updated even when a popup is
         // already showing.
         viewLocal = location[0]
        if (popupWindowDiscount != null && popupWindowDiscount!!.isShowing) return
        // Inflated only to measure its height; the popup itself is built from the layout id, not
        // from this view.
        var contentView = LayoutInflater.from(this).inflate(R.layout.dialog_discount, null)
         CommonUtil.measureWidthAndHeight(contentView)
         popupWindowDiscount = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_discount)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentView.measuredHeight)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .create()

        // Anchored under the tapped icon, so the popup starts just below the icon's row.
        popupWindowDiscount?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)

    }

    private var popupWindowDiscount: CommonPopupWindow? = null

    /**
     * Callback for the popup built in showDiscount, which registers this activity with
     * setViewOnclickListener(this); only the discount layout is handled.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.dialog_discount) {
            val lineParam = view?.findViewById<View>(R.id.view_line)?.layoutParams
            val relParam = view?.findViewById<RelativeLayout>(R.id.relative_info)?.layoutParams
            if (lineParam != null) {
                // Aligns the indicator line under the tapped icon: with the icon at screen x 600
                // and relative_info 200 wide, the line becomes 600 - 100 = 500 wide.
                lineParam.width = viewLocal - relParam!!.width/2
            }
            view?.findViewById<View>(R.id.view_line)?.layoutParams = lineParam
            val styledText = "温馨提示：“折”，代表着律师的代理费可以打折。"
            val spanString = SpannableString(styledText)
            val span =
                ForegroundColorSpan(Color.parseColor("#ff1818"))
            // Colours the first five characters, the tip label and its colon, red.
            spanString.setSpan(span, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            view?.findViewById<TextView>(R.id.tv_discount)?.text = spanString
        }
    }

    override fun initView() {
        binding.relativeTopRight.setOnClickListener {
            //清空足迹
            val titleInfo = TextInfo()
            titleInfo.setFontColor(Color.parseColor("#333333"))
            titleInfo.setBold(true)
            val okBtnTxt = TextInfo()
            okBtnTxt.setFontColor(Color.parseColor("#FFe56a54"))
            val cancelBtnTxt = TextInfo()
            cancelBtnTxt.setFontColor(Color.parseColor("#ABAFB8"))
            SelectDialog.build(
                this,
                "提示",
                "确定清空足迹？",
                "确定",
                { dialog, which ->
                    mViewModel.delAllScanDataMethod()
                    dialog.dismiss()
                },
                "取消",
                { dialog, which ->
                    dialog.dismiss()
                }
            ).setTitleTextInfo(titleInfo).setOkButtonTextInfo(okBtnTxt).setButtonTextInfo(cancelBtnTxt).showDialog()
        }
        binding.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.apply {
            // Load-more is switched on here, and the scanListData observer can switch it off with
            // finishLoadMoreWithNoMoreData.
            setEnableLoadMore(true)
            setEnableOverScrollBounce(true)
        }
        binding.recyclerScan.apply {
            layoutManager = LinearLayoutManager(this@UserScanActivity)
            adapter = mAdapter
        }
        mAdapter.apply {
            setNewInstance(mList)
            addChildClickViewIds(R.id.iv_del_scan)
            addChildClickViewIds(R.id.iv_be_discount)
            setOnItemChildClickListener{_, view, position ->
                when (view.id) {
                    R.id.iv_del_scan -> {
                        //删除足迹
                        val titleInfo = TextInfo()
                        titleInfo.setFontColor(Color.parseColor("#333333"))
                        titleInfo.setBold(true)
                        val okBtnTxt = TextInfo()
                        okBtnTxt.setFontColor(Color.parseColor("#FFe56a54"))
                        val cancelBtnTxt = TextInfo()
                        cancelBtnTxt.setFontColor(Color.parseColor("#ABAFB8"))
                        SelectDialog.build(
                            this@UserScanActivity,
                            "提示",
                            "确定删除足迹？",
                            "确定",
                            { dialog, which ->
                                mViewModel.delScanDataMethod(mAdapter.data[position].fromId, 1)
                                dialog.dismiss()
                            },
                            "取消",
                            { dialog, which ->
                                dialog.dismiss()
                            }
                        ).setTitleTextInfo(titleInfo).setOkButtonTextInfo(okBtnTxt).setButtonTextInfo(cancelBtnTxt).showDialog()
                    }
                    R.id.iv_be_discount -> {
                        //我要优惠
                        showDiscount(view)
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val bundle = Bundle().apply {
                    // The lawyer detail screen receives the tapped item's userId under the key
                    // userId.
                    putInt("userId", mAdapter.data[position].userId)
                }
                LawyerDetailActivity()
                openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
            }
        }

        // Kept in notDataView and used as the adapter's empty view only when page 1 comes back
        // empty.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerScan,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.scrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                //是否已滑到过顶部
                var firstZeroPassed = false

                // Hides the back-to-top button only at scroll position 0; any other position shows
                // it.
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    //滑到顶部时隐藏回到顶部按钮
                    if (scrollY == 0) {
                        firstZeroPassed = true
                        binding.imgBtnDing.visibility = View.GONE
                    } else {
                        binding.imgBtnDing.visibility = View.VISIBLE
                    }
                }
            }
        )
        binding.imgBtnDing.setOnClickListener { v: View? ->
            binding.scrollView.scrollTo(
                0,
                0
            )
            // Hidden here directly instead of waiting for the scroll listener to report position
            // 0.
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()
        // The first load always starts from page 1, after the refresh callbacks are in place.
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // Read before finishRefresh runs, so the layout's loading state reflects the request
            // that just failed. A failed refresh on page 1 leaves pageNo unchanged.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (loadingMore){
                pageNo--
            }
            showError(it)
        }
        // Ends the spinner before leaving for login, so the list is not left mid-refresh.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }
        mViewModel.delAllScanData.observe(this) {
            pageNo = 1
            getListData()
        }
        mViewModel.delScanData.observe(this) {
            pageNo = 1
            getListData()
        }
        mViewModel.scanListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo == 1){
                // Both branches replace the data; an empty page 1 also installs the empty view. A
                // null data field throws here.
                if (it.data!!.list.isNotEmpty()){
                    mAdapter.replaceData(it.data.list)
                }else{
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            }else{
                // Example with pageSize 10 on pageNo 3: no-more-data is signalled only when total
                // is below 20, and in that case the returned list is not appended.
                if (it.data!!.total < (pageNo-1) * pageSize){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun attachVMClass(): Class<UserScanViewModel> {
        return UserScanViewModel::class.java
    }
}
