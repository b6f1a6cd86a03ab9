/*
 * Gives typed access to the sixteen views of the activity_my_account layout. These are a top bar
 * with left icon, title and right text, a SmartRefreshLayout, three row layouts with text views, a
 * SlidingTabLayout and a ViewPager. Every static bind and inflate overload resolves to
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_my_account and casts the result.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBeAmount;

  @NonNull
  public final LinearLayout linearRefund;

  @NonNull
  public final LinearLayout linearUnAmount;

  /**
   * Typed as SmartRefreshLayout from the imported refresh library, so its API is reachable without
   * a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  /**
   * Typed as the app's own SlidingTabLayout from tools.view, not a platform widget.
   */
  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final TextView tvBeAmount;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUnAmount;

  @NonNull
  public final ViewPager vpType;

  /**
   * Parameters follow alphabetical order of field name. The subclass fills each from a fixed slot
   * index, so inserting or renaming a field shifts every later position.
   */
  public ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, LinearLayout linearBar, LinearLayout linearBeAmount,
      LinearLayout linearRefund, LinearLayout linearUnAmount, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight,
      SlidingTabLayout slitab, TextView tvBeAmount, TextView tvRefund, TextView tvTopRight,
      TextView tvTopTitle, TextView tvUnAmount, ViewPager vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearBeAmount = linearBeAmount;
    this.linearRefund = linearRefund;
    this.linearUnAmount = linearUnAmount;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.slitab = slitab;
    this.tvBeAmount = tvBeAmount;
    this.tvRefund = tvRefund;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
    this.tvUnAmount = tvUnAmount;
    this.vpType = vpType;
  }

  /**
   * Wraps a view already inflated from activity_my_account, using the default component.
   */
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root only for layout parameters unless attachToRoot is true; only then is the view added
   * to root.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is not attached anywhere.
    return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }
}
