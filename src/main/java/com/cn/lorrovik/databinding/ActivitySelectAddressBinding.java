/*
 * Holds final references to the views of the activity_select_address layout that carry ids, which
 * include three RecyclerViews and two plain View fields, plus the included top bar binding. The
 * static inflate overloads build the tree through ViewDataBinding.inflateInternal, and bind wraps
 * an existing tree. Each casts to this abstract type, which the concrete subclass constructs and
 * fills through the constructor. After construction, callers read the fields directly.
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

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final RecyclerView recyclerArea;

  @NonNull
  public final RecyclerView recyclerCity;

  @NonNull
  public final RecyclerView recyclerProvince;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGetLocation;

  @NonNull
  public final TextView tvOpenLocation;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Parameters follow field order. Several share a type (three RecyclerViews, three TextViews and
   * two Views), so swapped arguments compile but bind the wrong views.
   */
  public ActivitySelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding includeBar, LinearLayout linearLocation,
      RecyclerView recyclerArea, RecyclerView recyclerCity, RecyclerView recyclerProvince,
      TextView tvAddress, TextView tvGetLocation, TextView tvOpenLocation, View viewLine1,
      View viewLine2) {
    // The base constructor must run first. It stores the component and root and reserves
    // _localFieldCount listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linearLocation = linearLocation;
    this.recyclerArea = recyclerArea;
    this.recyclerCity = recyclerCity;
    this.recyclerProvince = recyclerProvince;
    this.tvAddress = tvAddress;
    this.tvGetLocation = tvGetLocation;
    this.tvOpenLocation = tvOpenLocation;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which is null when none
    // was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the returned root is unattached, and its layout params are not
    // generated from a parent.
    return (ActivitySelectAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_address; the cast holds only while the binding mapper
    // produces this class for that layout.
    return (ActivitySelectAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an existing view. A view not inflated from activity_select_address is
    // rejected by the library rather than bound.
    return (ActivitySelectAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_address);
  }
}
