/*
 * Holds typed references to the views of the activity_see_license_auth layout that carry ids, plus
 * the binding of its included top bar. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that already exists. Each path casts the
 * result to this abstract type, whose concrete subclass fills the fields through the constructor.
 * Every field is final and assigned once during construction, so callers read the fields directly
 * instead of looking views up.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySeeLicenseAuthBinding extends ViewDataBinding {
  /**
   * Typed as the top bar's own binding rather than a plain View, so its inner views are reached
   * through includeBar's fields, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout linearCompanyImg;

  @NonNull
  public final LinearLayout linearCompanyVideo;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final LinearLayout llBusinessName;

  @NonNull
  public final LinearLayout llCreateDate;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRegisteredCapital;

  @NonNull
  public final LinearLayout llStaffNum;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final NestedScrollView nestscroll;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvBtnAgainAuth;

  @NonNull
  public final TextView tvBusinessCode;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvStaffNum;

  @NonNull
  public final TextView tvWeb;

  /**
   * Receives each view already resolved and cast. _localFieldCount sets how many observable slots
   * the base class tracks, and the subclass passes 1 for includeBar. Most parameters share a type
   * (sixteen LinearLayouts and thirteen TextViews), so arguments passed in the wrong order still
   * compile but put views in the wrong fields.
   */
  public ActivitySeeLicenseAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivLicense, LinearLayout linearCompanyImg,
      LinearLayout linearCompanyVideo, LinearLayout linearInfo, LinearLayout llAddress,
      LinearLayout llAddressInfo, LinearLayout llBusinessName, LinearLayout llCreateDate,
      LinearLayout llId, LinearLayout llIndustry, LinearLayout llLicense, LinearLayout llMail,
      LinearLayout llName, LinearLayout llRegisteredCapital, LinearLayout llStaffNum,
      LinearLayout llWeb, NestedScrollView nestscroll, RecyclerView recyclerImg,
      RecyclerView recyclerVideo, SmartRefreshLayout refreshLayout, TextView tv3,
      TextView tvAddress, TextView tvAddressInfo, TextView tvBtnAgainAuth, TextView tvBusinessCode,
      TextView tvBusinessName, TextView tvCreateDate, TextView tvIndustry, TextView tvLegalName,
      TextView tvMail, TextView tvRegisteredCapital, TextView tvStaffNum, TextView tvWeb) {
    // Java requires the base constructor to run before any field is assigned; it stores the
    // component and root and reserves _localFieldCount listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivLicense = ivLicense;
    this.linearCompanyImg = linearCompanyImg;
    this.linearCompanyVideo = linearCompanyVideo;
    this.linearInfo = linearInfo;
    this.llAddress = llAddress;
    this.llAddressInfo = llAddressInfo;
    this.llBusinessName = llBusinessName;
    this.llCreateDate = llCreateDate;
    this.llId = llId;
    this.llIndustry = llIndustry;
    this.llLicense = llLicense;
    this.llMail = llMail;
    this.llName = llName;
    this.llRegisteredCapital = llRegisteredCapital;
    this.llStaffNum = llStaffNum;
    this.llWeb = llWeb;
    this.nestscroll = nestscroll;
    this.recyclerImg = recyclerImg;
    this.recyclerVideo = recyclerVideo;
    this.refreshLayout = refreshLayout;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBtnAgainAuth = tvBtnAgainAuth;
    this.tvBusinessCode = tvBusinessCode;
    this.tvBusinessName = tvBusinessName;
    this.tvCreateDate = tvCreateDate;
    this.tvIndustry = tvIndustry;
    this.tvLegalName = tvLegalName;
    this.tvMail = tvMail;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvStaffNum = tvStaffNum;
    this.tvWeb = tvWeb;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was installed with setDefaultComponent.
   */
  @NonNull
  public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form; the single-argument overload above forwards here.
   */
  @Deprecated
  @NonNull
  public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is unattached and its layout
    // params are not generated from any parent.
    return (ActivitySeeLicenseAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_license_auth, null, false, component);
  }

  @NonNull
  public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component forwarding as the single-argument overload, but keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeLicenseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The cast holds only while the
    // binding mapper produces this class for R.layout.activity_see_license_auth.
    return (ActivitySeeLicenseAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_see_license_auth, root, attachToRoot, component);
  }

  public static ActivitySeeLicenseAuthBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeLicenseAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag and rejects a view that was not inflated from
    // activity_see_license_auth instead of binding it.
    return (ActivitySeeLicenseAuthBinding)ViewDataBinding.bind(component, view, R.layout.activity_see_license_auth);
  }
}
