/*
 * Exposes the views of the activity_popularize_invite layout as public final fields of a
 * data-binding class, along with static factories that either inflate that layout or bind a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The library then builds the concrete subclass,
 * which passes each view to the constructor. Overloads without a component argument fill in the
 * default DataBindingComponent from DataBindingUtil.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityPopularizeInviteBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imgBtnDing;

  /**
   * includeBar holds the binding of an included layout rather than a view, so reach the top-bar
   * views through its own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearInvited;

  @NonNull
  public final RoundLinearLayout linearLawyerInviteInfo;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearShareQrcode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLawyerInviteInfo1;

  @NonNull
  public final TextView tvLawyerInviteInfo2;

  @NonNull
  public final TextView tvMyInviterNum;

  /**
   * Parameters after _localFieldCount follow the fields' alphabetical name order, not their place
   * in the layout, so a subclass must pass each view by name. _localFieldCount tells the
   * superclass how many observable fields the subclass tracks.
   */
  public ActivityPopularizeInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, ImageView imgBtnDing,
      ActivityTopBarBinding includeBar, LinearLayout linearInvited,
      RoundLinearLayout linearLawyerInviteInfo, LinearLayout linearShare,
      LinearLayout linearShareQrcode, LinearLayout llBottom, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView tvLawyerInviteInfo1,
      TextView tvLawyerInviteInfo2, TextView tvMyInviterNum) {
    // The superclass constructor has to run before the field stores; it keeps the root and
    // component and sizes its listener table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.linearInvited = linearInvited;
    this.linearLawyerInviteInfo = linearLawyerInviteInfo;
    this.linearShare = linearShare;
    this.linearShareQrcode = linearShareQrcode;
    this.llBottom = llBottom;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvLawyerInviteInfo1 = tvLawyerInviteInfo1;
    this.tvLawyerInviteInfo2 = tvLawyerInviteInfo2;
    this.tvMyInviterNum = tvMyInviterNum;
  }

  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class it has for
    // R.layout.activity_popularize_invite.
    return (ActivityPopularizeInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_popularize_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and its layout_
    // attributes are not turned into layout params.
    return (ActivityPopularizeInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_popularize_invite, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, such as one set with setContentView, instead
   * of inflating a new tree.
   */
  public static ActivityPopularizeInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopularizeInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPopularizeInviteBinding) ViewDataBinding.bind(component, view, R.layout.activity_popularize_invite);
  }
}
