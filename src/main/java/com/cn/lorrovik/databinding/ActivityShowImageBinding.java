/*
 * Gives typed access to the views of activity_show_image: the included top bar and a RecyclerView.
 * The factory methods inflate that layout or attach to an inflated instance, always passing
 * R.layout.activity_show_image to the ViewDataBinding helpers and casting the result to this type.
 * The overloads without a component supply DataBindingUtil's default component. The constructor
 * just stores the two views it is given.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerImg;

  /**
   * A subclass supplies the views it resolved, and they are kept as-is. _localFieldCount goes
   * straight to the base class.
   */
  public ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, RecyclerView recyclerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recyclerImg = recyclerImg;
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties the view to this layout's id, then casts the general binding to this type.
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }

  @Deprecated
  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShowImageBinding)inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root must be added to a hierarchy by the
    // caller.
    return (ActivityShowImageBinding)inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }
}
