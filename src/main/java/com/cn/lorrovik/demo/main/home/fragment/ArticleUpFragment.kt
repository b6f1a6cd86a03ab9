/*
 * Shows one article's "up" entries as a paged list that only grows by load-more, since
 * pull-to-refresh is turned off. Paging: initView fetches page 1, load-more advances pageNo and
 * fetches the next page, and startObserver's callbacks either replace or append rows, or roll
 * pageNo back on error. Follow and unfollow taps, and event 159 on RxBus, reset the list to page
 * 1. The RxBus events 156 and 157 are posted after responses arrive. The shared pageNo must match
 * the page that was requested, so its changes and the fetches must stay in step.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleDetailViewModel
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.ArticleUpAdapter
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVo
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

class ArticleUpFragment : BaseVMFragment<ArticleDetailViewModel, FragmentListBinding>(
    R.layout.fragment_list
) {

    /**
     * Set to true once initView has finished setting up the view.
     */
    var isCreated = false


    private var notDataView: View? = null

    /**
     * 0 selects source "8" with luuArticleType 4. Any other value selects source "9" with
     * luuArticleType 5. The choice is made in initView.
     */
    var type = 0

    /**
     * Backed by a stored preference, so every read returns the current saved value. A value of "1"
     * decides which profile screen opens from an avatar tap.
     */
    var identity: String by Preference("identity", "")

    var articleId = ""

    var sourceArticle = "8"

    var luuArticleType = 4

    /**
     * Lazy, so the adapter is only built the first time initView attaches it.
     */
    private val mAdapter: ArticleUpAdapter by lazy { ArticleUpAdapter() }

    var mList = ArrayList<ArticleDetailUpVo>()

    companion object {
        fun getInstance(
            type: Int,
            articleId: String
        ): ArticleUpFragment {
            // The values are set directly on the fields and also put into the arguments Bundle.
            // initView reads them back from the arguments, so they survive when the system
            // recreates the fragment and the fields lose their values.
            val articleUpFragment = ArticleUpFragment()
            articleUpFragment.type = type
            articleUpFragment.articleId = articleId
            articleUpFragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("articleId", articleId)
            }
            return articleUpFragment
        }
    }


    /**
     * Uses whatever pageNo holds at call time, so callers set or advance pageNo first. The source
     * is sent as a one-element list, not a plain string. The map is turned into a JSON object
     * before it reaches the view model.
     */
    private fun getListData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["articleId"] = articleId
        map["source"] = arrayListOf(sourceArticle)
        map["luuArticleType"] = luuArticleType
        mViewModel.getArticleUpMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.run {
            RefreshHelper.initRefreshLayout(this, object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // The page number is advanced before the request and is rolled back in the
                    // error observer if the request fails.
                    pageNo++
                    getListData()
                }
            })
        }
    }


    override fun lazyLoad() {
    }


    override fun attachVMClass(): Class<ArticleDetailViewModel> =
        ArticleDetailViewModel::class.java

    override fun initView(view: View) {
        // Arguments are read before the type branch below, so a recreated fragment still picks the
        // right source and luuArticleType.
        arguments?.let {
            type = it.getInt("type", type)
            articleId = it.getString("articleId", articleId) ?: articleId
        }
        if (type == 0) {
            sourceArticle = "8"
            luuArticleType = 4

        } else {
            sourceArticle = "9"
            luuArticleType = 5
        }
        isCreated = true
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)

        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        binding.rvList.adapter = mAdapter
        // The adapter is bound to mList, and replaceData/addData in the observer then change what
        // is shown.
        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        mAdapter.addChildClickViewIds(R.id.tv_follow)
        // position indexes mAdapter.data, so the click acts on the row as currently shown.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_img -> {
                    if (identity == "1") {
                        val mBundle = Bundle()
                        mBundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(LawyerDetailActivity()::class.java, mBundle)

                    } else {
                        val mBundle = Bundle()
                        mBundle.putInt("userId", mAdapter.data[position].userId)
                        openActivityWithExtras(UserSpaceActivity()::class.java, mBundle)
                    }
                }
                R.id.tv_follow -> {
                    // beFocus toggles the relationship: a followed user is unfollowed and anyone
                    // else is followed. The list is reloaded by the observers once the result
                    // arrives.
                    if (mAdapter.data[position].beFocus) {
                        mViewModel.cancelFollowMethod(mAdapter.data[position].userId)
                    } else {
                        mViewModel.followUserMethod(mAdapter.data[position].userId)

                    }
                }
            }
        }

        // Built before the first request, because the page-1 observer force-unwraps it when the
        // result is empty.
        notDataView = EmptyDataView.emptyDataView(
            requireActivity(),
            binding.rvList,
            "暂无数据，请稍后再来~"
        )
        initRefreshLayout()
        // Resets paging before the first fetch, so the response is handled as a first page.
        pageNo = 1
        getListData()



        rxBusSubscription = RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Only an event whose id and sign are both 159 triggers a reload from page 1. Any
                // other event is ignored.
                when (it.id) {
                    159 -> {
                        if (it.sign == 159) {
                            Log.i("=============", "REFRESH_ARTICLE_UPREFRESH_ARTICLE_UPREFRESH_ARTICLE_UP")
                            pageNo = 1
                            getListData()
                        }
                    }

                }
            }
    }


    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            RxBus.getDefault().post(RxBusBean(156, 156))
            showError(it)
            // The rollback happens only while a load-more is in progress. For example, if a failed
            // page-3 request sets pageNo back to 2, the next load-more asks for page 3 again.
            if (binding.refreshLayout.isLoading) {
                pageNo--
                binding.refreshLayout.finishLoadMore(false)
            }
        }
        mViewModel.againLoginMsg.observe(this) {
            RxBus.getDefault().post(RxBusBean(156, 156))
            ResponseCode.againGoToLoginActivity(requireActivity())
        }

        // Following a user reloads from page 1, so the follow state of every row is fetched fresh.
        mViewModel.followUserData.observe(this) {
            RxBus.getDefault().post(RxBusBean(157, 157))
            showMsg("关注成功")
            pageNo = 1
            getListData()
        }

        mViewModel.cancelFollowData.observe(this) {
            RxBus.getDefault().post(RxBusBean(157, 157))
            pageNo = 1
            getListData()
        }


        mViewModel.getArticleUpData.observe(this) {
            RxBus.getDefault().post(RxBusBean(156, 156))

            // On page 1 the list is replaced and the no-more-data flag is cleared, so load-more
            // works again after a reset. An empty result also shows the empty view.
            if (pageNo == 1) {
                binding.refreshLayout.setNoMoreData(false)
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Stops paging once total is below the rows the earlier pages already cover. For
                // example, with pageSize 10 and pageNo 3 the limit is 20. A total of 15 stops
                // paging and this page's rows are not appended, while a total of 25 appends them.
                if (it.data.total < ((pageNo - 1) * pageSize)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }


    }
}
