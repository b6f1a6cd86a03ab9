/*
 * Shows a course's reviews: the average score with a star bar, one progress bar per star level,
 * and a paged comment list that loads more when pulled up. Nothing loads on its own; RxBus event
 * 171 (a CourseDataBean) or 172 (a course id string) sets id, resets paging to page 1 and asks the
 * ViewModel for the totals and the first page, whose LiveData observers then fill the views.
 * pageNo and pageSize are shared by the load-more callback, the list observer and the error
 * observer. Tapping an avatar opens a profile, and a long press opens a report popup; when not
 * logged in, both post event 169 instead.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentCourseCommentBinding
import com.cn.lorrovik.demo.main.home.activity.CourseDetailViewModel
import com.cn.lorrovik.demo.main.home.activity.JubaoActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.adapter.DirectoryCommentAdapter
import com.cn.lorrovik.demo.main.home.bean.CommentDataBean
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 课程评价
 */
class CourseCommentFragment : BaseVMFragment<CourseDetailViewModel, FragmentCourseCommentBinding>(R.layout.fragment_course_comment), CommonPopupWindow.ViewInterface {

    /**
     * Read from the stored preference "isLogin", default empty; only the value "1" counts as
     * logged in anywhere in this class.
     */
    var isLogin: String by Preference("isLogin", "")
    /**
     * Course id sent as courseId in both requests; it stays empty until event 171 or 172 sets it.
     */
    var id: String = ""
    val mAdapter: DirectoryCommentAdapter by lazy { DirectoryCommentAdapter() }
    /**
     * Handed to the adapter once in initView; later updates go through replaceData and addData on
     * the adapter.
     */
    val mList:ArrayList<CommentDataBean> = ArrayList()
    /**
     * Index of the last long-pressed comment, read later by the report button in getChildView, so
     * it must be set before showVoltage runs.
     */
    var position: Int = 0

    companion object {
        fun getInstance(): CourseCommentFragment {
            return CourseCommentFragment()
        }
    }

    override fun attachVMClass(): Class<CourseDetailViewModel> = CourseDetailViewModel::class.java

    /**
     * Left empty because data only arrives through the RxBus events handled in initView.
     */
    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        // Only pull-up load-more is active, so _onRefresh below is never needed.
        binding.refreshLayout.setEnableRefresh(false)//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true)

        binding.recyclerComment.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerComment.adapter = mAdapter

