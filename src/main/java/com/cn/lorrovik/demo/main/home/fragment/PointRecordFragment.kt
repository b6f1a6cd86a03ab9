/*
 * Shows a paged, pull-to-refresh list of point records, with an optional status filter. It uses
 * the same flow as the answer list. initView sets up the list and requests page 1, and the refresh
 * callbacks reset or advance the inherited pageNo before each request. The pointRecordListData
 * observer then uses pageNo to replace the list, append to it or stop paging. A failed load rolls
 * pageNo back by one.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.PointRecordViewModel
import com.cn.lorrovik.demo.main.home.adapter.PointRecordAdapter
import com.cn.lorrovik.demo.main.home.bean.PointRecordBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

/**
 * 积分记录列表
 */
class PointRecordFragment : BaseVMFragment<PointRecordViewModel, FragmentListBinding>(R.layout.fragment_list) {
    companion object {
        /**
         * Sets status on the new instance and in its arguments (read back for a recreated
         * fragment). Any nonzero value is sent as the request's status filter.
         */
        fun getInstance(status: Int): PointRecordFragment {
            val fragment = PointRecordFragment()
            fragment.status = status
            fragment.arguments = Bundle().apply { putInt("status", status) }
            return fragment
        }
    }

    private var notDataView: View? = null
    var status = 0//0时不传status参数
    private val mAdapter: PointRecordAdapter by lazy { PointRecordAdapter() }
    var mList = arrayListOf<PointRecordBeans>()

    private fun getListData() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = 15
        // Example: getInstance(0) sends no status field, so the server applies no status filter;
        // getInstance(2) sends status 2. Each request asks for 15 records.
        if (status != 0) map["status"] = status
        mViewModel.pointRecordListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Advanced before the request so the observer sees the page being loaded; errorMsg
                // undoes it on failure.
                pageNo++
                getListData()
            }
        })
    }

    override fun initView(view: View) {
        // The saved argument takes priority, so a recreated fragment keeps its filter even though
        // the factory's field assignment is lost.
        arguments?.let { status = it.getInt("status", status) }
        binding.refreshLayout.setEnableLoadMore(true)//允许加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true)//开启越界回弹功能
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Created once and attached only when the first page comes back empty.
        notDataView = EmptyDataView.emptyDataView(requireActivity(), binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~")

        initRefreshLayout()
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@PointRecordFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Example: a failed request for page 4 returns pageNo to 3, so the next load-more
                // retries page 4.
                if (pageNo > 1) pageNo--
                showError(it)
            }
            againLoginMsg.observe(this@PointRecordFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(requireActivity())
            }
            pointRecordListData.observe(this@PointRecordFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces the list. An empty page 1 clears the list and shows the empty
                // view.
                if (pageNo == 1) {
                    if (it.data!!.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data!!.list)
                    } else {
                        mAdapter.replaceData(it.data!!.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Example: with pageNo 2 the threshold is one pageSize. If total is below it,
                    // paging ends without appending this response; otherwise its items are added.
                    if (it.data!!.total < ((pageNo - 1) * pageSize)) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else mAdapter.addData(it.data!!.list)
                }
            }
        }
    }


    override fun attachVMClass(): Class<PointRecordViewModel> = PointRecordViewModel::class.java

    override fun lazyLoad() {
    }

}
