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

/**
 * This class holds all of the variable {@link View}s and their IDs for the
 * layout {@code activity_my_consult.xml}
 */
public abstract class ActivityMyConsultBinding extends ViewDataBinding {
  /**
   * All four views are non-null and are assigned once in the constructor. includeBar is a nested
   * binding for the top bar.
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
   * The Impl passes 1 as _localFieldCount, for the single watched include.
   */
  public ActivityMyConsultBinding(Object _bindingComponent, View _root,
       int _localFieldCount , ActivityTopBarBinding includeBar, LinearLayout llTab,
      SlidingTabLayout sliTab, ViewPager viewPager) {
    super(_bindingComponent, _root,
       _localFieldCount );
    this.includeBar = includeBar;
    this.llTab = llTab;
    this.sliTab = sliTab;
    this.viewPager = viewPager;
  }

  /**
   * Inflates the view contained in this layout binding.
   */
  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component when none is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view contained in this layout binding.
   */
  @NonNull
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view contained in this layout binding.
   *
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @NonNull
  @Deprecated
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and does not attach, so the caller places the returned root.
    return (ActivityMyConsultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consult, null, false, bindingComponent);
  }

  /**
   * Inflates the view contained in this layout binding.
   *
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @NonNull
  @Deprecated
  public static ActivityMyConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires that the layout id stays activity_my_consult.
    return (ActivityMyConsultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_consult, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind a view to a {@link ActivityMyConsultBinding}.
   *
   * @param rootView A view supplied by you and returned from the Android infrastructure.
   */
  public static ActivityMyConsultBinding bind(@NonNull View rootView) {
    // Binds with the default component.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to a {@link ActivityMyConsultBinding}.
   *
   * @param rootView A view supplied by you and returned from the Android infrastructure.
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @Deprecated
  public static ActivityMyConsultBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // rootView must come from activity_my_consult, since the result is cast to this binding.
    return (ActivityMyConsultBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.activity_my_consult);
  }
}
