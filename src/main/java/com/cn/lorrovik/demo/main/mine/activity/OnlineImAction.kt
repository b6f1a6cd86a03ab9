/*
 * Opens a one-to-one chat about a consultation case. When invoked, it first passes the chat target
 * to the activity's view model, then packs chat and case details into a Bundle and starts
 * ChatActivity. Nothing here checks the save call's result before the launch.
 */
package com.cn.lorrovik.demo.main.mine.activity

import android.os.Bundle

import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo
import com.cn.lorrovik.demo.main.msg.activity.ChatActivity
import com.cn.lorrovik.tools.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMConversation

import java.util.HashMap

class OnlineImAction(val chatId: String, val activity: ConsultDetailActivity, val chatName: String, val caseDetail: CaseDetailVo) : Function0<Unit> {
    override fun invoke() {
        // The request map has the single key toAccount and is turned into a string by GsonUtil
        // before it reaches the view model.
        val mapParams = HashMap<String, Any>()
        mapParams["toAccount"] = chatId
        (activity.mViewModel as ConsultDetailViewModel).saveUserImMethod(
            GsonUtil.mapToJsonStrObj(
                mapParams
            )
        )
        val bundle = Bundle()
        bundle.putString("chatId", chatId)
        bundle.putString("chatName", chatName)
        // Marks the conversation as the IM SDK's C2C (single-user) type.
        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C)
        // The fixed sendType tag is added only when the activity did not come from "msg".
        // Otherwise the key is absent from the Bundle.
        if (activity.from != "msg") {
            bundle.putString("sendType", "案源")
        }
        // ChatActivity reads these values by key name, so the key strings must stay exactly as
        // written.
        bundle.putString("idStr", activity.caseId)
        bundle.putString("field", caseDetail.field)
        bundle.putString("content", caseDetail.content)
        bundle.putString("createData", caseDetail.createDate)
        activity.openActivityWithBundle(ChatActivity::class.java, bundle)
    }
}
