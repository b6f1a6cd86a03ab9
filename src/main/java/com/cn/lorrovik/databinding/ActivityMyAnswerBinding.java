/*
 * Gives typed access to the views of the activity_my_answer layout: an included top-bar binding, a
 * LinearLayout, a SlidingTabLayout and a ViewPager, each stored once by the constructor. Every
 * static bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with this
 * layout id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ActivityMyAnswerBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included top-bar layout, so the bar's own views are reached through
   * this object rather than found by id.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The four
   * view arguments are stored in final fields.
   */
  public ActivityMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout llTab, SlidingTabLayout sliTab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llTab = llTab;
    this.sliTab = sliTab;
    this.viewPager = viewPager;
  }

  public static ActivityMyAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as activity_my_answer and casts the result to this type.
    return (ActivityMyAnswerBinding)bind(component, view, R.layout.activity_my_answer);
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches the returned root itself.
    return (ActivityMyAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_answer, null, false, component);
  }
}
