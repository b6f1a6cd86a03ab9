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
 * layout {@code activity_my_collection.xml}
 */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  /**
   * All four views are non-null and are set once by the constructor. The top bar arrives as its
   * own binding, not as a plain view.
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
   * _localFieldCount goes straight to the parent. The generated subclass passes 1 for the one
   * watched include.
   */
  public ActivityMyCollectionBinding(Object _bindingComponent, View _root,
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
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view contained in this layout binding.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view contained in this layout binding.
   *
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return (ActivityMyCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, null, false, bindingComponent);
  }

  /**
   * Inflates the view contained in this layout binding.
   *
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout id must stay activity_my_collection.
    return (ActivityMyCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind a view to a {@link ActivityMyCollectionBinding}.
   *
   * @param rootView A view supplied by you and returned from the Android infrastructure.
   */
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to a {@link ActivityMyCollectionBinding}.
   *
   * @param rootView A view supplied by you and returned from the Android infrastructure.
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @Deprecated
  public static ActivityMyCollectionBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // rootView is expected to be the root of an activity_my_collection layout, since the result is
    // cast to this binding.
    return (ActivityMyCollectionBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.activity_my_collection);
  }
}
