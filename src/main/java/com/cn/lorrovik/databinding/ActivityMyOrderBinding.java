/*
 * Gives typed access to the views of the activity_my_order layout: an included top bar, a tab
 * strip and a view pager. Instances are built through the inflate overloads or through bind on an
 * existing view. ViewDataBinding creates the concrete subclass, which finds the three views and
 * passes them to the constructor here, where each final field is set once.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final ViewPager vpType;

  /**
   * Arguments arrive in alphabetical order of field name; the subclass must pass them in that
   * order for each view to reach the right field.
   */
  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, SlidingTabLayout slitab, ViewPager vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.slitab = slitab;
    this.vpType = vpType;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_order against root; root supplies layout parameters, and the view is
    // attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and has no container
    // layout parameters.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when view is the root of an activity_my_order layout.
    return (ActivityMyOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_order);
  }
}
