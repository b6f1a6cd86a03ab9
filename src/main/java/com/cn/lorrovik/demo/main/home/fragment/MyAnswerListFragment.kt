/*
 * Shows a paged, pull-to-refresh list of answer records filtered by caseStatus, and opens a detail
 * screen for a tapped item. initView sets up the RecyclerView, the refresh listener and a
 * back-to-top button, then requests page 1. The refresh callbacks set the inherited pageNo before
 * each request, and the observers in startObserver read that same pageNo to decide whether a
 * response replaces the list, extends it or ends paging. A failed load steps pageNo back so the
 * same page is requested again next time. It also listens on RxBus for picture-preview events and
 * opens a full-screen image preview for them.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentListBinding
import com.cn.lorrovik.demo.main.home.activity.AskDetailActivity
import com.cn.lorrovik.demo.main.home.activity.MyAnswerViewModel
import com.cn.lorrovik.demo.main.home.adapter.MyAnswerAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import java.util.HashMap

/**
 * 我的解答
 */
class MyAnswerListFragment : BaseVMFragment<MyAnswerViewModel, FragmentListBinding>(R.layout.fragment_list) {
    /**
     * Sets caseStatus on the new instance and in its arguments (read back for a recreated
     * fragment); it is sent as the "caseStatus" field of every list request. A fragment created
     * without this factory uses 1.
     */
    companion object {
        fun getInstance(caseStatus: Int): MyAnswerListFragment {
            val fragment = MyAnswerListFragment()
            fragment.caseStatus = caseStatus
            fragment.arguments = Bundle().apply { putInt("caseStatus", caseStatus) }
            return fragment
        }
    }

    private var notDataView: View? = null
    var caseStatus = 1
    private val mAdapter: MyAnswerAdapter by lazy { MyAnswerAdapter() }
    /**
     * Given to the adapter in initView as its starting data; later pages reach the adapter through
     * replaceData and addData.
     */
    var mList = arrayListOf<OrderCasePageVo>()

    /**
     * The result does not come back from this call; it arrives later through the getAnswerListData
     * observer, which reads pageNo again, so pageNo must already hold the requested page when this
     * runs. caseType is always sent as 2.
     */
    private fun getListData() {
        val map = HashMap<String, Any?>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["caseStatus"] = caseStatus
        map["caseType"] = 2
        mViewModel.getAnswerListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // Incremented before the request so the observer sees the page being loaded; the
                // errorMsg observer undoes this if the load fails.
                pageNo++
                getListData()
            }
        })
    }

    override fun initView(view: View) {
        // The saved argument takes priority over the field, so a fragment recreated by the system,
        // which has lost the factory's field assignment, keeps its filter; without arguments the
        // current field value stays.
        arguments?.let { caseStatus = it.getInt("caseStatus", caseStatus) }
        binding.refreshLayout.setEnableLoadMore(true)//允许加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true)//开启越界回弹功能
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Reads from the adapter's own data, which replaceData and addData keep current, so
            // the position matches the row on screen.
            bundle.putLong("askId", mAdapter.data[position].id)
            openActivityWithExtras(AskDetailActivity()::class.java, bundle)
        }

        // Built once here and attached only when page 1 comes back empty.
        notDataView = EmptyDataView.emptyDataView1(requireActivity(), binding.rvList, binding.refreshLayout, "暂无数据，请稍后再来~")

        binding.rvList.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast holds because the layout manager is set to a LinearLayoutManager above.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                manager.findLastVisibleItemPosition()
                val firstVisibleItem = manager.findFirstVisibleItemPosition()
                if (firstVisibleItem > 0) {//第一项滑出后显示回到顶部按钮
                    binding.imgBtnDing.visibility = View.VISIBLE
                } else {
                    binding.imgBtnDing.visibility = View.GONE
                }
            }
        })
        binding.imgBtnDing.setOnClickListener {
            // The button hides itself directly instead of waiting for the scroll listener to
            // update it.
            binding.rvList.scrollToPosition(0)
            binding.imgBtnDing.visibility = View.GONE
        }
        initRefreshLayout()
        // The first load starts only after the refresh listener is in place, so its completion can
        // close the refresh state.
        pageNo = 1
        getListData()

        // The subscription is kept in the inherited rxBusSubscription. Only events whose id and
        // sign are both 104 are handled; every other event is ignored.
        rxBusSubscription = (
            RxBus.getDefault()
                .toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { anyBeanBus: RxBusBean ->
                    if (anyBeanBus.id == 104 && anyBeanBus.sign == 104) {
                        // The payload is expected to be a SelectPicBean whose list is non-null;
                        // each path becomes a LocalMedia for the previewer.
                        val myCouBean = anyBeanBus.anyBean as SelectPicBean
                        val selectList: ArrayList<LocalMedia> = arrayListOf()
                        val size = myCouBean.list!!.size
                        if (size > 0) {
                            for (i in myCouBean.list!!.indices) {
                                val pic = LocalMedia()
                                pic.path = myCouBean.list!![i]
                                selectList.add(pic)
                            }
                        }
                        // The index of the image the preview opens on first.
                        val position = myCouBean.position

                        // With no paths, no preview is opened.
                        if (selectList.size > 0) {
                            PictureSelector.create(this@MyAnswerListFragment)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {
                                    }

                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }


                                })
                                .startActivityPreview(position, false, selectList)
                        }
                    }
                })
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            errorMsg.observe(this@MyAnswerListFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Example: loading page 3 fails, so pageNo goes back to 2 and the next load-more
                // asks for page 3 again. Page 1 is never lowered.
                if (pageNo > 1) pageNo--
                showError(it)
            }
            againLoginMsg.observe(this@MyAnswerListFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // The session is treated as invalid: the refresh indicator is stopped and the
                // login screen is opened.
                ResponseCode.againGoToLoginActivity(requireActivity())
            }

            getAnswerListData.observe(this@MyAnswerListFragment) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                // Page 1 replaces the whole list. If it is empty, the list is cleared and the
                // empty view is attached.
                if (pageNo == 1) {
                    if (it.data!!.list.isNotEmpty()) {
                        mAdapter.replaceData(it.data!!.list)
                    } else {
                        mAdapter.replaceData(it.data!!.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Example: with pageSize 10 and pageNo 3, the threshold is 20. A total of 15
                    // ends paging and this response's items are not added; a total of 25 appends
                    // them.
                    if (it.data!!.total < ((pageNo - 1) * pageSize)) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    else mAdapter.addData(it.data!!.list)
                }
            }
        }
    }


    override fun attachVMClass(): Class<MyAnswerViewModel> = MyAnswerViewModel::class.java

    override fun lazyLoad() {
    }

}
