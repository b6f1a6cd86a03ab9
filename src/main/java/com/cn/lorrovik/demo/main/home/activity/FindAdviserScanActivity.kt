/*
 * Shows a paged, pull-to-refresh list of adviser records and opens a detail screen for the tapped
 * row. Every request goes through getListData, which sends the current pageNo and pageSize to the
 * view model; the observers in startObserver then replace, append to or end the list.
 * Pull-to-refresh and onResume reset pageNo to 1, while load-more raises it before the request. A
 * failed request lowers it again, so pageNo is the state that ties the triggers and the observers
 * together.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.home.adapter.FindAdviserScanAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FindAdviserScanActivity : BaseVMActivity<FindAdviserScanViewModel, ActivityListBinding>() {
    private var notDataView: View? = null
    private val mAdapter: FindAdviserScanAdapter by lazy {
        FindAdviserScanAdapter()
    }
    var mList: ArrayList<LyyAdviserFindPageVo> = arrayListOf()

    override fun getLayoutId(): Int
        = R.layout.activity_list

    override fun attachVMClass(): Class<FindAdviserScanViewModel> {
        return FindAdviserScanViewModel::class.java
    }

    /**
     * Packs the paging fields into a map and sends it to the view model as a JSON string; results
     * come back through getFindAdviserScanListData.
     */
    private fun getListData() {
        val map: HashMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        mViewModel.getFindAdviserScanListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "发布记录"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)


        // Passes the tapped row's id to FindAdviserActivity under the key "id".
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val b: Bundle = Bundle()
            b.putLong("id", mAdapter.data[position].id)
            startActivity(FindAdviserActivity().javaClass, b)

        }


        // Built once here, but attached only when the first page comes back empty.
        notDataView = EmptyDataView.emptyDataView1(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        // The "back to top" button is only shown while the list is scrolled away from the top
        binding.scrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                var firstZeroPassed = false
                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The back-to-top button is hidden at scroll position 0 and shown at any other
                    // offset.
                    if (scrollY == 0) {
                        firstZeroPassed = true
                        binding.imgBtnDing.visibility = View.GONE
                    } else {
                        binding.imgBtnDing.visibility = View.VISIBLE
                    }
                }
            })

        // Jumps straight to the top and hides the button at once.
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0);
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object :
            CustomRefreshListener() {
            // Refresh restarts from the first page.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            // Raised before the request, so the observers see the page that was asked for.
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                getListData()
            }
        })

    }

    /**
     * Reloads from page 1 each time the screen comes back, such as after returning from the detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@FindAdviserScanActivity) {
                // Each outcome stops the refresh or load-more indicator, so none leaves it
                // spinning.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Steps back so the next load-more asks for the same page again; a failed page 3
                // sets pageNo to 2, and the next pull-up requests 3.
                if (pageNo > 1) {
                    pageNo--
                }
                showError(it)
            }
            // On an expired session, goes to login instead of showing an error.
            againLoginMsg.observe(this@FindAdviserScanActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@FindAdviserScanActivity)
            }
            getFindAdviserScanListData.observe(this@FindAdviserScanActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces the whole list, and an empty result shows the empty-data view.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // With pageSize 10 on page 3, the limit is 20, so a total of 15 ends loading
                    // and this page's items are not added.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }
}
