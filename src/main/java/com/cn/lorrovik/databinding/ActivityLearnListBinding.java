/*
 * Declares the typed view holder for the learn-list layout: a FrameLayout container and the
 * binding of the included top bar, both set once by the constructor. Every static inflate and bind
 * method passes R.layout.activity_learn_list to ViewDataBinding, which returns the concrete
 * subclass for that layout. The overloads without a component fill in DataBindingUtil's default
 * one.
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

public abstract class ActivityLearnListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  /**
   * The implementing subclass calls this with views it has already taken from the inflated tree;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityLearnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ActivityTopBarBinding includeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeBar = includeBar;
  }

  @NonNull
  public static ActivityLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLearnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLearnListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityLearnListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_learn_list, null, false, component);
  }

  public static ActivityLearnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearnListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearnListBinding) ViewDataBinding.bind(component, view, R.layout.activity_learn_list);
  }
}
