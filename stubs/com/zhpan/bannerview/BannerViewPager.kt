// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview, not served by any registry): a ViewPager banner that shows its items through the given holder, loops and turns pages by itself, and reports page clicks and changes.
package com.zhpan.bannerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zhpan.bannerview.constants.IndicatorGravity
import com.zhpan.bannerview.holder.HolderCreator
import com.zhpan.bannerview.holder.ViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import com.zhpan.indicator.option.IndicatorOptions

/**
 * The type parameters are `in` so that the raw BannerViewPager field of a data-binding class can be
 * assigned to a typed BannerViewPager<T, VH> variable.
 */
open class BannerViewPager<in T, in VH : ViewHolder<*>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    fun interface OnPageClickListener {
        fun onPageClick(position: Int)
    }

    private val viewPager = ViewPager(context)
    private val indicator = DotIndicatorView(context)
    private val indicatorOptions = IndicatorOptions()
    private val loopHandler = Handler(Looper.getMainLooper())
    private val data = ArrayList<Any?>()

    private var holderCreator: HolderCreator<*>? = null
    private var onPageClickListener: OnPageClickListener? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null
    private var autoPlay = false
    private var interval = 3000
    private var pageStyle = PAGE_STYLE_NORMAL
    private var pageMargin = BannerUtils.dp2px(20f)
    private var revealWidth = BannerUtils.dp2px(20f)
    private var indicatorGravity = IndicatorGravity.CENTER
    private var indicatorVisibility = View.VISIBLE
    private val indicatorMargin = intArrayOf(0, 0, 0, BannerUtils.dp2px(10f))
    private var playing = false

    private val turnPage = object : Runnable {
        override fun run() {
            if (looping()) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                loopHandler.postDelayed(this, interval.toLong())
            }
        }
    }

    init {
        viewPager.id = View.generateViewId()
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicator.setIndicatorOptions(indicatorOptions)
        addView(indicator)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (data.isEmpty()) return
                val real = realPosition(position)
                indicator.onPageScrolled(real, positionOffset, positionOffsetPixels)
                onPageChangeListener?.onPageScrolled(real, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                if (data.isEmpty()) return
                val real = realPosition(position)
                indicator.onPageSelected(real)
                onPageChangeListener?.onPageSelected(real)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
                onPageChangeListener?.onPageScrollStateChanged(state)
            }
        })
    }

    private fun looping() = data.size > 1

    private fun realPosition(position: Int) = if (data.isEmpty()) 0 else position % data.size

    /** Shows the items (again) from the first one, with the settings given so far. */
    fun create(list: List<T>?) {
        stopLoop()
        data.clear()
        if (list != null) data.addAll(list)
        applyPageStyle()
        applyIndicator()
        viewPager.adapter = BannerAdapter()
        viewPager.setCurrentItem(if (looping()) LOOP_COPIES / 2 * data.size else 0, false)
        indicatorOptions.pageSize = data.size
        indicatorOptions.currentPosition = 0
        indicator.notifyDataChanged()
        startLoop()
    }

    private fun applyPageStyle() {
        if (pageStyle == PAGE_STYLE_NORMAL) {
            viewPager.setPadding(0, 0, 0, 0)
            viewPager.pageMargin = 0
            viewPager.setPageTransformer(false, null)
            return
        }
        val side = revealWidth + pageMargin
        viewPager.clipToPadding = false
        clipChildren = false
        viewPager.setPadding(side, 0, side, 0)
        viewPager.pageMargin = pageMargin
        // Both OVERLAP and SCALE get the same shrinking transformer in this stub, whereas the
        // library gives them different transformers, one of which lets the pages overlap.
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_OVERLAP || pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            viewPager.setPageTransformer(false) { page, position ->
                // position is measured from the padded slot: the centre page sits at side / clientWidth
                val centre = side.toFloat() / maxOf(1, viewPager.measuredWidth - 2 * side)
                val scale = 1f - 0.15f * minOf(1f, Math.abs(position - centre))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    private fun applyIndicator() {
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.addRule(ALIGN_PARENT_BOTTOM)
        when (indicatorGravity) {
            IndicatorGravity.START -> lp.addRule(ALIGN_PARENT_START)
            IndicatorGravity.END -> lp.addRule(ALIGN_PARENT_END)
            else -> lp.addRule(CENTER_HORIZONTAL)
        }
        lp.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3])
        indicator.layoutParams = lp
        indicator.visibility = indicatorVisibility
    }

    private fun startLoop() {
        if (autoPlay && looping() && !playing) {
            playing = true
            loopHandler.postDelayed(turnPage, interval.toLong())
        }
    }

    private fun stopLoop() {
        playing = false
        loopHandler.removeCallbacks(turnPage)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    private inner class BannerAdapter : PagerAdapter() {
        override fun getCount() = if (looping()) data.size * LOOP_COPIES else data.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val real = realPosition(position)
            @Suppress("UNCHECKED_CAST")
            val holder = holderCreator!!.createViewHolder() as ViewHolder<Any?>
            val view = LayoutInflater.from(container.context).inflate(holder.layoutId, container, false)
            holder.onBind(view, data[real], real, data.size)
            view.setOnClickListener { onPageClickListener?.onPageClick(real) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    // ---- settings, applied by create() ----

    fun setHolderCreator(holderCreator: HolderCreator<@UnsafeVariance VH>): BannerViewPager<T, VH> {
        this.holderCreator = holderCreator
        return this
    }

    fun setOnPageClickListener(onPageClickListener: OnPageClickListener?): BannerViewPager<T, VH> {
        this.onPageClickListener = onPageClickListener
        return this
    }

    /** Told the real position (0 .. size-1) of every page change. */
    fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?): BannerViewPager<T, VH> {
        this.onPageChangeListener = onPageChangeListener
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, VH> {
        this.autoPlay = autoPlay
        if (!autoPlay) stopLoop()
        return this
    }

    /** Time between automatic page turns, in ms. */
    fun setInterval(interval: Int): BannerViewPager<T, VH> {
        this.interval = interval
        return this
    }

    fun setPageStyle(pageStyle: Int): BannerViewPager<T, VH> {
        this.pageStyle = pageStyle
        return this
    }

    /** Gap between pages (px) when the neighbours show. */
    fun setPageMargin(pageMargin: Int): BannerViewPager<T, VH> {
        this.pageMargin = pageMargin
        return this
    }

    /** How much of each neighbour shows (px). */
    fun setRevealWidth(revealWidth: Int): BannerViewPager<T, VH> {
        this.revealWidth = revealWidth
        return this
    }

    fun setOffScreenPageLimit(limit: Int): BannerViewPager<T, VH> {
        viewPager.offscreenPageLimit = limit
        return this
    }

    fun setIndicatorStyle(style: Int): BannerViewPager<T, VH> {
        indicator.style = style
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T, VH> {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        return this
    }

    /** Slider height (px; dash and rounded-rectangle styles). */
    fun setIndicatorHeight(height: Int): BannerViewPager<T, VH> {
        indicator.sliderHeight = height
        return this
    }

    /** Slider width, a circle's diameter (px). */
    fun setIndicatorWidth(width: Int): BannerViewPager<T, VH> {
        indicator.sliderWidth = width
        return this
    }

    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T, VH> {
        indicatorVisibility = visibility
        indicator.visibility = visibility
        return this
    }

    /** IndicatorGravity.CENTER, START or END along the bottom edge. */
    fun setIndicatorGravity(gravity: Int): BannerViewPager<T, VH> {
        indicatorGravity = gravity
        return this
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T, VH> {
        indicatorMargin[0] = left
        indicatorMargin[1] = top
        indicatorMargin[2] = right
        indicatorMargin[3] = bottom
        return this
    }

    private companion object {
        /** Page styles: one page, or the neighbours showing at the sides (OVERLAP and SCALE shrink them). */
        const val PAGE_STYLE_NORMAL = 0
        const val PAGE_STYLE_MULTI_PAGE_OVERLAP = 1 shl 2
        const val PAGE_STYLE_MULTI_PAGE_SCALE = 1 shl 3
        /** Copies of the list the pager holds when looping, so it can turn both ways for long. */
        const val LOOP_COPIES = 500
    }
}
