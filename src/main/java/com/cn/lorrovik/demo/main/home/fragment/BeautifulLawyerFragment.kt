/*
 * Shows a two-column, paged list of entries for one activity, where users can vote an entry up or
 * down and tap it to open its detail screen. Loading is a chain. The activity detail is requested
 * for activityNo, and its response sets activityId, resets pageNo to 1 and requests the first
 * page. Each load-more adds one to pageNo and requests the next page. A vote click records type
 * and clickPosition before sending the request, and the vote observer reads both to update that
 * row's counts. RxBus events restart the chain, set the search keyword or sync a status value into
 * the adapter.
 */
package com.cn.lorrovik.demo.main.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentBeautifulLawyerBinding
import com.cn.lorrovik.demo.main.home.activity.BeautifulLawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.BeautifulLawyerViewModel
import com.cn.lorrovik.demo.main.home.adapter.BeautifulLawyerAdapter
import com.cn.lorrovik.demo.main.home.bean.LyyActivityUserPageVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BeautifulLawyerFragment :
    BaseVMFragment<BeautifulLawyerViewModel, FragmentBeautifulLawyerBinding>(R.layout.fragment_beautiful_lawyer) {

    /**
     * Index of the row most recently voted on. The vote observer updates this row, so a second
     * click before the first response arrives changes which row that response updates.
     */
    var clickPosition: Int = 0
    private var notDataView: View? = null

    /**
     * Comes only from RxBus event 185 and is mirrored to the adapter. While it equals 3, both vote
     * buttons do nothing.
     */
    var status = 0

    /**
     * Defaults to 1, is set by getInstance and is read back from arguments in initView, so the
     * value survives when the fragment is recreated from its arguments.
     */
    var sortType = 1

    private val mAdapter:BeautifulLawyerAdapter by lazy { BeautifulLawyerAdapter() }
    var mList = arrayListOf<LyyActivityUserPageVo>()
    /**
     * Sent with list requests only when non-empty, and it stays set for every later page.
     */
    var keyword:String = ""

    var activityNo = "A0002"
    /**
     * Kind of the last vote sent, 1 or 2. The vote observer uses it to pick which counter to
     * change.
     */
    var type = 1
    /**
     * Stays empty until the first activity detail response arrives, so list requests are sent only
     * after that.
     */
    var activityId = ""

    companion object {
        /**
         * Stores sortType both in the field and in the arguments Bundle.
         */
        fun getInstance(sortType: Int): BeautifulLawyerFragment {
            val fragment = BeautifulLawyerFragment()
            fragment.sortType = sortType
            fragment.arguments = Bundle().apply { putInt("sortType", sortType) }
            return fragment
        }
    }

    /**
     * Builds the list request from the current paging state. For example, with pageNo 2, pageSize
     * 10 and an empty keyword, the map holds four keys and no keyword.
     */
    private fun getListData() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["sortType"] = sortType
        map["activityId"] = activityId
        if (!TextUtils.isEmpty(keyword)) {
            map["keyword"] = keyword
        }
        mViewModel.beautifulListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    private fun initRefreshLayout() = binding.run {
        // The refresh callback is empty because pull-to-refresh is turned off in initView. Full
        // reloads come only from RxBus events.
        RefreshHelper.initRefreshLayout(refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {

            }

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                //加载更多
                pageNo += 1
                getListData()
            }
        })
    }

    override fun initView(view: View) = binding.run {
        arguments?.let { sortType = it.getInt("sortType", sortType) }
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableOverScrollBounce(true)
        rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // Taps on these child views go to the child click listener below, not to the item click
        // listener.
        mAdapter.addChildClickViewIds(R.id.relative_good)
        mAdapter.addChildClickViewIds(R.id.relative_bad)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.relative_good ->{
                    //好评
                    if (status == 3){
                        return@setOnItemChildClickListener
                    }
                    type = 1
                    clickPosition = position
                    val map = HashMap<String, Any>()
                    map["activityId"] = activityId
                    map["activityNo"] = activityNo
                    map["type"] = 1
                    // The vote request carries the tapped row's id and userId along with the
                    // activity keys.
                    map["id"] = mAdapter.data[position].id
                    map["userId"] = mAdapter.data[position].userId
                    mViewModel.beautifulVoteMethod(GsonUtil.mapToJsonStrObj(map)!!)
                }
                R.id.relative_bad ->{
                    //差评
                    if (status == 3){
                        return@setOnItemChildClickListener
                    }
                    type = 2
                    clickPosition = position
                    val map = HashMap<String, Any>()
                    map["activityId"] = activityId
                    map["activityNo"] = activityNo
                    map["type"] = 2
                    map["id"] = mAdapter.data[position].id
                    map["userId"] = mAdapter.data[position].userId
                    mViewModel.beautifulVoteMethod(GsonUtil.mapToJsonStrObj(map)!!)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转详情
            val bundle = Bundle()
            bundle.putString("id",mAdapter.data[position].id.toString())
            openActivityWithExtras(BeautifulLawyerDetailActivity()::class.java,bundle)
        }
        // Built once, and attached only when the first page comes back empty.
        notDataView = EmptyDataView.emptyDataView(requireActivity(), rvList, "暂无数据，请稍后再试～")
        initRefreshLayout()
        // Starts the load chain. The list request follows once this detail arrives.
        mViewModel.activityDetailData(activityNo)

        rxBusSubscription = (RxBus.getDefault().toObservable<RxBusBean>(RxBusBean::class.java)
            .compose(SchedulerTransformer())
            .subscribe { bean ->

                //刷新数据
                if (bean.id == 186 && bean.sign == 186) {
                    // Clears the no-more-data state so load-more works again after the reload.
                    refreshLayout.resetNoMoreData()
                    mViewModel.activityDetailData(activityNo)
                }else if (bean.id == 180 && bean.sign == 180) {
                    //搜索
                    keyword = bean.anyBean as String
                    refreshLayout.resetNoMoreData()
                    mViewModel.activityDetailData(activityNo)
                } else if (bean.id == 185 && bean.sign == 185) {
                    //同步状态
                    status = bean.anyBean as Int
                    mAdapter.status = status
                }
            })
    }

    override fun lazyLoad() {

    }

    override fun startObserver() {
        super.startObserver()

        // On failure, event 187 is posted, and an in-progress load-more is undone by lowering
        // pageNo and finishing the load as failed.
        mViewModel.errorMsg.observe(this) {
            RxBus.getDefault().post(RxBusBean(187, 187))
            showError(it)
            if (binding.refreshLayout.isLoading) {
                pageNo--
                binding.refreshLayout.finishLoadMore(false)
            }
        }

        mViewModel.againLoginMsg.observe(this) {
            RxBus.getDefault().post(RxBusBean(187, 187))
            ResponseCode.againGoToLoginActivity(requireContext())
        }

        //获取活动详情
        mViewModel.activityDetailData.observe(this) { response ->
            activityId = response.data.id.toString()
            // Every detail response restarts paging from the first page, which is how search and
            // reload events replace the list.
            pageNo = 1
            getListData()
        }

        //获取列表
        mViewModel.beautifulListData.observe(this) { response ->
            RxBus.getDefault().post(RxBusBean(187, 187))
            // On page 1, the list is replaced whether or not it is empty, and an empty result also
            // shows the empty view.
            if (pageNo == 1) {
                if (response.data.list.isNotEmpty()) {
                    mAdapter.replaceData(response.data.list)
                } else {
                    mAdapter.replaceData(response.data.list)
                    mAdapter.setEmptyView(notDataView!!)
                }
            } else {
                // Compares total with the item count before this page. For example, with pageNo 3
                // and pageSize 10, that count is 20. If total is 15, loading ends and this page's
                // items are not added. If total is 25, they are appended.
                if (response.data.total < (pageNo - 1) * pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                    mAdapter.addData(response.data.list)
                }
            }
        }

        //点赞、差评
        mViewModel.beautifulVoteData.observe(this) { response ->
            if (type == 1){
                //点赞成功
                RxBus.getDefault().post(RxBusBean(181, 181))
                // An up vote adds 1 to both total and praise, while a down vote takes 1 from total
                // and adds 1 to poor. Only that row is redrawn.
                mAdapter.data[clickPosition].total= mAdapter.data[clickPosition].total!!+1
                mAdapter.data[clickPosition].praise= mAdapter.data[clickPosition].praise!!+1
                mAdapter.notifyItemChanged(clickPosition)
            }else{
                //差评成功
                RxBus.getDefault().post(RxBusBean(182, 182))
                mAdapter.data[clickPosition].total= mAdapter.data[clickPosition].total!!-1
                mAdapter.data[clickPosition].poor= mAdapter.data[clickPosition].poor!!+1
                mAdapter.notifyItemChanged(clickPosition)
            }
        }
    }

    /**
     * Tells the base fragment which ViewModel class to create for mViewModel.
     */
    override fun attachVMClass(): Class<BeautifulLawyerViewModel> {
        return BeautifulLawyerViewModel::class.java
    }
}
