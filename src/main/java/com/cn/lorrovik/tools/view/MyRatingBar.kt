/*
 * Five-star rating bar in small style that the user can change in whole-star steps; setStarStep
 * sets the shown value, and setOnRatingChangeListener reports only changes the user makes.
 */
package com.cn.lorrovik.tools.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * 五星评分条：setStarStep 显示分数，用户点选星级时回调 OnRatingChangeListener
 */
class MyRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs, android.R.attr.ratingBarStyleSmall) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    init {
        numStars = 5
        stepSize = 1f
        // Turning off indicator mode lets the user touch the bar to pick a rating.
        setIsIndicator(false)
    }

    fun setStarStep(starStep: Float) {
        rating = starStep
    }

    fun setStarStep(starStep: Int) {
        setStarStep(starStep.toFloat())
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        // fromUser filters out changes made through setStarStep, so setting a score in code never
        // fires the listener; calling this again replaces the earlier listener.
        setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                listener.onRatingChange(rating)
            }
        }
    }
}
