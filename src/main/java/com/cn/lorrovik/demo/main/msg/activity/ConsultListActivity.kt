/*
 * Shows a paged list of legal-consultation messages (type 40) with pull-to-refresh, load-more and
 * a back-to-top button. initView wires the list and scroll views, sets pageNo to 1 and requests
 * the first page. startObserver consumes the view-model results. The shared pageNo counter links
 * the two: the refresh callbacks move it before each request, and the observers read it to decide
 * whether a result replaces the list or is appended, and roll it back when a load-more fails.
 * Tapping any row opens MyOrderActivity with its second tab selected.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListWhiteBinding
import com.cn.lorrovik.demo.main.mine.activity.MyOrderActivity
import com.cn.lorrovik.demo.main.msg.adapter.ConsultListAdapter
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 法律咨询消息列表
 */
class ConsultListActivity : BaseVMActivity<ConsultListViewModel, ActivityListWhiteBinding>() {
    val mAdapter: ConsultListAdapter by lazy { ConsultListAdapter() }
    /**
     * Handed to the adapter with setNewInstance in initView, so it is the adapter's starting data
     * list.
     */
    val mList = ArrayList<SystemMsgDataBeans>()

    /**
     * Assigned in initView before the first request, so the empty-result branch can use it with !!
     * once a response arrives.
     */
    private var notDataView: View? = null
    /**
     * Read and written through Preference under the key "identity", defaulting to an empty string.
     */
    var identity:String by Preference("identity", "")


    private fun getListData() {
        // The page number comes from the shared pageNo, so callers must set pageNo before calling
        // this.
        val parmas: HashMap<String, Any> = HashMap()
        parmas["pageNo"] = pageNo
        parmas["pageSize"] = 15
        parmas["type"] = 40     //消息type 40法律咨询
        parmas["source"] = "4"
        mViewModel.getConsultListMethod(GsonUtil.mapToJsonStrObj(parmas))
    }


    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        // Pull-down restarts at page 1; pull-up moves to the next page. The observers then use
        // pageNo to choose between replacing and appending.
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo = pageNo + 1
                getListData()
            }
        })
    }


    override fun initView() {
        binding.includeBar.tvTopTitle.text = "法律咨询"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }


        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter

        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // 设置回显的 tab
            bundle.putInt("currentTab", 1)
            MyOrderActivity()
            openActivityWithExtras(MyOrderActivity::class.java, bundle)
        }
        notDataView = EmptyDataView.emptyDataView(
            this@ConsultListActivity, binding.recyclerList,
            binding.refreshLayout, "暂无数据，请稍后再来~"
        )

        // The top button shows whenever the scroll offset is not zero and hides again at the top.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(
                    scrollView: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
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
        // Jumps straight to the top and hides itself right away, without waiting for the scroll
        // callback.
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()

        //进来刷新
        pageNo = 1
        getListData()
        // Sends the stored identity value to the view model together with the first list request.
        mViewModel.readSystemMsgMethod(identity)
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            // Read before finishRefresh runs. If a load-more fails, pageNo is moved back so the
            // next pull-up asks for the same page again. A failed refresh leaves it at 1.
            val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            if (loadingMore) {
                pageNo = pageNo - 1
            }
            showMsg(it)
        })

        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            ResponseCode.againGoToLoginActivity(this)
        })

        mViewModel.getConsultListData.observe(this, Observer {
            RefreshHelper.finishRefresh(
                binding.refreshLayout,
                pageNo
            )
            // A first-page result replaces the whole list and clears any earlier no-more-data
            // state, so pull-up works again after a refresh.
            if (pageNo == 1) {
                binding.refreshLayout.resetNoMoreData()
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                    // For example, with total 20 and 15 rows shown, load-more stays enabled; with
                    // total 15 and 15 rows, it is turned off.
                    if (it.data.total <= mAdapter.data.size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
                mAdapter.notifyDataSetChanged()
            } else {
                // If the reported total is below the rows of all earlier pages, the page is
                // dropped and load-more ends.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()        // 直接显示加载完成，没有更多数据
                } else {
                    // For example, with total 20, 15 rows shown and 5 new rows appended, the size
                    // reaches 20 and load-more is disabled.
                    mAdapter.addData(it.data.list)
                    if (it.data.total <= mAdapter.data.size) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_list_white

    override fun attachVMClass(): Class<ConsultListViewModel> {
        return ConsultListViewModel::class.java
    }
}
