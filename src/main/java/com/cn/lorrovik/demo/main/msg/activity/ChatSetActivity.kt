/*
 * Builds a chat settings screen for one-to-one chat with the user whose id arrives in the "chatId"
 * extra. initView reads that id, wires the do-not-disturb, pin and blacklist switches and asks the
 * view model for the peer's profile. initData then loads the current mute, pin and blacklist
 * states from the IM SDK into those switches. The blacklist is changed on the server through the
 * view model first, and startObserver mirrors each successful change into the IM SDK. initView
 * must run before initData, because the three IM queries read userId, which stays empty until
 * initView sets it.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityChatSetBinding
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.tools.utils.GlideUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.SelectDialog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class ChatSetActivity : BaseVMActivity<ChatSetViewModel, ActivityChatSetBinding>() {
    /**
     * Holds the launching intent's extras; the `!!` in initView throws if the activity starts
     * without extras.
     */
    var bundle: Bundle? = null
    /**
     * Mirrors the blacklist switch's checked state through its change listener, so the click
     * handler can read the state the switch has just toggled to.
     */
    var isChecked = false
    /**
     * IM user id of the chat peer; every SDK call and the view model requests below use it.
     */
    var userId = ""
    var userid by Preference("user_id", "")

    /**
     * Sends three independent asynchronous queries; each callback only sets a switch, and every
     * error callback leaves the switch as it was.
     */
    override fun initData() {
        super.initData()
        V2TIMManager.getMessageManager()
            .getC2CReceiveMessageOpt(
                arrayListOf(userId),
                object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>?> {
                    override fun onSuccess(v2TIMReceiveMessageOptInfos: List<V2TIMReceiveMessageOptInfo>?) {
                        if (v2TIMReceiveMessageOptInfos != null) {
                            for (v2TIMReceiveMessageOptInfo in v2TIMReceiveMessageOptInfos) {
                                // Only one id is requested, so this sets the switch from that
                                // entry; if several entries came back, the last one would decide
                                // the state.
                                binding.sN1.isChecked = (v2TIMReceiveMessageOptInfo.c2CReceiveMessageOpt
                                == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE)
                            }
                        }
                    }

                    override fun onError(i: Int, s: String?) {
                    }
                })

        // The IM conversation id is the peer id with a "c2c_" prefix, so user "123" becomes
        // "c2c_123"; pinConversation below builds the same id.
        V2TIMManager.getConversationManager().getConversation(String.format("c2c_%s", userId),
            object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                    // A null conversation counts as not pinned.
                    binding.swZhiding.setChecked(v2TIMConversation != null && v2TIMConversation.isPinned)
                }

                override fun onError(code: Int, desc: String?) {
                }
            })

        V2TIMManager.getFriendshipManager().getBlackList(
            object : V2TIMValueCallback<List<V2TIMFriendInfo>?> {
                override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>?) {
                    if (v2TIMFriendInfos != null) {
                        // Each entry overwrites the switch, and the loop breaks as soon as an
                        // entry matches, so the switch ends checked only if the peer is on the
                        // list; an empty or null list leaves it untouched.
                        for (v2TIMFriendInfo in v2TIMFriendInfos) {
                            binding.swBlacklist.isChecked = (v2TIMFriendInfo.userID == userId)
                            if (binding.swBlacklist.isChecked) break
                        }
                    }
                }

                override fun onError(i: Int, s: String?) {
                }
            })
    }

    override fun initView() {
        bundle = intent.extras
        // Falls back to an empty id when "chatId" is missing from the extras.
        userId = bundle!!.getString("chatId", "")

        binding.includeBar.tvTopTitle.text = "消息设置"

        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        // Maps the switch to the SDK's receive option: on means receive without notification, off
        // means receive normally; both results are ignored.
        binding.sN1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                V2TIMManager.getMessageManager()
                    .setC2CReceiveMessageOpt(arrayListOf(userId),
                        V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE,
                        object : V2TIMCallback {
                            override fun onSuccess() {}
                            override fun onError(code: Int, desc: String?) {}
                        })
            } else {
                V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(arrayListOf(userId),
                    V2TIMMessage.V2TIM_RECEIVE_MESSAGE,
                    object : V2TIMCallback {
                        override fun onSuccess() {}
                        override fun onError(code: Int, desc: String?) {}
                    })
            }
        }
        // The pin state follows the switch directly, and any failure is ignored.
        binding.swZhiding.setOnCheckedChangeListener { buttonView, isChecked ->
            V2TIMManager.getConversationManager()
                .pinConversation(String.format("c2c_%s", userId),
                    isChecked, object : V2TIMCallback {
                        override fun onSuccess() {}
                        override fun onError(code: Int, desc: String?) {}
                    })
        }
        // By the time the click listener runs, the switch has already toggled, so isChecked holds
        // the new state: turning it on asks for confirmation, and turning it off unblocks at once.
        binding.swBlacklist.setOnClickListener {
            if (isChecked) {
                val btnTextInfo = TextInfo()
                btnTextInfo.fontColor = Color.parseColor("#FFe56a54")
                val btnCancelTextInfo = TextInfo()
                btnCancelTextInfo.fontColor = Color.parseColor("#15171A")
                // Confirm calls the view model to save the block on the server, and the IM
                // blacklist is updated only when saveBlackListData reports success; cancel
                // switches the toggle back off.
                val dialog: SelectDialog = SelectDialog.build(
                    this, "确认将该用户加入黑名单吗？", "加入黑名单后,您将看不到对方发布的相关内容。", "确定",
                    { dialog, which ->
                        mViewModel.saveBlackListMethod(userId)
                        dialog.dismiss()
                    }, "取消",
                    { dialog, which -> binding.swBlacklist.isChecked = false }).setOkButtonTextInfo(btnTextInfo).setButtonTextInfo(
                    btnCancelTextInfo
                )
                dialog.showDialog()
            } else {
                // userId must be numeric here, because toInt throws NumberFormatException for any
                // other string.
                mViewModel.removeBlackListMethod(userId.toInt())//解除拉黑
            }
        }
        binding.swBlacklist.setOnCheckedChangeListener { buttonView, isChecked ->
            this.isChecked = isChecked
        }

        binding.llJubao.setOnClickListener {
            val b = Bundle()
            b.putString("targetId", userId)
            // Opens the complaint screen with the peer id under "targetId".
            startActivity(ComplainActivity()::class.java, b)
        }

        // Fetches the peer's profile, which getUserZoneInfoData delivers to fill the header.
        mViewModel.getUserZoneInfoMethod(userId)
    }

    override fun startObserver() {
        super.startObserver()
        mViewModel.apply {
            errorMsg.observe(this@ChatSetActivity) {
                showError(it)//错误提示信息
            }

            againLoginMsg.observe(this@ChatSetActivity) {
                ResponseCode.againGoToLoginActivity(this@ChatSetActivity)//重新登录
            }

            // Runs after the server accepts the block and adds the peer to the IM SDK blacklist;
            // the result is ignored.
            saveBlackListData.observe(this@ChatSetActivity){
                //保存黑名单
                V2TIMManager.getFriendshipManager().addToBlackList(arrayListOf(userId),
                object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                    override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                    }

                    override fun onError(i: Int, s: String?) {
                    }
                })
            }

            // Runs after the server accepts the unblock and removes the peer from the IM SDK
            // blacklist.
            removeBlackListData.observe(this@ChatSetActivity){
                //移除黑名单
                V2TIMManager.getFriendshipManager().deleteFromBlackList(
                    arrayListOf(userId),
                    object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                        override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {}
                        override fun onError(i: Int, s: String?) {
                        }
                })
            }

            // Shows realName when it is non-empty and falls back to nikeName otherwise.
            getUserZoneInfoData.observe(this@ChatSetActivity) {
                GlideUtil.ImageHeadLoad(this@ChatSetActivity, it.data.userImgUrl, binding.ivUserHead)
                if (!TextUtils.isEmpty(it.data.baseInfo.realName))
                    binding.tvUserName.text = it.data.baseInfo.realName
                else
                    binding.tvUserName.text = it.data.baseInfo.nikeName
                // Type 1 appends " 律师" to a non-empty real name and shows workUnit. Type 2 shows a
                // fixed "个人" label. Any other type shows workUnit. Every branch makes the company
                // line visible.
                when (it.data.baseInfo.userType) {
                    1 -> {
                        if (!TextUtils.isEmpty(it.data.baseInfo.realName))
                            binding.tvUserName.text = "${it.data.baseInfo.realName} 律师"//律师
                        else
                            binding.tvUserName.text = it.data.baseInfo.nikeName
                        binding.tvCompanyName.text = it.data.baseInfo.workUnit
                        binding.tvCompanyName.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.tvCompanyName.visibility = View.VISIBLE
                        binding.tvCompanyName.text = "个人"//个人
                    }
                    else -> {
                        binding.tvCompanyName.text = it.data.baseInfo.workUnit
                        binding.tvCompanyName.visibility = View.VISIBLE
                    }
                }

                // Captures this profile, so a tap opens the lawyer detail page for type 1 and the
                // user space page for any other type, passing the numeric user id under "userId".
                binding.ivUserHead.setOnClickListener { _ ->
                    if (it.data.baseInfo.userType == 1) {
                        val b = Bundle()
                        b.putInt("userId", it.data.baseInfo.userId)
                        startActivity(LawyerDetailActivity()::class.java, b)
                    } else {
                        val b = Bundle()
                        b.putInt("userId", it.data.baseInfo.userId)
                        startActivity(UserSpaceActivity()::class.java, b)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_set
    }

    override fun attachVMClass(): Class<ChatSetViewModel> {
        return ChatSetViewModel::class.java
    }
}
