/*
 * Shows a paged list of feedback records with pull-to-refresh and load-more. The refresh callbacks
 * change the inherited pageNo and call getListData, which asks the view model for that page. The
 * view model's LiveData results arrive in startObserver, which replaces the list on page 1 and
 * appends it on later pages. It also listens on RxBus for picture-click events and opens a
 * full-screen preview. A scroll listener shows or hides a back-to-top button.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.mine.adapter.MyFeedbackAdapter
import com.cn.lorrovik.demo.main.mine.bean.FeedbackBean
import com.cn.lorrovik.demo.main.mine.bean.SelectPicBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GlideEngine
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyFeedbackListActivity : BaseVMActivity<MyFeedbackListViewModel, ActivityListBinding>() {


    /**
     * Handed to the adapter once in initView; after that, content changes go through the adapter's
     * replaceData and addData.
     */
    var mList = arrayListOf<FeedbackBean>()
    private val mAdapter by lazy { MyFeedbackAdapter() }

    private var notDataView: View? = null

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                // A refresh always restarts from page 1, so the response observer replaces the
                // list instead of appending.
                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo is increased before the request, so the error observers in startObserver
                // step it back to retry the same page.
                pageNo += 1
                getListData()
            }

        })
    }

    /** 获取列表数据  */
    private fun getListData() {
        // The request body is the JSON form of this map, holding only the current page number and
        // page size.
        val map = hashMapOf<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        mViewModel.getFeedbackMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun initView() {
        //设置标题
        binding.includeBar.tvTopTitle.text = "反馈记录"
        binding.includeBar.relativeTopLeft.setOnClickListener { finish() }

        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)

        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter

        mAdapter.setNewInstance(mList)

        // Built once here and attached only when page 1 comes back with no items.
        notDataView =
            EmptyDataView.emptyDataView(this, binding.recyclerList, binding.refreshLayout, "暂无数据，请稍后再来～")

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var firstZeroPassed = false

            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The button is hidden while the view is at the very top and shown at any other
                // scroll position.
                if (scrollY == 0) {

                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                } else {
                    binding.imgBtnDing.visibility = View.VISIBLE

                }
            }
        })

        binding.imgBtnDing.setOnClickListener {
            // The button is also hidden directly here, so it is gone right after the tap.
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }

        initRefreshLayout()

        // The first page loads when the screen opens, without waiting for a pull gesture.
        pageNo = 1
        getListData()

        //接收广播
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe {
                // Handles only events whose id and sign are both 104. Their anyBean is read as a
                // SelectPicBean, and each path in its list becomes a LocalMedia for the preview.
                if (it.id == 104) {//点击图片，放大展示大图
                    if (it.sign == 104) {
                        val bean = it.anyBean as SelectPicBean
                        val selectList: ArrayList<LocalMedia> = java.util.ArrayList()
                        for (i in bean.list!!.indices) {
                            val media = LocalMedia()
                            media.path = bean.list!![i]
                            selectList.add(media)
                        }

                        // The preview opens only when there is at least one image, starting at
                        // bean.position. Delete does nothing, and long-press returns false.
                        if (selectList.size > 0) {
                            PictureSelector.create(this)
                                .openPreview()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                    override fun onPreviewDelete(position: Int) {}
                                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                        return false
                                    }
                                }).startFragmentPreview(bean.position, false, selectList)
                        }
                    }
                }
            }
        )

    }

    override fun startObserver() {
        super.startObserver()
        //监听
        mViewModel.run {
            // Stops the refresh or load-more indicator and undoes the load-more increment. For
            // example, a failed page 3 goes back to 2, so the next load-more asks for page 3
            // again. Page 1 stays at 1.
            errorMsg.observe(this@MyFeedbackListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo > 1) pageNo -= 1
                showError(it)
            }

            // Rolls back the page the same way as a normal error, then sends the user to log in
            // again.
            againLoginMsg.observe(this@MyFeedbackListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
                if (pageNo > 1) pageNo -= 1
                ResponseCode.againGoToLoginActivity(this@MyFeedbackListActivity)
            }

            getFeedbackData.observe(this@MyFeedbackListActivity) {
                RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

                // On page 1 the whole list is replaced, even when empty. An empty result also
                // shows the empty-data view.
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty())
                        mAdapter.replaceData(it.data.list)
                    else {
                        mAdapter.replaceData(it.data.list)
                        mAdapter.setEmptyView(notDataView!!)
                    }
                } else {
                    // Later pages stop when the total is below the count of earlier pages. For
                    // example, with pageSize 10 and pageNo 3 the limit is 20: a total of 15 marks
                    // no more data and nothing is appended, while 25 appends the list.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mAdapter.addData(it.data.list)
                    }
                }
            }

        }
    }

    override fun attachVMClass(): Class<MyFeedbackListViewModel> = MyFeedbackListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_list

}
