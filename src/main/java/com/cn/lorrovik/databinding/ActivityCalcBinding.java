/*
 * Declares the typed handle for the calc layout, which has two members: a FrameLayout and the
 * included top-bar binding, both assigned once by the constructor. The inflate and bind overloads
 * pass through to ViewDataBinding with R.layout.activity_calc, filling in DataBindingUtil's
 * default component when none is given.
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

public abstract class ActivityCalcBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  /**
   * Parameters are positional; the subclass passes the FrameLayout first and the top-bar binding
   * second.
   */
  public ActivityCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ActivityTopBarBinding includeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includeBar = includeBar;
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calc, null, false, component);
  }

  public static ActivityCalcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_calc, whose layout id selects the binding class.
    return (ActivityCalcBinding)bind(component, view, R.layout.activity_calc);
  }
}
