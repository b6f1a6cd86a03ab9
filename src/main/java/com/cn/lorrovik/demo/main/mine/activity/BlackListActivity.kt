/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more, lets the user
 * open a blocked user's profile or remove the entry, and shows a back-to-top button. Every request
 * goes through getListData, which sends pageNo and pageSize as JSON to the view model, and the
 * results come back through the LiveData observers registered in startObserver. The page counter
 * pageNo is shared by the refresh callbacks, onResume, the delete observer and the result
 * observers. loadMorePending records whether the request in flight was a load-more, so an error
 * can roll the page back.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.BlackListAdapter
import com.cn.lorrovik.demo.main.mine.bean.BlackListDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BlackListActivity : BaseVMActivity<BlackListViewModel,ActivityListBinding>() {

    private val mAdapter by lazy { BlackListAdapter() }
    /**
     * Handed to the adapter by setNewInstance in initView, so the adapter starts from this list.
     */
    var mList = arrayListOf<BlackListDataBeans>()
    private var notDataView:View ?= null
    /**
     * Set only in _onLoadMore and cleared when any result or error arrives.
     */
    private var loadMorePending = false
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@BlackListActivity) {
                // Stops the refresh or load-more animation for the requested page before the error
                // is shown.
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                // Example: load-more moves pageNo from 2 to 3, the call fails, and pageNo returns
                // to 2, so the next load-more asks for page 3 again instead of skipping it.
                if (loadMorePending && pageNo > 1) pageNo = pageNo - 1
                loadMorePending = false
                showError(it)
            }
            againLoginMsg.observe(this@BlackListActivity){
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                // The animation is stopped first so the list is not left spinning while
                // ResponseCode sends the user to login.
                ResponseCode.againGoToLoginActivityCanBack(this@BlackListActivity)
            }
            deleteBlackListData.observe(this@BlackListActivity){
                // After a removal the list is reloaded from page 1, so it shows the server's
                // remaining entries rather than removing the row locally.
                pageNo = 1
                getListData()
            }
            getBlackListData.observe(this@BlackListActivity){
                RefreshHelper.finishRefresh(binding.refreshLayout,pageNo)
                loadMorePending = false
                // Page 1 replaces the adapter content outright, so refresh, resume and post-delete
                // reloads never duplicate rows. An empty page 1 also installs the empty-state
                // view, which is dereferenced with !! and so relies on initView having created it.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Example with pageSize 10 and pageNo 3: if total is below 20, load-more is
                    // closed with no more data and this page's rows are not added; otherwise they
                    // are appended.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.run {
            includeBar.tvTopTitle.text= "黑名单"
            includeBar.relativeTopLeft.setOnClickListener {
                finish()
            }
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setEnableOverScrollBounce(false)
            recyclerList.layoutManager =LinearLayoutManager(this@BlackListActivity)
            recyclerList.adapter  = mAdapter
            mAdapter.setNewInstance(mList)
            mAdapter.addChildClickViewIds(R.id.tv_remove_black_list)
            mAdapter.addChildClickViewIds(R.id.iv_user_head)
            // Tapping the avatar opens the lawyer detail screen when blackUserType is 1 and the
            // user space screen otherwise, passing blackUserId under "userId". The remove button
            // sends the entry's id as a string.
            mAdapter.setOnItemChildClickListener { adapter, v, p ->
                when (v.id) {
                    R.id.iv_user_head -> {
                        if (mAdapter.data[p].blackUserType==1){
                            this@BlackListActivity.openActivity(LawyerDetailActivity()::class.java,
                                Bundle().apply {
                                    putInt("userId",mAdapter.data[p].blackUserId)
                                })
                        }else{
                            this@BlackListActivity.openActivity(UserSpaceActivity()::class.java,
                                Bundle().apply {
                                    putInt("userId",mAdapter.data[p].blackUserId)
                                })
                        }

                    }
                    R.id.tv_remove_black_list -> {
                        mViewModel.deleteBlackListMethod("${mAdapter.getItem(p).id}")
                    }
                }

            }
            // Created once here and attached only when page 1 comes back empty.
            notDataView = EmptyDataView.emptyDataView(
                this@BlackListActivity,
                recyclerList, refreshLayout, "暂无数据，请稍后再来～"
            )
            // The back-to-top button follows the scroll offset: it is hidden exactly at the top
            // and shown at any other position.
            scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{

                var firstZeroPassed:Boolean = false // 标记已到达过 scroll 0

                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    if (scrollY == 0) {
                        firstZeroPassed = true
                        // 到达顶部时隐藏回到顶部按钮
                        binding.imgBtnDing.visibility = View.GONE
                    } else {
                        binding.imgBtnDing.visibility = View.VISIBLE
                    }
                }
            })

            binding.imgBtnDing.setOnClickListener{
                // Jumps to the top without animation and hides the button at once rather than
                // waiting for the scroll callback.
                binding.scrollView.scrollTo(0, 0)
                binding. imgBtnDing.visibility = View.GONE
            }
            initRefreshLayout()
        }

    }


    override fun getLayoutId(): Int = R.layout.activity_list
    override fun onResume() {
        super.onResume()
         // Reloads page 1 every time the screen comes to the foreground, including the first open,
         // so the initial load happens here and not in initView.
         pageNo = 1
         getListData()
    }
    private fun getListData() {
        // The request body is a map of the current pageNo and pageSize, serialised to a JSON
        // string by GsonUtil.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        mViewModel.getBlackListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun attachVMClass(): Class<BlackListViewModel> = BlackListViewModel::class.java
    private fun initRefreshLayout() {
        binding.run {
            val refreshLayout: SmartRefreshLayout = binding.refreshLayout
            // Refresh resets to page 1. Load-more increments pageNo before the request and flags
            // loadMorePending so that a failure can undo the increment.
            RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    pageNo = pageNo + 1
                    loadMorePending = true
                    getListData()
                }
            })
        }
    }

}
