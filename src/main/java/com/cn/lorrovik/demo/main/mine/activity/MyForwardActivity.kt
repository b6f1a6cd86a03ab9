/*
 * Shows the forwarded law articles as a paged pull-to-refresh list, loaded through
 * MyForwardViewModel. Each request sends pageNo and pageSize as a JSON string, and observers on
 * the view model's LiveData replace the rows on page 1 or append them on later pages. On a failed
 * load-more the observers step pageNo back. Because onResume resets to page 1 and reloads, the
 * list is refetched every time the screen comes back. A floating button appears while the scroll
 * view is off the top and scrolls back on tap.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.mine.adapter.ForwardLearnLawAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import java.util.HashMap

class MyForwardActivity : BaseVMActivity<MyForwardViewModel, ActivityListBinding>() {
    private val mAdapter: ForwardLearnLawAdapter by lazy {
        ForwardLearnLawAdapter()
    }
    var mList: ArrayList<LearnDataBean> = ArrayList()
    private var notDataView: View? = null

    /**
     * 获取法律文章
     */
    private fun getListData() {
        // The body always carries luuArticleType 1, and source is sent as a one-element list
        // rather than a single number.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["luuArticleType"] = 1
        map["source"] = arrayListOf(4)
        mViewModel.shareArticleListMethod(
            GsonUtil.mapToJsonStrObj(
                map
            )
        )
    }

    /**
     * 初始化刷新
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {

                    // Going back to page 1 makes the list observer replace the rows instead of
                    // appending to them.
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // pageNo is advanced before the request, so the errorMsg observer has to undo
                    // this if the load fails.
                    pageNo = pageNo + 1
                    getListData()
                }
            })
    }

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "转发"

        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        // The adapter starts out bound to mList, and later pages change it through replaceData and
        // addData.
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.upUserImgUrl)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.upUserImgUrl) {
                val bundle = Bundle()
                // The position indexes the adapter's current data, so the id comes from the row
                // that was tapped.
                bundle.putInt("userId", mAdapter.data[position].userId)
                openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
            }

        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val bundle = Bundle()
            bundle.putString(
                "articleId",
                mAdapter.data[position].articleId.toString()
            )
            openActivityWithExtras(LearnLawDetailActivity()::class.java, bundle)


        }
        // The empty view is built once here and attached only when page 1 comes back empty, so the
        // !! further down relies on initView running before any list data arrives.
        notDataView = EmptyDataView.emptyDataView1(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "一个转发都没有，赶紧去互动吧～"
        )
        initRefreshLayout()
        // This runs once per creation, while the list itself reloads on every resume.
        mViewModel.shareIsUpArticleMethod()
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{

            var firstZeroPassed = false
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                // Only the very top hides the button. Every other offset shows it.
                if (scrollY == 0){
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                    return
                }
                binding.imgBtnDing.visibility = View.VISIBLE
            }


        })
        binding.imgBtnDing.setOnClickListener {
            // The jump happens without animation, so the button is hidden at once instead of
            // waiting for a scroll callback at 0.
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility = View.GONE
        }
    }
    override fun onResume() {
        super.onResume()
        // Resetting to page 1 drops any appended pages and reloads the first page from scratch.
        pageNo = 1
        getListData()
    }
    override fun startObserver() {
        super.startObserver()

        mViewModel.run {

            errorMsg.observe(this@MyForwardActivity, Observer {
                // This is captured before finishRefresh stops the layout. For example, a failed
                // pull-up on page 3 sets pageNo back to 2, so the next pull-up asks for page 3
                // again.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) {
                    pageNo = pageNo - 1
                }
                showError(it)

            })

            // An expired session ends any refresh animation first, then sends the user to login.
            againLoginMsg.observe(this@MyForwardActivity, Observer {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(this@MyForwardActivity)

            })



            shareArticleListData.observe(this@MyForwardActivity, Observer {

                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo == 1) {
                    if (it.data.list.isEmpty()) {
                        mAdapter.replaceData(it.data.list)

                        mAdapter.setEmptyView(notDataView!!)
                    } else {
                        mAdapter.replaceData(it.data.list)
                    }
                } else {
                    // With pageSize 10 and pageNo 3 the threshold is 20. A total of 15 stops
                    // further loading without appending, while a total of 25 appends the returned
                    // rows.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()

                    } else {
                        mAdapter.addData(it.data.list)

                    }

                }

            })

        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }
    override fun attachVMClass(): Class<MyForwardViewModel> {
        return MyForwardViewModel::class.java
    }
}
