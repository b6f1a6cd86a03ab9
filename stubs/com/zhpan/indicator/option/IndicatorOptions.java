// Stand-in for ViewPagerIndicator's IndicatorOptions (com.zhpan.indicator, not served by any registry): the page count and current page an indicator shows.
package com.zhpan.indicator.option;

/**
 * Holds no slider sizes, colours or style, unlike the library's.
 */
public class IndicatorOptions {
    private int pageSize;
    private int currentPosition;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
