/*
 * Shows a paged list of exchange records with pull-to-refresh and load-more. Each gesture sets the
 * inherited pageNo before calling getListData, and the list observer reads that same pageNo to
 * choose between replacing the adapter contents and appending to them. An error moves pageNo back
 * a page so the next attempt repeats it. A scroll listener shows a back-to-top button when the
 * page is scrolled away from the top, and an RxBus event can copy text to the clipboard.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.widget.NestedScrollView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.mine.adapter.ExchangeRecordAdapter
import com.cn.lorrovik.demo.main.mine.bean.ExchangeRecordBean
import com.cn.lorrovik.demo.main.mine.bean.ExchangeRecordListBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 兑换记录
 */
class ExchangeRecordActivity : BaseVMActivity<ExchangeRecordViewModel, ActivityListBinding>() {

    /**
     * Created in initView before the first request, and force-unwrapped when page 1 comes back
     * empty.
     */
    private var notDataView: View? = null
    private val mAdapter: ExchangeRecordAdapter by lazy { ExchangeRecordAdapter() }
    /**
     * Handed to the adapter through setNewInstance as its initial backing list.
     */
    var mList: ArrayList<ExchangeRecordBean> = ArrayList()

    override fun getLayoutId(): Int
        = R.layout.activity_list

    override fun attachVMClass(): Class<ExchangeRecordViewModel> {
        return ExchangeRecordViewModel::class.java
    }

    /**
     * Builds a JSON body from whatever pageNo callers set beforehand, so every caller assigns
     * pageNo first.
     */
    private fun getListData() {
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize

        mViewModel.exchangeRecordListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // Incremented before the request, so the observer sees pageNo > 1 and appends
                    // instead of replacing.
                    pageNo += 1
                    getListData()
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "兑换记录"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // A scrollY of 0 means the page is at its top, where the back-to-top button is not
                // needed.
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

        initRefreshLayout()
        // The first load always requests page 1, which the observer treats as a full replacement.
        pageNo = 1
        getListData()
        // The subscription is handed to addDisposable, which takes the returned Disposable.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                when (it.id) {
                    // event carrying text to copy to the clipboard
                    165 -> {
                        // Acts only when both id and sign are 165; the cast throws
                        // ClassCastException if anyBean is not a String.
                        if (it.sign == 165) {
                            val str = it.anyBean as String
                            CopyToClipboard(applicationContext, str)
                        }
                    }
                }
            })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A failed load-more returns to the previous page so the next pull asks for it again.
            if (pageNo > 1) {
                pageNo -= 1
            }
            showError(it)
        }

        // A session expiry stops the refresh indicator and sends the user to log in again.
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.exchangeRecordListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces everything, so a refresh drops records loaded by earlier load-more
            // calls.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    // An empty first page also attaches the placeholder view built in initView.
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // With pageSize 10 and pageNo 3, the threshold is (3-1)*10 = 20. A total of 15
                // ends load-more and this page's list is not added. A total of 25 appends the
                // list.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }
}
