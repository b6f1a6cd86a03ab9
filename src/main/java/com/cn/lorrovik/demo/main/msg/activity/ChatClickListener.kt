package com.cn.lorrovik.demo.main.msg.activity

import android.view.View

import kotlin.jvm.internal.Ref

class ChatClickListener(val chatActivity: ChatActivity, val capturedRef1: Ref.ObjectRef<*>, val capturedRef2: Ref.ObjectRef<*>, val capturedRef3: Ref.ObjectRef<*>, val capturedRef4: Ref.ObjectRef<*>, val capturedRef5: Ref.ObjectRef<*>, val capturedRef6: Ref.ObjectRef<*>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Passes the activity, the six captured references and the clicked view, in this order, to
        // ChatActivity.onViewClicked.
        ChatActivity.onViewClicked(chatActivity,capturedRef1,capturedRef2,capturedRef3,capturedRef4,capturedRef5,capturedRef6,view)
    }

}