        mAdapter.setNewInstance(mList)
        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        // userType 1 opens LawyerDetailActivity and any other value opens UserSpaceActivity, both
        // with the item's userId.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.iv_user_img) {
                if (isLogin == "1") {
                    if (mAdapter.data[i].userType == 1) {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[i].userId)
                        openActivityWithExtras(LawyerDetailActivity()::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("userId", mAdapter.data[i].userId)
                        openActivityWithExtras(UserSpaceActivity()::class.java, bundle)
                    }
                } else {
                    // Event 169 is also handled by this fragment's own subscription, which scrolls
                    // it back to the top.
                    RxBus.getDefault().post(RxBusBean(169, 169))
                }
            }
        }


        mAdapter.setOnItemLongClickListener { adapter, view, i ->
            if (isLogin == "1") {
                position = i
                showVoltage()
            } else {
                RxBus.getDefault().post(RxBusBean(169, 169))
            }
            // Returning false reports the long press as not consumed.
            false
        }

        //上拉加载更多
        initRefreshLayout()

        //订阅
        rxBusSubscription = (
            RxBus.getDefault().toObservable(RxBusBean::class.java).onBackpressureDrop()
                .compose(SchedulerTransformer()).subscribe {
                    // The casts assume event 171 carries a CourseDataBean and 172 a String; any
                    // other payload throws ClassCastException.
                    if (it.id == 171 && it.sign == 171) {
                        val data = it.anyBean as CourseDataBean
                        id = data.id.toString()
                        // A zero average shows as "0" rather than "0.0".
                        if (data.averScore == 0.0) {
                            binding.tvTotalRate.text = "0"
                        }else{
                            binding.tvTotalRate.text = data.averScore.toString()
                        }

                        // toInt truncates, so an average of 4.7 gives 4 star steps.
                        binding.barReviewScore.setStarStep(data.averScore.toInt())
                        getTotalComment()
                        // Resetting the page and the no-more flag makes a new course start from
                        // page 1 even after an earlier course hit its end.
                        pageNo = 1
                        binding.refreshLayout.setNoMoreData(false)
                        getListData()
                    }else if (it.id == 169 && it.sign == 169) {
                        binding.nsview.scrollTo(0, 0)
                    } else if (it.id == 172 && it.sign == 172) {
                        // Event 172 only brings an id, so the average score and star bar keep
                        // their previous values.
                        id = it.anyBean as String
                        getTotalComment()
                        pageNo = 1
                        binding.refreshLayout.setNoMoreData(false)
                        getListData()
                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {

            //错误提示信息
            errorMsg.observe(this@CourseCommentFragment) {
                showError(it)
                // A failed load-more undoes its page step: if page 3 fails, pageNo returns to 2
                // and the next pull asks for page 3 again.
                if (binding.refreshLayout.isLoading) {
                    pageNo--
                    binding.refreshLayout.finishLoadMore(false)
                }
            }

            againLoginMsg.observe(this@CourseCommentFragment) {
                ResponseCode.againGoToLoginActivity(requireContext())
            }

            //获取评价列表总评数据
            getTotalCommentData.observe(this@CourseCommentFragment) {
                // Every bar's max is allScore and its progress the count for that star, so
                // allScore 20 with fiveRate 12 fills the five-star bar to 60%; a null data throws
                // here.
                binding.progressFive.max = it.data!!.allScore
                binding.progressFour.max = it.data!!.allScore
                binding.progressThree.max = it.data!!.allScore
                binding.progressTwo.max = it.data!!.allScore
                binding.progressOne.max = it.data!!.allScore

                binding.progressFive.progress = it.data!!.fiveRate
                binding.progressFour.progress = it.data!!.fourRate
                binding.progressThree.progress = it.data!!.threeRate
                binding.progressTwo.progress = it.data!!.twoRate
                binding.progressOne.progress = it.data!!.oneRate
            }
            //获取评价列表
            getCommentListData.observe(this@CourseCommentFragment) {
                // Page 1 replaces the list; an empty list hides the list and the totals and shows
                // the empty view, while null data hides the list but leaves the totals as they
                // are.
                if (pageNo == 1) {
                    if (it.data != null) {
                        if (it.data!!.list.isNotEmpty()) {
                            mAdapter.replaceData(it.data!!.list)
                            binding.recyclerComment.visibility = View.VISIBLE
                            binding.llEmpty.visibility = View.GONE
                            binding.llTotalComment.visibility = View.VISIBLE
                        } else {
                            mAdapter.replaceData(it.data!!.list)
                            binding.recyclerComment.visibility = View.GONE
                            binding.llEmpty.visibility = View.VISIBLE
                            binding.llTotalComment.visibility = View.GONE
                        }

                    } else {
                        binding.recyclerComment.visibility = View.GONE
                        binding.llEmpty.visibility = View.VISIBLE
                    }
                } else {
                    // For later pages, with pageSize 10 and pageNo 3, a total of 15 is below 20,
                    // so loading stops and this page's items are not added; a total of 25 appends
                    // them.
                    if (it.data!!.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data!!.list)
                    }
                }
            }
        }
    }

    //获取列表数据
    private fun getListData() {
        // The map is serialized to one JSON string holding pageNo, pageSize and courseId.
        mViewModel.getCommentListMethod(
            GsonUtil.mapToJsonStrObj(
                hashMapOf<String, Any>(
                    "pageNo" to pageNo,
                    "pageSize" to pageSize,
                    "courseId" to id
                )
            )
        )
    }

    //获取总评分
    private fun getTotalComment() {
        mViewModel.getTotalCommentMethod(
            GsonUtil.mapToJsonStrObj(
                hashMapOf<String, Any>(
                    "courseId" to id
                )
            )
        )
    }


    //上拉加载更多
    private fun initRefreshLayout() {
        // Refresh does nothing because it is disabled; load-more steps pageNo before fetching, and
        // the error observer undoes that step on failure.
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {

            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo += 1
                getListData()
            }
        })
    }

    private var popupWindowVoltage: CommonPopupWindow? = null
    private fun showVoltage() {
        // Stops a second long press from stacking another popup over one already showing.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        // Passing this as the view listener routes the inflated dialog_comp_list view to
        // getChildView, where the buttons are wired.
        popupWindowVoltage = CommonPopupWindow.Builder(requireContext())
            .setView(R.layout.dialog_comp_list)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        popupWindowVoltage?.showAtLocation(
            binding.refreshLayout,
            Gravity.BOTTOM, 0, 0
        )

        popupWindowVoltage?.setOnDismissListener {
            initBackGround(1.0f)
        }

    }

    /**
     * Only dialog_comp_list is handled; any other layout id is ignored.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_comp_list -> {
                //举报
                view?.findViewById<TextView>(R.id.tv_voltage_1)?.setOnClickListener {
                    //跳转举报页面
                    val bundle = Bundle()
                    // The comment's id, type 17 and its review text go to JubaoActivity, using the
                    // position saved on the last long press.
                    bundle.putString("commentId", "" + mAdapter.data[position].id)
                    bundle.putInt("commentType", 17)
                    bundle.putString("reportComment", mAdapter.data[position].reviewDetail)
                    openActivityWithExtras(JubaoActivity()::class.java, bundle)
                    popupWindowVoltage?.dismiss()
                }

                // The close button only dismisses the popup; dismissing also runs the listener set
                // in showVoltage.
                view?.findViewById<TextView>(R.id.tv_btn_close).run {
                    this?.setOnClickListener {
                        popupWindowVoltage?.dismiss()
                    }
                }
            }
        }
    }
}
