// Stand-in for BannerViewPager 2.x's HolderCreator (com.zhpan.bannerview, not served by any registry): makes the holder of each banner page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
