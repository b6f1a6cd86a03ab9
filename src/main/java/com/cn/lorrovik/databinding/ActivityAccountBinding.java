/*
 * Holds typed references to the views of the activity_account layout, plus the nested binding of
 * its included top bar, and provides static factories that create it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_account, and each bind overload ends
 * in ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by the constructor,
 * which ActivityAccountBindingImpl calls with the views it located in the inflated tree.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  /**
   * This is a binding for the included top bar layout, not a single view; reach its views through
   * it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerAccount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddAccount;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ActivityAccountBindingImpl passes 1, for
   * the top bar it observes.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout llBottom, RecyclerView recyclerAccount,
      SmartRefreshLayout refreshLayout, TextView tvAddAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llBottom = llBottom;
    this.recyclerAccount = recyclerAccount;
    this.refreshLayout = refreshLayout;
    this.tvAddAccount = tvAddAccount;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // There is no parent and attachToRoot is false, so the caller must place the returned root
    // view in the hierarchy.
    return (ActivityAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated layout. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, _bindingComponent);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_account, because this layout id is what
    // the lookup checks against.
    return (ActivityAccountBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_account);
  }
}
