/*
 * Shows a paged list of notification messages fetched through SystemMsgViewModel, with
 * pull-to-refresh, load-more and a scroll-to-top button, and opens a detail screen chosen by the
 * tapped item's type. initView wires the list, empty view and refresh callbacks, then requests
 * page 1 and calls readSystemMsgMethod with the stored identity. Every request reads the shared
 * pageNo and pageSize. The startObserver callbacks end the refresh animation and then replace,
 * append or stop paging depending on pageNo, or step pageNo back when a request fails.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.msg.adapter.SystemMsgAdapter
import com.cn.lorrovik.demo.main.msg.bean.SystemMsgDataBeans
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 通知消息列表
 */
class SystemMsgActivity : BaseVMActivity<SystemMsgViewModel, ActivityListBinding>() {

    private val mAdapter by lazy { SystemMsgAdapter() }
    private var notDataView: View? = null
    var mList:ArrayList<SystemMsgDataBeans> = ArrayList()
    var identity by Preference("identity","")

    /**
     * 获取列表数据
     */
    private fun getListData() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // An identity of "1" requests source "4"; every other stored identity requests source "5".
        if(identity=="1"){
            map["source"] = "4"
        }else{
            map["source"] = "5"
        }
        mViewModel.getSystemMsgListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 刷新加载的封装
     */
    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Load-more advances the shared page before the request, and the errorMsg observer
                // steps it back if that request fails.
                pageNo = pageNo + 1
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Resetting to page 1 makes the observer replace the list rather than append to
                // it.
                pageNo = 1
                getListData()
            }
        })
    }
    override fun initView() {
        binding.includeBar.tvTopTitle.text = "通知消息"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        // The adapter starts on mList, and later results reach it through replaceData and addData
        // in the observer.
        mAdapter.setNewInstance(mList)

        // Item type 3 opens the announcement detail, types 1, 10 and 11 open the report result,
        // and type 30 opens the answer list with extraId as well; all three routes pass reportId,
        // and any other type does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when(mAdapter.getItem(position).type){
                //公告详情
               3 ->{
                   val bundle = Bundle()
                   bundle.putString("reportId",mAdapter.getItem(position).reportId)
                   openActivity(GonggaoDetailActivity()::class.java,bundle)
               }
                //举报详情
               1,10,11 ->{
                   val bundle = Bundle()
                   bundle.putString("reportId",mAdapter.getItem(position).reportId)
                   openActivity(JubaoResultActivity()::class.java,bundle)
               }
               //有答案的举报详情
                30 -> {
                    val bundle = Bundle()
                    bundle.putString("reportId",mAdapter.getItem(position).reportId)
                    bundle.putString("extraId",mAdapter.getItem(position).extraId)
                    openActivity(AnswerListActivity()::class.java,bundle)
                }
            }

        }
        //空布局
        notDataView = EmptyDataView.emptyDataView(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        //监听NestedScrollView是否滚动到顶部
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The top button hides only at offset 0 and shows at any other offset.
                if (scrollY == 0){
                    firstZeroPassed = true
                    // Scrolled to top
                    binding.imgBtnDing.visibility = View.GONE
                } else{
                    binding.imgBtnDing.visibility = View.VISIBLE
                }

            }
        })
        binding.imgBtnDing.setOnClickListener {
            // The button is hidden here as well as in the scroll listener, so it disappears at
            // once when tapped.
            binding.scrollView.scrollTo(0,0)  // 调用scrollTo方法，到达scrollview顶部
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()

        // The first page is requested directly rather than through a refresh callback, so the list
        // loads without a pull gesture.
        pageNo = 1
        getListData()
        mViewModel.readSystemMsgMethod(identity)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 请求响应监听
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@SystemMsgActivity) {
                //隐藏加载框
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // A failed page above 1 is stepped back so the next load-more retries it. For
                // example, if loading page 3 fails, pageNo returns to 2, and the next load-more
                // asks for page 3 again. A failed page 1 stays at 1.
                if (pageNo > 1) {
                    pageNo = pageNo - 1
                }
                showMsg(it)
            }

            againLoginMsg.observe(this@SystemMsgActivity) {
                //隐藏加载框
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@SystemMsgActivity)
            }
            getSystemMsgListData.observe(this@SystemMsgActivity) {

                //隐藏加载框
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // A first page replaces the adapter contents. When that page is empty, the empty
                // view is also installed; notDataView is created in initView before any request,
                // which is what the non-null assertion relies on.
                if (pageNo == 1) {
                    if (it.data.list.isEmpty()) {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    } else {
                        mAdapter.replaceData(it.data.list)
                    }
                } else {
                    // With pageSize 10 and pageNo 3, paging stops when total is below 20, the size
                    // of the two pages already shown. Otherwise the received list is appended.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    /**
     * The layout resource and view model class are supplied here to BaseVMActivity.
     */
    override fun getLayoutId(): Int = R.layout.activity_list
    override fun attachVMClass(): Class<SystemMsgViewModel> = SystemMsgViewModel::class.java
}
