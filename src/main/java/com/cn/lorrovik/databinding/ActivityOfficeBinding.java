/*
 * Holds the views of the activity_office layout as typed final fields and provides static inflate
 * and bind factories for creating an instance. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_office. The data
 * binding library uses that layout id to pick the concrete subclass, which then passes the located
 * views into this constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

/**
 * Abstract, so callers always get the concrete subclass registered for activity_office. Each field
 * is assigned once in the constructor and cannot be reassigned afterwards.
 */
public abstract class ActivityOfficeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding. The view arguments must arrive in exactly this parameter order, because
   * the subclass passes them positionally.
   */
  public ActivityOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearBar,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, RelativeLayout rlDocument, TextView tvTopRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearBar = linearBar;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.rlDocument = rlDocument;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any component installed through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is left
    // unattached. The cast holds because the layout id resolves to a subclass of this type.
    return (ActivityOfficeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_office, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload and supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated without parent layout parameters and
    // is not attached anywhere.
    return (ActivityOfficeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_office, null, false, component);
  }

  public static ActivityOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that has already been inflated instead of inflating a new one. The view
    // has to be the root of an activity_office tree so the layout lookup matches.
    return (ActivityOfficeBinding) ViewDataBinding.bind(component, view, R.layout.activity_office);
  }
}
