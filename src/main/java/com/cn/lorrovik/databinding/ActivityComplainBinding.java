/*
 * Exposes the views of the activity_complain layout as typed fields, together with the binding of
 * its included top bar. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * the overload that takes one.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityComplainBinding extends ViewDataBinding {
  /**
   * This is the binding of the included activity_top_bar layout, not a view. The subclass passes
   * invalidation, pending state and the lifecycle owner down to it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final LinearLayout llLayout4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * The arguments arrive already cast by the subclass: the four llLayout containers, then the four
   * tv text views, in this parameter order.
   */
  public ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout llLayout1, LinearLayout llLayout2,
      LinearLayout llLayout3, LinearLayout llLayout4, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llLayout3 = llLayout3;
    this.llLayout4 = llLayout4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cn.lorrovik.R.layout.activity_complain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cn.lorrovik.R.layout.activity_complain, null, false, component);
  }

  /**
   * The view must come from activity_complain, since that layout id decides which binding class is
   * built and cast here.
   */
  public static ActivityComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainBinding)ViewDataBinding.bind(component, view, com.cn.lorrovik.R.layout.activity_complain);
  }
}
