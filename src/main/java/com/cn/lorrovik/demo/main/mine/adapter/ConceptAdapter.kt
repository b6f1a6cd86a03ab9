/*
 * Binds LyyConceptVo prompts to item_concept rows, each with a numbered description and an
 * editable answer box. Typed text flows back into item.content through a CustEdInput watcher. The
 * watcher is attached on every bind, kept in the EditText's tag and removed on the next bind.
 * Focus changes are copied into item.focus. A touch listener on the box scrolls the enclosing
 * NestedScrollView by hand.
 */
package com.cn.lorrovik.demo.main.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.lorrovik.R
import com.cn.lorrovik.demo.main.mine.bean.LyyConceptVo
import com.cn.lorrovik.tools.utils.CustEdInput

class ConceptAdapter : BaseQuickAdapter<LyyConceptVo, BaseViewHolder>(R.layout.item_concept) {

    /**
     * Asks the InputMethodManager to hide the soft keyboard for the window that holds the given
     * view.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun convert(holder: BaseViewHolder, item: LyyConceptVo) {
        // Numbering is one-based from the item's index, so the item at index 0 reads "1." followed
        // by its description.
        holder.setText(
            R.id.tv_concept_desc, (getItemPosition(item) + 1).toString() + "." + item.conceptDesc
        )
        val editText = holder.getView<EditText>(R.id.ed_detail)
        val textView = holder.getView<TextView>(R.id.tv_number)
        (editText.getTag(R.id.ed_detail) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }

        // The old watcher was removed first, so this setText cannot reach a watcher bound to
        // another item. Null or empty content is stored back as "".
        if (item.content != null && !TextUtils.isEmpty(item.content)) {
            editText.setText(item.content)
        } else {
            editText.setText("")
            item.content = ""
        }
        val ci = CustEdInput(
            200, editText, textView
        )
        editText.addTextChangedListener(ci)
        // Keeping the watcher in the tag is what lets the next bind of this holder remove it.
        editText.setTag(R.id.ed_detail, ci)

        //输入框焦点
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                item.focus = hasFocus
            }
        // Both callbacks copy the trimmed text into item.content, so the list data holds what was
        // typed.
        ci.setOnListener(object : CustEdInput.MyListener {
            override fun onListener() {
                item.content = editText.text.toString().trim()
            }

            override fun onAble() {
                item.content = editText.text.toString().trim()
            }
        })
        ci.configNumCount()

        //下面是实现多重滑动时滑动冲突的代码
        val scrollView = holder.getView<NestedScrollView>(R.id.scroll_view)
        var startY = 0
        // On DOWN the handler records the start Y and lets the parent intercept. On MOVE it blocks
        // interception and scrolls. From startY 500 to 450, dy is 50 and scrollTo(0, 50) jumps to
        // an absolute offset. From 500 to 560, dy is -60 and the view moves 60 up from its current
        // scrollY. On UP it resets startY.
        editText.setOnTouchListener { view: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    startY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    startY = 0
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    val endY = event.rawY.toInt()
                    val dy = startY - endY
                    if (dy > 0) {
                        scrollView.scrollTo(0, dy)
                    } else {
                        scrollView.scrollTo(0, scrollView.scrollY + dy)
                    }
                }
            }
            // Returning false leaves the event to the EditText's own handling, such as cursor
            // placement.
            false
        }
        scrollView.setOnTouchListener { _: View?, _: MotionEvent? -> false }
    }

}
