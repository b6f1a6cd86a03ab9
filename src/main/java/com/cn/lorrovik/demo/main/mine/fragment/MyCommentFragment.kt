/*
 * Shows a paged, pull-to-refresh list of comment entries for one of four content kinds and opens
 * detail screens from it. The `type` argument is turned into a source code and `luuArticleType` in
 * `initView`. Both the list request and the like request use those two values, so they must be set
 * before any request goes out. The refresh callbacks set `pageNo` and call `getListData`, which
 * sends JSON to the ViewModel. `startObserver` then replaces or appends the rows, stops paging, or
 * on error steps `pageNo` back.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.ArticleDetailActivity
import com.cn.lorrovik.demo.main.home.activity.ArticleVideoDetailActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.learn.activity.LearnLawDetailActivity
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.mine.activity.MyCommentViewModel
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.adapter.UpLearnLawAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyCommentFragment : BaseVMFragment<MyCommentViewModel,FragmentListBinding>(R.layout.fragment_list) {

    /**
     * Values 1, 2 and 3 pick their own mappings; any other value, including the default 0, falls
     * into the else branches.
     */
    var type = 0
    /**
     * Built once in initView and attached only when the first page comes back empty.
     */
    private var notDataView: View? = null

    /**
     * These defaults match type 1 and are overwritten in initView before the first request.
     */
    var sourceArticle = "8"
    var luuArticleType = 4

    private val mAdapter: UpLearnLawAdapter by lazy { UpLearnLawAdapter(2) }

    /**
     * Given to the adapter as its starting data; later changes go through the adapter's
     * replaceData and addData.
     */
    var mList = arrayListOf<LearnDataBean>()

    //我的评论
    private fun getListData(){
        val map = hashMapOf<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["luuArticleType"] = luuArticleType
        // Types 1 to 3 each send only their own source code as a one-element string list, while
        // the else branch sends the integers 4 and 5 together.
        when(type){
            1 ->{
                map["source"] = arrayListOf(sourceArticle)
            }
            2 ->{
                map["source"] = arrayListOf(sourceArticle)
            }
            3 ->{
                map["source"] = arrayListOf(sourceArticle)
            }
            else ->{
                map["source"] = arrayListOf(4,5)
            }
        }
        // The reply arrives through commentArticleListData, observed in startObserver.
        mViewModel.commentArticleListMethod(GsonUtil.mapToJsonStrObj(map))
    }


    //下拉刷新，上啦加载
    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    // Page 1 makes the observer replace the rows instead of appending them.
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    // If this page fails, the errorMsg observer steps pageNo back so the next pull
                    // asks for the same page.
                    pageNo += 1
                    getListData()
                }
            })
    }

    //点赞
    private fun upArticle(circlePageBean: LearnDataBean){
        // Unlike the list request, source is sent here as a plain string, not a list.
        val map = hashMapOf<String, Any>()
        map["articleId"] = circlePageBean.articleId
        map["beUserId"] = circlePageBean.userId
        // fromId is the list item's own id, while articleId and beUserId come from the article and
        // user the item refers to.
        map["fromId"] = circlePageBean.id
        map["source"] = sourceArticle
        map["luuArticleType"] = luuArticleType

        mViewModel.articleCommentUpDataMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun initView(view: View) {
        // The argument overrides the field set in getInstance; with no arguments, or no "type"
        // key, the field value is kept.
        arguments?.let { type = it.getInt("type", type) }
        when(type){
            1 ->{
                sourceArticle = "8"
                luuArticleType = 4
            }
            2 ->{
                sourceArticle = "9"
                luuArticleType = 5
            }
            3 ->{
                sourceArticle = "10"
                luuArticleType = 6
            }
            else ->{
                sourceArticle = "4"
                luuArticleType = 1
            }
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Only views with these three ids reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_type2)
        mAdapter.addChildClickViewIds(R.id.upUserImgUrl)

        mAdapter.addChildClickViewIds(R.id.linear_info)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_type2 ->{
                    // The like request is sent first, and the count and flag are then flipped
                    // locally without waiting for a reply. For example, upNum 5 with beUp false
                    // becomes 6 and true, and a second tap returns it to 5 and false.
                    upArticle(mAdapter.data[position])
                    if (mAdapter.data[position].beUp){
                        mAdapter.data[position].upNum = mAdapter.data[position].upNum - 1
                    }else{
                        mAdapter.data[position].upNum = mAdapter.data[position].upNum + 1
                    }
                    mAdapter.data[position].beUp = !mAdapter.data[position].beUp
                    // Redraws every row, not just the tapped one.
                    mAdapter.notifyDataSetChanged()
                }
                //点击用户头像
                R.id.upUserImgUrl ->{
                    // userType 1 opens the lawyer screen and any other value opens the user space;
                    // both pass only userId.
                    if (mAdapter.data[position].userType ==1){
                        val bundle = Bundle()
                        bundle.putInt("userId",mAdapter.data[position].userId)
                        LawyerDetailActivity()
                        openActivityWithExtras(LawyerDetailActivity::class.java,bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putInt("userId",mAdapter.data[position].userId)
                        UserSpaceActivity()
                        openActivityWithExtras(UserSpaceActivity::class.java,bundle)
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, itemView, position ->
            when(type){
                1 ->{
                    if (mAdapter.data[position].articleType ==1) {
                        val bundle = Bundle()
                        bundle.putString("articleId",mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",0)
                        ArticleVideoDetailActivity()
                        openActivityWithExtras(ArticleVideoDetailActivity::class.java,bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putString("articleId",mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",0)
                        bundle.putString("img",mAdapter.data[position].imgUrl)
                        ArticleDetailActivity()
                        openActivityWithExtras(ArticleDetailActivity::class.java,bundle)
                    }
                }
                2 ->{
                    if (mAdapter.data[position].articleType ==1) {
                        val bundle = Bundle()
                        bundle.putString("articleId",mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",1)
                        ArticleVideoDetailActivity()
                        openActivityWithExtras(ArticleVideoDetailActivity::class.java,bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putString("articleId",mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",1)
                        bundle.putString("img",mAdapter.data[position].imgUrl)
                        ArticleDetailActivity()
                        openActivityWithExtras(ArticleDetailActivity::class.java,bundle)
                    }
                }
                // Type 3 always opens the video detail and passes luuArticleType, which initView
                // set to 6, as "type".
                3 -> {
                    val bundle = Bundle()
                    bundle.putString("articleId",mAdapter.data[position].articleId.toString())
                    bundle.putInt("type",luuArticleType)
                    ArticleVideoDetailActivity()
                    openActivityWithExtras(ArticleVideoDetailActivity::class.java,bundle)
                }
                else ->{
                    //课堂
                    val bundle = Bundle()
                    // The lesson detail gets only the article id.
                    bundle.putString("articleId",mAdapter.data[position].articleId.toString())
                    LearnLawDetailActivity()
                    openActivityWithExtras(LearnLawDetailActivity::class.java,bundle)
                }
            }
        }

        // The empty view holds this hint text and is shown by the page-1 handler in startObserver.
        notDataView = EmptyDataView.emptyDataView1(requireActivity(), binding.rvList,
            binding.refreshLayout, "一个评论都没有，赶紧去互动吧～")

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                var firstZeroPassed = false
                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    // The back-to-top button is hidden whenever the scroll is at the very top and
                    // shown at any other offset.
                    if (scrollY == 0) {
                        if (!firstZeroPassed) {
                            firstZeroPassed = true
                            //页面到顶部不显示
                            binding.imgBtnDing.visibility = View.GONE
                        } else {
                            binding.imgBtnDing.visibility = View.GONE
                        }
                    } else {
                        binding.imgBtnDing.visibility = View.VISIBLE
                    }
                }
            })

        //点击回到顶部按钮
        binding.imgBtnDing.setOnClickListener {
            // Jumps to the top without animation and hides the button at once, without waiting for
            // a scroll callback.
            binding.scrollView.scrollTo(0,0)
            binding.imgBtnDing.visibility = View.GONE
        }

        // The refresh listener is installed before the first request. pageNo is forced to 1 so
        // that the observer treats the reply as a first page.
        initRefreshLayout()
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MyCommentFragment) {
                // This is read before finishRefresh, which ends the loading state. Only a failed
                // load-more is rolled back: a failure on page 3 leaves pageNo at 2, so the next
                // pull asks for 3 again. A failed refresh keeps page 1.
                val loadingMore = pageNo > 1 && binding.refreshLayout.isLoading
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (loadingMore) {
                    pageNo -= 1
                }
                showError(it)
            }
            againLoginMsg.observe(this@MyCommentFragment){
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                ResponseCode.againGoToLoginActivity(requireContext())
            }
            commentArticleListData.observe(this@MyCommentFragment){
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // The first page always replaces the content, so an empty reply clears the old
                // rows before the empty view is set.
                if (pageNo==1){
                    if (it.data.list.isNotEmpty()){
                        mAdapter.replaceData(it.data.list)
                    }else{
                        mAdapter.replaceData(it.data.list)
                        // The non-null assertion relies on initView having created notDataView
                        // before any list result arrives.
                        mAdapter.setEmptyView(notDataView!!)
                    }
                }else{
                    // With pageSize 10 and pageNo 3, a total of 15 is below 20, so paging stops
                    // and this reply's list is not added. A total of 25 appends the list.
                    if (it.data.total < (pageNo-1) * pageSize){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

    override fun attachVMClass(): Class<MyCommentViewModel> {
        return MyCommentViewModel::class.java
    }

    /**
     * Left empty because the first page is requested at the end of initView.
     */
    override fun lazyLoad() {
    }

    companion object {
        fun getInstance(type: Int): MyCommentFragment {
            val fragment = MyCommentFragment()
            // type is set after construction and is read only when the view is created; the
            // arguments keep it for a recreated fragment.
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }
}
