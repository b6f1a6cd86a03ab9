// Stand-in for BannerViewPager 2.x's BannerUtils (com.zhpan.bannerview, not served by any registry): dp to px.
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
