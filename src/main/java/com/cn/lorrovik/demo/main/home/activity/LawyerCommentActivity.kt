/*
 * Shows a paged list of reviews for the user id passed in the launching intent. initView reads
 * that id, wires the adapter, the empty view, the back-to-top button and the refresh layout, then
 * requests page 1. Each request goes through getListData, which sends pageNo, pageSize and userId
 * as JSON to the view model. startObserver handles the results: page 1 replaces the list, later
 * pages are appended, and errors roll back the shared pageNo counter.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityLawyerCommentBinding
import com.cn.lorrovik.demo.main.home.adapter.LawyerCommentAdapter
import com.cn.lorrovik.demo.main.home.bean.ReviewVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 全部评价列表
 */
class LawyerCommentActivity :
    BaseVMActivity<LawyerCommentViewModel, ActivityLawyerCommentBinding>() {
    var bundle: Bundle? = null
    private var notDataView: View? = null//缺省页面
    // android-all（编译用的android.jar）里Context有隐藏的getUserId()，换个JVM名免得冲突
    @get:JvmName("getLawyerUserId")
    var userId: Int = 0
    private val mAdapter: LawyerCommentAdapter by lazy { LawyerCommentAdapter(0) }

    override fun getLayoutId(): Int {
        return R.layout.activity_lawyer_comment
    }

    override fun attachVMClass(): Class<LawyerCommentViewModel> {
        return LawyerCommentViewModel::class.java
    }

    /**
     * Starts empty and is handed to the adapter as its initial data before any request returns.
     */
    var mList: ArrayList<ReviewVo> = arrayListOf()

    override fun initView() {
        bundle = intent.extras
        // The !! throws if the activity is started without extras; a missing "userId" key yields
        // 0.
        userId = bundle!!.getInt("userId")
        binding.includeBar.tvTopTitle.text = "全部评价"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.recyclerUserComment.layoutManager = LinearLayoutManager(this)
        binding.recyclerUserComment.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        mAdapter.addChildClickViewIds(
            R.id.iv_user_img
        )
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_user_img) {
                var bundle = Bundle()
                // position indexes the adapter's current data, so the tapped row's own userId is
                // passed on to UserSpaceActivity.
                bundle.putInt("userId", mAdapter.data.get(position).userId)
                UserSpaceActivity()
                startActivity(UserSpaceActivity::class.java, bundle)
            }
        }

        // Built once here; it is attached only when the first page comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            this, binding.recyclerUserComment, binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerUserComment.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                var linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.findLastVisibleItemPosition()
                // A first visible position above 0 means the top row has scrolled out, so the
                // button shows. This runs only when the scroll state changes, not on every
                // scrolled pixel.
                var pos = linearLayoutManager.findFirstVisibleItemPosition()
                if (pos > 0) {
                    binding.ivGoTop.visibility = View.VISIBLE
                } else {
                    binding.ivGoTop.visibility = View.GONE
                }
            }
        })
        binding.ivGoTop.setOnClickListener { v ->
            binding.recyclerUserComment.scrollToPosition(0)
            binding.ivGoTop.visibility = View.GONE
        }
        initRefreshLayout()
        // Resetting to 1 makes the observer treat the first result as a replacement rather than an
        // append.
        pageNo = 1
        getListData()
    }

    private fun getListData() {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["userId"] = userId
        // The outcome arrives later through getCommentListData, errorMsg or againLoginMsg, all
        // observed in startObserver.
        mViewModel.getCommentListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@LawyerCommentActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Load-more has already advanced pageNo before requesting, so a failure steps it
                // back and the next load-more retries the same page; page 1 is never decremented.
                if (pageNo > 1) pageNo -= 1
                showError(it)
            }
            againLoginMsg.observe(this@LawyerCommentActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo > 1) pageNo -= 1
                ResponseCode.againGoToLoginActivity(this@LawyerCommentActivity)
            }
            getCommentListData.observe(this@LawyerCommentActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 comes from the initial load or a pull-to-refresh, so its list replaces
                // whatever rows were shown.
                if (pageNo == 1) {
                    if (it.data.list.isEmpty()) {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    } else {
                        mAdapter.replaceData(it.data.list)
                    }
                    mAdapter .notifyDataSetChanged()

                } else {
                    // With pageSize 10 on page 3 the threshold is 20: a total of 15 ends loading
                    // with no more data and does not add that response's rows, while a total of 25
                    // appends them.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                        mAdapter .notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Advanced before the request; the error observers undo this if the request fails.
                pageNo += 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })
    }
}
