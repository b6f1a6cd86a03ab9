/*
 * Shows a paged, two-column list of law-learning video records and lets the user like an item,
 * open its author's page or open its detail page. initView sets up the grid, click handlers, the
 * empty view, pull-to-refresh, a scroll-to-top button and an RxBus listener. getListData sends the
 * shared pageNo and pageSize to the view model. The startObserver callbacks then either replace
 * the list, append to it or roll back a failed load-more. onResume resets to page 1 and reloads,
 * so the list is fetched both on first display and on every return to this screen.
 */
package com.cn.lorrovik.demo.main.learn.activity

import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityList1Binding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.adapter.LearnLawAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.util.ArrayList
import java.util.HashMap

class LearnLawRecordActivity : BaseVMActivity<LearnLawRecordViewModel, ActivityList1Binding>() {
    private val mAdapter: LearnLawAdapter by lazy {
        LearnLawAdapter()
    }
    private var notDataView: View? = null
    /**
     * True only while a load-more request is pending. The error observer uses it to undo the
     * pageNo increment from _onLoadMore, so the next pull requests the same page again. Both the
     * success and error paths reset it to false.
     */
    private var loadingMore = false
    /**
     * Starts empty and is handed to the adapter by setNewInstance; later pages reach the adapter
     * through replaceData and addData.
     */
    var mList: ArrayList<LearnDataBean> = ArrayList()
    //刷新消息----msg：1
    var startMsg: String by Preference("start_msg", "")

    override fun getLayoutId(): Int {
        return R.layout.activity_list1
    }

    override fun attachVMClass(): Class<LearnLawRecordViewModel> {
        return LearnLawRecordViewModel::class.java
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "普法视频"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, items are never moved between columns automatically, which is why
        // the scroll listener below reassigns spans by hand once scrolling stops.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        // Change animations are disabled and changeDuration is set to 0, so the full
        // notifyDataSetChanged after a like redraws the cards without a cross-fade.
        var anim = binding.recyclerList.getItemAnimator() as DefaultItemAnimator
        anim.setSupportsChangeAnimations(false)
        (binding.recyclerList.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        anim = binding.recyclerList.getItemAnimator() as DefaultItemAnimator
        anim.changeDuration = 0
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only at rest are span assignments and item decorations recomputed, so gaps left
                // by cards of uneven height are closed without relayout during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    manager.invalidateSpanAssignments()
                    binding.recyclerList.invalidateItemDecorations()
                }
            }
        })
        binding.recyclerList.layoutManager = manager
        binding.recyclerList.adapter = mAdapter
        //设置为空参数
        mAdapter.setNewInstance(mList)
        //点赞 查看用户
        mAdapter.addChildClickViewIds(R.id.iv_up)
        mAdapter.addChildClickViewIds(R.id.linear_circle_user)
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, i: Int ->
            when (view.id) {
                // The request is sent first, and the count and flag are then updated locally
                // without waiting for a reply. For example, upNum 5 with beUp false becomes upNum
                // 6 with beUp true; tapping again goes back to 5 and false.
                R.id.iv_up -> {
                    upArticle(mAdapter.data[i])
                    if (mAdapter.data[i].beUp) {
                        mAdapter.data[i].upNum = mAdapter.data[i].upNum - 1
                    } else {
                        mAdapter.data[i].upNum = mAdapter.data[i].upNum + 1
                    }
                    mAdapter.data[i].beUp = !mAdapter.data[i].beUp
                    mAdapter.notifyDataSetChanged()
                }

                R.id.linear_circle_user -> {
                    val bundle = Bundle().apply {
                        // The author's userId is passed as an Int extra under "userId".
                        putInt("userId", mAdapter.data[i].userId)
                    }
                    launchActivity(LawyerDetailActivity::class.java, bundle)
                }
            }
        }
        //跳转
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val bundle = Bundle().apply {
                // The item id is sent as a String under "articleId".
                putString("articleId", mAdapter.data[i].id.toString())
            }
            launchActivity(LearnLawDetailActivity::class.java, bundle)
        }
        // The empty view is built once here and is attached only when the first page comes back
        // empty.
        notDataView = EmptyDataView.notDataViewLearn(
            this@LearnLawRecordActivity,
            binding.recyclerList,
            binding.refreshLayout,
            "还没看过普法视频，可以先去看看～"
        )
        initRefreshLayout()
        //滑动置顶
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false // 标志用于确保第一个0已经被传递过
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // At the very top the jump button is hidden; at any other offset it is shown.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
        // Only an event whose id and sign are both 150 reacts. It stores "1" in the persisted
        // start_msg preference and then closes this screen.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java).compose(SchedulerTransformer()).subscribe {
            if (it.id != null && it.id!!.toInt() == 150) {
                if ((it.sign != null && it.sign!!.toInt() == 150)) {
                    startMsg = "1"
                    finish()
                }
            }
        })
    }

    override fun startObserver() {
        super.startObserver()
        with(mViewModel) {
            //统一处理错误结果
            errorMsg.observe(this@LearnLawRecordActivity) {
                // The refresh or load-more indicator is stopped before the error is shown, so it
                // does not keep spinning.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore && pageNo > 1) {
                    pageNo = pageNo - 1
                }
                loadingMore = false
                showError(it)
            }
            againLoginMsg.observe(this@LearnLawRecordActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@LearnLawRecordActivity)
            }
            scanCircleSocialPageListData.observe(this@LearnLawRecordActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                loadingMore = false
                // Page 1 replaces the whole list, which covers both the initial load and
                // pull-to-refresh. An empty page 1 also shows the empty view.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // For later pages, if total < (pageNo - 1) * pageSize, load-more is switched
                    // off and this page's items are dropped. Example: pageSize 10 and pageNo 3
                    // give 20, so total 15 stops loading, while total 25 appends the items.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from a detail or author screen reloads page 1, which replaces any like counts
        // that were changed only locally.
        pageNo = 1
        getListData()
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is advanced before the request is sent; the error observer steps it back
                // if loadingMore is still set.
                pageNo = pageNo + 1
                loadingMore = true
                getListData()
            }
        })
    }

    private fun getListData() {
        val param: HashMap<String, Any> = HashMap()
        param["pageNo"] = pageNo
        param["pageSize"] = pageSize
        // Every request asks for recommend = 2 along with the paging values, and the map is sent
        // as a JSON string.
        param["recommend"] = 2
        mViewModel.scanCircleSocialPageListMethod(GsonUtil.mapToJsonStrObj(param))
    }

    private fun upArticle(circlePageBean: LearnDataBean) {
        val param: HashMap<String, Any> = HashMap()
        param["articleId"] = circlePageBean.id
        param["beUserId"] = circlePageBean.userId
        // The same parameters go out whether the tap likes or unlikes the item, because the
        // request carries no direction flag. source and luuArticleType are fixed values.
        param["source"] = 4
        param["luuArticleType"] = 1
        mViewModel.upArticleMethod(GsonUtil.mapToJsonStrObj(param))
    }


}
