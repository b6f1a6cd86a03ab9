package com.cn.lorrovik.tools.view.picker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/**
 * 底部弹出的单列选项选择器：取消、标题、确定，下面是选项滚轮；确定时回调选中项的位置
 */
class MyOptionsPickerView<T> internal constructor(
    context: Context,
    private val builder: MyOptionsPickerBuilder,
    private val listener: OnOptionsSelectListener?
) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    fun interface OnOptionsSelectChangeListener {
        fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
    }

    private val dialog = Dialog(context)
    private val wheel = NumberPicker(context)
    private val wheel2 = NumberPicker(context)
    private var items: List<T> = emptyList()

    init {
        wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wheel.wrapSelectorWheel = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.textColor = builder.textColorCenter
            wheel.textSize = builder.contentTextSize * context.resources.displayMetrics.scaledDensity
        }
        // 第二列只在setPicker(items1, items2)时显示
        wheel2.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wheel2.wrapSelectorWheel = false
        wheel2.visibility = View.GONE
        wheel.setOnValueChangedListener { _, _, newVal -> builder.changeListener?.onOptionsSelectChanged(newVal, wheel2.value, 0) }
        wheel2.setOnValueChangedListener { _, _, newVal -> builder.changeListener?.onOptionsSelectChanged(wheel.value, newVal, 0) }
        val cancel = button(context, "取消", builder.cancelColor)
        cancel.setOnClickListener { v -> builder.cancelListener?.onClick(v) ?: dismiss() }
        val submit = button(context, "确定", builder.submitColor)
        submit.setOnClickListener { v ->
            listener?.onOptionsSelect(wheel.value, if (wheel2.visibility == View.VISIBLE) wheel2.value else 0, 0, v)
            dismiss()
        }
        val title = TextView(context)
        title.text = builder.titleText
        title.gravity = Gravity.CENTER
        title.setTextColor(Color.BLACK)
        val bar = LinearLayout(context)
        bar.addView(cancel)
        bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(submit)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.addView(bar)
        val wheels = LinearLayout(context)
        wheels.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        wheels.addView(wheel2, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(wheels, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun button(context: Context, text: String, color: Int): TextView {
        val view = TextView(context)
        view.text = text
        view.setTextColor(color)
        view.setPadding(40, 30, 40, 30)
        return view
    }

    fun setPicker(items: List<T>) {
        this.items = items
        fill(wheel, items, builder.selectOption)
    }

    /** 两列不联动的选项（如开始、结束时间） */
    fun setPicker(items1: List<T>, items2: List<T>) {
        setPicker(items1)
        fill(wheel2, items2, builder.selectOption2)
        wheel2.visibility = View.VISIBLE
    }

    private fun fill(w: NumberPicker, items: List<T>, select: Int) {
        w.displayedValues = null
        w.minValue = 0
        w.maxValue = (items.size - 1).coerceAtLeast(0)
        w.displayedValues = if (items.isEmpty()) arrayOf("") else items.map { it.toString() }.toTypedArray()
        w.value = select.coerceIn(0, w.maxValue)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing
}
