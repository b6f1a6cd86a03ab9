package com.cn.lorrovik.demo.main.msg

import android.text.TextUtils
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.FragmentMsgBinding
import com.cn.lorrovik.demo.main.msg.activity.ConsultListActivity
import com.cn.lorrovik.demo.main.msg.activity.MsgSetActivity
import com.cn.lorrovik.demo.main.msg.activity.SearchMsgActivity
import com.cn.lorrovik.demo.main.msg.activity.SystemMsgActivity
import com.cn.lorrovik.tools.dialog.DisableDialog
import com.cn.lorrovik.tools.refresh.CustomRefreshListener
import com.cn.lorrovik.tools.refresh.RefreshHelper
import com.lanvibex.kotlin.mvvm.base.BaseVMFragment
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.umeng.message.PushAgent
import com.umeng.message.UTrack

class MsgFragment : BaseVMFragment<MsgViewModel, FragmentMsgBinding>(R.layout.fragment_msg) {

    companion object {

        fun getInstance(): MsgFragment {
            val msgFragment = MsgFragment()
            return msgFragment
        }

    }

    /**
     * Note that the default is the text "null", not an empty string.
     */
    var token: String by Preference("token", "null")
    var isLogin: String by Preference("isLogin", "")
    var userid : String by Preference("user_id","")
    var identity : String by Preference("identity","")
    var isKickedOffline : String by Preference("kicked_offline","")
    var customerServicePhone : String by Preference("customer_service_phone", "")
    private val disableDialog : DisableDialog by lazy { DisableDialog(requireContext()) }

    override fun initView(view: View) {
        // Only pull-to-refresh is used, and it re-fetches the counts.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.topRightImage.setOnClickListener {
            openActivity(MsgSetActivity()::class.java)
        }
        binding.linearSearch.setOnClickListener {
            openActivity(SearchMsgActivity()::class.java)
        }
        binding.linearSystemMsg.setOnClickListener {
            openActivity(SystemMsgActivity()::class.java)
        }
        setConversationFragment()
        rxBusSubscription = (RxBus.getDefault()
            .toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                // Only events with both id and sign equal to 134 refresh the kicked-offline
                // banner. All other bus events are ignored. The banner reads the stored flag
                // again, not a value carried by the event.
                if (it.id == 134){
                    when(it.sign) {
                        134 -> {
                            if (isKickedOffline == "1") {
                                binding.tvKickedOffline.visibility = View.VISIBLE
                            }else{
                                binding.tvKickedOffline.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        )

    }

    override fun lazyLoad() {

    }

    override fun startObserver() {
        super.startObserver()
        // Only an error whose text exactly equals the disabled-account message logs the user out.
        // Any other text is just shown as an error.
        mViewModel.errorMsg.observe(this, {
            // Every response path (error, re-login, data) finishes the refresh. This keeps the
            // pull-to-refresh spinner from hanging when the request fails.
            binding.refreshLayout.finishRefresh()
            if (it == "账号已被禁用") {
                // This call reads userid, so it has to run before userid is cleared below.
                // Otherwise the push alias would be looked up under an empty id.
                PushAgent.getInstance(requireContext().applicationContext).deleteAlias(
                    userid, "luu_user", UTrack.ICallBack { b, s ->
                        // alias与type所对应的账号，从该alias与type的绑定关系中删除, b:true 删除成功，false 删除失败; s:服务端返回信息
                    }
                )
                // Once isLogin is cleared, onResume stops fetching message counts.
                userid = ""
                token = ""
                isLogin = ""
                disableDialog.tv_customer_service?.text = customerServicePhone
                disableDialog.show()
            }else{
                showError(it)
            }
        })
        mViewModel.againLoginMsg.observe(this, {
            binding.refreshLayout.finishRefresh()
            ResponseCode.againGoToLoginActivityCanBack(requireActivity())
        })
        mViewModel.getDefaultData.observe(this, {
            binding.refreshLayout.finishRefresh()
            // An empty or null description falls back to the "no new messages" placeholder.
            if (!TextUtils.isEmpty(it.data.noticeDescribe)){
                binding.tvSystemMsg.text = it.data.noticeDescribe
            }else{
                binding.tvSystemMsg.text = "暂无新消息"
            }
            if (!TextUtils.isEmpty(it.data.askDescribe)){
                binding.tvConsultMsg.text = it.data.askDescribe
            }else{
                binding.tvConsultMsg.text = "暂无新消息"
            }
            //处理未读消息数量显示
            if (it.data.notice){
                binding.imUnreadBg.visibility = View.VISIBLE
                // The badge is capped at two digits. For example, noticeNum 150 shows "99", and 42
                // shows "42".
                if (it.data.noticeNum > 99){
                    binding.imUnreadBg.text = "99"
                }else{
                    binding.imUnreadBg.text = it.data.noticeNum.toString()
                }
            }else{
                binding.imUnreadBg.visibility = View.GONE
            }
            if (it.data.ask){
                binding.consultUnreadBg.visibility = View.VISIBLE
                if (it.data.askNum > 99){
                    binding.consultUnreadBg.text = "99"
                }else{
                    binding.consultUnreadBg.text = it.data.askNum.toString()
                }
            }else{
                binding.consultUnreadBg.visibility = View.GONE
            }
        })
    }

    override fun attachVMClass(): Class<MsgViewModel> {
        return MsgViewModel::class.java
    }


    private fun setConversationFragment() {
        // 新建 Conversation Fragment
        val fragment = TUIConversationFragment()
        val transaction = childFragmentManager.beginTransaction()
        // 替换 fragment 布局
        transaction.replace(R.id.frame_conversation, fragment)
        transaction.commit()
        initRefreshLayout()
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched only for a logged-in user. Otherwise the badges keep whatever they
        // last showed.
        if (isLogin == "1"){
            getMsgNum()
        }

        if (isKickedOffline == "1"){
            binding.tvKickedOffline.visibility = View.VISIBLE
        }else{
            binding.tvKickedOffline.visibility = View.GONE
        }
        // Only identity "1" gets the consult entry. The click listener is set again on each
        // resume.
        if (identity == "1"){
            binding.linearConsultMsg.visibility = View.VISIBLE
            binding.linearConsultMsg.setOnClickListener {
                openActivity(ConsultListActivity()::class.java)
            }
        }else{
            binding.linearConsultMsg.visibility = View.GONE
        }
    }

    private fun getMsgNum() {
        mViewModel.getDefaultMethod()
    }

    private fun initRefreshLayout() = RefreshHelper.initRefreshLayout(
        binding.refreshLayout, object : CustomRefreshListener() {

            override fun _onLoadMore(refreshLayout: RefreshLayout?) {
            }

            override fun _onRefresh(refreshLayout: RefreshLayout?) {
                getMsgNum()
            }

        }
    )

}
