/*
 * Shows one type of OrderPlatformVo records, chosen by the type passed to getInstance. Paging is
 * driven by RxBus events instead of a refresh layout in this fragment. initView restores type,
 * builds the adapter with it, loads page 1 and subscribes to the bus. An event with id 113 reloads
 * page 1, and an event with id 114 loads the next page only for the matching type. The list
 * observer replaces or appends rows and posts bus events of its own: 166 with the current pageNo,
 * and 115 when the end is reached.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentMyAccountBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyAccountViewModel
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.mine.adapter.MyWalletAdapter
import com.cn.lorrovik.demo.main.mine.bean.OrderPlatformVo
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.EmptyDataView
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import android.os.Bundle
import java.util.ArrayList
import java.util.HashMap

class MyAccountFragment : BaseVMFragment<MyAccountViewModel, FragmentMyAccountBinding>(R.layout.fragment_my_account) {

    /**
     * Nullable because it is built in initView, after type is known.
     */
    private var mAdapter: MyWalletAdapter?=null

    companion object {
        /**
         * Set type here, before initView runs, and kept in the arguments for a recreated
         * fragment. The adapter and every request read it.
         */
        fun getInstance(type:Int): MyAccountFragment {
            val fragment = MyAccountFragment()
            fragment.type = type
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun lazyLoad() {}

    private var notDataView: View? = null
    /**
     * Defaults to 1 and is overwritten from the arguments in initView.
     */
    var type = 1
    var mList:ArrayList<OrderPlatformVo> = ArrayList()
    private fun getListData(){
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // The request always asks for 15 rows per page.
        map["pageSize"] = 15
        map["type"] = type
        mViewModel.getWalletListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun initView(view: View) {
        // Falls back to the current type when the argument is absent.
        arguments?.let { type = it.getInt("type", type) }
        notDataView = EmptyDataView.emptyDataView(requireActivity(), binding.rvList, "暂无数据，请稍后再来~")
        // Must follow the arguments read, because the adapter takes type at construction.
        mAdapter=MyWalletAdapter(type)
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvList.adapter = mAdapter
        mAdapter?.setNewInstance(mList)
        mAdapter?.addChildClickViewIds(R.id.iv_lawyer_img)
        mAdapter!!.setOnItemChildClickListener { adapter, child, position ->
            when (child.id) {
                R.id.iv_lawyer_img -> {
                    // A payUserType of 1 opens the lawyer detail page; any other value opens the
                    // user space. Both pass payUserId.
                    if (mAdapter?.data!![position].payUserType==1){
                        val bundle = Bundle()
                        bundle.putInt("userId",mAdapter?.data!![position].payUserId)
                        openActivityWithExtras(LawyerDetailActivity::class.java, bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putInt("userId",mAdapter?.data!![position].payUserId)
                        openActivityWithExtras(UserSpaceActivity::class.java, bundle)
                    }

                }
            }
        }
        // The first load runs before the bus subscription exists.
        pageNo = 1
        getListData()


        /**
         * 113 刷新列表，114 加载下一页
         */
        rxBusSubscription = (
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // Both id and sign must match for an event to act.
                    if (it.id==113&&it.sign==113){
                        pageNo = 1
                        getListData()
                    }else if (it.id==114&&it.sign==114){
                        // The payload plus one must equal type. A payload of 0 pages the type 1
                        // list, and a payload of 1 pages the type 2 list.
                        if (it.anyBean as Int +1==  type){
                            pageNo = pageNo+1
                            getListData()
                        }
                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            // Errors are shown without changing pageNo.
            errorMsg.observe(this@MyAccountFragment){
                showError(it)
            }
            againLoginMsg.observe(this@MyAccountFragment){
                ResponseCode.againGoToLoginActivity(requireContext())
            }
            getWalletListData.observe(this@MyAccountFragment){
                // Posted on every list reply, with the page it answered, before the rows are
                // applied.
                RxBus.getDefault().post(RxBusBean(166,166,pageNo))
                if (pageNo == 1) {
                    if (it.data.list.isNotEmpty()) {
                        mAdapter?.replaceData(it.data.list)
                    } else {
                        mAdapter?.replaceData(it.data.list)
                        mAdapter?.setEmptyView(notDataView!!)
                    }
                } else {
                    // Uses the same end-of-list formula as a loaded page. At the end it posts 115
                    // and adds no rows.
                    if (it.data.total < (pageNo - 1) * pageSize) {
                        RxBus.getDefault().post(RxBusBean(115,115))
                    } else {
                        mAdapter?.addData(it.data.list)
                    }
                }
            }
        }
    }

    /**
     * Tells the base class which ViewModel to create.
     */
    override fun attachVMClass(): Class<MyAccountViewModel> = MyAccountViewModel::class.java

}
