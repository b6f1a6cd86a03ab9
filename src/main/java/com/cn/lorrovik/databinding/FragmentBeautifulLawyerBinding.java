/*
 * Gives typed access to the two views of fragment_beautiful_lawyer, a SmartRefreshLayout and the
 * RecyclerView it wraps, and provides the static inflate and bind methods for that layout. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and a subclass
 * supplies the views through the protected constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_beautiful_lawyer: the refresh layout is the root and holds the list.
 */
public abstract class FragmentBeautifulLawyerBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only a subclass calls this, after mapping the inflated views; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected FragmentBeautifulLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautifulLawyerBinding>inflateInternal(inflater, R.layout.fragment_beautiful_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautifulLawyerBinding>inflateInternal(inflater, R.layout.fragment_beautiful_lawyer, null, false, component);
  }

  public static FragmentBeautifulLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautifulLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding gets built.
    return (FragmentBeautifulLawyerBinding)bind(component, view, R.layout.fragment_beautiful_lawyer);
  }
}
