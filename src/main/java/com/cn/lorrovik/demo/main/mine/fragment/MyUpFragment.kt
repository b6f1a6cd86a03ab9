/*
 * Lists the articles the user has liked in one of four categories chosen by type, and opens the
 * matching detail or profile screen on tap. initView turns type into the source and luuArticleType
 * filters. getListData packs those filters and the current page into a JSON body for
 * MyUpViewModel, and the zanArticleListData observer writes each answer into the adapter. pageNo
 * is the shared cursor: onResume and pull-to-refresh reset it to 1, load-more raises it, and an
 * error lowers it again. A scroll listener shows or hides a back-to-top button.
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
import com.cn.lorrovik.demo.main.mine.activity.MyUpViewModel
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.adapter.UpLearnLawAdapter
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

/*
* 我点赞的资讯(学法，讲堂，视频)fragment
* */
class MyUpFragment : BaseVMFragment<MyUpViewModel, FragmentListBinding>(R.layout.fragment_list){

    /**
     * Category selector: 1, 2 and 3 pick the filter pairs set in initView; any other value,
     * including the default 0, takes the else branch of every when below.
     */
    var type=0

    companion object {
        /**
         * Sets type directly and also stores it in the arguments bundle, so initView can read it
         * back when the system rebuilds the fragment without calling this factory.
         */
        fun getInstance(type: Int) = MyUpFragment().apply {
            this.type = type
            arguments = Bundle().apply { putInt("type", type) }
        }

    }

    override fun attachVMClass(): Class<MyUpViewModel> {
        return MyUpViewModel::class.java
    }

    override fun lazyLoad() {

    }

    /**
     * Empty-state view built once in initView; the page-one observer uses it with !!, so it must
     * exist before a first empty page arrives.
     */
    private var notDataView: View? = null

    /**
     * These defaults equal the type 1 pair; initView overwrites them for types 2 and 3.
     */
    var sourceArticle="8"
    var luuArticleType=4

    /**
     * Reads pageNo, pageSize, type, sourceArticle and luuArticleType at call time, so callers set
     * pageNo first; the result arrives later through zanArticleListData, not as a return value.
     */
    private fun getListData(){
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        // Types 1 to 3 send a one-element list holding the source string, e.g. ["9"] for type 2;
        // other types send the two numbers 4 and 5.
        when(type){
            1,2,3 ->{
                hashMap["source"] = arrayListOf(this.sourceArticle)
            }
            else ->{
                hashMap["source"] = arrayListOf(4,5)
            }
        }

        hashMap["luuArticleType"] = luuArticleType

        // The map is turned into a JSON object string before the view model sends it.
        mViewModel.zanArticleListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }


