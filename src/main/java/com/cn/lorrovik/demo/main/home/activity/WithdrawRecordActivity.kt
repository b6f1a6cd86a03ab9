/*
 * Shows a paged list of withdrawal records in a RecyclerView with pull-to-refresh and load-more.
 * initView sets up the title bar, list and refresh listeners, then requests page 1; every request
 * goes through getListData, which sends pageNo and pageSize as JSON to the view model. The view
 * model posts a result, an error or a re-login message to LiveData observed in startObserver, and
 * each handler ends the refresh animation. pageNo is the shared state: refresh resets it to 1,
 * load-more raises it, a failed load-more lowers it again, and the success handler uses it to
 * choose between replacing and appending.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.home.adapter.WithdrawRecordAdapter
import com.cn.lorrovik.demo.main.home.bean.WithdrawDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 *  @describe 记录
 */
class WithdrawRecordActivity : BaseVMActivity<WithdrawRecordViewModel, ActivityListBinding>() {

    /**
     * Empty-state view built in initView; it is attached only when the first page comes back
     * empty.
     */
    private var notDataView: View? = null
    private val mAdapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter() }

    var mList: ArrayList<WithdrawDataBeans> = ArrayList()

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "提现记录"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        // Binds the initially empty mList so the adapter has a backing list before the first
        // response arrives.
        mAdapter.setNewInstance(mList)
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, "暂无数据，请稍后再来~")
        initRefreshLayout()
        // Starting at page 1 makes the first response take the replace branch in the observer.
        pageNo = 1
        getListData()
    }

    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        mViewModel.getWithdrawListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page is advanced before the request; the error observer steps it back if
                // this page fails.
                pageNo += 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

        })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Undoes the load-more increment so the next load-more asks for the same page again;
            // page 1 is never lowered.
            if (pageNo > 1) pageNo -= 1
            showError(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.getWithdrawListData.observe(this) {
            /**
             * 成功的
             */
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

            // Page 1 (first load or refresh) replaces the whole list; later pages are appended.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    // The !! relies on initView creating notDataView before it sends the first
                    // request.
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Example: with pageSize 10 and pageNo 3, a total below 20 shows the no-more-data
                // footer and this page's items are not added; otherwise they are appended.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun attachVMClass(): Class<WithdrawRecordViewModel> {
        return WithdrawRecordViewModel::class.java
    }
}
