// Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview, not served by any registry): draws a view's rounded background and stroke.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cn.lorrovik.R;

/** Reads the rv_* attributes of a round view and paints its background from them. */
class RoundViewDelegate {
    private final View view;
    private final boolean configured;
    private final int backgroundColor;
    private final Integer backgroundPressColor;
    private final int cornerRadius;
    private final int cornerRadiusTL;
    private final int cornerRadiusTR;
    private final int cornerRadiusBL;
    private final int cornerRadiusBR;
    private final int strokeWidth;
    private final int strokeColor;
    private final Integer strokePressColor;
    private final Integer textPressColor;
    private final boolean radiusHalfHeight;
    private final boolean widthHeightEqual;

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        configured = ta.getIndexCount() > 0;
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0x00000000);
        backgroundPressColor = color(ta, R.styleable.RoundView_rv_backgroundPressColor);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0x00000000);
        strokePressColor = color(ta, R.styleable.RoundView_rv_strokePressColor);
        textPressColor = color(ta, R.styleable.RoundView_rv_textPressColor);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        widthHeightEqual = ta.getBoolean(R.styleable.RoundView_rv_isWidthHeightEqual, false);
        ta.recycle();
    }

    /** The colour given for the attribute, or null when the layout gives none. */
    private static Integer color(TypedArray ta, int index) {
        return ta.hasValue(index) ? ta.getColor(index, 0) : null;
    }

    boolean isWidthHeightEqual() { return widthHeightEqual; }
    boolean isRadiusHalfHeight() { return radiusHalfHeight; }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            d.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            d.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        }
        if (strokeWidth > 0) d.setStroke(strokeWidth, stroke);
        return d;
    }

    /** Sets the background (and the pressed text colour of a TextView); a view given no rv_* attribute keeps its own background. */
    void apply() {
        if (!configured) return;
        GradientDrawable normal = shape(backgroundColor, strokeColor);
        if (backgroundPressColor != null || strokePressColor != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, shape(
                    backgroundPressColor != null ? backgroundPressColor : backgroundColor,
                    strokePressColor != null ? strokePressColor : strokeColor));
            states.addState(new int[]{}, normal);
            view.setBackground(states);
        } else {
            view.setBackground(normal);
        }
        if (view instanceof TextView && textPressColor != null) {
            TextView tv = (TextView) view;
            int normalText = tv.getTextColors().getDefaultColor();
            tv.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, normalText}));
        }
    }
}
