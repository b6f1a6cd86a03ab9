/*
 * Gives typed, final references to the views of the fragment_my_order layout: a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView. Instances come from the static inflate
 * overloads, which create the layout, or from bind, which wraps a view that already exists. Every
 * path ends in ViewDataBinding with R.layout.fragment_my_order and casts the result back to this
 * type. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTips;

  public FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearTips, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTips = linearTips;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToParent false,
    // so the returned root is detached until the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the inflated root to parent at once; false uses parent only
    // to build the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, parent, attachToParent, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another type, so view
    // should be the root of a fragment_my_order layout.
    return (FragmentMyOrderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_order);
  }
}
