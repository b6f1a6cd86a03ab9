/*
 * Gives typed access to the views of the activity_local_lawyer layout: a search row, a screen-type
 * row with its own image and text, a refresh layout around a scroll view with a banner, a Switch
 * and a RecyclerView, a go-top image and the top bar include. The overloads without a component
 * add DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_local_lawyer. The class is
 * abstract, so a subclass supplies the views through the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityLocalLawyerBinding extends ViewDataBinding {
  /**
   * A BannerViewPager from an external library, stored as found with no setup here.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a binding object rather than a view; the top bar's views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivGoTop;

  /**
   * A second ImageView besides ivGoTop; the two are told apart only by parameter position.
   */
  @NonNull
  public final ImageView ivScreenType;

  /**
   * A plain LinearLayout, unlike linearSearch, which is a RoundLinearLayout.
   */
  @NonNull
  public final LinearLayout linearScreenType;

  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Switch sN1;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * One of two TextViews, with tvSearch; etSearch is also a TextView subtype.
   */
  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments must follow field order. ivGoTop and ivScreenType share a type, as do tvScreenType
   * and tvSearch, so swapping either pair compiles but wires the wrong view. The local field count
   * goes to ViewDataBinding.
   */
  public ActivityLocalLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, EditText etSearch, ActivityTopBarBinding includeBar,
      ImageView ivGoTop, ImageView ivScreenType, LinearLayout linearScreenType,
      RoundLinearLayout linearSearch, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      Switch sN1, NestedScrollView scrollView, TextView tvScreenType, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.etSearch = etSearch;
    this.includeBar = includeBar;
    this.ivGoTop = ivGoTop;
    this.ivScreenType = ivScreenType;
    this.linearScreenType = linearScreenType;
    this.linearSearch = linearSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sN1 = sN1;
    this.scrollView = scrollView;
    this.tvScreenType = tvScreenType;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the hierarchy is not added.
   */
  @NonNull
  public static ActivityLocalLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityLocalLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is sound only while R.layout.activity_local_lawyer resolves to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLocalLawyerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_lawyer, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the root has no parent and no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocalLawyerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_lawyer, null, false, component);
  }

  /**
   * For a view already inflated from activity_local_lawyer, using the default component.
   */
  public static ActivityLocalLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind selects the binding class by layout id; the result is cast to this type.
   */
  @Deprecated
  public static ActivityLocalLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalLawyerBinding) ViewDataBinding.bind(component, view, R.layout.activity_local_lawyer);
  }
}
