/*
 * Runs a one-to-one or group chat screen on the TUIKit chat fragments and adds app-specific cards,
 * popups and backend bookkeeping on top. initView copies the intent's string extras into fields,
 * builds the chat fragment through chat, getChatInfo and initChat, asks ChatViewModel for the
 * peer's zone info and subscribes to RxBus events, each matched on an equal id and sign. Each
 * event either opens another screen, posts a formatted text card through the fragment's chatView,
 * or starts a backend request whose LiveData result is handled in startObserver. Observers chain
 * further requests: zone info sets identityChat, which later requests send as the peer's source, a
 * record-history check decides whether the sendType card goes out, and the fee list feeds two
 * saveChatInfoMethod calls. The isSend flag is shared by onResume and the zone-info observer, so
 * whichever automatic send starts first blocks the other.
 */
package com.cn.lorrovik.demo.main.msg.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cn.lorrovik.R
import com.cn.lorrovik.base.ext.ResponseCode
import com.cn.lorrovik.databinding.ActivityChatBinding
import com.cn.lorrovik.demo.main.home.activity.AskDetailActivity
import com.cn.lorrovik.demo.main.home.activity.ConfirmPayActivity
import com.cn.lorrovik.demo.main.home.activity.LawyerDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.ConsultDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.MyOrderActivity
import com.cn.lorrovik.demo.main.mine.activity.OrderCommentActivity
import com.cn.lorrovik.demo.main.mine.activity.OrderDetailActivity
import com.cn.lorrovik.demo.main.mine.activity.UserSpaceActivity
import com.cn.lorrovik.demo.main.msg.adapter.CommonPhrasesListAdapter
import com.cn.lorrovik.demo.main.msg.bean.ChatLocationMessage
import com.cn.lorrovik.demo.main.msg.bean.CommonWordsListBean
import com.cn.lorrovik.im.TencentIM
import com.cn.lorrovik.tools.utils.GsonUtil
import com.cn.lorrovik.tools.utils.SoftHideKeyBoardUtil
import com.cn.lorrovik.tools.view.popupWindow.CommonPopupWindow
import com.cn.lorrovik.tools.view.popupWindow.CommonUtil
import com.lanvibex.kotlin.mvvm.base.BaseVMActivity
import com.lanvibex.kotlin.mvvm.event.RxBus
import com.lanvibex.kotlin.mvvm.event.RxBusBean
import com.lanvibex.kotlin.mvvm.event.SchedulerTransformer
import com.lanvibex.kotlin.mvvm.utils.Preference
import com.kongzue.dialog.util.TextInfo
import com.kongzue.dialog.v2.MessageDialog
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements CommonPopupWindow.ViewInterface because both popups are built with
 * setViewOnclickListener(this), and the builder calls back into getChildView with the inflated
 * view and its layout id.
 */
class ChatActivity : BaseVMActivity<ChatViewModel, ActivityChatBinding>(), CommonPopupWindow.ViewInterface {

    /**
     * Read from the "userType" extra; "1" selects the adviser-job card and "2" the adviser card,
     * both in onResume and for RxBus event 154.
     */
    var userType: String = ""
    /**
     * The peer's chat id from the "chatId" extra; it is sent as toUserId and parsed with
     * Integer.parseInt for the satisfaction calls, which throw NumberFormatException if it is not
     * numeric.
     */
    var userId: String = ""
    var title: String = ""
    /**
     * When this equals "tuiguang", onResume skips the getIsShow request.
     */
    var from: String = ""
    /**
     * The peer's source, "1" or "2", written only by the getUserZoneInfoData observer; requests
     * built before that result arrives send it as an empty string.
     */
    var identityChat: String = ""
    /**
     * Starts true and is cleared as soon as one consulting-type save is requested, then set back
     * when saveConsultingTypeData arrives, so a second history result in between does not save
     * again.
     */
    var isSaved: Boolean = true
    /**
     * Set by event 118 and read again later by the getFeeListData observer to pick the fee item
     * and message type, so a newer 118 event before the fee list returns changes what is saved.
     */
    var type: String = ""
    var sendUserid: String = ""
    /**
     * One of "多问", "案源" or "订单" picks the card sent automatically after the record-history check;
     * event 8408 clears it.
     */
    var sendType: String = ""
    /**
     * Id of the shared item; it goes into the "message" field of save requests and the "ID：" line
     * of the cards.
     */
    var idStr: String = ""
    /**
     * field, content, createData and orderType are optional card lines; each empty one is left out
     * of the text.
     */
    var field: String = ""
    var content: String = ""
    var createData: String = ""
    var orderType: String = ""

    /**
     * Assigned in initChat; stays null if chat setup failed, and every send goes through ?. so it
     * is then skipped without error.
     */
    var chatFragment: TUIBaseChatFragment? = null
    /**
     * 0 means no choice, 1 dissatisfied, 2 satisfied; reset whenever the evaluation popup's view
     * is built and passed to saveEvaluateMethod as the rating.
     */
    var chooseNum = 0
    /**
     * The value "local" stops onResume from calling getIsShow.
     */
    var isLocal: String = ""

    /**
     * Kept so showChatComment can refuse to open a second evaluation popup and so the result
     * observers can dismiss it.
     */
    private var popupWindowVoltage: CommonPopupWindow? = null
    private var popupWindowCommon: CommonPopupWindow? = null
    /**
     * Created on first use, when the common-phrases popup binds its RecyclerView; mList is the
     * list it shows and is refilled by getCommonListData.
     */
    private val mAdapter by lazy { CommonPhrasesListAdapter() }
    private val mList: ArrayList<CommonWordsListBean> = ArrayList()
    /**
     * Set once any automatic card send starts, from onResume or the zone-info observer, and not
     * cleared in this class.
     */
    var isSend = false
    /**
     * These adviser fields come from extras of the same names and only feed sendAdviserJobMsg,
     * sendAdviserMsg and the two payload checks.
     */
    var specialClaim = ""
    var workLimitLow = ""
    var workLimitHigh = ""
    var expectLow = ""
    var expectHigh = ""
    var gender = ""
    var qualification = ""
    var teachModel = ""
    //顾问招聘用到
    var workLimit = ""
    var adviserNum = ""