    private fun initRefreshLayout() {
        //初始化刷新布局
        RefreshHelper.initRefreshLayout(binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    // Restarting at page 1 makes the observer replace the list instead of
                    // appending to it.
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    //加载下一页
                    pageNo++
                    getListData()
                }

            }
        )
    }

    private val mAdapter: UpLearnLawAdapter by lazy { UpLearnLawAdapter(1) }
    var mList: ArrayList<LearnDataBean> = ArrayList()

    /**
     * Maps type to the request filters. This runs before onResume issues the first request, so
     * type must already be set through getInstance; a fragment the system recreates takes it back
     * from its arguments.
     */
    override fun initView(view: View) {
        arguments?.let { type = it.getInt("type", type) }
        when(type){
            1->{
                this.sourceArticle="8"
                this.luuArticleType=4
            }
            2->{
                this.sourceArticle="9"
                this.luuArticleType=5
            }
            3->{
                this.sourceArticle="10"
                this.luuArticleType=6
            }

            else->{
                this.luuArticleType=1
            }
        }


        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        // mList only seeds the adapter; later pages reach it through replaceData and addData.
        mAdapter.setNewInstance(mList)

        mAdapter.addChildClickViewIds(R.id.upUserImgUrl)
        mAdapter.addChildClickViewIds(R.id.linear_info)
        // Only the avatar id has a branch here: userType 1 opens the lawyer page and any other
        // value opens the plain user space, both keyed by userId.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.upUserImgUrl){//头像区域
                if (mAdapter.data[position].userType==1){
                    val bundle=Bundle()
                    bundle.putInt("userId",mAdapter.data[position].userId)
                    openActivity(LawyerDetailActivity::class.java,bundle)
                }else{
                    val bundle=Bundle()
                    bundle.putInt("userId",mAdapter.data[position].userId)
                    openActivity(UserSpaceActivity::class.java,bundle)
                }
            }
        }
        // Routing depends on type and, for types 1 and 2, on the row's articleType: 1 opens the
        // video page, anything else opens the image-text page, which also receives imgUrl. The
        // "type" extra is 0 for type 1 and 1 for type 2.
        mAdapter.setOnItemClickListener{adapter, view, position ->
            when(type){
                1->{
                    if (mAdapter.data[position].articleType==1){
                        //视频
                        val bundle=Bundle()
                        bundle.putString("articleId", mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",0)
                        openActivity(ArticleVideoDetailActivity::class.java,bundle)
                    }else{
                        //图文
                        val bundle=Bundle()
                        bundle.putString("articleId", mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",0)
                        bundle.putString("img",mAdapter.data[position].imgUrl)
                        openActivity(ArticleDetailActivity::class.java,bundle)
                    }
                }
                2->{
                    if (mAdapter.data[position].articleType==1){
                        //视频
                        val bundle=Bundle()
                        bundle.putString("articleId", mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",1)
                        openActivity(ArticleVideoDetailActivity::class.java,bundle)
                    }else{
                        //图文
                        val bundle=Bundle()
                        bundle.putString("articleId", mAdapter.data[position].articleId.toString())
                        bundle.putInt("type",1)
                        bundle.putString("img",mAdapter.data[position].imgUrl)
                        openActivity(ArticleDetailActivity::class.java,bundle)
                    }
                }
                // Type 3 always opens the video page and passes luuArticleType, which is 6 here,
                // as its "type" extra.
                3->{
                    val bundle=Bundle()
                    bundle.putString("articleId", mAdapter.data[position].articleId.toString())
                    bundle.putInt("type",this.luuArticleType)
                    openActivity(ArticleVideoDetailActivity::class.java,bundle)
                }
                else ->{
                    // The default category opens the learn-law detail with only the article id.
                    val bundle=Bundle()
                    bundle.putString("articleId", mAdapter.data[position].articleId.toString())
                    openActivity(LearnLawDetailActivity::class.java,bundle)
                }
            }

        }

        this.notDataView = EmptyDataView.emptyDataView1(requireActivity(), this.binding.rvList, binding.refreshLayout, "一个点赞都没有，赶紧去互动吧～")
        //监听ScrollView滑动状态变化的监听器
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            // The button is hidden only at the very top (scrollY 0) and shown at any other offset.
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility=View.GONE
                } else {
                    binding.imgBtnDing.visibility=View.VISIBLE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            // Hides the button at once instead of waiting for the scroll listener to report
            // scrollY 0.
            binding.imgBtnDing.visibility=View.GONE
        }

        // Refresh listeners are attached last, after the adapter and empty view are ready.
        initRefreshLayout()

    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, so the list is fetched again whenever the fragment
        // comes back to the foreground.
        pageNo = 1
        getListData()
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            //处理相同的错误情况
            errorMsg.observe(this@MyUpFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Steps the cursor back after a failed page so the next load-more requests the
                // same page again; pageNo never drops below 1 this way.
                if (pageNo > 1) pageNo--
                showError(it)
            }
            // Session expired: ends the refresh indicator and sends the user to login, leaving
            // pageNo unchanged.
            againLoginMsg.observe(this@MyUpFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                //再次回到登录页面
                ResponseCode.againGoToLoginActivity(requireContext())
            }

            zanArticleListData.observe(this@MyUpFragment){
                // Each response first ends the refresh or load-more indicator for the current
                // page.
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces the whole list; when it is empty, the empty view is set as well.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data.list)
                    }else{
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // With pageSize 10 on page 3, the earlier pages cover (3-1)*10 = 20 rows. A
                    // total of 15 is below that, so paging stops and this response's rows are not
                    // added, while a total of 25 appends them.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }
        }
    }

}
