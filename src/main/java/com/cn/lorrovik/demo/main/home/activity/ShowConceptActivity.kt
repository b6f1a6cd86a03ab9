/*
 * Shows a user's list of concept entries and, when the viewer is someone else, lets them send a
 * request about the entries and report the user. initView reads the profile's userId from the
 * intent, compares it with the stored user_id, and starts the status and list requests through
 * ShowConceptViewModel. Results come back through the LiveData observers registered in
 * startObserver. The list observer refills mList and decides whether ivSendMsgConcept is shown,
 * the status observer sets that button's icon and click action, and a finished send starts a new
 * status query so the icon refreshes. The top-right icon opens a report popup whose buttons are
 * wired in getChildView.
 */
package com.cn.lorrovik.demo.main.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityShowConceptBinding
import com.cn.lorrovik.demo.main.mine.adapter.ConceptAdapter
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.flyco.roundview.RoundTextView
import com.google.gson.JsonObject

class ShowConceptActivity : BaseVMActivity<ShowConceptViewModel, ActivityShowConceptBinding>(),
    CommonPopupWindow.ViewInterface {
    private var popupWindowVoltage: CommonPopupWindow? = null
    /**
     * Read from and written to the preference key "user_id"; compared with userId to tell whether
     * the viewer is looking at their own page.
     */
    var userid: String by Preference("user_id", "")
    /**
     * The id of the profile being shown, taken from the intent in initView and sent with every
     * request.
     */
    var userId: String = ""
    val mAdapter: ConceptAdapter by lazy { ConceptAdapter() }
    val mList: ArrayList<LyyConceptVo> = arrayListOf()
    /**
     * The single title sent as titleList, so the status reply is expected to carry a "价值观" key.
     */
    val titleStatusList: ArrayList<String> = arrayListOf("价值观")
    override fun attachVMClass(): Class<ShowConceptViewModel> {
        return ShowConceptViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_concept
    }

    override fun startObserver() {
        super.startObserver()
        with(mViewModel) {
            errorMsg.observe(this@ShowConceptActivity, Observer {
                showMsg(it)
            })

            againLoginMsg.observe(this@ShowConceptActivity, {
                ResponseCode.againGoToLoginActivity(this@ShowConceptActivity)
            })
            getConceptListData.observe(this@ShowConceptActivity, {
                // An empty reply keeps the previous list and leaves the button visibility
                // untouched.
                if (it.data.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(it.data)
                    //发送价值观按钮发送价值观状态
                    var isNoEmptyOfConcept = false
                    // The flag becomes true as soon as one entry has null or blank content, so it
                    // means at least one entry is still unfilled.
                    it.data.forEach { bean ->
                        if (bean.content.isNullOrBlank()) {
                            isNoEmptyOfConcept = true
                        }
                    }
                    if (!isNoEmptyOfConcept) {
                        //价值观都已填写则隐藏发送价值观的按钮
                        binding.ivSendMsgConcept.visibility = View.GONE
                    } else {
                        //如果不是当前用户的主页就显示发送价值观的按钮
                        if (userid != userId) {
                            // On the owner's own page nothing changes here, so the button stays
                            // hidden as initView set it.
                            binding.ivSendMsgConcept.visibility = View.VISIBLE
                        }
                    }
                    // mList is refilled in place first, then handed to the adapter, and a full
                    // redraw is requested.
                    mAdapter.replaceData(mList)
                    mAdapter.notifyDataSetChanged()
                }
            })
            getSendMsgStatusListData.observe(this@ShowConceptActivity, {
                // A new map is built on each emission; the click listener captures it, and "title"
                // is added only when the button is clicked.
                val paramsList = HashMap<String, Any?>()
                paramsList["userId"] = userId
                // The value is compared with its JSON text, so only a string "0" (quotes included)
                // counts as not yet sent.
                if ((it.data as JsonObject?)!!["价值观"].toString() == "\"0\"") {
                    binding.ivSendMsgConcept.setImageResource(R.mipmap.iv_send_concept_uncheck)
                    binding.ivSendMsgConcept.setOnClickListener {
                        paramsList["title"] = "价值观"
                        mViewModel.sendMsgMethod(
                            GsonUtil.mapToJsonStrObj(paramsList)
                        )
                    }
                } else {
                    binding.ivSendMsgConcept.setImageResource(R.mipmap.iv_send_concept_checked)
                    // Clearing the listener stops a second send once the status reports it as
                    // already sent.
                    binding.ivSendMsgConcept.setOnClickListener(null)
                }
            })
            sendMsgData.observe(this@ShowConceptActivity, {
                val paramsList = HashMap<String, Any?>()
                paramsList["userId"] = userId
                paramsList["titleList"] = titleStatusList
                // Asking for the status again after a send lets the observer above switch the icon
                // to the checked state.
                mViewModel.getSendMsgStatusListMethod(GsonUtil.mapToJsonStrObj(paramsList))
            })
        }
    }


    override fun initView() {
        // If the extras lack "userId", getString returns "", which differs from any non-empty
        // stored user_id.
        userId = intent.extras?.getString("userId", "").toString()
        binding.includeBar.tvTopTitle.text = "价值观"
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Only another user's page gets the report icon and the sent-status query.
        if (userid != userId) {
            binding.includeBar.ivTopRight.visibility = View.VISIBLE
            //发起查询是否已经发送过价值观的网络请求
            val paramsList = HashMap<String, Any?>()
            paramsList["userId"] = userId
            paramsList["titleList"] = titleStatusList
            mViewModel.getSendMsgStatusListMethod(GsonUtil.mapToJsonStrObj(paramsList))
        } else {
            //隐藏发送价值观按钮
            binding.ivSendMsgConcept.visibility = View.GONE
            binding.includeBar.ivTopRight.visibility = View.GONE
        }
        // The icon and click handler are set in both cases, but they can be reached only when the
        // icon is visible.
        binding.includeBar.ivTopRight.setImageResource(R.mipmap.iv_chat_set)
        binding.includeBar.ivTopRight.setOnClickListener {
            showVoltage()
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setNewInstance(mList)
        // The list request goes out after the adapter is attached, so the observer's replaceData
        // targets the list already in the RecyclerView.
        getConceptList()
    }

    /**
     * Called by CommonPopupWindow with the inflated view; only the dialog_report layout is
     * handled.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {

            R.layout.dialog_report -> {
                view?.findViewById<RoundTextView>(R.id.tv_report)?.setOnClickListener {
                    val bundle = Bundle()
                    // The reported id is the profile owner's userId, not the viewer's.
                    bundle.putString("commentId", userId)
                    bundle.putInt("commentType", 14)//举报用户
                    bundle.putString("reportComment", "")
                    JubaoActivity()
                    openActivityWithExtras(JubaoActivity::class.java, bundle)
                    popupWindowVoltage?.dismiss()
                }
                view?.findViewById<TextView>(R.id.tv_btn_close)
                    ?.setOnClickListener { popupWindowVoltage?.dismiss() }
            }
        }
    }

    /**
     * 举报对话框
     */
    private fun showVoltage() {
        // Returns early while the popup is open, so repeated taps do not stack popups.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_report)
            .setWidthAndHeight(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            //设置背景是否变暗
            .setBackGroundLevel(0.4F)
            //设置动画
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this).create()
        popupWindowVoltage?.showAtLocation(
            binding.rvList,
            Gravity.BOTTOM, 0, 0
        )
        // When the popup closes, initBackGround(1f) is called, set after the popup has been shown.
        popupWindowVoltage?.setOnDismissListener { initBackGround(1f) }

    }

    /**
     * Only userId is sent; the reply arrives through the getConceptListData observer.
     */
    fun getConceptList() {
        val paramsList = HashMap<String, Any?>()
        paramsList["userId"] = userId
        mViewModel.getConceptListMethod(GsonUtil.mapToJsonStrObj(paramsList))
    }

}