    /**
     * userid and identity are delegated to Preference under the keys "user_id" and "identity";
     * userid is the logged-in user, unlike userId which is the peer.
     */
    var userid: String by Preference("user_id", "")
    var identity: String by Preference("identity", "")

    /**
     * The order matters: extras must be read before chat(intent) and the zone-info request,
     * because both use userId and the later card senders use the other fields.
     */
    override fun initView() {
        //接收
        userType = intent.extras?.getString("userType", "").toString()
        userId = intent.extras?.getString("chatId", "").toString()
        title = intent.extras?.getString("chatName", "").toString()
        from = intent.extras?.getString("from", "").toString()
        sendType = intent.extras?.getString("sendType", "").toString()
        idStr = intent.extras?.getString("idStr", "").toString()
        field = intent.extras?.getString("field", "").toString()
        content = intent.extras?.getString("content", "").toString()
        createData = intent.extras?.getString("createData", "").toString()
        orderType = intent.extras?.getString("orderType", "").toString()

        specialClaim = intent.extras?.getString("specialClaim", "").toString()
        workLimitLow = intent.extras?.getString("workLimitLow", "").toString()
        workLimitHigh = intent.extras?.getString("workLimitHigh", "").toString()
        expectLow = intent.extras?.getString("expectLow", "").toString()
        expectHigh = intent.extras?.getString("expectHigh", "").toString()
        gender = intent.extras?.getString("gender", "").toString()
        qualification = intent.extras?.getString("qualification", "").toString()
        teachModel = intent.extras?.getString("teachModel", "").toString()

        workLimit = intent.extras?.getString("workLimit", "").toString()
        adviserNum = intent.extras?.getString("adviserNum", "").toString()

        isLocal = intent.extras?.getString("isLocal", "").toString()
        // Both keyboard callbacks are left empty here, so only the assistActivity call itself has
        // an effect.
        SoftHideKeyBoardUtil.assistActivity(this).setOnKeyBoardShow(object : SoftHideKeyBoardUtil.OnKeyBoardShow {
            override fun onKeyBoardShow() {
            }

            override fun onKeyBoardHide() {
            }
        })
        //设置标题
        binding.includeBar.tvTopTitle.text = title
        //返回
        binding.includeBar.relativeTopLeft.setOnClickListener {
            finish()
        }
        //聊天设置
        binding.includeBar.ivTopRight.visibility = View.VISIBLE
        // The settings screen receives the same extras bundle this screen was started with.
        binding.includeBar.ivTopRight.setImageResource(R.mipmap.iv_chat_set)
        binding.includeBar.ivTopRight.setOnClickListener {
            openActivityWithBundle(ChatSetActivity::class.java, intent.extras)
        }
        //设置提醒
        val spanTips = SpannableString("pics")
        val imageDrawable =
            ImageSpan(this, R.mipmap.iv_concept_tips)
        spanTips.setSpan(imageDrawable, 0, spanTips.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTips.append(spanTips)
        binding.tvTips.append(" 温馨提醒：示例平台仅支持在APP内通过支付宝或微信支付，其他支付方式如发链接等都是诈骗！")
        // Hiding the tips row lasts only for this activity instance; nothing is stored.
        binding.ivCloseTips.setOnClickListener {
            binding.linearTips.visibility = View.GONE
        }
        // chat() may call finish(), yet initView still goes on to the zone-info request and the
        // RxBus subscription below.
        val intent = intent
        chat(intent)
        //获取聊天用户区域信息
        mViewModel.getUserZoneInfoMethod(userId)
        // addDisposable ties the subscription to the base activity; events that arrive under
        // backpressure are dropped, and events whose id and sign do not both match one branch are
        // ignored.
        addDisposable(RxBus.getDefault().toObservable(RxBusBean::class.java)
            .onBackpressureDrop()
            .compose(SchedulerTransformer())
            .subscribe {
                // Event 117 only queries the history; getConsultingTypeHistoryData then decides
                // whether to save and send the prompt.
                if (it.id == 117 && it.sign == 117) {
                    //发送咨询类型消息到后台
                    sendConsultTypeMsg()
                } else if (it.id == 118 && it.sign == 118) {
                    // A null content or anyBean becomes the text "null"; type "1", "2" and "3" map
                    // to message types 18, 16 and 17, so "2" gives 16, and any other value leaves
                    // messageType out of the map.
                    type = it.content.toString()
                    sendUserid = it.anyBean.toString()
                    val showWordsType = HashMap<String, Any>()
                    when (type) {
                        "1" -> {
                            showWordsType["messageType"] = 18
                        }
                        "2" -> {
                            showWordsType["messageType"] = 16
                        }
                        "3" -> {
                            showWordsType["messageType"] = 17
                        }
                    }
                    showWordsType["toUserId"] = userId
                    showWordsType["toUserSource"] = identityChat
                    showWordsType["fromUserId"] = userid
                    showWordsType["fromUserSource"] = identity
                    // Its result lands in getConsultingHistoryData, which requests the fee list
                    // for sendUserid when no earlier record exists.
                    mViewModel.getConsultingHistoryMethod(GsonUtil.mapToJsonStrObj(showWordsType))
                } else if (it.id == 119 && it.sign == 119) {
                    //判断是谁点击的支付
                    if (identity != "1") {
                        // Builds the order JSON for ConfirmPayActivity: content, field and fieldId
                        // are fixed values, and askFeeId and lawyerId come from the event's
                        // content and anyBean.
                        val hashMap = HashMap<String, Any>()
                        hashMap["content"] = "在线沟通" //订单描述
                        hashMap["askFeeId"] = it.content.toString()//费用标准id
                        hashMap["field"] = "其他"
                        hashMap["fieldId"] = "1590888895616327681"
                        hashMap["lawyerId"] = it.anyBean.toString()//律师Id
                        val bundle = Bundle()
                        bundle.putString("orderInfo", GsonUtil.mapToJsonStrObj(hashMap))
                        bundle.putString("askFeeId", it.content.toString())
                        // The same ids are also passed as separate extras next to the JSON, with
                        // orderType fixed at 1.
                        bundle.putInt("orderType", 1)
                        bundle.putString("userId", it.anyBean.toString())
                        openActivityWithBundle(ConfirmPayActivity::class.java, bundle)
                    } else {
                        //律师不能支付
                        showMsg("已推送给对方付费，请耐心等待勿重复点击。")
                    }
                } else if (it.id == 120 && it.sign == 120) {
                    // Event 120 posts the order card, and events 123 and 142 further down post the
                    // case and ask cards; each also saves a record first.
                    sendMsgOrder()
                } else if (it.id == 121 && it.sign == 121) {
                    val bundle = Bundle()
                    bundle.putString("id", it.anyBean.toString())
                    bundle.putString("from", "msg")
                    openActivityWithBundle(OrderDetailActivity::class.java, bundle)
                } else if (it.id == 131 && it.sign == 131) {
                    val bundle = Bundle()
                    bundle.putString("caseId", it.anyBean.toString())
                    bundle.putString("from", "msg")
                    openActivityWithBundle(ConsultDetailActivity::class.java, bundle)
                } else if (it.id == 8408 && it.sign == 8408) {
                    // Clearing sendType makes any later getRecordHistoryData result fall into its
                    // else branch and open the keyboard rather than send a card.
                    sendType = ""
                    chatFragment?.chatView?.inputLayout?.showSoftInput()
                } else if (it.id == 123 && it.sign == 123) {
                    sendMsgCase()
                } else if (it.id == 124 && it.sign == 124) {
                    showCommonChat()
                } else if (it.id == 125 && it.sign == 125) {
                    // Event 125 opens the address screen with zero coordinates and an empty
                    // description, while event 127 reopens it with the values of a received
                    // location message.
                    val bundle = Bundle()
                    bundle.putDouble("latitude", 0.00)
                    bundle.putDouble("longitude", 0.00)
                    bundle.putString("desc", "")
                    openActivityWithBundle(SendAddressActivity::class.java, bundle)
                } else if (it.id == 126 && it.sign == 126) {
                    // anyBean and the possibly null fragment go to
                    // TencentIM.sendLocationTextMessage as they are.
                    TencentIM.sendLocationTextMessage(chatFragment, it.anyBean)
                } else if (it.id == 127 && it.sign == 127) {
                    // A hard cast: anyBean of any other type throws ClassCastException inside the
                    // subscriber.
                    val bean = it.anyBean as ChatLocationMessage
                    val bundle = Bundle()
                    bundle.putDouble("latitude", bean.latitude)
                    bundle.putDouble("longitude", bean.longitude)
                    bundle.putString("desc", bean.desc)
                    openActivityWithBundle(SendAddressActivity::class.java, bundle)
                } else if (it.id == 129 && it.sign == 129) {
                    // anyBean must be a String; the result in getUserIdentityData opens either the
                    // adviser detail or the user space screen.
                    mViewModel.getUserIdentityMethod(it.anyBean as String)
                } else if (it.id == 130 && it.sign == 130) {
                    showChatComment()
                } else if (it.id == 132 && it.sign == 132) {
                    showBlackTips(it.anyBean as String)
                } else if (it.id == 142 && it.sign == 142) {
                    sendMsgAsk()
                } else if (it.id == 143 && it.sign == 143) {
                    val bundle = Bundle()
                    // parseLong throws NumberFormatException if anyBean is not a plain number.
                    bundle.putLong("askId", java.lang.Long.parseLong(it.anyBean.toString()))
                    bundle.putString("from", "msg")
                    openActivityWithBundle(AskDetailActivity::class.java, bundle)
                } else if (it.id == 154 && it.sign == 154) {
                    //招聘顾问职位信息
                    if (userType == "1") {
                        sendAdviserJobMsg()
                    } else if (userType == "2") {
                        sendAdviserMsg()
                    }
                } else if (it.id == 177 && it.sign == 177) {
                    // For event 177, identity "1" goes through getOrderDetail and its status-based
                    // routing; other identities open the order detail directly. Event 178 always
                    // takes the status-based route.
                    if (identity == "1") {
                        getOrderDetail(it.anyBean.toString())
                    } else {
                        val bundle = Bundle()
                        bundle.putString("id", it.anyBean.toString())
                        bundle.putString("from", "msg")
                        openActivityWithBundle(OrderDetailActivity::class.java, bundle)
                    }
                } else if (it.id == 178 && it.sign == 178) {
                    getOrderDetail(it.anyBean.toString())
                }
            })

    }

    //顾问招聘需求
    private fun sendAdviserJobMsg() {
        // Builds the adviser-job card: specialClaim follows the header on the same line and each
        // other line appears only when its value is set. The expectation range prints when either
        // end is set, so expectLow "5" with an empty expectHigh gives "\n期望：5-". Unlike the order,
        // ask and case cards, no backend record is saved first.
        val stringBuilder = StringBuilder()
        stringBuilder.append("【顾问需求】")
        if (specialClaim.isNotEmpty()) {
            stringBuilder.append(specialClaim)
        }
        if (field.isNotEmpty()) {
            stringBuilder.append("\n领域：").append(field)
        }
        if (workLimit.isNotEmpty()) {
            stringBuilder.append("\n年限：").append(workLimit)
        }
        if (adviserNum.isNotEmpty()) {
            stringBuilder.append("\n人数：").append(adviserNum)
        }
        if (expectLow.isNotEmpty() || expectHigh.isNotEmpty()) {
            stringBuilder.append("\n期望：").append(expectLow).append("-").append(expectHigh)
        }
        val consultText: String = stringBuilder.toString()
        val textMessage = ChatMessageBuilder.buildTextMessage(consultText)
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    /**
     * Same pattern as sendAdviserJobMsg but with the year range, gender, qualification and
     * teaching-mode lines; a range with both ends "3" and "5" prints "\n年限：3-5".
     */
    private fun sendAdviserMsg() {
        val stringBuilder = StringBuilder()
        stringBuilder.append("【顾问需求】")
        if (specialClaim.isNotEmpty()) {
            stringBuilder.append(specialClaim)
        }
        if (workLimitLow.isNotEmpty() || workLimitHigh.isNotEmpty()) {
            stringBuilder.append("\n年限：").append(workLimitLow).append("-").append(workLimitHigh)
        }
        if (expectLow.isNotEmpty() || expectHigh.isNotEmpty()) {
            stringBuilder.append("\n期望：").append(expectLow).append("-").append(expectHigh)
        }
        if (gender.isNotEmpty()) {
            stringBuilder.append("\n性别：").append(gender)
        }
        if (qualification.isNotEmpty()) {
            stringBuilder.append("\n资质：").append(qualification)
        }
        if (teachModel.isNotEmpty()) {
            stringBuilder.append("\n模式：").append(teachModel)
        }
        val consultText: String = stringBuilder.toString()
        val textMessage = ChatMessageBuilder.buildTextMessage(consultText)
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    //展示拉黑提示
    private fun showBlackTips(str: String) {
        //提示标题
        val titleInfo = TextInfo()
        titleInfo.fontColor = Color.parseColor("#000000")
        titleInfo.isBold = true

        //确定按钮文本样式
        val okButtonTextInfo = TextInfo()
        okButtonTextInfo.fontColor = Color.parseColor("#FFe56a54")
        okButtonTextInfo.isBold = true

        MessageDialog.build(this, "提示", str, "确定") { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setTitleTextInfo(titleInfo)
            .setOkButtonTextInfo(okButtonTextInfo)
            .showDialog()
    }

    //展示评价
    private fun showChatComment() {
        // Returns early while the evaluation popup is already showing, so repeated events do not
        // stack popups.
        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) return
        // This inflated copy exists only to be measured; the popup inflates its own view from the
        // layout id and sizes itself with the measured height at full width.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_quality_evaluation, null)
        CommonUtil.measureWidthAndHeight(view)
        popupWindowVoltage = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_quality_evaluation)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, view.measuredHeight)
            .setBackGroundLevel(0.4f)
            .setAnimationStyle(R.style.AnimUp)
            .setViewOnclickListener(this)
            .create()
        // Anchored to the activity's content root at the bottom edge with no offset.
        popupWindowVoltage?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
        // initBackGround(1.0f) runs on every dismiss, whether through the close icon, a result
        // observer or the popup itself.
        popupWindowVoltage?.setOnDismissListener { initBackGround(1.0f) }
    }

    /**
     * Only requests the list; the popup appears from the getCommonListData observer, and only when
     * the list is non-empty.
     */
    private fun showCommonChat() {
        mViewModel.getCommonListMethod()
    }

    /**
     * Full-size popup dropped below the chat input view and closable by outside touches; like the
     * evaluation popup, it returns early when already showing.
     */
    private fun showCommonDialog(inputLayout: InputView) {
        if (popupWindowCommon != null && popupWindowCommon!!.isShowing) return
        popupWindowCommon = CommonPopupWindow.Builder(this)
            .setView(R.layout.dialog_common_phrases)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setViewOnclickListener(this)
            .setOutsideTouchable(true)
            .setBackGroundLevel(1.0f)
            .create()
        popupWindowCommon?.showAsDropDown(
            inputLayout,
            0,
            0,
            Gravity.BOTTOM
        )
    }

    //订单
    private fun sendMsgOrder() {
        // Saves a type-13 record with idStr and then posts the order card, without waiting for the
        // save result. With field "A", content "B" and idStr "7" the text is "【订单】A\nB\nID：7".
        val saveChatInfo = HashMap<String, Any>()
        saveChatInfo["message"] = idStr
        saveChatInfo["messageType"] = 13
        saveChatInfo["toUserId"] = userId
        saveChatInfo["toUserSource"] = identityChat
        saveChatInfo["fromUserId"] = userid
        saveChatInfo["fromUserSource"] = identity
        mViewModel.saveChatInfoMethod(GsonUtil.mapToJsonStrObj(saveChatInfo))
        val stringBuilder = StringBuilder()
        stringBuilder.append("【订单】")
        if (field.isNotEmpty()) {
            stringBuilder.append(field)
        }
        if (content.isNotEmpty()) {
            stringBuilder.append("\n").append(content)
        }
        if (createData.isNotEmpty()) {
            stringBuilder.append("\n").append(createData)
        }
        if (orderType.isNotEmpty()) {
            stringBuilder.append("\n类型：").append(orderType)
        }
        if (idStr.isNotEmpty()) {
            stringBuilder.append("\nID：").append(idStr)
        }
        val consultText: String = stringBuilder.toString()
        val textMessage = ChatMessageBuilder.buildTextMessage(consultText)
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    //多问
    private fun sendMsgAsk() {
        // Same flow as sendMsgOrder with message type 15, the "【多问】" header and no type line.
        val saveChatInfo = HashMap<String, Any>()
        saveChatInfo["message"] = idStr
        saveChatInfo["messageType"] = 15
        saveChatInfo["toUserId"] = userId
        saveChatInfo["toUserSource"] = identityChat
        saveChatInfo["fromUserId"] = userid
        saveChatInfo["fromUserSource"] = identity
        mViewModel.saveChatInfoMethod(GsonUtil.mapToJsonStrObj(saveChatInfo))
        val stringBuilder = StringBuilder()
        stringBuilder.append("【多问】")
        if (field.isNotEmpty()) {
            stringBuilder.append(field)
        }
        if (content.isNotEmpty()) {
            stringBuilder.append("\n").append(content)
        }
        if (createData.isNotEmpty()) {
            stringBuilder.append("\n").append(createData)
        }
        if (idStr.isNotEmpty()) {
            stringBuilder.append("\nID：").append(idStr)
        }
        val consultText: String = stringBuilder.toString()
        val textMessage = ChatMessageBuilder.buildTextMessage(consultText)
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    //案源
    private fun sendMsgCase() {
        // Same flow as sendMsgAsk with message type 14 and the "【案源】" header.
        val saveChatInfo = HashMap<String, Any>()
        saveChatInfo["message"] = idStr
        saveChatInfo["messageType"] = 14
        saveChatInfo["toUserId"] = userId
        saveChatInfo["toUserSource"] = identityChat
        saveChatInfo["fromUserId"] = userid
        saveChatInfo["fromUserSource"] = identity
        mViewModel.saveChatInfoMethod(GsonUtil.mapToJsonStrObj(saveChatInfo))
        val stringBuilder = StringBuilder()
        stringBuilder.append("【案源】")
        if (field.isNotEmpty()) {
            stringBuilder.append(field)
        }
        if (content.isNotEmpty()) {
            stringBuilder.append("\n").append(content)
        }
        if (createData.isNotEmpty()) {
            stringBuilder.append("\n").append(createData)
        }
        if (idStr.isNotEmpty()) {
            stringBuilder.append("\nID：").append(idStr)
        }
        val consultText: String = stringBuilder.toString()
        val textMessage = ChatMessageBuilder.buildTextMessage(consultText)
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    //查询咨询类型消息记录
    private fun sendConsultTypeMsg() {
        // Asks whether a type-12 record already exists between the two users; only a false answer
        // leads to sendConsultingType.
        val showWordsType = HashMap<String, Any>()
        showWordsType["messageType"] = 12
        showWordsType["toUserId"] = userId
        showWordsType["toUserSource"] = identityChat
        showWordsType["fromUserId"] = userid
        showWordsType["fromUserSource"] = identity
        mViewModel.getConsultingTypeHistoryMethod(GsonUtil.mapToJsonStrObj(showWordsType))
    }

    //保存咨询类型消息
    private fun sendConsultingType() {
        // Same map as sendConsultTypeMsg, but sent to the save call; its result triggers the
        // "请选择咨询方式" prompt.
        val showWordsType = HashMap<String, Any>()
        showWordsType["messageType"] = 12
        showWordsType["toUserId"] = userId
        showWordsType["toUserSource"] = identityChat
        showWordsType["fromUserId"] = userid
        showWordsType["fromUserSource"] = identity
        mViewModel.saveConsultingTypeMethod(GsonUtil.mapToJsonStrObj(showWordsType))
    }

    //发送地址的消息
    private fun sendLocationMsg(anyBean: Any?) {
        // Returns quietly unless anyBean is a ChatLocationMessage; an empty description with
        // coordinates 31.2 and 121.5 gives "位置： (31.2, 121.5)".
        val bean: ChatLocationMessage = anyBean as? ChatLocationMessage ?: return
        val stringBuilder = StringBuilder()
        stringBuilder.append("位置：")
        if (!TextUtils.isEmpty(bean.desc)) {
            stringBuilder.append(bean.desc)
        }
        stringBuilder.append(" (").append(bean.latitude).append(", ").append(bean.longitude).append(")")
        val consultText: String = stringBuilder.toString()
        val textMessage = ChatMessageBuilder.buildTextMessage(consultText)
        chatFragment?.chatView?.sendMessage(textMessage, false)
    }

    // 获取订单详情
    private fun getOrderDetail(id: String) {
        // The caller's identity is sent as source; the getOrderDetailData observer then chooses
        // the screen by order status.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["source"] = identity
        mViewModel.getOrderDetail(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取是否展示
     * @param userId 用户Id
     */
    fun getIsShow(userId: String) {
        // Wraps the user id in JSON for getIsShowMethod; onResume calls it with the logged-in
        // user's id.
        val map = HashMap<String, Any>()
        map["userId"] = userId
        mViewModel.getIsShowMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * 获取对应类型的费用
     * @param userId 用户Id
     */
    fun getFeeList(userId: String) {
        // Called with the sendUserid from event 118; the result in getFeeListData is matched
        // against type.
        val map = HashMap<String, Any>()
        map["userId"] = userId
        mViewModel.getFeeListMethod(GsonUtil.mapToJsonStrObj(map))
    }

    /**
     * Login is checked first because the chat fragment cannot work without a TUIKit session; a
     * missing or invalid chat info also closes the screen after a toast.
     */
    private fun chat(intent: Intent) {
        if (!TUILogin.isUserLogined()) {
            finish()
            return
        }
        val chatInfo = getChatInfo(intent)
        if (chatInfo != null) {
            initChat(chatInfo)
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.")
            finish()
        }
    }

    /**
     * The literals 1 and 2 must match the V2TIMConversation constants that getChatInfo stores in
     * type, because each branch casts to the subclass getChatInfo built for that constant.
     */
    fun initChat(chatInfo: ChatInfo) {

        when (chatInfo.type) {
            1 -> {
                val c2CChatFragment = TUIC2CChatFragment()
                chatFragment = c2CChatFragment
                c2CChatFragment.setChatInfo(chatInfo as C2CChatInfo)
            }
            2 -> {
                val groupChatFragment = TUIGroupChatFragment()
                chatFragment = groupChatFragment
                groupChatFragment.setChatInfo(chatInfo as GroupChatInfo)
            }
            else -> {
                ToastUtil.toastShortMessage("init chat failed , chatType is invalid.")
                finish()
                return
            }
        }
        // Places the fragment into R.id.empty_view; commitAllowingStateLoss avoids an exception if
        // the activity state was already saved.
        this.supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment as Fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Returns null for any chatType other than C2C or group, and also when chatId is empty; a
     * missing "chatType" extra defaults to 0 and therefore gives null.
     */
    private fun getChatInfo(intent: Intent): ChatInfo? {
        val chatType = intent.getIntExtra("chatType", 0)
        val chatInfo = when (chatType) {
            V2TIMConversation.V2TIM_C2C -> C2CChatInfo()
            V2TIMConversation.V2TIM_GROUP -> GroupChatInfo()
            else -> {
                return null
            }
        }
        chatInfo.type = chatType
        chatInfo.id = intent.getStringExtra("chatId")
        chatInfo.chatName = intent.getStringExtra("chatName")
        val draftInfo = DraftInfo()
        draftInfo.draftText = intent.getStringExtra("draftText")
        // A missing draft time defaults to 0.
        draftInfo.draftTime = intent.getLongExtra("draftTime", 0)
        chatInfo.draft = draftInfo
        chatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        // The locate message is used only when the extra really is a V2TIMMessage; anything else
        // is ignored.
        val locateMessage = intent.getSerializableExtra("locateMessage")
        if (locateMessage is V2TIMMessage) {
            chatInfo.locateMessage = ChatMessageBuilder.buildMessage(locateMessage)
        }
        // A missing extra leaves atInfoList null; the cast is unchecked, so a wrong element type
        // only fails when the list is read.
        chatInfo.atInfoList = intent.getSerializableExtra("atInfoList") as List<V2TIMGroupAtInfo>?
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"))
        // Audio and video calls are switched off for every chat here, while the room option
        // follows the extra and defaults to true.
        chatInfo.setEnableAudioCall(false)
        chatInfo.setEnableVideoCall(false)
        chatInfo.setEnableRoom(intent.getBooleanExtra("enableRoom", true))
        // Group name, type and notice apply only to group chats, so this cast matches the
        // GroupChatInfo built above.
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            (chatInfo as GroupChatInfo).setGroupName(intent.getStringExtra("groupName"))
            (chatInfo as GroupChatInfo).setGroupType(intent.getStringExtra("groupType"))
            (chatInfo as GroupChatInfo).setNotice(intent.getStringExtra("notice"))
        }
        return if (TextUtils.isEmpty(chatInfo.id)) {
            null
        } else {
            chatInfo
        }
    }

    /**
     * The base activity uses these three overrides to create ChatViewModel, inflate the layout and
     * wire popup content.
     */
    override fun attachVMClass(): Class<ChatViewModel> = ChatViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_chat
    /**
     * Called by CommonPopupWindow for each popup, so listeners are attached anew to every freshly
     * built view.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        when (layoutResId) {
            R.layout.dialog_quality_evaluation -> {
                var judgeNot: LinearLayout?
                var judgeNotImg: ImageView?
                var judgeNotText: TextView?
                var judgeOk: LinearLayout?
                var judgeOkImg: ImageView?
                var judgeOkText: TextView?
                var ivClose: ImageView?
                var tvBtnClose: TextView?
                //重置评价选择
                chooseNum = 0
                judgeNot = view?.findViewById(R.id.judgenot)
                judgeNotImg = view?.findViewById(R.id.judgenotimg)
                judgeNotText = view?.findViewById(R.id.judgenottext)
                judgeOk = view?.findViewById(R.id.judgeok)
                judgeOkImg = view?.findViewById(R.id.judgeokimg)
                judgeOkText = view?.findViewById(R.id.judgeoktext)
                ivClose = view?.findViewById(R.id.icclose)
                tvBtnClose = view?.findViewById(R.id.tv_btn_close)

                //不满意点击取消满意
                judgeNot?.setOnClickListener { clickedView ->
                    judgeNotClick(this, judgeNot, judgeNotImg, judgeNotText, judgeOk, judgeOkImg, judgeOkText, clickedView)
                }
                //满意点击取消不满意
                judgeOk?.setOnClickListener {
                    // Switches to the satisfied style and chooseNum 2; a second tap while already
                    // 2 does nothing.
                    if (chooseNum != 2) {
                        judgeNot!!.setBackgroundResource(R.drawable.shape_judge_false)
                        judgeNotImg!!.setImageResource(R.mipmap.ic_judge_ok)
                        judgeNotText!!.setTextColor(resources.getColor(R.color.color_FFB3B3B3))
                        judgeOk!!.setBackgroundResource(R.drawable.shape_judge_true)
                        judgeOkImg!!.setImageResource(R.mipmap.ic_judge_ok2_c)
                        judgeOkText!!.setTextColor(resources.getColor(R.color.color_FF333333))
                        chooseNum = 2
                    }
                }
                ivClose!!.setOnClickListener { if (popupWindowVoltage != null) popupWindowVoltage?.dismiss() }
                tvBtnClose!!.setOnClickListener {
                    // Submitting without a choice only shows a hint; otherwise the server is asked
                    // whether this peer can still be rated, and checkSatisfactionData decides
                    // whether to save.
                    if (chooseNum == 0) {
                        showMsg("请点击选择进行评价")
                    } else {
                        //后台评价接口
                        mViewModel.checkSatisfactionMethod(Integer.parseInt(userId))
                    }
                }
            }
            R.layout.dialog_common_phrases -> {
                val linearCommonPhrases: LinearLayout?
                var recyclerCommonPhrases: RecyclerView?
                var tvAddCommonPhrases: TextView?
                var tvEditCommonPhrases: TextView?
                var viewClose: View?
                //常用语
                recyclerCommonPhrases = view?.findViewById(R.id.recycler_common_phrases)
                linearCommonPhrases = view?.findViewById(R.id.linear_common_phrases)
                tvAddCommonPhrases = view?.findViewById(R.id.tv_add_common_phrases)
                tvEditCommonPhrases = view?.findViewById(R.id.tv_edit_common_phrases)
                recyclerCommonPhrases?.layoutManager = LinearLayoutManager(this)
                recyclerCommonPhrases?.adapter = mAdapter
                // Hands the shared mList to the adapter each time the popup is built, so it shows
                // what the last getCommonListData result put there.
                mAdapter.setNewInstance(mList)
                // A tap sends the phrase's name as a plain text message and leaves the popup open
                // for more taps.
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val textMessage = ChatMessageBuilder.buildTextMessage(mAdapter.data[position].name)
                    chatFragment?.chatView?.sendMessage(textMessage, false)
                }
                tvAddCommonPhrases?.setOnClickListener {
                    // Adding or editing phrases opens its own screen and closes the popup; the
                    // list is fetched again the next time event 124 arrives.
                    openActivityWithBundle(CommonPhrasesAddActivity::class.java, Bundle())
                    if (popupWindowCommon != null) popupWindowCommon!!.dismiss()
                }
                tvEditCommonPhrases?.setOnClickListener {
                    openActivity(CommonPhrasesListActivity::class.java)
                    if (popupWindowCommon != null) popupWindowCommon!!.dismiss()
                }
                viewClose = view?.findViewById(R.id.view_close)
                viewClose?.setOnClickListener { if (popupWindowCommon != null) popupWindowCommon!!.dismiss() }
            }
        }
    }

    companion object {

        /**
         * JvmStatic exposes the method as a static Java method; it restyles both choices for
         * "dissatisfied" and sets chooseNum to 1, doing nothing when 1 is already chosen.
         */
        @JvmStatic
        fun judgeNotClick(
            activity: ChatActivity,
            judgeNot: LinearLayout?,
            judgeNotImg: ImageView?,
            judgeNotText: TextView?,
            judgeOk: LinearLayout?,
            judgeOkImg: ImageView?,
            judgeOkText: TextView?,
            view: View?
        ) {
            //不满意点击取消满意
            if (activity.chooseNum != 1) {
                judgeNot!!.setBackgroundResource(R.drawable.shape_judge_true)
                judgeNotImg!!.setImageResource(R.mipmap.ic_judge_ok_c)
                judgeNotText!!.setTextColor(activity.resources.getColor(R.color.color_FF333333))
                judgeOk!!.setBackgroundResource(R.drawable.shape_judge_false)
                judgeOkImg!!.setImageResource(R.mipmap.ic_judge_ok2)
                judgeOkText!!.setTextColor(activity.resources.getColor(R.color.color_FFB3B3B3))
                activity.chooseNum = 1
            }
        }
    }

    /**
     * Runs on every resume: getIsShow is requested unless from is "tuiguang" or isLocal is
     * "local".
     */
    override fun onResume() {
        super.onResume()
        //获取是否展示更多信息
        if (!TextUtils.isEmpty(from) && from == "tuiguang") {
        } else {
            if (isLocal != "local") {
                getIsShow(userid)
            }
        }
        // The adviser cards go out at most once per instance, and only when the payload check
        // finds at least one field set.
        if (!isSend) {
            if (userType == "1" && hasAdviserJobPayload()) {
                isSend = true
                sendAdviserJobMsg()
            } else if (userType == "2" && hasAdviserPayload()) {
                isSend = true
                sendAdviserMsg()
            }
        }
    }

    /**
     * True when any adviser-job field is set; for example, only adviserNum "2" is enough.
     */
    private fun hasAdviserJobPayload(): Boolean {
        return !(specialClaim.isEmpty() && field.isEmpty() && workLimit.isEmpty() && adviserNum.isEmpty() && expectLow.isEmpty() && expectHigh.isEmpty())
    }

    /**
     * True when any adviser field is set; a field holding the text "null" also counts.
     */
    private fun hasAdviserPayload(): Boolean {
        return !(specialClaim.isEmpty() && workLimitLow.isEmpty() && workLimitHigh.isEmpty() && expectLow.isEmpty() && expectHigh.isEmpty() && gender.isEmpty() && qualification.isEmpty() && teachModel.isEmpty())
    }

    /**
     * Observers are registered once, and each one reacts to the ViewModel results that the request
     * methods above start.
     */
    override fun startObserver() {
        super.startObserver()
        mViewModel.run {
            // Generic errors are shown, while the relogin signal sends the user to the login
            // screen.
            errorMsg.observe(this@ChatActivity) {
                showError(it)
            }
            againLoginMsg.observe(this@ChatActivity) {
                //错误提示，去登录页
                ResponseCode.againGoToLoginActivity(this@ChatActivity)
            }
            //常用语
            getCommonListData.observe(this@ChatActivity) {
                // An empty list shows nothing and keeps the previous contents of mList.
                if (it.data.isNotEmpty()) {
                    mList.clear()
                    mList.addAll(it.data)
                    //显示出来
                    this@ChatActivity.chatFragment?.chatView?.inputLayout?.let { inputLayout ->
                        showCommonDialog(inputLayout)
                    }
                }
            }
            //用户信息
            getUserZoneInfoData.observe(this@ChatActivity) {
                // userType 1 maps to "1", and any other value to "2".
                identityChat = if (it.data.baseInfo.userType == 1) {
                    "1"
                } else {
                    "2"
                }
                // Requests the record history once when a sendType came in with the intent; an
                // unknown sendType leaves messageType out of the request.
                if (!TextUtils.isEmpty(sendType) && !isSend) {
                    isSend = true
                    val showWordsType = HashMap<String, Any>()
                    showWordsType["message"] = idStr
                    when (sendType) {
                        "多问" -> {
                            showWordsType["messageType"] = 15
                        }
                        "案源" -> {
                            showWordsType["messageType"] = 14
                        }
                        "订单" -> {
                            showWordsType["messageType"] = 13
                        }
                    }
                    showWordsType["toUserId"] = userId
                    showWordsType["toUserSource"] = identityChat
                    showWordsType["fromUserId"] = userid
                    showWordsType["fromUserSource"] = identity
                    getRecordHistoryMethod(GsonUtil.mapToJsonStrObj(showWordsType))
                }
            }
            //存入发送类型消息
            getConsultingTypeHistoryData.observe(this@ChatActivity) {
                // false means no earlier type-12 record; the save runs only while isSaved is true,
                // and true shows the duplicate hint.
                if (!it.data) {
                    if (isSaved) {
                        sendConsultingType()
                    }
                    isSaved = false
                } else {
                    showMsg("请勿重复发送")
                }
            }

            //咨询类型已保存
            saveConsultingTypeData.observe(this@ChatActivity) {
                // Resets the guard and posts the prompt text into the chat once the consulting
                // type is saved.
                isSaved = true
                val textMessage = ChatMessageBuilder.buildTextMessage("请选择咨询方式")
                chatFragment?.chatView?.sendMessage(textMessage, false)
            }
            getIsShowDataError.observe(this@ChatActivity) {
            }
            getIsShowData.observe(this@ChatActivity) {
            }
            //存入发送类型消息
            getConsultingHistoryData.observe(this@ChatActivity) {
                // false means the choice for this type has not been sent yet, so the fee list is
                // fetched; true only shows the duplicate hint.
                if (!it.data) {
                    getFeeList(sendUserid)
                } else {
                    showMsg("请勿重复发送")
                }
            }

            // The last item whose type equals type wins; with no match, id stays "" and an empty
            // message is saved.
            getFeeListData.observe(this@ChatActivity) { it ->
                var id = ""
                for (item in it.data) {
                    if (item.type == type) {
                        id = item.id.toString()
                    }
                }
                //保存到咨询方式
                val showWordsType = HashMap<String, Any>()
                showWordsType["message"] = id
                showWordsType["messageType"] = 11
                // Identity "1" saves the record from the current user to the peer; other
                // identities swap both the ids and the sources, so the record reads as sent by the
                // peer.
                if (identity == "1") {
                    showWordsType["toUserId"] = userId
                    showWordsType["fromUserId"] = userid
                    showWordsType["toUserSource"] = identityChat
                    showWordsType["fromUserSource"] = identity
                } else {
                    showWordsType["toUserId"] = userid
                    showWordsType["fromUserId"] = userId
                    showWordsType["toUserSource"] = identity
                    showWordsType["fromUserSource"] = identityChat
                }
                saveChatInfoMethod(GsonUtil.mapToJsonStrObj(showWordsType))
                //展示对对方内容的选择
                val showWordsTypeMsg = HashMap<String, Any>()
                // Second record for the chosen way, using the same 18, 16 or 17 mapping as event
                // 118, sent from the current user.
                when (type) {
                    "1" -> {
                        showWordsTypeMsg["messageType"] = 18
                    }
                    "2" -> {
                        showWordsTypeMsg["messageType"] = 16
                    }
                    "3" -> {
                        showWordsTypeMsg["messageType"] = 17
                    }
                }
                showWordsTypeMsg["toUserId"] = userId
                showWordsTypeMsg["toUserSource"] = identityChat
                showWordsTypeMsg["fromUserId"] = userid
                showWordsTypeMsg["fromUserSource"] = identity
                saveChatInfoMethod(GsonUtil.mapToJsonStrObj(showWordsTypeMsg))
            }
            getFeeListDataError.observe(this@ChatActivity) {
                showMsg(it.msg)
            }


            //保存咨询方式
            saveChatInfoData.observe(this@ChatActivity) {
            }
            //发送记录查询结果
            getRecordHistoryData.observe(this@ChatActivity) {
                // Only a false result sends the card for sendType; with an empty or unknown
                // sendType the keyboard opens instead, and a true result does nothing.
                if (!it.data) {
                    when (sendType) {
                        "多问" -> {
                            sendMsgAsk()
                        }
                        "案源" -> {
                            sendMsgCase()
                        }
                        "订单" -> {
                            sendMsgOrder()
                        }
                        else -> {
                            chatFragment?.chatView?.inputLayout?.showSoftInput()
                        }
                    }
                }
            }

            // userType 1 opens the adviser detail screen; any other value opens the user space,
            // both keyed by the numeric userId.
            getUserIdentityData.observe(this@ChatActivity) {
                //查询用户身份
                if (it.data.baseInfo.userType == 1) {
                    //顾问
                    val bundle = Bundle()
                    bundle.putInt("userId", it.data.baseInfo.userId)
                    openActivityWithBundle(LawyerDetailActivity::class.java, bundle)
                } else {
                    //普通用户
                    val bundle = Bundle()
                    bundle.putInt("userId", it.data.baseInfo.userId)
                    openActivityWithBundle(UserSpaceActivity::class.java, bundle)
                }
            }
            checkSatisfactionData.observe(this@ChatActivity) {
                // 1 saves the rating with the current chooseNum; 2 reports an earlier rating and
                // closes the popup; other values do nothing.
                when (it.data) {
                    1 -> {
                        mViewModel.saveEvaluateMethod(Integer.parseInt(userId), chooseNum)
                    }
                    2 -> {
                        showMsg("已经评价过")
                        if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
                            popupWindowVoltage!!.dismiss()
                        }
                    }
                }
            }
            // A successful save reports success and closes the evaluation popup if it is still
            // showing.
            saveEvaluateData.observe(this@ChatActivity) {
                showMsg("评价成功！")
                if (popupWindowVoltage != null && popupWindowVoltage!!.isShowing) {
                    popupWindowVoltage!!.dismiss()
                }
            }
            getOrderDetailData.observe(this@ChatActivity) {
                // Status 2 opens the order list on tab 1, status 4 opens the detail for identity
                // "1" and the comment screen otherwise, and any other status opens the detail.
                when (it.data.orderStatus) {
                    2 -> {
                        val bundle = Bundle()
                        bundle.putInt("currentTab", 1)
                        openActivityWithBundle(MyOrderActivity::class.java, bundle)
                    }
                    4 -> {
                        if (identity == "1") {
                            val bundle = Bundle()
                            bundle.putString("id", it.data.id.toString())
                            bundle.putString("from", "msg")
                            openActivityWithBundle(OrderDetailActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putLong("id", it.data.id)
                            openActivityWithBundle(OrderCommentActivity::class.java, bundle)
                        }
                    }
                    else -> {
                        val bundle = Bundle()
                        bundle.putString("id", it.data.id.toString())
                        bundle.putString("from", "msg")
                        openActivityWithBundle(OrderDetailActivity::class.java, bundle)
                    }

                }

            }
        }
    }
}
