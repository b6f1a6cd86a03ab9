/*
 * Declares the typed view fields for the fragment_list layout and the static factories for it.
 * Overloads without a component argument pass DataBindingUtil's default component to a deprecated
 * twin. That twin binds or inflates R.layout.fragment_list through ViewDataBinding and casts the
 * result. The four final fields are set once in the constructor by the concrete subclass.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Parameter order matches the field order, and FragmentListBindingImpl passes its slots in
   * exactly this order, so changing one means changing the other.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  /**
   * Binds a view already inflated from fragment_list, using the default component.
   */
  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to build the binding class registered for fragment_list, which
    // is a subclass of this one.
    return (FragmentListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_list);
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params.
    return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached; the caller places getRoot() itself.
    return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }
}
