/*
 * Shows one user's concept entries in a list and, when the viewed user differs from the stored
 * user_id preference, drives a send button for the single title in titleStatusList. initView reads
 * userId, asks the view model for the send status (other users only) and the concept list, and
 * subscribes to an RxBus refresh event. startObserver reacts to view model data: list results
 * refill the adapter and set button visibility, status results pick the button image and click
 * handler, and a sent message requests the status again.
 */
package com.cn.lorrovik.demo.main.mine.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentUserConceptBinding
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceViewModel
import com.cn.lorrovik.demo.main.mine.adapter.ConceptAdapter
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.cn.lorrovik.tools.utils.GsonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.google.gson.JsonObject

import java.util.ArrayList

class UserConceptFragment : BaseVMFragment<UserSpaceViewModel, FragmentUserConceptBinding>(R.layout.fragment_user_concept) {

    companion object {
        /**
         * userId is set both on the field and in the arguments Bundle, because a fragment
         * recreated by the system gets only its arguments back, which initView reads first.
         */
        fun getInstance(userId: Int): UserConceptFragment {
            val fragment = UserConceptFragment()
            fragment.userId = userId
            fragment.arguments = Bundle().apply { putInt("userId", userId) }
            return fragment
        }
    }

    var userId: Int = 0

    /**
     * Read through the Preference delegate and compared as a string with userId.toString() to tell
     * another user's page from the stored user's own.
     */
    var userid: String by Preference("user_id", "")

    private val mAdapter: ConceptAdapter by lazy { ConceptAdapter() }

    /**
     * The same list instance is handed to the adapter in initView and refilled in place by the
     * list observer.
     */
    var mList: ArrayList<LyyConceptVo> = ArrayList()

    val titleStatusList = arrayListOf("价值观")

    override fun attachVMClass(): Class<UserSpaceViewModel> = UserSpaceViewModel::class.java

    override fun lazyLoad() {

    }

    fun getConceptList(){
        val map = hashMapOf<String, Any>()
        map["userId"] = userId
        mViewModel.getConceptListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    override fun initView(view: View) {
        // Arguments win, and the field value is the fallback when the key is absent.
        arguments?.let { userId = it.getInt("userId", userId) }
        // The send status is fetched only for another user; on the stored user's own page the
        // button is hidden.
        if (userid != userId.toString()){
            val map = hashMapOf<String, Any>()
            map["userId"] = userId
            map["titleList"] = titleStatusList
            mViewModel.getSendMsgStatusListMethod(GsonUtil.mapToJsonStrObj(map))
        }else{
            binding.ivSendMsgConcept.visibility = View.GONE
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        getConceptList()

        rxBusSubscription = (
            RxBus.getDefault().toObservable(RxBusBean::class.java)
                .compose(SchedulerTransformer())
                .subscribe {
                    // Reload the list when the matching refresh event arrives
                    if (it.id == 135){
                        if (it.sign == 135){
                            getConceptList()
                        }

                    }
                }
        )
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.errorMsg.observe(this) {
            showMsg(it)
        }

        mViewModel.againLoginMsg.observe(this) {
            ResponseCode.againGoToLoginActivity(requireContext())
        }

        mViewModel.getConceptListData.observe(this) {
            // An empty result leaves the previous list and button state untouched.
            if (it.data.isNotEmpty()){
                mList.clear()
                mList.addAll(it.data)
                // Becomes true if any entry has null or blank content. For example, three entries
                // with one blank content show the button for another user, while three filled
                // entries hide it.
                var isChecked = false
                for (vo in it.data) {
                    if (vo.content.isNullOrBlank()) {
                        isChecked = true
                    }
                }
                if (!isChecked) {
                    binding.ivSendMsgConcept.visibility = View.GONE
                } else {
                    if (userid != userId.toString()){
                        binding.ivSendMsgConcept.visibility = View.VISIBLE
                    }
                }
                // mList is also the adapter's list, so notifyDataSetChanged is what forces the
                // redraw.
                mAdapter.replaceData(mList)
                mAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.getSendMsgStatusListData.observe(this) {
            // The click listener captures this map and adds the title only when clicked. Calling
            // toString on the JSON element gives its JSON text, so a string "0" prints with
            // quotes, which the comparison expects.
            val map = hashMapOf<String, Any>()
            map["userId"] = userId
            // "0" means no message has been sent for this title yet
            if ((it.data as JsonObject).get("价值观").toString() == "\"0\""){
                binding.ivSendMsgConcept.setImageResource(R.mipmap.iv_send_concept_user_uncheck)
                // The click listener is set only for status "0"; a later status that is not "0"
                // swaps the image and takes the listener off, so the message is sent once.
                binding.ivSendMsgConcept.setOnClickListener {
                    map["title"] = "价值观"
                    mViewModel.sendMsgMethod(GsonUtil.mapToJsonStrObj(map))
                }
            }else{
                binding.ivSendMsgConcept.setImageResource(R.mipmap.iv_send_concept_user_checked)
                binding.ivSendMsgConcept.setOnClickListener(null)
            }
        }

        // The fresh status request lets the status observer switch the image and drop the click
        // handler after sending.
        mViewModel.sendMsgData.observe(this) {
            // Refresh the send status after a message was sent
            val map = hashMapOf<String, Any>()
            map["userId"] = userId
            map["titleList"] = titleStatusList
            mViewModel.getSendMsgStatusListMethod(GsonUtil.mapToJsonStrObj(map))
        }

    }
}
