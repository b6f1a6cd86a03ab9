// Stand-in for BannerViewPager 2.x's ViewHolder (com.zhpan.bannerview, not served by any registry): the layout of a banner page and how one item is shown in it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
