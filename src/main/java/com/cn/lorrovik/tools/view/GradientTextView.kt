/*
 * Paints text with a horizontal two-colour linear gradient that spans the view's full width.
 */
package com.cn.lorrovik.tools.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 渐变色文字（启动页律师信息），自左向右由金色渐变到橙色
 */
class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * The gradient's end point is the width, so the shader is rebuilt whenever the size changes;
     * before the first layout no shader is set.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient covers the whole view rather than the text, so short text in a wide view
        // shows mostly the start colour; CLAMP holds the end colours outside the range.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            Color.parseColor("#FFF4BB40"), Color.parseColor("#FFEC633F"), Shader.TileMode.CLAMP
        )
    }
}
