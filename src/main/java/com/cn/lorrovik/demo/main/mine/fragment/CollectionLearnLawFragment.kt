/*
 * Shows the user's collected learning articles as a paged list with pull-to-refresh and load-more,
 * and lets them remove an item from the collection, open the uploader's detail page or open the
 * article. initView wires the adapter and refresh callbacks, then requests page 1. Each refresh or
 * load-more sets the inherited pageNo and calls getListData, which sends a JSON body to the view
 * model. The observers in startObserver apply the replies. pageNo is the shared state: load-more
 * raises it before the request, the error observer lowers it again, and the list observer uses it
 * to choose between replacing and appending rows.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.mine.activity.MyCollectionViewModel
import com.cn.lorrovik.demo.main.mine.adapter.CollectionLearnLawAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.ArrayList
import java.util.HashMap

/*
 *法律学习
 */
class CollectionLearnLawFragment : BaseVMFragment<MyCollectionViewModel, FragmentListBinding>(R.layout.fragment_list) {

    /**
     * Created lazily on first access, which happens in initView before any observer touches it.
     */
    private val mAdapter: CollectionLearnLawAdapter by lazy { CollectionLearnLawAdapter() }
    companion object {
        fun getInstance(): CollectionLearnLawFragment {
            return CollectionLearnLawFragment()
        }
    }
    private var notDataView: View? = null
    /**
     * Handed to the adapter through setNewInstance, so later replaceData and addData calls act on
     * the adapter's list.
     */
    var mList:ArrayList<LearnDataBean> = ArrayList()
    override fun lazyLoad() {

    }

    /**
     * Reads pageNo at call time, so every caller sets pageNo first.
     */
    private fun getListData(){
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        // The source value is sent as a one-element list, not a bare number.
        map["source"] = arrayListOf(4)
        mViewModel.collectionArticleListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // Resetting to 1 makes the list observer replace the rows instead of appending.
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // The page is raised before the request; the error observer lowers it again if the
                // load fails.
                pageNo = pageNo+1
                getListData()
            }
        })
    }
    /**
     * Holds the row of the last cancel tap for the deletion observer; -1 means no tap yet.
     */
    var itemPo = -1
    override fun initView(view: View) {
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.tv_cancel_collection)//取消收藏
        mAdapter.addChildClickViewIds(R.id.upUserImgUrl)//上传人头像
        mAdapter.setOnItemChildClickListener { adapter, child, position ->
            when (child.id) {
                R.id.tv_cancel_collection -> {
                    // Kept because the deletion reply arrives later and does not carry a position.
                    itemPo = position
                    // Deletion uses the item's id, while opening the article uses articleId.
                    mViewModel.collectionArticleDeleteDataMethod(mAdapter.getItem(position).id.toString())
                }
                R.id.upUserImgUrl -> {
                    val bundle = Bundle()
                    bundle.putInt("userId",mAdapter.data[position].beUserId)
                    openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, v, position ->
            val bundle = Bundle()
            bundle.putString("articleId",mAdapter.data[position].articleId.toString())
            openActivityWithExtras(LearnLawDetailActivity::class.java, bundle)
        }
        // Built once and attached only when the list ends up empty.
        notDataView = EmptyDataView.emptyDataView1(requireActivity(),binding.rvList,binding.refreshLayout,"一个收藏的视频都没有，快去收藏吧~")
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            var firstZeroPassed: Boolean = false
            override fun onScrollChange(
                v: NestedScrollView?, scrollX: Int, scrollY: Int,
                oldScrollX: Int, oldScrollY: Int
            ) {
                // The back-to-top button is hidden at scroll position 0 and shown at any other
                // position.
                if (scrollY == 0) {
                    firstZeroPassed=true
                    binding.imgBtnDing.visibility=View.GONE
                }else{
                    binding.imgBtnDing.visibility=View.VISIBLE
                }
            }
        })
        // Hidden right away rather than waiting for a scroll callback.
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility=View.GONE
        }
        initRefreshLayout()
        // The first load comes after the refresh callbacks are set, so the refresh layout can be
        // finished when the reply arrives.
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@CollectionLearnLawFragment) {
                // Read before finishRefresh runs, so it reflects the request that just failed.
                val loadingMore = binding.refreshLayout.state == RefreshState.Loading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Undoes the load-more increment. If page 3 fails, pageNo returns to 2 and the
                // next load-more asks for page 3 again. The pageNo > 1 check keeps it from going
                // below 1.
                if (loadingMore && pageNo > 1) {
                    pageNo -= 1
                }
                showError(it)
            }
            againLoginMsg.observe(this@CollectionLearnLawFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(requireContext())
            }


            collectionArticleDeleteData.observe(this@CollectionLearnLawFragment) {
                // Runs only after a cancel tap has recorded a row.
                if (itemPo>-1){
                    mAdapter.removeAt(itemPo)
                    mAdapter.notifyDataSetChanged()
                    // When the last row is removed, the empty view is shown.
                    if (mAdapter.data.size == 0) {
                        mAdapter.setEmptyView(notDataView!!)
                    }
                }
            }
            collectionArticleListData.observe(this@CollectionLearnLawFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // On page 1 the rows are replaced even when the result is empty, so stale rows do
                // not stay under the empty view.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    } else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // With pageSize 10 on page 3, the limit is 20. A total of 15 marks the end of
                    // the list and this page's rows are not added. A total of 25 appends them.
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
     * Tells the base class which ViewModel to create.
     */
    override fun attachVMClass(): Class<MyCollectionViewModel> =MyCollectionViewModel::class.java

}
