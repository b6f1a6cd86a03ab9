/*
 * Gives typed access to the views of the activity_my_up layout: an included top bar, a linear
 * section, a tab strip and a view pager. Instances come from the inflate overloads or from bind on
 * an existing view. ViewDataBinding resolves the concrete subclass, which finds the views and
 * passes them to the constructor, where each final field is assigned once.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;

public abstract class ActivityMyUpBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order; the subclass must supply each view in the matching
   * position.
   */
  public ActivityMyUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout llTab, SlidingTabLayout sliTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llTab = llTab;
    this.sliTab = sliTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_up against root; root supplies layout parameters, and the view is added
    // to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyUpBinding>inflateInternal(inflater, R.layout.activity_my_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-free form, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no container layout
    // parameters.
    return ViewDataBinding.<ActivityMyUpBinding>inflateInternal(inflater, R.layout.activity_my_up, null, false, component);
  }

  public static ActivityMyUpBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_up layout.
    return (ActivityMyUpBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_up);
  }
}
