/*
 * Shows a paged list of forwards for one article. getInstance stores the list type and article id,
 * and initView reads them back, picks the request filters and wires the adapter and load-more.
 * getListData packs paging and filters into a JSON request for the view model. The observers in
 * startObserver replace or append the returned rows and post RxBus event 156 for every outcome.
 * Page 1 is reloaded when RxBus event 158 arrives or when the fragment becomes visible.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleDetailViewModel
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.ArticleForwardAdapter
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVo
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 转发列表Fragment
 */
class ArticleForwardFragment : BaseVMFragment<ArticleDetailViewModel, FragmentListBinding>(R.layout.fragment_list) {

    /**
     * A stored identity of "1" makes an avatar tap open LawyerDetailActivity; any other value
     * opens UserSpaceActivity.
     */
    var identity by Preference("identity", "")

    companion object {
        fun getInstance(type: Int,articleId:String): ArticleForwardFragment {
            val fragment = ArticleForwardFragment()
            // Read only in initView, so it must be set before the view is created; the arguments keep
            // them for a recreated fragment.
            fragment.type = type
            fragment.articleId = articleId
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("articleId", articleId)
            }
            return fragment
        }
    }

    /**
     * Set only in initView, so a visibility change that comes before the view exists loads
     * nothing.
     */
    var isCreated = false
    private var notDataView: View? = null
    var type = 0
    var articleId = ""
    /**
     * Chosen from type in initView: type 0 gives "8" and 4, and any other type gives "9" and 5.
     */
    var sourceArticle = "8"
    var luuArticleType = 4
    private val mAdapter: ArticleForwardAdapter by lazy { ArticleForwardAdapter() }
    var mList = ArrayList<ArticleDetailShareVo>()

    override fun attachVMClass(): Class<ArticleDetailViewModel> = ArticleDetailViewModel::class.java

    override fun initView(view: View) {
        // The arguments override the fields, so a recreated fragment gets back its type and
        // articleId, and the current field values serve as defaults.
        arguments?.let {
            type = it.getInt("type", type)
            articleId = it.getString("articleId", articleId) ?: articleId
        }
        if (type == 0){
            sourceArticle = "8"
            luuArticleType = 4
        }else{
            sourceArticle = "9"
            luuArticleType = 5
        }
        isCreated = true
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_user_img) {
                if(identity == "1"){
                    val bundle = Bundle()
                    // The user id comes from the adapter's current data at the tapped position.
                    bundle.putInt("userId",mAdapter.data[position].userId)
                    openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putInt("userId",mAdapter.data[position].userId)
                    openActivityWithExtras(UserSpaceActivity()::class.java, bundle)
                }

            }
        }
        // Built once and attached only when page 1 comes back empty.
        notDataView =
            EmptyDataView.emptyDataView(requireActivity(), binding.rvList, "暂无数据，请稍后再来~")
        initRefreshLayout()

        // Any part can post event 158 to force this list to reload from page 1.
        rxBusSubscription = RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // 158: 刷新转发列表
                if (it.id == 158 && it.sign == 158) {
                    pageNo = 1
                    getListData()
                }

            }
        // Loads at once if the fragment is already visible; otherwise the first load waits for
        // setUserVisibleHint.
        if (userVisibleHint) {
            pageNo = 1
            getListData()
        }
    }

    /**
     * 是否展现到用户眼前
     */
    override  fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isCreated) {
            return
        }
        if (isVisibleToUser) {
            pageNo = 1
            getListData()
        }
    }

    override fun lazyLoad() {
    }

    override fun startObserver() {
        super.startObserver()

        //监听错误提示
        mViewModel.errorMsg.observe(this, {
            // Errors, re-login and data all post the same event, so listeners hear once per
            // request whatever the result.
            RxBus.getDefault().post(RxBusBean(156, 156))
            showError(it)
        })

        //重新登录提示
        mViewModel.againLoginMsg.observe(this, {
            RxBus.getDefault().post(RxBusBean(156, 156))
            ResponseCode.againGoToLoginActivity(requireActivity())
        })

        mViewModel.getArticleForwardData.observe(this, {
            RxBus.getDefault().post(
                RxBusBean(
                    156,
                    156
                )
            )
            // Page 1 always replaces the whole list, so old rows vanish even when the new page is
            // empty.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Say pageSize is 10 and pageNo is 3, so the limit is 20: a total of 15 ends
                // load-more and drops that page's rows, while a total of 25 appends them.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }

        })

    }

    /**
     * 初始化刷新加载控件
     */
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object :
            CustomRefreshListener() {
            // Pull-to-refresh is disabled in initView, so only load-more reaches this listener.
            override fun _onRefresh(refreshLayout: RefreshLayout?) {}
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is raised before the request, so the observer sees the new page and
                // appends rather than replaces.
                pageNo++
                getListData()
            }
        })
    }

    /**
     * 获取数据列表
     */
    private fun getListData() {

        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["articleId"] = articleId
        // The source filter is sent as a list that holds one value.
        map["source"] = arrayListOf(sourceArticle)
        map["luuArticleType"] = luuArticleType
        mViewModel.getArticleForwardMethod(GsonUtil.mapToJsonStrObj(map))
    }

}
