/*
 * Shows a paged, pull-to-refresh list of scan records requested with scanType 3, and lets the user
 * clear all of them, delete one, open a user's space or a consult detail, jump back to the top,
 * and preview media when bus events arrive. The refresh callbacks and the row delete and clear
 * actions set pageNo and call getListData, which sends the request through the view model. The
 * observers in startObserver then replace or append adapter data and stop the refresh indicator.
 * pageNo and isLoadingMore are shared between the callbacks and the observers, so a failed
 * load-more can be undone.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityScanBinding
import com.cn.lorrovik.demo.main.mine.adapter.LawyerScanAdapter
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.demo.main.mine.bean.UserScanVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 律师端我的足迹
 */
class LawyerScanActivity : BaseVMActivity<LawyerScanViewModel, ActivityScanBinding>() {

    override fun attachVMClass() = LawyerScanViewModel::class.java

    override fun getLayoutId(): Int  = R.layout.activity_scan

    /**
     * Built once in initView and attached as the adapter's empty view when page 1 returns no rows.
     * The `!!` in the result observer relies on initView having run first.
     */
    private var notDataView: View? = null

    private val mAdapter: LawyerScanAdapter by lazy {
        LawyerScanAdapter()
    }

    /**
     * The initial backing list handed to the adapter. Later pages reach the adapter through
     * replaceData and addData.
     */
    var mList: ArrayList<UserScanVo>  = arrayListOf()

    /**
     * Set only by the load-more callback and cleared on success or error. The error observer reads
     * it to decide whether pageNo must be rolled back.
     */
    private var isLoadingMore = false

