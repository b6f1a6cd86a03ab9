/*
 * Shows the current user's own asks as a paged list, with pull-to-refresh, load-more, a
 * back-to-top button and taps that open the ask's detail. Each request goes through getListData,
 * which sends the shared pageNo, pageSize, the stored identity and fixed filters to the view
 * model. Results come back through the LiveData observers in startObserver, which either replace
 * or append list rows, or undo the page step on failure. onResume and pull-to-refresh restart at
 * page 1, load-more moves one page ahead, and RxBus events open an image preview or the add-ask
 * screen.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityListBinding
import com.cn.lorrovik.demo.main.home.activity.AddAskActivity
import com.cn.lorrovik.demo.main.home.activity.AskDetailActivity
import com.cn.lorrovik.demo.main.mine.adapter.MyAskAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVo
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
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 我的多问列表
 */
class MyAskActivity : BaseVMActivity<MyAskViewModel, ActivityListBinding>() {


    private var notDataView: View? = null        // 空布局

    /**
     * Backed by the "identity" preference, defaulting to an empty string, and sent as the "source"
     * request field.
     */
    var identity by Preference("identity", "")

    private val mAdapter: MyAskAdapter by lazy { MyAskAdapter() }
    /**
     * Handed to the adapter at setup as its starting data, while later pages go in through
     * replaceData and addData.
     */
    var mList: ArrayList<OrderCasePageVo> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun attachVMClass(): Class<MyAskViewModel> = MyAskViewModel::class.java

    override fun initView() {
        binding.includeBar.tvTopTitle.text = "我的多问"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            // The tapped row's id is read from the adapter's current data at that position and
            // passed on as "askId".
            bundle.putLong("askId", mAdapter.data[i].id)
            openActivity(AskDetailActivity::class.java, bundle)

        }

        // 缺省
        notDataView = EmptyDataView.notDataViewAsk(
            this,
            binding.recyclerList,
            binding.refreshLayout,
            "一个提问都没有，先去提问吧～"
        )


        // The back-to-top button is shown whenever the scroll offset is non-zero and hidden once
        // the view is back at the top.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {

            var firstZeroPassed = false

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY == 0) {
                    firstZeroPassed = true
                    binding.imgBtnDing.visibility = View.GONE
                    return  // 返回出去
                }

                binding.imgBtnDing.visibility = View.VISIBLE


            }
        })
        // 返回顶部
        binding.imgBtnDing.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            binding.imgBtnDing.visibility = View.GONE
        }


        initRefreshLayout()

        // One subscription serves every RxBusBean and dispatches on id and sign, which must both
        // match (104 for preview, 141 for adding an ask). It is registered through addDisposable.
        addDisposable(
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe { t ->

                    // 图片列表查看
                    if (t.id == 104) {
                        if (t.sign == 104) {
                            val item = t.anyBean as SelectPicBean

                            // This local list hides the field of the same name, so only the
                            // preview gets these LocalMedia items and the adapter's rows are
                            // untouched.
                            val mList: ArrayList<LocalMedia> = ArrayList()
                            var i = 0
                            // A null picture list throws here, and the size > 0 check keeps the
                            // do-while from indexing an empty list; with 3 paths it adds indices
                            // 0, 1 and 2.
                            val size = item.list!!.size
                            if (size > 0) {
                                do {
                                    val nextIndex = i + 1
                                    val media = LocalMedia()
                                    media.path = (item.list!![i])
                                    mList.add(media)
                                    i = nextIndex
                                } while (nextIndex < size)
                            }

                            // The picture the preview opens on, taken from the event as-is.
                            val position = item.position

                            if (mList.size > 0) {
                                // 进入自定义预览
                                PictureSelector.create(this)
                                    .openPreview()
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                        override fun onPreviewDelete(position: Int) {
                                        }

                                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                                            return false
                                        }

                                    })
                                    .startActivityPreview(position, false, mList)
                            }
                            // Ends only this event's handling; the subscription keeps receiving
                            // later events.
                            return@subscribe
                        }
                    }

                    // 新增多问
                    if (t.id == 141) {
                        if (t.sign == 141) {
                            val mBundle = Bundle()
                            openActivity(AddAskActivity::class.java, mBundle)
                        }
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
        // The adapter's timers are cancelled here and before every page-1 reload, but not before
        // load-more.
        mAdapter.cancelAllTime()
    }

    override fun onResume() {
        super.onResume()
        mAdapter.cancelAllTime()
        // Every return to the screen reloads from page 1, so an ask added in AddAskActivity shows
        // up without a manual refresh.
        pageNo = 1
        getListData()
    }


    private fun getListData() {
        val hashMap = HashMap<String, Any>()
        hashMap["pageNo"] = pageNo
        hashMap["pageSize"] = pageSize
        hashMap["source"] = identity

        // Fixed filter sent with every page request, alongside the mine flag below.
        hashMap["caseType"] = 2
        hashMap["mine"] = 1   // 只查我的

        // The parameter map is serialized to a JSON string before it reaches the view model.
        mViewModel.getCaseListMethod(GsonUtil.mapToJsonStrObj(hashMap))
    }


    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {

            override fun _onRefresh(refreshLayout: RefreshLayout?) {

                mAdapter.cancelAllTime()

                pageNo = 1
                getListData()
            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                // pageNo moves forward before the request, and the error observers step it back if
                // that request fails.
                pageNo = pageNo + 1
                getListData()
            }
        })
    }


    override fun startObserver() {
        super.startObserver()

        // 订阅，各网络相关事件（失败、异常等）
        mViewModel.errorMsg.observe(this) {
            // Every outcome first calls finishRefresh with the current page, before pageNo is
            // changed.
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            // Rolls back the page step of a failed load-more, e.g. a failed page 3 leaves pageNo
            // at 2, while page 1 is never lowered to 0.
            if (pageNo > 1) pageNo = pageNo - 1
            showError(it)
        }
        mViewModel.againLoginMsg.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)
            if (pageNo > 1) pageNo = pageNo - 1
            ResponseCode.againGoToLoginActivity(this)
        }

        mViewModel.getCaseListData.observe(this) {
            RefreshHelper.finishRefresh(binding.refreshLayout, pageNo)

            // Page 1 always replaces the rows, and an empty result also installs the empty view
            // built in initView.
            if (pageNo == 1) {
                if (it.data.list.isEmpty()) {
                    mAdapter.replaceData(it.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                } else {
                    mAdapter.replaceData(it.data.list)
                }
            } else {
                // With pageSize 10 on page 3 the threshold is 20: a total of 15 marks the end
                // without adding rows, while a total of 25 appends the page.
                if (it.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()        // 完成加载并标记没有更多数据
                } else {
                    mAdapter.addData(it.data.list)
                }
            }
        }


    }

}
