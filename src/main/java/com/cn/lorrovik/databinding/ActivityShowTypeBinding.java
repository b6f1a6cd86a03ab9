/*
 * Holds typed references to the views of the activity_show_type layout, including the binding of
 * an included top bar, and offers static ways to get an instance. bind attaches to a view that is
 * already inflated, while inflate creates the tree. The overloads without a component fill in
 * DataBindingUtil's default one and forward to bind or inflateInternal, which return the binding
 * for R.layout.activity_show_type cast to this type.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;

public abstract class ActivityShowTypeBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final TextView tvGoApply;

  @NonNull
  public final ViewPager vpType;

  /**
   * Subclasses pass views positionally in the alphabetical order of the field names, so swapping
   * two arguments of the same type compiles but binds the wrong view.
   */
  public ActivityShowTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivTop, LinearLayout linearBottom,
      SlidingTabLayout slitab, TextView tvGoApply, ViewPager vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivTop = ivTop;
    this.linearBottom = linearBottom;
    this.slitab = slitab;
    this.tvGoApply = tvGoApply;
    this.vpType = vpType;
  }

  public static ActivityShowTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShowTypeBinding)bind(component, view, R.layout.activity_show_type);
  }

  /**
   * Shorthand with no parent: reaches inflateInternal through the component overload with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static ActivityShowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the tree is not added
   * to it.
   */
  @NonNull
  public static ActivityShowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShowTypeBinding)inflateInternal(inflater, R.layout.activity_show_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityShowTypeBinding)inflateInternal(inflater, R.layout.activity_show_type, null, false, component);
  }
}
