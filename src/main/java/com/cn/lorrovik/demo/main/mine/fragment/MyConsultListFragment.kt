/*
 * Shows one page-by-page list of consult cases, filtered by caseStatus and type, and opens the
 * detail screen for a tapped row. pageNo is the shared state here: onResume and pull-to-refresh
 * reset it to 1 and load-more raises it before getListData sends a request. The view model's
 * observers then read pageNo to decide whether to replace or append rows, and they finish the
 * refresh indicator.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyConsultViewModel
import com.cn.lorrovik.demo.main.mine.adapter.MyConsultListAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyConsultListFragment :
    BaseVMFragment<MyConsultViewModel, FragmentListBinding>(R.layout.fragment_list) {

    /**
     * Sent unchanged as the caseStatus request parameter.
     */
    var caseStatus = 1
    /**
     * getListData maps this to caseFlag: 1 sends 2, 2 sends 3, 3 sends 4, and any other value
     * sends no caseFlag.
     */
    var type = 3

    companion object {
        /**
         * The values are kept in fields and in the arguments, which initView reads back for a
         * recreated fragment.
         */
        fun getInstance(caseStatus: Int, type: Int): MyConsultListFragment {
            val f = MyConsultListFragment()
            f.caseStatus = caseStatus
            f.type = type
            f.arguments = Bundle().apply {
                putInt("caseStatus", caseStatus)
                putInt("type", type)
            }
            return f
        }
    }

    private val mAdapter: MyConsultListAdapter by lazy { MyConsultListAdapter() }
    var mList = ArrayList<OrderCasePageVo>()
    private var notDataView: View? = null//列表无数据

    /**
     * Read from the stored "identity" preference (empty when unset) and sent as the request's
     * source.
     */
    var identity: String by Preference("identity", "")

    override fun initView(view: View) {
        // When a key is missing, the current field value is kept as the fallback.
        arguments?.let {
            caseStatus = it.getInt("caseStatus", caseStatus)
            type = it.getInt("type", type)
        }
        //刷新
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)//回弹效果
        notDataView = EmptyDataView.emptyDataView1(
            requireActivity(),
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { _, _, i ->
            var bundle = Bundle()
            // The id comes from the adapter's live data, so it matches the row after any replace
            // or append.
            bundle.putString("caseId", mAdapter.data[i].id.toString())
            openActivityWithExtras(ConsultDetailActivity()::class.java, bundle = bundle)
        }
        initRefreshLayout()
    }

    override fun attachVMClass(): Class<MyConsultViewModel> = MyConsultViewModel::class.java

    /**
     * Nothing loads here, because every load starts from onResume or the refresh listener.
     */
    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, so the list is rebuilt after coming back from
        // the detail screen.
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // This undoes the increment made by load-more, so the next load-more asks for the same
            // page again. Page 1 is never lowered.
            if (pageNo > 1) pageNo--
            showMsg(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivityCanBack(requireContext())
        }
        //获取列表 返回成功
        mViewModel.getCaseListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // The first page replaces all rows. An empty first page also attaches the no-data
            // view.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!) //暂无数据
                }
            } else {
                // With a page size of 10 and pageNo 3 the bound is 20. A total of 15 ends loading
                // with no more data and drops this page. A total of 25 appends it.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }

    private fun getListData() {
        var params = hashMapOf<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["source"] = identity
        // caseType 4 and mine 1 are sent on every request, whatever the filter.
        params["caseType"] = 4
        params["mine"]=1
        params["caseStatus"] = caseStatus
        when (type) {
            1 -> {
                params["caseFlag"] = 2
            }
            2 -> {
                params["caseFlag"] = 3
            }
            3 -> {
                params["caseFlag"] = 4
            }
        }
        // The parameters are turned into a JSON string before the view model sends them.
        mViewModel.getCaseListMethod(GsonUtil.mapToJsonStrObj(params))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
            object : CustomRefreshListener() {
                // The page number is raised before the request. The error observer lowers it again
                // if the request fails.
                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    //上拉加载更多
                    pageNo++
                    getListData()
                }

                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    //下拉刷新
                    pageNo = 1
                    getListData()
                }
            }
        )
    }
}
