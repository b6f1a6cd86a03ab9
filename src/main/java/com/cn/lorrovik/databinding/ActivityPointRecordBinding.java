/*
 * Holds typed public references to the views of the activity_point_record layout: an included
 * top-bar binding, a tab row, a SlidingTabLayout and a ViewPager. A subclass hands the views in
 * through the constructor. The static bind and inflate overloads create the binding, and the
 * shorter forms forward to the component-taking ones with DataBindingUtil's default component.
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

public abstract class ActivityPointRecordBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   * ActivityPointRecordBindingImpl passes 1, for the included bar.
   */
  public ActivityPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout llTab, SlidingTabLayout sliTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llTab = llTab;
    this.sliTab = sliTab;
    this.viewPager = viewPager;
  }

  /**
   * The view must be the root of an inflated activity_point_record layout, because the bound
   * result is cast to this type.
   */
  public static ActivityPointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here decides which binding class is built, and the cast assumes it
    // matches this class.
    return (ActivityPointRecordBinding)bind(component, view, R.layout.activity_point_record);
  }

  @Deprecated
  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPointRecordBinding)inflateInternal(inflater, R.layout.activity_point_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached to nothing.
    return (ActivityPointRecordBinding)inflateInternal(inflater, R.layout.activity_point_record, null, false, component);
  }
}
