/*
 * Declares typed fields for the list2 layout, which has the same image button, top bar include,
 * RecyclerView and refresh layout as list1 but no NestedScrollView. The static inflate and bind
 * methods pass R.layout.activity_list2 to ViewDataBinding and cast the result. The short overloads
 * add DataBindingUtil's default component.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the four views supplied by the subclass. They are final, so they cannot be swapped
   * after construction.
   */
  public ActivityList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ActivityTopBarBinding includeBar, RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so no parent's layout parameters
    // are applied to the root.
    return (ActivityList2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list2, null, false, component);
  }

  /**
   * Maps an existing activity_list2 view tree instead of inflating a new one, using the default
   * component.
   */
  public static ActivityList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityList2Binding) ViewDataBinding.bind(component, view, R.layout.activity_list2);
  }
}
