/*
 * Shows a ViewPager-style page indicator as text, such as "2" beside "/5", instead of drawn dots.
 * The indicator library feeds page callbacks in, and they update a shared IndicatorOptions that
 * `initView` reads to refresh the two TextViews. After `setIndicatorOptions`, call
 * `notifyDataChanged` so the text reflects the new options.
 */
package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cn.lorrovik.R
import com.zhpan.indicator.base.IIndicator
import com.zhpan.indicator.option.IndicatorOptions

class MyIndicatorView : LinearLayout, IIndicator {
    /**
     * Getters and setters read and write this object directly. Any object passed to
     * `setIndicatorOptions` is therefore mutated in place by later scrolls.
     */
    var mIndicatorOptions: IndicatorOptions = IndicatorOptions()
    val inflate: View

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With a root given and no attach flag, the layout is added to this LinearLayout, and the
        // returned view is this same layout.
        inflate = LayoutInflater.from(context).inflate(R.layout.view_my_indicator, this)
        initView()
    }

    /**
     * Converts the 0-based position to 1-based text; for example, currentPosition 0 with pageSize
     * 4 shows "1" and "/4".
     */
    private fun initView() {
        val tv1: TextView = inflate.findViewById(R.id.tv1)
        val tv2: TextView = inflate.findViewById(R.id.tv2)
        tv1.text = (getCurrentPosition() + 1).toString()
        tv2.text = "/" + getPageSize()
    }

    /**
     * The page-size check keeps `scrollSlider`'s modulo from dividing by zero. It also leaves a
     * single page showing "1/1" without scroll updates.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (getPageSize() > 1) {
            scrollSlider(position, positionOffset)
            initView()
            invalidate()
        }
    }

    /**
     * This stores the position but does not call `initView`. The text changes on the next scroll
     * callback or `notifyDataChanged`.
     */
    override fun onPageSelected(position: Int) {
        setCurrentPosition(position)
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun notifyDataChanged() {
        initView()
        requestLayout()
        invalidate()
    }

    /**
     * Replacing the options does not refresh the text by itself.
     */
    override fun setIndicatorOptions(options: IndicatorOptions) {
        mIndicatorOptions = options
    }

    fun getCurrentPosition(): Int {
        return mIndicatorOptions.currentPosition
    }

    fun getPageSize(): Int {
        return mIndicatorOptions.pageSize
    }

    private fun setCurrentPosition(currentPosition: Int) {
        mIndicatorOptions.currentPosition = currentPosition
    }

    private fun setPageSize(pageSize: Int) {
        mIndicatorOptions.pageSize = pageSize
    }

    // Past the middle of the last page, the indicator wraps to the first one.
    private fun scrollSlider(position: Int, positionOffset: Float) {
        // With pageSize 3 and position 2, 2 % 3 equals 2, which marks the last page. An offset of
        // 0.3 keeps position 2, while 0.7 sets it to 0.
        setCurrentPosition(
            if (getPageSize() - 1 == position % getPageSize()) {
                if (positionOffset < 0.5) position else 0
            } else {
                position
            }
        )
    }
}
