/*
 * Gives typed references, annotated non-null, to 22 views of the activity_new_all_ask layout, plus
 * static factories that inflate that layout or attach to an already inflated view. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which do the work through ViewDataBinding with this layout's resource id. The
 * concrete subclass finds each view in the tree and hands it to the constructor, which only stores
 * it; the class holds no observable state of its own.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityNewAllAskBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivAskBanner;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearIntroduce;

  @NonNull
  public final LinearLayout linearStartAsk;

  @NonNull
  public final LinearLayout linearStartAsk1;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvAskPrice1;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters come in alphabetical order of the field names, not layout order, and a subclass
   * must pass its views in exactly this order. Several parameters share a type, such as the two
   * SmartRefreshLayouts or the four TextViews, so a swapped pair still compiles but points fields
   * at the wrong views.
   */
  public ActivityNewAllAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerViewPager bannerView, CollapsingToolbarLayout collapsingLayout,
      ImageView ivAskBanner, ImageView ivGoTop, ImageView ivTopLeft, LinearLayout linearBar,
      LinearLayout linearIntroduce, LinearLayout linearStartAsk, LinearLayout linearStartAsk1,
      LinearLayout linearType, RecyclerView recyclerList, RecyclerView recyclerType,
      SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayout1,
      RelativeLayout relativeBar, RelativeLayout relativeList, RelativeLayout relativeTopLeft,
      TextView tvAskPrice, TextView tvAskPrice1, TextView tvTopTitle, TextView tvType) {
    // The local field count sizes the base class's table of observed fields; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.collapsingLayout = collapsingLayout;
    this.ivAskBanner = ivAskBanner;
    this.ivGoTop = ivGoTop;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearIntroduce = linearIntroduce;
    this.linearStartAsk = linearStartAsk;
    this.linearStartAsk1 = linearStartAsk1;
    this.linearType = linearType;
    this.recyclerList = recyclerList;
    this.recyclerType = recyclerType;
    this.refreshLayout = refreshLayout;
    this.refreshLayout1 = refreshLayout1;
    this.relativeBar = relativeBar;
    this.relativeList = relativeList;
    this.relativeTopLeft = relativeTopLeft;
    this.tvAskPrice = tvAskPrice;
    this.tvAskPrice1 = tvAskPrice1;
    this.tvTopTitle = tvTopTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityNewAllAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the new tree's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAllAskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root have nothing to resolve
    // against and the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAllAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id, which is why the result
    // can be typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_all_ask, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewAllAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_all_ask, root, attachToRoot, component);
  }

  public static ActivityNewAllAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAllAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_all_ask layout; the cast relies on
    // ViewDataBinding returning the binding class registered for that layout id.
    return (ActivityNewAllAskBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_all_ask);
  }
}
