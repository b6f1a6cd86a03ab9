/*
 * Shows a paged, pull-to-refresh list of articles fetched through ArticleListViewModel, with
 * request parameters chosen by the type argument (0 versus any other value). initView sets those
 * parameters and wires the adapter, the refresh layout, a back-to-top button and an RxBus
 * subscription, then requests page 1; setUserVisibleHint requests page 1 again once the view
 * exists. startObserver handles list pages, errors, re-login and single-article detail results.
 * Opening an article requires isLogin to equal "1". When beFree is not 1 and beCharge is false,
 * the article is first fetched by id, and if it still has neither flag a payment prompt leads to
 * ConfirmPayAskActivity. pageNo is shared state that the refresh listener, the visibility hook and
 * the observers all set or read.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleDetailActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleListViewModel
import com.cn.lorrovik.demo.main.home.activity.ConfirmPayAskActivity
import com.cn.lorrovik.demo.main.home.adapter.LawHotAdapter
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.tools.dialog.NotificationSelectDialog
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.DataCleanManager
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 文章列表
 */
class ArticleListFragment :
    BaseVMFragment<ArticleListViewModel, FragmentListBinding>(R.layout.fragment_list) {

    //必须的，否则在setUserVisibleHint(boolean isVisibleToUser)方法中View还没初始化
    var isCreated = false
    private var notDataView: View? = null

    var type = 0
    /**
     * Backed by the stored "isLogin" preference; every login check in this class compares it with
     * the string "1".
     */
    var isLogin by Preference("isLogin", "")

    //以下三个值在initView中按type重新设置
    var sourceArticle: String = "8"
    var luuArticleType: Int = 4
    var orderType: Int = 7

    private val mAdapter: LawHotAdapter by lazy { LawHotAdapter() }
    var mList: ArrayList<LearnDataBean> = java.util.ArrayList()

    companion object {
        // Stores type both in the field and in the arguments bundle, so initView can read it back
        // from arguments when the fragment is recreated without this factory.
        fun getInstance(type: Int): ArticleListFragment {
            val fragment = ArticleListFragment()
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    /**
     * Builds the paging request from the current pageNo and the type-dependent sourceArticle and
     * luuArticleType, then hands it to the view model as a JSON object; results arrive in the
     * circleSocialPageListData observer.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = 15
        map["type"] = 3
        map["source"] = arrayListOf(sourceArticle)
        map["luuArticleType"] = luuArticleType
        mViewModel.circleSocialPageListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Advances to the next page before requesting; if that request fails, the errorMsg
                // observer steps pageNo back.
                pageNo++
                getListData()
            }
        })
    }

    override fun initView(view: View) {
        binding.refreshLayout.setBackgroundResource(R.color.white)
        // Falls back to the field's current value when the bundle has no "type" entry.
        arguments?.let { type = it.getInt("type", type) }
        if (type == 0) {
            sourceArticle = "8"
            luuArticleType = 4
            orderType = 7
        } else {
            sourceArticle = "9"
            luuArticleType = 5
            orderType = 8
        }
        isCreated = true
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        // The adapter starts with mList as its data; later pages replace or append through
        // replaceData and addData.
        mAdapter.setNewInstance(mList)

        /**
         * 点击事件
         */
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItemViewType(position) == 0) {
                if (isLogin == "1") {
                    DataCleanManager.clearAllCache(requireContext())
                    // Items with beFree equal to 1 or beCharge true open the detail screen
                    // directly. For any other item, the detail is requested and the
                    // getArticleDetailData observer decides between opening it and showing the
                    // payment prompt.
                    if (mAdapter.data[position].beFree == 1 || mAdapter.data[position].beCharge) {
                        val bundle = Bundle()
                        bundle.putString("articleId", mAdapter.data[position].id.toString())
                        bundle.putInt("type", type)
                        bundle.putString("img", mAdapter.data[position].imgUrl)
                        openActivityWithExtras(ArticleDetailActivity()::class.java, bundle)
                    } else {
                        mViewModel.getArticleDetailMethod(
                            mAdapter.data[position].id.toString(),
                            sourceArticle
                        )
                    }
                } else {
                    // When the user is not logged in, an RxBusBean with id and sign 163 is posted
                    // for other subscribers to handle.
                    RxBus.getDefault().post(RxBusBean(163, 163))
                }
            }
        }

        // Built before the first request, so the page-1 observer can safely unwrap notDataView
        // when a page comes back empty.
        notDataView = EmptyDataView.emptyDataView(
            requireActivity(),
            binding.rvList,
            binding.refreshLayout,
            "暂无数据，请稍后再来~"
        )

        initRefreshLayout()
        //调用初始化请求
        pageNo = 1
        getListData()

        //---------------        回到顶部        ---------------
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // At the top of the scroll view the back-to-top button hides; any other offset
                // shows it.
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                    return
                }
                binding.imgBtnDing.visibility = View.VISIBLE
            }
        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }
        //---------------        回到顶部        ---------------

        rxBusSubscription = (
            RxBus.getDefault().toObservable(RxBusBean::class.java)//只接收RxBusBean类型的数据
                .onBackpressureDrop()
                .compose(SchedulerTransformer())
                .subscribe {
                    // Reacts only to events whose id and sign are both 164 and uses anyBean as the
                    // article id. A logged-out user instead triggers the same 163 event as a
                    // tapped item.
                    if (it?.id == 164 && it.sign == 164) {
                        if (isLogin == "1") {
                            val bundle = Bundle()
                            bundle.putString("articleId", it.anyBean.toString())
                            bundle.putInt("type", type)
                            openActivityWithExtras(ArticleDetailActivity()::class.java, bundle)
                        } else {
                            RxBus.getDefault().post(RxBusBean(163, 163))
                        }
                    }
                }
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads from the first page each time the page becomes visible after creation.
        if (isCreated) {
            // Until initView has set isCreated, visibility changes do nothing, because the binding
            // and adapter are not ready yet.
            if (isVisibleToUser) {
                pageNo = 1
                getListData()
                DataCleanManager.clearAllCache(requireContext())
                return
            }
        } else {
            return
        }
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            // Captured before the layout is finished, so the value reflects the request that just
            // failed.
            val loadingMore = binding.refreshLayout.isLoading
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // A failed load-more steps pageNo back so the same page is requested again.
            if (loadingMore && pageNo > 1) {
                pageNo--
            }
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            ResponseCode.againGoToLoginActivity(requireActivity())
        }

        mViewModel.getArticleDetailData.observe(this) {
            // Repeats the free-or-charged check on the freshly fetched detail, so an article that
            // no longer needs payment opens directly.
            if (it.data.beFree == 1 || it.data.beCharge) {
                val bundle = Bundle()
                bundle.putString("articleId", it.data.id.toString())
                bundle.putInt("type", type)
                bundle.putString("img", it.data.imgUrl)
                openActivityWithExtras(ArticleDetailActivity()::class.java, bundle)
            } else {
                showPlay(it.data)
            }
        }

        mViewModel.circleSocialPageListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Page 1 replaces the whole list, whether it came from a refresh, the visibility
            // reload or the first load. An empty page 1 also attaches the empty-data view.
            if (pageNo == 1) {
                if (it.data.list.isNotEmpty()) {
                    mAdapter.replaceData(it.data.list)
                } else {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // For later pages the total is compared with the items already loaded before this
                // page. For example, on page 3 the threshold is two pages' worth, 2 × pageSize; a
                // smaller total ends load-more, and this page's items are not appended.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }
    }

    private fun showPlay(data: LearnDataBean) {
        val info = TextInfo()
        info.setFontColor(Color.parseColor("#15171a"))
        info.setBold(true)
        val info3 = TextInfo()
        info3.setFontColor(Color.parseColor("#FFe56a54"))
        val info5 = TextInfo()
        info5.setFontColor(Color.parseColor("#ABAFB8"))
        val string =
            SpannableString("查看该内容，需支付" + data.price + "元 \n      确认支付吗？")
        // The prefix before the price is 9 characters long, so the span starts at index 9. The end
        // offset adds 10 to the price text's length so that "元" is coloured too. For example, a
        // price of 12.5 becomes "12.5" with length 4, giving the span 9 to 14, which covers
        // "12.5元".
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#dc451d")),
            9,
            data.price.toString().length + 10,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        NotificationSelectDialog.build(requireContext(), "提示", string, "确定",
            { _, _ ->
                val bundle = Bundle()
                // orderType comes from the type mapping in initView (7 for type 0, otherwise 8),
                // and askFeeId is the article id.
                bundle.putInt("orderType", orderType)
                bundle.putLong("askFeeId", data.id)
                // The title is parsed as HTML and reduced to its plain text, with line breaks
                // removed, before it is passed on as contentUrl.
                bundle.putString("contentUrl", Html.fromHtml(data.title.toString()).toString().replace("\n", ""))
                bundle.putString("remark", "2")
                bundle.putDouble("price", data.price!!)
                openActivityWithExtras(ConfirmPayAskActivity()::class.java, bundle)
            }, "取消"
        ) { _, _ -> }
            .setTitleTextInfo(info)
            .setOkButtonTextInfo(info3)
            .setButtonTextInfo(info5)
            .showDialog()
    }

    override fun lazyLoad() {
    }

    override fun attachVMClass(): Class<ArticleListViewModel> = ArticleListViewModel::class.java
}
