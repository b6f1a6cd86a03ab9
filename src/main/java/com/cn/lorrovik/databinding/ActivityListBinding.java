/*
 * Gives typed access to the views of the activity_list layout and offers factory methods that
 * either inflate that layout or attach to a hierarchy that is already inflated. Both inflate
 * overloads without a component argument pass DataBindingUtil's default component and end in
 * inflateInternal with R.layout.activity_list. Both bind overloads end in ViewDataBinding.bind
 * with the same layout id. The class is abstract, so the subclass locates the views and hands them
 * to the constructor, and callers get instances only through these static methods.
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

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  /**
   * Holds the binding of the included top bar layout rather than a view; the bar's own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only stores views that the subclass has already found. The local field count goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ActivityTopBarBinding includeBar, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent and no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  /**
   * Expects a view that already holds the activity_list hierarchy; the layout id lets
   * ViewDataBinding pick the matching binding class.
   */
  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListBinding) ViewDataBinding.bind(component, view, R.layout.activity_list);
  }
}
