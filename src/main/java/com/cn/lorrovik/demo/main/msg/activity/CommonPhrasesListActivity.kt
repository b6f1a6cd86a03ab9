/*
 * Shows the user's common phrases and lets them delete a phrase after a confirmation dialog, open
 * one for editing, or reorder the list by dragging while sort mode is on. The list is reloaded
 * through the view model on every resume and on pull-down refresh, and the getCommonListData
 * observer puts the result into the adapter. mSortList holds a copy of the current order. A drag
 * takes its start and end positions from that copy and sends the two ids to the view model. A
 * delete first saves the clicked position in itemPo, and the commonDeleteData observer then
 * removes that row.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityCommonPhrasesBinding
import com.cn.lorrovik.demo.main.msg.adapter.CommonPhrasesListAdapter
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.ext.showToast
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

//常用语列表
class CommonPhrasesListActivity :
    BaseVMActivity<CommonPhrasesListViewModel, ActivityCommonPhrasesBinding>() {
    override fun attachVMClass(): Class<CommonPhrasesListViewModel> {
        return CommonPhrasesListViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_phrases
    }

    /**
     * Created on first use, which happens in initView when it is attached to the RecyclerView.
     */
    private val mAdapter : CommonPhrasesListAdapter by lazy { CommonPhrasesListAdapter() }
    /**
     * Only the initial list given to the adapter. Later loads go through replaceData, not this
     * field.
     */
    var mList = ArrayList<CommonWordsListBean>()

    /**
     * Copy of the row order, refilled on each list load and again when a drag starts. Sort
     * requests read positions from this copy.
     */
    var mSortList = ArrayList<CommonWordsListBean>()
    private var notDataView: View? = null

    /**
     * The sort toggle below switches this between 0 and 1 on each tap.
     */
    var isVisibleSort = 0 //0 隐藏   1 显示   不展示   展示 拖动


    override fun initView() {

        // The first tap enters sort mode: the label becomes "确定", the sort controls show and
        // dragging is enabled. The next tap undoes all three.
        binding.relativeTopRight.setOnClickListener{
            if (isVisibleSort == 0){
                isVisibleSort = 1
                binding.tvTopRight.setText("确定")

                mAdapter.setVisibleSort()
                mAdapter.draggableModule.isDragEnabled = true

            }else{
                isVisibleSort = 0
                binding.tvTopRight.setText("排序")
                mAdapter.setGoneSort()
                mAdapter.draggableModule.isDragEnabled = false
            }

        }

        // Load-more is off, so only a pull-down refresh or onResume triggers a reload.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableOverScrollBounce(true);  //是否启用越界回弹

        binding.relativeTopLeft.setOnClickListener {
            finish()
        }

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(this@CommonPhrasesListActivity)
            adapter = mAdapter
        }

        mAdapter.setNewInstance(mList)
        mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener{
            //起始位置
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                  // The copy is taken before any row moves, so fromPosition and the copy refer to
                  // the same pre-drag order.
                  fromPosition = pos
                  mSortList.clear()
                  mSortList.addAll(mAdapter.data)
            }
            //拖动过程中
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
            }
            //结束位置
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // Example: dragging row 0 to row 2 sends selectId = id of old row 0 and targetId =
                // id of old row 2.
                toPosition = pos
                commonSortMethod(fromPosition,toPosition)
            }
        })


        // Built once and reused both when a load returns nothing and when a delete empties the
        // list.
        notDataView = EmptyDataView.emptyDataView(
            this,binding.rvList,binding.refreshLayout,"暂无数据，请稍后再来~")


        mAdapter.apply {
            addChildClickViewIds(R.id.tv_up1)
            addChildClickViewIds(R.id.im_del)
            // i is the adapter position of the tapped row, used both by the delete and by the edit
            // branch.
            setOnItemChildClickListener { adapter, view, i ->
                // 点击事件
                when (view.id) {
                    R.id.im_del ->{
                        var textInfo = TextInfo()
                        textInfo.setFontColor(Color.parseColor("#FFe56a54"))
                        var textInfo1 = TextInfo()
                        textInfo1.setFontColor(Color.parseColor("#999999"))
                        SelectDialog.build(this@CommonPhrasesListActivity,"提示","确定要删除吗？",
                            "确定", { di, i1 -> //confirm按钮相应事件
                                itemPo = i
                                mViewModel.commonDeleteMethod(mAdapter.getItem(i).id)
                            }
                            , "取消", { di, i1 -> //cancel按钮相应事件
                            }).setOkButtonTextInfo(textInfo).setButtonTextInfo(textInfo1).showDialog()
                    }
                    R.id.tv_up1 ->{
                        var bundle = Bundle()
                        // Opens CommonPhrasesAddActivity with signIs = 2 and the row's id and
                        // name. The reload in onResume shows any change made there.
                        bundle.putInt("signIs",2)
                        bundle.putInt("id",mAdapter.getItem(i).id)
                        bundle.putString("name",mAdapter.getItem(i).name)
                        launchActivity(CommonPhrasesAddActivity::class.java, bundle)
                    }
                }
            }

        }

        initRefreshLayout()

    }

    /**
     * Shared between the drag-start and drag-end callbacks.
     */
    var fromPosition: Int = 0
    var toPosition: Int = 0

    /**
     * 排序
     */

    private fun commonSortMethod(fromPosition: Int, toPosition: Int) {
        // The indexes are read from mSortList, not the adapter. mSortList is refilled from the
        // adapter when a drag starts and is not changed by dragging, so it keeps the order from
        // before the drag. If the dragged item or the item at the drop
        // position is a system entry (beSystem == 1), no request is sent.
        if(mSortList.get(fromPosition).beSystem == 1){
            showToast(this,"系统配置不支持排序")
            return
        }
        if(mSortList.get(toPosition).beSystem == 1){
            showToast(this,"系统配置不支持排序")
            return
        }

        // Produces a JSON object with the keys selectId and targetId for the view model's sort
        // request.
        var map = HashMap<String, Any>()
            map.put("selectId",mSortList.get(fromPosition).id)
            map.put("targetId",mSortList.get(toPosition).id)
        mViewModel.commonSortMethod(GsonUtil.mapToJsonStrObj(map))
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a returning screen reloads the full list.
        pageNo = 1
        getListData()
    }

    private fun getListData() {
       mViewModel.getCommonListMethod()
    }


    override fun startObserver() {
        super.startObserver()
        // Every failure path stops the refresh spinner so the layout does not stay in the
        // refreshing state.
        mViewModel.errorMsg.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            showMsg(it)
        })

        mViewModel.againLoginMsg.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        })

        mViewModel.commonDeleteData.observe(this, Observer {
            // -1 means no delete has been started from this screen, so nothing is removed.
            if(itemPo > -1){
                mAdapter.removeAt(itemPo)
                mAdapter.notifyDataSetChanged()
                // When the last row is deleted, the shared empty view is shown.
                if(mAdapter.data.size == 0){
                    mAdapter.setEmptyView(notDataView!!)
                }
            }
        })

        mViewModel.getCommonListData.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            // A non-empty result replaces the rows and refreshes the sort copy. An empty result
            // clears the rows and shows the empty view, and the copy keeps its previous contents.
            if (!it.data.isEmpty()) {
                mAdapter.replaceData(it.data)

                mSortList.clear()
                mSortList.addAll(it.data)

            } else {
                mAdapter.replaceData(it.data)
                mAdapter.setEmptyView(notDataView!!)
            }

        })

    }

    /**
     * Position of the row being deleted, or -1 before any delete.
     */
    var itemPo = -1
    // 下拉刷新和上拉加载实现
    private fun initRefreshLayout() {
        // Both callbacks reset or change pageNo and then reload through getListData.
        RefreshHelper.initRefreshLayout(
            binding.refreshLayout,
            object : CustomRefreshListener() {
                override fun _onRefresh(refreshLayout: RefreshLayout?) {
                    pageNo = 1
                    getListData()
                }

                override fun _onLoadMore(refreshLayout: RefreshLayout?) {
                    ++pageNo
                    getListData()
                }

            })

    }
}
