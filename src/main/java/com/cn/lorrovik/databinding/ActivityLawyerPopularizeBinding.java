/*
 * Declares the typed view fields for the lawyer popularize layout and the static factories that
 * produce a binding for it, either by inflating R.layout.activity_lawyer_popularize or by binding
 * a view that is already inflated. Each public factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that does the
 * work. All paths therefore end in ViewDataBinding.bind or inflateInternal with the same layout
 * id.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityLawyerPopularizeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Binding of the included top bar layout rather than a view; the concrete subclass links it as a
   * contained binding.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvLawyerPopularizeInfo1;

  @NonNull
  public final TextView tvLawyerPopularizeInfo2;

  @NonNull
  public final TextView tvLawyerPopularizeInfo3;

  @NonNull
  public final TextView tvLawyerPopularizeInfo4;

  /**
   * Only stores the references it is given; the subclass constructor supplies them after mapping
   * the views.
   */
  public ActivityLawyerPopularizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ActivityTopBarBinding includeBar, TextView tvApply,
      TextView tvLawyerPopularizeInfo1, TextView tvLawyerPopularizeInfo2,
      TextView tvLawyerPopularizeInfo3, TextView tvLawyerPopularizeInfo4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.includeBar = includeBar;
    this.tvApply = tvApply;
    this.tvLawyerPopularizeInfo1 = tvLawyerPopularizeInfo1;
    this.tvLawyerPopularizeInfo2 = tvLawyerPopularizeInfo2;
    this.tvLawyerPopularizeInfo3 = tvLawyerPopularizeInfo3;
    this.tvLawyerPopularizeInfo4 = tvLawyerPopularizeInfo4;
  }

  public static ActivityLawyerPopularizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawyerPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerPopularizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLawyerPopularizeBinding)ViewDataBinding.bind(component, view, R.layout.activity_lawyer_popularize);
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLawyerPopularizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_popularize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerPopularizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerPopularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActivityLawyerPopularizeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_popularize, null, false, component);
  }
}
