/*
 * Shows the user's collected lawyers as a paged, pull-to-refresh list, with actions to cancel a
 * collection or open a lawyer's details. initView wires the adapter, the scroll-to-top button and
 * the refresh listeners, then requests page 1. Refresh and load-more adjust pageNo and call
 * getListData, and results come back through the LiveData observers in startObserver. Page 1
 * replaces the list, later pages append or end loading, and a failed load-more rolls pageNo back.
 * pageNo and loadingMore are shared between the listeners and the observers.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyCollectionViewModel
import com.cn.lorrovik.demo.main.mine.adapter.MyCollectionAdapter
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CollectionLawyerFragment:BaseVMFragment<MyCollectionViewModel, FragmentListBinding>(R.layout.fragment_list) {

    private val mAdapter by lazy { MyCollectionAdapter() }
    /**
     * Handed to the adapter as its initial data in initView; later updates go through replaceData
     * and addData.
     */
    var mList = arrayListOf<UserLikeVo>()
    /**
     * Set only by load-more, so the error observer knows whether to undo that page increment.
     */
    private var loadingMore = false

    /**
     * Posts the current pageNo and pageSize as JSON; the reply arrives later through
     * collectionListData or errorMsg.
     */
    private fun getListData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        //联网请求
        mViewModel.collectionListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object :
            CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Advanced before the request; if it fails, the error observer steps it back, e.g.
                // a failed page 3 returns pageNo to 2.
                pageNo = pageNo + 1
                loadingMore = true
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }
        })
    }

    companion object {
        fun getInstance(): CollectionLawyerFragment {
            return CollectionLawyerFragment()
        }
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)

        mAdapter.addChildClickViewIds(R.id.tv_cancel_collection)
        // Cancels by the item's id; on success the cancelCollectionData observer reloads from page
        // 1.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_cancel_collection -> {
                    val map: MutableMap<String, Any> = HashMap()
                    map["id"] = mAdapter.data[position].id
                    mViewModel.cancelCollectionMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle=Bundle()
            // The lawyer's lawyerId is passed under the key "userId".
            bundle.putInt("userId",mAdapter.data[position].lawyerId)
            openActivityWithExtras(LawyerDetailActivity()::class.java,bundle)
        }

        // Built here, before the first request at the end of initView, because the page-1 observer
        // dereferences it with !!.
        notDataView = EmptyDataView.emptyDataView1(requireActivity(),binding.rvList,binding.refreshLayout,"一个收藏的律师都没有，快去收藏吧~")
        binding.scrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The jump-to-top button is hidden at the very top and shown at any other scroll
                // position.
                if (scrollY==0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }

        })

        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()

        // lazyLoad is empty, so the first load is started here.
        pageNo = 1
        getListData()

    }

    private var notDataView: View? = null
    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Only a failed load-more undoes its increment; a failed refresh leaves pageNo at 1.
            if (loadingMore) {
                loadingMore = false
                pageNo -= 1
            }
            showError(it)
        })
        // An expired session stops the refresh animation and sends the user to the login screen.
        mViewModel.againLoginMsg.observe(this, Observer {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(requireContext())
        })

        mViewModel.cancelCollectionData.observe(this,Observer{
                pageNo = 1 //重新刷新下内容列表
                getListData()
        })

        mViewModel.collectionListData.observe(this,Observer{
            loadingMore = false
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

            when (pageNo) {
                1 -> {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        // An empty first page clears the list and shows the empty-data view.
                        mAdapter.setEmptyView(notDataView!!)
                    }
                }
                else -> {
                    // With pageSize 10 on page 3 the threshold is 20. A total of 15 ends loading
                    // without appending the received items, while a total of 25 appends them.
                    if (it.data.total < (pageNo-1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        })
    }

    override fun attachVMClass()= MyCollectionViewModel::class.java


}
