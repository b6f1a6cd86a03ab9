// Stand-in for ViewPagerIndicator's IndicatorStyle (com.zhpan.indicator, not served by any registry): the shape of the indicator's sliders.
package com.zhpan.indicator.enums;

public interface IndicatorStyle {
    int CIRCLE = 0;
    int DASH = 1 << 1;
    int ROUND_RECT = 1 << 2;
}
