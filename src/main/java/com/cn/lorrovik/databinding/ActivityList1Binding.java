/*
 * Declares the typed fields for the list1 layout: the image button, the included top bar binding,
 * the RecyclerView, the refresh layout and the NestedScrollView, each assigned once by the
 * constructor. inflate and bind resolve through ViewDataBinding with R.layout.activity_list1 and
 * return its concrete subclass. The shorter overloads forward to the component overloads with
 * DataBindingUtil's default component.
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

public abstract class ActivityList1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order, so
   * each argument must line up with the right field.
   */
  public ActivityList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ActivityTopBarBinding includeBar, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  /**
   * Inflates into root. With attachToRoot true the new view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityList1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityList1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list1, null, false, component);
  }

  public static ActivityList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityList1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated activity_list1 layout, and maps its
    // children instead of inflating new ones.
    return (ActivityList1Binding) ViewDataBinding.bind(component, view, R.layout.activity_list1);
  }
}
