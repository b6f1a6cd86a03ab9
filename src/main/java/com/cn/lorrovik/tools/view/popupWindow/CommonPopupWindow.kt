/*
 * PopupWindow built through Builder, which inflates the layout, applies size, outside touch and
 * animation, and hands the view to a ViewInterface to bind its children. Showing lowers the host
 * activity window's alpha to the configured level, and dismiss restores it to 1f. Only an Activity
 * context has a window to change; other contexts show the popup with no dimming.
 */
package com.cn.lorrovik.tools.view.popupWindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 通用弹窗：由 Builder 设置布局、宽高、背景变暗程度和动画，
 * 布局里的控件由实现 ViewInterface 的页面在 getChildView 中设置。
 */
class CommonPopupWindow private constructor(private val context: Context, contentView: View, width: Int, height: Int) :
    PopupWindow(contentView, width, height) {

    /** 显示时窗口背景的透明度，1f 为不变暗 */
    private var backGroundLevel = 1f

    /**
     * A transparent background replaces the default one, and focus lets the popup take key events
     * such as back.
     */
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
    }

    interface ViewInterface {
        fun getChildView(view: View?, layoutResId: Int)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        setWindowAlpha(backGroundLevel)
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * PopupWindow's shorter showAsDropDown overloads call through to this four-argument form, so
     * every drop-down show applies the alpha.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        setWindowAlpha(backGroundLevel)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    /**
     * The alpha is restored after the popup is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        setWindowAlpha(1f)
    }

    /**
     * Changes the alpha of the whole activity window: 0.5f makes the page behind the popup half
     * transparent.
     */
    private fun setWindowAlpha(alpha: Float) {
        val window = (context as? Activity)?.window ?: return
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }

    class Builder(private val context: Context) {
        private var layoutResId = 0
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var backGroundLevel = 1f
        private var animationStyle = -1
        private var outsideTouchable = true
        private var listener: ViewInterface? = null

        fun setView(layoutResId: Int): Builder = apply { this.layoutResId = layoutResId }

        fun setWidthAndHeight(width: Int, height: Int): Builder = apply {
            this.width = width
            this.height = height
        }

        fun setBackGroundLevel(level: Float): Builder = apply { backGroundLevel = level }

        fun setAnimationStyle(animationStyle: Int): Builder = apply { this.animationStyle = animationStyle }

        fun setOutsideTouchable(touchable: Boolean): Builder = apply { outsideTouchable = touchable }

        fun setViewOnclickListener(listener: ViewInterface?): Builder = apply { this.listener = listener }

        /**
         * setView must be called first, since layout id 0 cannot be inflated; with a null parent
         * the layout's root params are ignored and the size comes only from width and height.
         */
        fun create(): CommonPopupWindow {
            val view = LayoutInflater.from(context).inflate(layoutResId, null)
            val popupWindow = CommonPopupWindow(context, view, width, height)
            popupWindow.backGroundLevel = backGroundLevel
            popupWindow.isOutsideTouchable = outsideTouchable
            // -1 means no animation style was set, so the PopupWindow default stays.
            if (animationStyle != -1) {
                popupWindow.animationStyle = animationStyle
            }
            // The view binder runs on the inflated view before the popup is returned, so listeners
            // are in place before the first show.
            listener?.getChildView(view, layoutResId)
            return popupWindow
        }
    }
}
