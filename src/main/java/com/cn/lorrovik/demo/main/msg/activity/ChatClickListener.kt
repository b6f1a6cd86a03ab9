package com.cn.lorrovik.demo.main.msg.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import kotlin.jvm.internal.Ref

class ChatClickListener(val chatActivity: ChatActivity, val capturedRef1: Ref.ObjectRef<*>, val capturedRef2: Ref.ObjectRef<*>, val capturedRef3: Ref.ObjectRef<*>, val capturedRef4: Ref.ObjectRef<*>, val capturedRef5: Ref.ObjectRef<*>, val capturedRef6: Ref.ObjectRef<*>) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Passes the activity, the views the six captured references hold and the clicked view, in this order, to
        // ChatActivity.judgeNotClick.
        ChatActivity.judgeNotClick(chatActivity,capturedRef1.element as LinearLayout?,capturedRef2.element as ImageView?,capturedRef3.element as TextView?,capturedRef4.element as LinearLayout?,capturedRef5.element as ImageView?,capturedRef6.element as TextView?,view)
    }

}
