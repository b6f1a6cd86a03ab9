// Stand-in for BannerViewPager 2.x's IndicatorGravity (com.zhpan.bannerview, not served by any registry): where the indicator sits along the banner's bottom edge.
package com.zhpan.bannerview.constants;

public interface IndicatorGravity {
    int CENTER = 0;
    int START = 2;
    int END = 4;
}
