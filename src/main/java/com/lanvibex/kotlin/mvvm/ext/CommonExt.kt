/*
 * View, fragment and context helpers: click throttling backed by a per-view timestamp tag,
 * dp-to-pixel conversion, error logging tagged with the caller's class name, and toasts that take
 * their context from a fragment or a context.
 */
package com.lanvibex.kotlin.mvvm.ext

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import com.lanvibex.kotlin.mvvm.utils.NLog
import com.lanvibex.kotlin.mvvm.widget.CustomToast

/**
 * Stored as a view tag. A view that has never been clicked reads 0, so its first click passes the
 * default 1000 ms throttle.
 */
var <T : View> T.lastClickTime: Long
    get() = (getTag(1766613352) as? Long) ?:0
    set(value) {
        setTag(1766613352, value)
    }

fun dp2px(dpValue: Float): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel: with density 2.75, 10dp gives 27.5 + 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun Any.loge(content: String?){
    NLog.e(this.javaClass.simpleName, content ?: "")
}

/**
 * 延迟过滤点击事件
 * @receiver T
 * @param time Long 需要延时的毫秒数
 * @param block Function1<T, Unit>
 */
fun <T : View> T.setSingleClickListener(time: Long = 1000, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener{
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // With time 1000, a click at 5000 ms fires and one at 5600 ms is dropped, because only
            // accepted clicks reset lastClickTime. Checkable views skip the throttle.
            if ((currentTimeMillis - lastClickTime > time || this@setSingleClickListener is Checkable)) {
                lastClickTime = currentTimeMillis
                block.invoke(this@setSingleClickListener)
            }
        }
    })
}

fun Fragment.showToast(content: String){
    CustomToast(activity?.applicationContext, content).show()
}
fun Context.showToast(content: String){
    CustomToast(applicationContext, content).show()
}

/**
 * showToast(this, msg)：target 为 Fragment 或 Context，其余情况不显示
 */
fun showToast(target: Any?, content: String) {
    when (target) {
        is Fragment -> target.showToast(content)
        is Context -> target.showToast(content)
    }
}
