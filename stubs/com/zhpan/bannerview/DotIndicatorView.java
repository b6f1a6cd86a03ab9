// Stand-in part of BannerViewPager 2.x (com.zhpan.bannerview, not served by any registry): the banner's built-in indicator, one slider per page, the current one in the checked colour.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.enums.IndicatorStyle;
import com.zhpan.indicator.option.IndicatorOptions;

class DotIndicatorView extends View implements IIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();
    int style = IndicatorStyle.CIRCLE;
    int normalColor = 0x80FFFFFF;
    int checkedColor = 0xFFFFFFFF;
    int sliderWidth;
    int sliderHeight;

    DotIndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        sliderWidth = (int) (8 * density);
        sliderHeight = (int) (8 * density);
    }

    private int slotHeight() {
        return style == IndicatorStyle.CIRCLE ? sliderWidth : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.getPageSize();
        int width = n <= 0 ? 0 : n * sliderWidth + (n - 1) * sliderWidth; // gap = one slider width
        setMeasuredDimension(width, n <= 0 ? 0 : slotHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = options.getPageSize();
        if (n <= 1) return;
        float h = slotHeight();
        for (int i = 0; i < n; i++) {
            paint.setColor(i == options.getCurrentPosition() ? checkedColor : normalColor);
            float left = i * 2f * sliderWidth;
            if (style == IndicatorStyle.CIRCLE) {
                canvas.drawCircle(left + sliderWidth / 2f, h / 2f, sliderWidth / 2f, paint);
            } else {
                rect.set(left, 0, left + sliderWidth, h);
                float r = style == IndicatorStyle.ROUND_RECT ? h / 2f : 0;
                canvas.drawRoundRect(rect, r, r, paint);
            }
        }
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