    /**
     * Serialises the current paging state into the request body. For example, page 2 with pageSize
     * 10 sends pageNo 2, pageSize 10 and scanType 3.
     */
    private fun getListData(){
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        // The same type 3 is passed to delScanDataMethod when a single entry is deleted.
        hashMap["scanType"] = 3
        mViewModel.scanListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshlayout: RefreshLayout?) {
                    // A refresh always restarts at page 1, so the result observer replaces the
                    // list instead of appending to it.
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshlayout: RefreshLayout?) {
                    // The page is advanced before the request. If the request fails, the error
                    // observer decrements it again so the next load-more asks for the same page.
                    pageNo++
                    isLoadingMore = true
                    getListData()
                }
            })
    }

    override fun initView() {

        // Asks for confirmation before clearing. The delete is requested only from the OK handler,
        // and the delAllScanData observer then reloads page 1.
        binding.relativeTopRight.setOnClickListener {
            val ti1 = TextInfo()
            ti1.setFontColor(Color.parseColor("#333333"))
            ti1.setBold(true)
            val ti2 = TextInfo()
            ti2.setFontColor(Color.parseColor("#FFe56a54"))
            val ti5 = TextInfo()
            ti5.setFontColor(Color.parseColor("#ABAFB8"))
            // Arguments in order: context, title, message, OK label, OK handler, cancel label,
            // cancel handler.
            SelectDialog.build(
                this, "提示",
                "确定清空足迹？",
                "确定",
                { di: DialogInterface, which: Int ->
                    mViewModel.delAllScanDataMethod()
                    di.dismiss()
                }, "取消",
                { di: DialogInterface, which: Int ->  //取消按钮事件
                    di.dismiss()
                }
            )
                .setTitleTextInfo(ti1)
                .setOkButtonTextInfo(ti2)
                .setButtonTextInfo(ti5)
                .showDialog()
        }

        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerScan.layoutManager = LinearLayoutManager(this)
        binding.recyclerScan.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        // Only child view ids registered here are routed to the item-child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        mAdapter.addChildClickViewIds(R.id.iv_del_scan)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_user_img -> {
                    val bundle = Bundle()
                    // The row is read from adapter.data at click time, so the position matches the
                    // list currently shown.
                    bundle.putInt("userId", mAdapter.data[position].userId)
                    startActivity(UserSpaceActivity()::class.java, bundle)
                }
                R.id.iv_del_scan -> {
                    val t1 = TextInfo()
                    t1.setFontColor(Color.parseColor("#333333"))
                    t1.setBold(true)
                    val t2 = TextInfo()
                    t2.setFontColor(Color.parseColor("#FFe56a54"))
                    val t5 = TextInfo()
                    t5.setFontColor(Color.parseColor("#ABAFB8"))
                    // Confirms before deleting one entry. OK sends that row's fromId with type 3,
                    // and the delScanData observer then reloads page 1.
                    SelectDialog.build(this, "提示", "确定删除足迹？", "确定",
                        { di: DialogInterface, which: Int ->
                            mViewModel.delScanDataMethod(mAdapter.data[position].fromId,3)
                            di.dismiss()
                        }, "取消",
                        { di: DialogInterface, which: Int ->  //取消按钮事件
                            di.dismiss()
                        }
                    )
                        .setTitleTextInfo(t1)
                        .setOkButtonTextInfo(t2)
                        .setButtonTextInfo(t5)
                        .showDialog()
                }
            }
        }



        // A tap anywhere else on the row opens the consult detail, passing caseId as a string.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val bundle = Bundle()
            bundle.putString("caseId", mAdapter.data[position].caseId.toString())
            startActivity(ConsultDetailActivity()::class.java, bundle)
        }

        // Toggles the back-to-top button from the scroll position: hidden at scrollY 0, visible at
        // any other offset.
        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {

            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int,
                oldScrollY: Int
            ) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            // The button hides itself at once instead of waiting for the scroll callback to report
            // 0.
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

        // Created once and reused each time page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerScan,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        // The listener is installed before the first load. Page 1 is then requested directly
        // rather than through the refresh callback.
        initRefreshLayout()
        pageNo = 1
        getListData()


        // Listens for bus events. When both id and sign are 104, the listed paths are previewed;
        // when both are 122, the same paths are previewed as mp4 videos. Any other event is
        // ignored.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    if (it.id == 104 && it.sign == 104) {
                        val anyBean = it.anyBean as SelectPicBean
                        val list = ArrayList<LocalMedia>()
                        // `!!` throws if the event carries no list.
                        for (i in anyBean.list!!.indices) {
                            val localMedia = LocalMedia()
                            localMedia.path = anyBean.list!![i]
                            list.add(localMedia)
                        }
                        // Index of the item the preview opens on.
                        val position = anyBean.position
                        // An empty path list opens no preview.
                        if (list.size > 0) {
                            PictureSelector.create(this@LawyerScanActivity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    // Deleting from the preview does nothing, and returning false
                                    // from the long-press handler leaves download handling to the
                                    // library.
                                    override fun onPreviewDelete(position: Int) {}
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }
                                })
                                .startFragmentPreview(position, false, list)
                        }
                    } else if (it.id == 122 && it.sign == 122) {
                        val anyBean = it.anyBean as SelectPicBean
                        val list = ArrayList<LocalMedia>()
                        for (i in anyBean.list!!.indices) {
                            val localMedia = LocalMedia()
                            // Tagging each entry as video/mp4 is the only difference from the 104
                            // branch.
                            localMedia.mimeType = "video/mp4"
                            localMedia.path = anyBean.list!![i]
                            list.add(localMedia)
                        }
                        val position = anyBean.position
                        if (list.size > 0) {
                            PictureSelector.create(this@LawyerScanActivity)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object :
                                    OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {}
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }
                                })
                                .startFragmentPreview(position, false, list)
                        }
                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()

        // On failure, stops the refresh indicator and undoes a pending load-more. For example, if
        // page 3 fails, pageNo goes back to 2.
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (isLoadingMore) {
                isLoadingMore = false
                pageNo--
            }
            showError(it)
        }
        // Stops the indicator, then hands off to the login screen.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        // After clearing, page 1 is reloaded so the list matches the server state.
        mViewModel.delAllScanData.observe(this){
            pageNo = 1
            getListData()
        }

        // After a single delete, page 1 is reloaded instead of removing the row locally.
        mViewModel.delScanData.observe(this){
            pageNo = 1
            getListData()
        }


        mViewModel.scanListData.observe(this) {
            isLoadingMore = false
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces all rows. If it is empty, the empty view is attached as well.
            if (pageNo == 1) {
                if (it.data!!.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data!!.list)
                } else {
                    mAdapter.replaceData(it.data!!.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // No-more-data check. With pageSize 10 and total 15, page 2 gives 15 < 10, which
                // is false, so its rows are appended. Page 3 gives 15 < 20, which is true, so
                // loading stops and that response is not appended.
                if (it.data!!.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data!!.list)
                }
            }
        }
    }
}
