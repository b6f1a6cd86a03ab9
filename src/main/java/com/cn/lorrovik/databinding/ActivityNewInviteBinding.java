/*
 * Declares typed handles for the invite screen's views and the static entry points that produce
 * them. Callers either inflate R.layout.activity_new_invite through an inflate overload, or wrap
 * an already inflated view with bind. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which call into ViewDataBinding.
 * ActivityNewInviteBindingImpl supplies the nineteen view references through the constructor, and
 * they do not change afterwards.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract, so construction goes through a subclass such as ActivityNewInviteBindingImpl, which
 * maps views to array slots before calling the constructor below.
 */
public abstract class ActivityNewInviteBinding extends ViewDataBinding {
  /**
   * BannerViewPager and SmartRefreshLayout come from libraries. The matching views in the layout
   * must have exactly these types for the subclass casts to succeed.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearGoIncome;

  @NonNull
  public final LinearLayout linearInvited;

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
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvMyInviter;

  @NonNull
  public final TextView tvMyInviterNum;

  @NonNull
  public final TextView tvMyPrice;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters are alphabetical by field name and must line up with the cast list in
   * ActivityNewInviteBindingImpl. For example, the first argument there is bindings[2], the
   * bannerView slot, and the last is bindings[16], tvTopTitle.
   */
  public ActivityNewInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearBar,
      LinearLayout linearGoIncome, LinearLayout linearInvited, LinearLayout linearShare,
      LinearLayout linearShareQrcode, LinearLayout llBottom, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, TextView tvMyInviter, TextView tvMyInviterNum,
      TextView tvMyPrice, TextView tvTopRight, TextView tvTopTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearBar = linearBar;
    this.linearGoIncome = linearGoIncome;
    this.linearInvited = linearInvited;
    this.linearShare = linearShare;
    this.linearShareQrcode = linearShareQrcode;
    this.llBottom = llBottom;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvMyInviter = tvMyInviter;
    this.tvMyInviterNum = tvMyInviterNum;
    this.tvMyPrice = tvMyPrice;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Wraps a view already inflated from activity_new_invite, using the default component.
   */
  public static ActivityNewInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root nothing is
   * attached, and the caller places the view itself.
   */
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view is expected to be the root of an
    // activity_new_invite tree.
    return (ActivityNewInviteBinding)bind(component, view, R.layout.activity_new_invite);
  }

  @Deprecated
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewInviteBinding)inflateInternal(inflater, R.layout.activity_new_invite, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and attachToRoot false, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a parent view.
    return (ActivityNewInviteBinding)inflateInternal(inflater, R.layout.activity_new_invite, null, false, component);
  }
}
