// Stand-in for ViewPagerIndicator's IIndicator (com.zhpan.indicator, not served by any registry): a page indicator driven by a pager's page changes.
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.option.IndicatorOptions;

public interface IIndicator extends ViewPager.OnPageChangeListener {
    void notifyDataChanged();

    void setIndicatorOptions(IndicatorOptions options);
}
