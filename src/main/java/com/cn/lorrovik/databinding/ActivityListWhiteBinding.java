/*
 * Exposes the views of the activity_list_white layout as typed fields, together with static
 * methods that inflate the layout or wrap an existing view. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_list_white and
 * cast the result. The field set matches the list layout: an image button, the top bar include, a
 * RecyclerView inside a NestedScrollView, and a SmartRefreshLayout.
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

public abstract class ActivityListWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  /**
   * Holds a binding object, not a view; reach the top bar's widgets through its own fields.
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
   * Assigns the views found by the subclass without checking them. The local field count tells
   * ViewDataBinding how many observed fields to track.
   */
  public ActivityListWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityListWhiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_white, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityListWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityListWhiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_white, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_list_white; the layout id selects the
   * matching binding class.
   */
  public static ActivityListWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityListWhiteBinding) ViewDataBinding.bind(component, view, R.layout.activity_list_white);
  }
}
