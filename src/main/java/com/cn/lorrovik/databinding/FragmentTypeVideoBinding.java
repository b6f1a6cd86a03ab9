/*
 * Exposes final references to the two id-bearing views of fragment_type_video: a FrameLayout named
 * playerContainer and a MyPrepareView. Instances come from inflate, which creates the layout, or
 * from bind, which wraps an existing view. Each path calls ViewDataBinding with
 * R.layout.fragment_type_video and casts to this type, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.player.MyPrepareView;

public abstract class FragmentTypeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout playerContainer;

  /**
   * Typed as MyPrepareView, so the layout must use that class for prepare_view or the cast in
   * FragmentTypeVideoBindingImpl fails.
   */
  @NonNull
  public final MyPrepareView prepareView;

  public FragmentTypeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout playerContainer, MyPrepareView prepareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
  }

  @NonNull
  public static FragmentTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTypeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_type_video, null, false, component);
  }

  @NonNull
  public static FragmentTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentTypeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_type_video, parent, attachToParent, component);
  }

  public static FragmentTypeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding for view is not a FragmentTypeVideoBinding.
    return (FragmentTypeVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_type_video);
  }
}
