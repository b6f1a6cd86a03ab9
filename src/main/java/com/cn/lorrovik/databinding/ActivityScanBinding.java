/*
 * Holds final references to the scan layout's 11 views: a SmartRefreshLayout, a NestedScrollView,
 * a RecyclerView, and the image, text and container views of a bar. The constructor stores them in
 * the order it receives them. The factories without a component look up DataBindingUtil's default
 * component, then forward to overloads that call ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_scan and cast the result.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final RecyclerView recyclerScan;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Views arrive in alphabetical field order. A subclass that swapped two of the three
   * RelativeLayouts, or the two TextViews, would still compile but wire the wrong views.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ImageView ivTopLeft, LinearLayout linearBar,
      RecyclerView recyclerScan, SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, NestedScrollView scrollView,
      TextView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.recyclerScan = recyclerScan;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.scrollView = scrollView;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Takes a view already inflated from activity_scan; the deprecated overload performs the cast.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout params and the root is not added to it.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the root to a
   * container.
   */
  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }
}
