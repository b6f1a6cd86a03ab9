/*
 * Shows courses recommended for a current course id in a 4-column grid that pages through
 * load-more. Bus event 175, which carries a CourseDataBean, or event 176, which carries a String
 * id, sets id, resets pageNo to 1 and calls getListData. getListData sends pageNo, pageSize and
 * currentId as JSON to the view model. The getRecommendCourseListData observer then replaces the
 * list on page 1 and appends to it on later pages. Load-more raises pageNo before it requests, and
 * the error observer lowers pageNo again if a load was in progress.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentCourseRecommendBinding
import com.cn.lorrovik.demo.main.home.activity.CourseDetailActivity
import com.cn.lorrovik.demo.main.home.activity.CourseDetailViewModel
import com.cn.lorrovik.demo.main.home.adapter.CourseAdapter
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout

/*
* 该课程推荐其他课程
* */
class CourseRecommendFragment : BaseVMFragment<CourseDetailViewModel, FragmentCourseRecommendBinding>(R.layout.fragment_course_recommend) {
    /**
     * Built in initView and given to the adapter when page 1 comes back with no items; the
     * observer unwraps it with !!, so it has to exist before the first result arrives.
     */
    var notDataView: View? = null
    val mRecommendCourseAdapter: CourseAdapter by lazy { CourseAdapter() }

    val mRecommendCourseList: ArrayList<CourseDataBean> = ArrayList()
    var id: String = ""

    override fun initView(view: View) {
        // Pull-to-refresh is off, which matches the empty _onRefresh; only load-more fetches
        // further pages.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.recyclerRecommendCourse.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerRecommendCourse.adapter = mRecommendCourseAdapter
        mRecommendCourseAdapter.setNewInstance(mRecommendCourseList)
        mRecommendCourseAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The tapped course's classifyId and classifyName become the "id" and "name" extras,
            // not the course's own id.
            bundle.putString("id", mRecommendCourseAdapter.data[position].classifyId.toString())
            bundle.putString("name", mRecommendCourseAdapter.data[position].classifyName)
            openActivityWithExtras(CourseDetailActivity::class.java, bundle)
        }
        notDataView = EmptyDataView.emptyDataView1(requireActivity(), binding.recyclerRecommendCourse, binding.refreshLayout, "暂无数据，请稍后再来~")

        initRefreshLayout()

        //订阅事件
        rxBusSubscription = RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                when {
                    // The course id from the CourseDataBean becomes currentId, and the list
                    // restarts from the first page.
                    it.id == 175 && it.sign == 175 -> {
                        val courseDataBean = it.anyBean as CourseDataBean
                        id = courseDataBean.id.toString()
                        pageNo = 1
                        getListData()
                    }


                    //滑动到顶部
                    it.id == 169 && it.sign == 169 -> {
                        binding.nsview.scrollTo(0, 0)
                    }

                    // Same as 175, except the id arrives directly as a String in anyBean.
                    it.id == 176 && it.sign == 176 -> {
                        id = it.anyBean as String
                        pageNo = 1
                        getListData()
                    }
                }
            }

    }


    override fun attachVMClass(): Class<CourseDetailViewModel> {
        return CourseDetailViewModel::class.java
    }

    /**
     * On an error during load-more, pageNo was already raised in _onLoadMore, so it is lowered
     * again so that the next load-more asks for the same page. finishLoadMore(false) ends the
     * footer as failed.
     */
    override fun startObserver() {
        super.startObserver()
        //错误提示
        mViewModel.errorMsg.observe(this){ errorState ->
            if (binding.refreshLayout.isLoading) pageNo--
            binding.refreshLayout.finishLoadMore(false)
            showError(errorState)
        }

        //重新登录提示
        mViewModel.againLoginMsg.observe(this){
            //再次登录
            ResponseCode.againGoToLoginActivity(requireContext())
        }

        //获取推荐课程列表数据
        mViewModel.getRecommendCourseListData.observe(this,{ result ->
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

            // Page 1 clears the no-more-data state and replaces the content. An empty list is
            // still passed to replaceData so that the previous course's items go away before
            // notDataView is shown.
            if (pageNo == 1) {
                binding.refreshLayout.resetNoMoreData()
                if (result.data != null ) {
                    if (result.data!!.list.isNotEmpty()){
                        mRecommendCourseAdapter.replaceData(result.data!!.list)
                    }else{
                        mRecommendCourseAdapter.replaceData(result.data!!.list)
                        mRecommendCourseAdapter.setEmptyView(notDataView!!)
                    }
                }else{
                    mRecommendCourseAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // For example, with pageSize 10 and pageNo 3 the limit is 20: a total of 15 stops
                // load-more without appending, while a total of 25 appends the returned list.
                if (result.data!!.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRecommendCourseAdapter.addData(result.data!!.list)
                }
            }
        })

    }


    override fun lazyLoad() {
    }

    private fun getListData(){
        // Serialised by GsonUtil.mapToJsonStrObj into the request body, with id as currentId.
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["currentId"] = id
        mViewModel.getRecommendCourseListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        val refreshLayout = binding.refreshLayout
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Raised before the request so that getListData sends the next page number; an
                // error in the view model lowers it again.
                pageNo++
                getListData()
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {

            }

        })
    }

    companion object {
        /**
         * Takes no arguments; the list stays empty until a 175 or 176 event sets the course id.
         */
        fun getInstance(): CourseRecommendFragment {
            return CourseRecommendFragment()
        }
    }

}
