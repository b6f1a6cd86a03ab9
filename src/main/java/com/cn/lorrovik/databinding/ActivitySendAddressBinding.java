/*
 * Declares the typed view fields of the send-address layout, including the map view and the
 * included top bar, which is held as its own binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_send_address, and bind uses
 * ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them through the
 * constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.cn.lorrovik.R;

public abstract class ActivitySendAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAddress;

  /**
   * The included top bar is kept as a binding rather than a view, so callers reach its views
   * through this field.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvConfirmAddress;

  @NonNull
  public final TextView tvOpenBaiduNav;

  /**
   * Stores each located view; _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field table from it.
   */
  public ActivitySendAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAddress, ActivityTopBarBinding includeBar, MapView mapView, TextView tvAddress,
      TextView tvAddressInfo, TextView tvConfirmAddress, TextView tvOpenBaiduNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAddress = cardAddress;
    this.includeBar = includeBar;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvConfirmAddress = tvConfirmAddress;
    this.tvOpenBaiduNav = tvOpenBaiduNav;
  }

  @NonNull
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the view has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_send_address decides which binding class comes back, so it must match this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_address, null, false, component);
  }

  public static ActivitySendAddressBinding bind(@NonNull View view) {
    // view must be the root of an activity_send_address layout for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_send_address);
  }
}
