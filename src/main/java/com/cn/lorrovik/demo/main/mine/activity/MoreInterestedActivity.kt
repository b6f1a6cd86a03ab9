/*
 * Shows a paged list of users, fetched 15 at a time through the view model, with a follow button
 * on each row and a detail screen opened on row tap. The page counter pageNo drives every request:
 * onResume, pull-to-refresh and a successful follow reset it to 1, load-more increments it, and
 * the interestedListData observer reads it to choose between replacing and appending rows. The
 * loadingMore flag links a load-more request to its error so that a failed page can be requested
 * again. A floating button scrolls the NestedScrollView back to the top and is visible only while
 * the view is scrolled away from the top.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListWhiteBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.MoreInterestedAdapter
import com.cn.lorrovik.demo.main.mine.bean.MyInterestedUserNewVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 查看更多
 */
class MoreInterestedActivity : BaseVMActivity<MoreInterestedViewModel, ActivityListWhiteBinding>() {

    private val mAdapter by lazy { MoreInterestedAdapter() }
    /**
     * Handed to the adapter as its first backing list in initView; later loads go through the
     * adapter's replaceData and addData.
     */
    var mList: ArrayList<MyInterestedUserNewVo> = ArrayList()

    private var notDataView: View? = null

    override fun getLayoutId(): Int { return R.layout.activity_list_white }

    override fun attachVMClass(): Class<MoreInterestedViewModel> {
        return MoreInterestedViewModel::class.java
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "查看更多"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        // Built once here and attached only when the first page comes back empty; the observer
        // dereferences it with !!, so it must be set before interestedListData delivers.
        notDataView = EmptyDataView.emptyDataView(this@MoreInterestedActivity, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来~")
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        //点击事件加关注
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_follow) {
                //关注
                mViewModel.followUserMethod(mAdapter.data.get(position).userId)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data.get(position).userType == 1) {
                val bundle = Bundle()
                bundle.putInt("userId", mAdapter.data.get(position).userId)
                openActivity(LawyerDetailActivity().javaClass, bundle)
            } else {
                val bundle = Bundle()
                bundle.putInt("userId", mAdapter.data.get(position).userId)
                openActivity(UserSpaceActivity().javaClass, bundle)
            }
        }

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // Visibility follows the offset alone: a scrollY of 0 hides the back-to-top button
                // and any other offset shows it.
                if (scrollY == 0) {
                    // 回到顶部时隐藏按钮
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    // 当不在顶部时保持按钮可见
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            // 滚动到顶部
            binding.scrollView.scrollTo(0, 0)
            // Hidden here directly, as well as by the scroll listener once the offset reaches 0.
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads from the first page, which drops any pages that were
        // appended before.
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MoreInterestedActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Undoes the increment from _onLoadMore only for a failed load-more, so the next
                // pull-up asks for the same page again; for example, a failing page 3 sets pageNo
                // back to 2.
                if (loadingMore && pageNo > 1) {
                    pageNo--
                }
                loadingMore = false
                showError(it)
            }
            againLoginMsg.observe(this@MoreInterestedActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MoreInterestedActivity)
            }
            followUserData.observe(this@MoreInterestedActivity) {
                showMsg("关注成功")
                // Reloads from page 1 so that the list is fetched again after the follow succeeds.
                pageNo = 1
                getListData()
            }
            interestedListData.observe(this@MoreInterestedActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                loadingMore = false
                // Page 1 replaces the whole list, and the empty view is attached only when that
                // first page has no rows.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // End of data is detected from total against the rows already loaded: with
                    // pageNo 3, a total of 25 is below 30, so loading stops and this page is not
                    // appended; with pageNo 2, a total of 20 is not below 15, so its rows are
                    // added.
                    if (it.data.total < ((pageNo - 1) * 15)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    var identity by Preference<String>("identity", "")
    private var loadingMore = false
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Incremented before the request; loadingMore lets the errorMsg observer roll this
                // back.
                pageNo++
                loadingMore = true
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

        })
    }

    /**
     * 加载列表
     */
    private fun getListData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        // This page size must match the 15 used in the end-of-list check in the interestedListData
        // observer.
        map["pageSize"] = 15
        // Sent as the stored "identity" preference value.
        map["source"] = identity
        mViewModel.interestedListMethod(GsonUtil.mapToJsonStrObj(map))
    }
}
