/*
 * Shows a list of payment records for a "type" taken from the launching intent. initView sets up
 * the title bar and a pull-to-refresh layout with load-more turned off, binds PayDetailAdapter to
 * the RecyclerView, builds the empty-data view and makes the first request. The first load and
 * each pull-to-refresh call getListData, which asks PayDetailViewModel for the list. startObserver
 * handles the view model's three LiveData outputs, and each handler first stops the refresh
 * spinner.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityPayDetailBinding
import com.cn.lorrovik.demo.main.home.adapter.PayDetailAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyVipOrderDTO
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PayDetailActivity : BaseVMActivity<PayDetailViewModel, ActivityPayDetailBinding>() {

    /**
     * The default of 1 is replaced in initView. Bundle.getInt gives 0 when the key is missing, so
     * this stays null only when the intent has no extras.
     */
    var type: Int? = 1

    private var notDataView: View? = null

    private val mAdapter: PayDetailAdapter by lazy { PayDetailAdapter() }
    var mList: ArrayList<LyyVipOrderDTO> = ArrayList()


    override fun attachVMClass(): Class<PayDetailViewModel> {
        return PayDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_detail
    }

    private fun getListData() {
        // When type is null, no request is made and the spinner is never stopped by a result.
        type?.let { mViewModel.getPayListMethod(it) }
    }

    private fun initRefreshLayout() {
        //刷新
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getListData()
            }

            // This does nothing, and load-more is also switched off in initView.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {}

        })
    }

    override fun initView() {
        // 获取跳转过来的信息
        val extras = intent.extras
        type = extras?.getInt("type")
        binding.includeBar.tvTopTitle.text = "支付明细"
        //返回按钮
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        // The adapter starts out on the empty mList, and each result later replaces its contents.
        mAdapter.setNewInstance(mList)

        // 无数据页面
        notDataView = EmptyDataView.emptyDataView(this,
                binding.recyclerList,
                binding.refreshLayout,
                "暂无数据，请稍后再来~")

        //刷新
        initRefreshLayout()

        // This is the first load. It runs after the refresh listener and the empty view are ready.
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@PayDetailActivity, Observer {
                binding.refreshLayout.finishRefresh()
                showError(it)
            })
            againLoginMsg.observe(this@PayDetailActivity, Observer {
                binding.refreshLayout.finishRefresh()
                ResponseCode.againGoToLoginActivity(this@PayDetailActivity)
            })
            getPayListData.observe(this@PayDetailActivity, Observer {
                binding.refreshLayout.finishRefresh()
                // Both branches replace the data. Only an empty list also attaches the no-data
                // view.
                if (it.data.isNotEmpty()) {
                    mAdapter.replaceData(it.data)
                } else {
                    mAdapter.replaceData(it.data)
                    mAdapter.setEmptyView(notDataView!!)
                }
                mAdapter.notifyDataSetChanged()
            })
        }
    }

}
