/*
 * Exposes the views of the activity_law_hot layout: a SmartRefreshLayout, a NestedScrollView, a
 * RecyclerView, an ImageView and the included top bar. It also provides static inflate and bind
 * entry points. Every inflate overload reaches inflateInternal with R.layout.activity_law_hot, and
 * every bind overload reaches ViewDataBinding.bind with that id. The default binding component is
 * used when none is passed. The constructor sets each field once, and ActivityLawHotBindingImpl
 * calls it.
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

public abstract class ActivityLawHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  /**
   * Binding of the included top bar layout, not a view.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount goes to the base class as the count of observed fields; the subclass passes
   * 1, for includeBar.
   */
  public ActivityLawHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ActivityTopBarBinding includeBar, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityLawHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLawHotBinding>inflateInternal(inflater, R.layout.activity_law_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLawHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() where it is needed.
    return ViewDataBinding.<ActivityLawHotBinding>inflateInternal(inflater, R.layout.activity_law_hot, null, false, component);
  }

  public static ActivityLawHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawHotBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from activity_law_hot for this cast to hold.
    return (ActivityLawHotBinding)bind(component, view, R.layout.activity_law_hot);
  }
}
