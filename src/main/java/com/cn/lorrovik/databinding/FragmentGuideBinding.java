/*
 * Holds typed references to the six guide-screen views and offers static ways to build them from
 * the fragment_guide layout. Each inflate or bind overload without a component reads
 * DataBindingUtil's default component. It then hands off to the deprecated overload that takes a
 * component, which calls into ViewDataBinding to inflate or bind the layout. The fields are final
 * and set only in the constructor, so a binding keeps the same views for its lifetime.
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

import com.cn.lorrovik.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivIndexFirst;

  @NonNull
  public final ImageView ivIndexSecond;

  @NonNull
  public final ImageView ivIndexThird;

  @NonNull
  public final LinearLayout linearIndex;

  @NonNull
  public final TextView tvExperience;

  /**
   * Arguments follow the field order, not the layout's slot order. A subclass must pass each view
   * into its matching parameter, because nothing here checks which view goes where beyond the
   * declared types.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, ImageView ivIndexFirst, ImageView ivIndexSecond, ImageView ivIndexThird,
      LinearLayout linearIndex, TextView tvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.ivIndexFirst = ivIndexFirst;
    this.ivIndexSecond = ivIndexSecond;
    this.ivIndexThird = ivIndexThird;
    this.linearIndex = linearIndex;
    this.tvExperience = tvExperience;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. With false, root is used only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root comes back unattached and
    // without layout params from a parent.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the fragment_guide layout id and casts it
    // to this type.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
