package com.cn.lorrovik.tools.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlin.math.roundToLong

/**
 * 功    能： 自定义输入文本限制输入字符个数，并回调输入框是否为空
 *
 */
class CustEdInput(maxCount_: Int,var etSummary: EditText?,var tvCountNum: TextView?):
    TextWatcher {

    /**
     * The limit is in the units of the active counting mode, chosen by ignoreCnOrEn.
     */
    var MAX_COUNT = maxCount_
    /**
     * 一个汉字当一个字符
     */
    var ignoreCnOrEn = true

    var editStart: Int = 0
    var editEnd: Int = 0

    /**
     * This picks the counter format: true shows what remains, false shows what is used.
     * configCount and configNumCount set it, so the chosen format persists across edits.
     */
    var leftorremain = true

    lateinit var myListener:MyListener

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * myListener must be set through setOnListener before the first edit. Otherwise the lateinit
     * access throws.
     */
    override fun afterTextChanged(editable: Editable?) {
        /** 得到光标开始和结束位置 ,超过最大数后记录刚超出的数字索引进行控制  */
        editStart = etSummary!!.selectionStart
        editEnd = etSummary!!.selectionEnd
        /** 先去掉监听器，否则会出现栈溢出  */
        etSummary!!.removeTextChangedListener(this)

        if(ignoreCnOrEn){
            // Excess text is removed one char at a time just before the cursor, so the newly typed
            // or pasted chars go, not the end of the text. With limit 5, "abcde" plus "f" typed at
            // the end removes "f".
            while (calculateLengthIgnoreCnOrEn(editable.toString()) > MAX_COUNT) { //当输入字符个数超过限制的大小时，进行截断操作
                editable!!.delete(editStart - 1, editEnd)
                editStart--
                editEnd--
            }
        }else{
            // The limit is checked against the rounded length. Eleven ASCII chars count 5.5, which
            // rounds to 6.
            while (calculateLength(editable.toString()) > MAX_COUNT) { //当输入字符个数超过限制的大小时，进行截断操作
                editable!!.delete(editStart - 1, editEnd)
                editStart--
                editEnd--
            }
        }

        // The cursor is put back where trimming stopped.
        etSummary!!.setSelection(editStart)
        /** 恢复监听器  */
        etSummary!!.addTextChangedListener(this)
        if(leftorremain){
            configCount()
        }else{
            configNumCount()
        }
        // onListener reports empty text and onAble reports non-empty text.
        if(calculateLengthIgnoreCnOrEn(etSummary!!.text.toString())==0){
            myListener.onListener()
        }else{
            myListener.onAble()
        }
    }

    /**
     *  不考虑汉字占两个字节
     */
    private fun calculateLengthIgnoreCnOrEn(c: CharSequence): Int {
        // The count equals c.length, so a surrogate pair counts two.
        var len = 0
        for (i in 0..c.length - 1) {
            len++
        }
        return len
    }


    /**
     * 计算字符长度
     *
     * @param c
     * @return
     */
    private fun calculateLength(c: CharSequence): Long {
        var len = 0.0
        for (i in 0..c.length - 1) {
            val charCode = c[i].toInt()
            // ASCII chars 1..126 count half and all others count one. The total is rounded half
            // up, so "ab中" is 2 and "abc" is 2.
            if (charCode in 1..126) {
                len += 0.5
            } else {
                len++
            }
        }
        return len.roundToLong()
    }

    /**
     * 输入时限制字符个数结果(剩余多少个数)
     */
    private fun configCount() {
        leftorremain = true
        if(ignoreCnOrEn){
            var count =calculateLengthIgnoreCnOrEn(etSummary!!.text.toString())
            // Shows the remaining count, e.g. 3 of 10 gives "7/10".
            tvCountNum!!.text = (MAX_COUNT - count).toString() + "/" + MAX_COUNT

        }else{
            var count = calculateLength(etSummary!!.text.toString())
            tvCountNum!!.text = (MAX_COUNT - count).toString() + "/" + MAX_COUNT

        }
    }

    fun configNumCount(){
        leftorremain = false
        if(ignoreCnOrEn){
            var count =calculateLengthIgnoreCnOrEn(etSummary!!.text.toString())
            // Shows the used count, e.g. "3/10".
            tvCountNum!!.text =  "$count/$MAX_COUNT"
        }else{
            var count = calculateLength(etSummary!!.text.toString())
            tvCountNum!!.text = "$count/$MAX_COUNT"
        }
    }



    // 只传一个 lambda 时，有字、无字都回调它
    fun interface MyListener{
        fun onListener()
        fun onAble() = onListener()
    }

    fun setOnListener(myListener:MyListener){
        this.myListener = myListener
    }

}
