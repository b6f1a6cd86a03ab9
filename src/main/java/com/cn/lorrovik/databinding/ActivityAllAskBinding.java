/*
 * Declares the typed view handles for the activity_all_ask layout and the static entry points that
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_all_ask. Both bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is filled in. The class is abstract: the object those calls return is built by a subclass that
 * finds the views and passes them into the constructor here. Each public final field is therefore
 * set exactly once and only read afterwards.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAllAskBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearIntroduce;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * linearStartAsk and linearStartAsk1, like tvAskPrice/tvAskPrice1 and
   * refreshLayout/refreshLayout1, are separate views with their own ids, so code that updates one
   * of a pair does not touch the other.
   */
  @NonNull
  public final RoundLinearLayout linearStartAsk;

  @NonNull
  public final RoundLinearLayout linearStartAsk1;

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
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvAskPrice1;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes every view already found and cast by the caller, in field declaration order.
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this document passes 0.
   */
  public ActivityAllAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingLayout, EditText etSearch,
      ImageView ivGoTop, ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearBar,
      LinearLayout linearIntroduce, LinearLayout linearSearch, RoundLinearLayout linearStartAsk,
      RoundLinearLayout linearStartAsk1, LinearLayout linearType, RecyclerView recyclerList,
      RecyclerView recyclerType, SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayout1,
      RelativeLayout relativeBar, RelativeLayout relativeList, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, TextView tvAskPrice, TextView tvAskPrice1, TextView tvScreen,
      TextView tvSearch, TextView tvTopTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.etSearch = etSearch;
    this.ivGoTop = ivGoTop;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearBar = linearBar;
    this.linearIntroduce = linearIntroduce;
    this.linearSearch = linearSearch;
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
    this.relativeTopRight = relativeTopRight;
    this.tvAskPrice = tvAskPrice;
    this.tvAskPrice1 = tvAskPrice1;
    this.tvScreen = tvScreen;
    this.tvSearch = tvSearch;
    this.tvTopTitle = tvTopTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityAllAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal with a null parent and attachToParent false. The root is created detached,
    // so the caller must set it as content or add it to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag. With a non-null parent and false, the parent only
    // supplies layout params for the root; with true, the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // R.layout.activity_all_ask.
    return (ActivityAllAskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_ask, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument form called with a null parent and attachToParent false.
    return (ActivityAllAskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_ask, null, false, component);
  }

  public static ActivityAllAskBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_all_ask, such as an activity's content root,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllAskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving the view against
    // R.layout.activity_all_ask, so the view must come from that layout.
    return (ActivityAllAskBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_ask);
  }
}
