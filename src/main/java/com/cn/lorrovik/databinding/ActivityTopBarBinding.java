/*
 * Holds references to the eight views of the activity_top_bar layout and provides static factories
 * that inflate it or attach to an existing view. The factories mirror those of the
 * title-description binding, each passing R.layout.activity_top_bar. The non-deprecated ones fill
 * in DataBindingUtil's default component. This type is also how a parent layout that includes the
 * bar exposes it.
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

public abstract class ActivityTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * Typed LinearLayout because it is the root of the bar layout; the subclass takes it from slot
   * 0.
   */
  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * View parameters are positional, in the same order as the fields. The two ImageViews, three
   * RelativeLayouts or two TextViews could be swapped among themselves without a compile error.
   */
  public ActivityTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearBar, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, TextView tvTopRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearBar = linearBar;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated bar is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_bar, null, false, component);
  }

  public static ActivityTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout to ActivityTopBarBinding.
    return (ActivityTopBarBinding)bind(component, view, R.layout.activity_top_bar);
  }
}
