/*
 * Shows a paged list of invite records with pull-to-refresh and load-more, and opens a profile
 * screen when an avatar is tapped. Refresh and load-more gestures change the inherited pageNo and
 * call getListData. The view model answers through LiveData, and startObserver reads pageNo again
 * when a reply arrives. Page 1 replaces the adapter data and pages after it append to it. An error
 * steps pageNo back so the same page can be requested again.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityInviteListBinding
import com.cn.lorrovik.demo.main.home.adapter.InviteAdapter
import com.cn.lorrovik.demo.main.home.bean.InviteDataBeans
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 邀请列表
 */
class InviteListActivity: BaseVMActivity<InviteListViewModel, ActivityInviteListBinding>() {

    /**
     * Created on first use. initView gives it mList as its backing list through setNewInstance
     * before any response can arrive.
     */
    private val mAdapter: InviteAdapter by lazy { InviteAdapter() }
    /**
     * Built once in initView and reused as the adapter's empty view. The observer dereferences it
     * with !!, so it must exist before the first page comes back.
     */
    private var notDataView: View? = null
    var mList = arrayListOf<InviteDataBeans>()

    /**
     * Sends the current pageNo with a fixed page size of 20, serialised to a JSON string. Nothing
     * is returned: the result arrives later through the getInviteListData or errorMsg observers.
     */
    private fun getListData(){
        var map = HashMap<String,Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 20
        mViewModel.getInviteListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            // Pull-down always restarts at page 1, so the observer takes the replace branch rather
            // than the append branch.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page number is incremented before the request, so when the response arrives
                // pageNo already names the page that was loaded.
                ++pageNo
                getListData()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_list
    }

    override fun attachVMClass(): Class<InviteListViewModel> {
        return InviteListViewModel::class.java
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "邀请明细"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        // Only the avatar view is registered for child clicks. An entry with userType 1 and
        // workNature above 0 opens the lawyer detail screen. Every other entry opens the user
        // space screen. Each screen is passed the row's userId under the key "userId".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id){
                R.id.iv_user_img -> {
                    if (mAdapter.data[position].userType == 1){
                        if (mAdapter.data[position].workNature > 0){
                            // 律师
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapter.data[position].userId)
                            openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
                        }else{
                            // 普通用户
                            val bundle = Bundle()
                            bundle.putInt("userId", mAdapter.data[position].userId)
                            openActivityWithExtras(UserSpaceActivity()::class.java, bundle)
                        }
                    }else{
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(UserSpaceActivity()::class.java, bundle)
                    }
                }
            }
        }
        notDataView = EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout, "一个推广好友都没有，快去邀请吧~")

        // Hides the back-to-top button while the scroll view is at offset 0 and shows it at any
        // other offset.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        // Hides the button straight away, because the scroll to offset 0 is done in code here.
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()
        // This first load runs after the refresh listener and the empty view are set up, so the
        // observers can safely finish the refresh and use notDataView.
        pageNo = 1
        getListData()
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            // The refresh indicator is finished with the page number from before the decrement
            // below.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A failed load-more gives its page back so the next load-more requests it again.
            if (pageNo > 1) --pageNo
            showError(it)
        })

        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        })

        // The branch is chosen from pageNo at the moment the reply arrives. For example, a reply
        // to a load-more that moved pageNo to 3 is appended to the list rather than replacing it.
        mViewModel.getInviteListData.observe(this, Observer { it ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo == 1){
                if (it.data !=null){
                    if (it.data!!.list.isNotEmpty()){
                        mAdapter.replaceData(it.data!!.list)
                    }else{
                        mAdapter.replaceData(it.data!!.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                }else{
                    // A first page with no data object keeps whatever rows the adapter holds and
                    // only sets the empty view.
                    mAdapter.setEmptyView(notDataView!!)
                }
            }else{
                // A later page with null data leaves both the list and pageNo unchanged.
                if (it.data == null) return@Observer
                // Compares total against the rows covered by the pages before this one. For
                // example, with pageSize 20 and pageNo 3 the limit is 40, so a total of 35 stops
                // load-more and this page's list is not added.
                if (it.data!!.total < ((pageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data!!.list)
                }
            }
        })
    }
}
