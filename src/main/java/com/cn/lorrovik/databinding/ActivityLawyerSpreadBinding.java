/*
 * Declares the typed view references for the lawyer spread layout, plus the static factories that
 * create a binding for R.layout.activity_lawyer_spread. The references include a banner pager, six
 * LinearLayout sections, a RecyclerView, a SmartRefreshLayout and the included top bar binding.
 * The fields are final and set once by the constructor, so they point at the same views for the
 * binding's whole life. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityLawyerSpreadBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * A nested binding for the included top bar layout, not a view, so the top bar's own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final LinearLayout linearBeautiful;

  @NonNull
  public final LinearLayout linearDirector;

  @NonNull
  public final LinearLayout linearElite;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final LinearLayout linearVip;

  @NonNull
  public final RecyclerView recyclerLawyerSpread;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the remaining arguments are stored as
   * given, one per field.
   */
  public ActivityLawyerSpreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ActivityTopBarBinding includeBar, LinearLayout linearBanner,
      LinearLayout linearBeautiful, LinearLayout linearDirector, LinearLayout linearElite,
      LinearLayout linearStart, LinearLayout linearVip, RecyclerView recyclerLawyerSpread,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.includeBar = includeBar;
    this.linearBanner = linearBanner;
    this.linearBeautiful = linearBeautiful;
    this.linearDirector = linearDirector;
    this.linearElite = linearElite;
    this.linearStart = linearStart;
    this.linearVip = linearVip;
    this.recyclerLawyerSpread = recyclerLawyerSpread;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityLawyerSpreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawyerSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerSpreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLawyerSpreadBinding)ViewDataBinding.bind(component, view, R.layout.activity_lawyer_spread);
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLawyerSpreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_spread, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return (ActivityLawyerSpreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_spread, null, false, component);
  }
}
