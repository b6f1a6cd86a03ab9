/*
 * Shows a four-column grid of courses loaded through CourseListViewModel, reloads it on
 * pull-to-refresh, and opens CourseDetailActivity with the tapped course's id and name. initView
 * sets up the list, click handling and refresh, then starts the first fetch. startObserver handles
 * the view model's error, re-login and data LiveData, and each handler ends the refresh animation
 * first. mList is shared by the adapter and the data observer, which replaces its contents only
 * when the result is non-empty.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityCourseListBinding
import com.cn.lorrovik.demo.main.home.adapter.CourseListAdapter
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CourseListActivity : BaseVMActivity<CourseListViewModel, ActivityCourseListBinding>() {

    val mAdapter: CourseListAdapter by lazy { CourseListAdapter() }
    val mList = ArrayList<LyyClassDTO>()

    override fun attachVMClass() = CourseListViewModel::class.java
    override fun getLayoutId() = R.layout.activity_course_list
    override fun initView() {
        binding.relativeTopLeft.setOnClickListener { finish() }
        // Only pull-to-refresh is used, and the load-more callback below is empty, so paging is
        // switched off here.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = GridLayoutManager(this, 4)
        binding.rvList.adapter = mAdapter
        // The adapter gets mList, the same list the data observer later clears and refills.
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("id", mAdapter.data[position].id)
            bundle.putString("name", mAdapter.data[position].name)
            openActivity(CourseDetailActivity()::class.java, bundle)
        }
        initRefreshLayout()
        // First fetch; later fetches come from pull-to-refresh.
        mViewModel.getCourseListMethod()
    }
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getCourseListMethod()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {

            }
        })

    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@CourseListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                showError(it)
            }
            againLoginMsg.observe(this@CourseListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@CourseListActivity)
            }
            getCourseListData.observe(this@CourseListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // An empty result leaves the courses already shown in place instead of clearing
                // the grid.
                if (it.data.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(it.data)
                    mAdapter.replaceData(mList)
                }
            }
        }
    }
}
