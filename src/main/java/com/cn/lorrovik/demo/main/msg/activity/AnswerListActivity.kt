/*
 * Shows a pull-to-refresh list of answers fetched for the reportId and extraId passed in by the
 * launching screen. initView reads both ids from the intent extras, sets up the adapter and click
 * handlers, and requests the first page. startObserver listens to the view model's LiveData, and
 * each result, error or re-login signal ends the refresh spinner. Tapping a row opens the ask
 * detail by caseId, tapping an avatar opens the lawyer detail by userId, and the bottom button
 * opens the new-ask screen.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityAnswerListBinding
import com.cn.lorrovik.demo.main.home.activity.AskDetailActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.home.activity.NewAllAskActivity
import com.cn.lorrovik.demo.main.msg.adapter.AnswerListAdapter
import com.cn.lorrovik.demo.main.msg.bean.OrderCaseAnswerListVo
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AnswerListActivity : BaseVMActivity<AnswerListViewModel, ActivityAnswerListBinding>() {

    private val mAdapter: AnswerListAdapter by lazy { AnswerListAdapter() }
    /**
     * Starts empty and is handed to the adapter as its initial data before any response arrives.
     */
    var mList:ArrayList<OrderCaseAnswerListVo> = ArrayList()
     /**
      * Both ids stay empty until initView fills them, and every refresh sends them again
      * unchanged.
      */
     var reportId:String = ""
    var  extraId:String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_answer_list
    }

    private fun initRefreshLayout() {
        RefreshHelper.initRefreshLayout(binding.refreshLayout, object : CustomRefreshListener() {
            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                mViewModel.getAnswerListMethod(reportId,extraId)
            }
            override fun _onLoadMore(refreshLayout: RefreshLayout?) {}
        })
    }


    override fun initView() {

        val intent = intent.extras
        // The activity must be started with an extras bundle, or the !! throws here. A missing key
        // falls back to an empty string.
        reportId = intent!!.getString("reportId", "")
        extraId = intent.getString("extraId", "")

        binding.includeBar.tvTopTitle.text = "一事多问"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }


        // With load-more off, the empty _onLoadMore is never reached, so pulling down only reloads
        // the same request.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle()
            bundle.putLong("askId",mAdapter.data[position].caseId)
            AskDetailActivity()
            openActivityWithBundle(AskDetailActivity::class.java, bundle)
        }

        mAdapter.addChildClickViewIds(R.id.iv_user_img)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            // avatar click opens the lawyer's detail page
            if(view.id == R.id.iv_user_img){
                var bundle = Bundle()
                bundle.putInt("userId", mAdapter.data[position].userId)
                LawyerDetailActivity()
                openActivityWithBundle(LawyerDetailActivity::class.java, bundle)
            }
        }

        binding.tvGoAsk.setOnClickListener{
            NewAllAskActivity()
            openActivity(NewAllAskActivity::class.java)

        }


        // This is the initial fetch. After it, requests come only from pull-to-refresh.
        mViewModel.getAnswerListMethod(reportId,extraId)

        initRefreshLayout()

    }

    override fun startObserver() {
        super.startObserver()

        // Every observer calls finishRefresh, so a failed request cannot leave the spinner
        // running.
        mViewModel.errorMsg.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            showMsg(it)
        })

        mViewModel.againLoginMsg.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivity(this)
        })



        mViewModel.getGetAnswerListData().observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            // An empty result keeps the rows already shown. For example, a refresh returning 0
            // items leaves the previous list on screen.
            if (!it.data.isEmpty()) {
                mAdapter.replaceData(it.data)
                mAdapter.notifyDataSetChanged()
            }
        })
    }


    /**
     * Tells the base class which view model type to create for mViewModel.
     */
    override fun attachVMClass(): Class<AnswerListViewModel> {


        return  AnswerListViewModel::class.java


    }


}
