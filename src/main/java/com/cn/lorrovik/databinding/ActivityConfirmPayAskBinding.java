/*
 * Exposes the views of the activity_confirm_pay_ask layout as final fields and offers static
 * factories that either inflate that layout or attach to an existing view. Every inflate overload
 * ends in inflateInternal with R.layout.activity_confirm_pay_ask, and both bind overloads end in
 * ViewDataBinding.bind with that same id. Either way a concrete subclass fills the fields through
 * the constructor. One field, includeBar, is a nested binding rather than a view.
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
import com.flyco.roundview.RoundLinearLayout;

/**
 * CAUTION: Do not use binding classes or methods in class constructors, static methods or initializer blocks.
 * The binding classes are generated based on your layout files when project builds and
 * they are not available until project is successfully built once.
 */
public abstract class ActivityConfirmPayAskBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  @NonNull
  public final RoundLinearLayout linearPayType;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final LinearLayout linearZfb;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores the references; _localFieldCount goes to ViewDataBinding to size its slots for
   * observed fields. The subclass must pass views in exactly this order, since swapping two
   * arguments of the same type, such as the TextViews, would compile and silently mix up the
   * fields.
   */
  public ActivityConfirmPayAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivB, ImageView ivSelWx, ImageView ivSelZfb,
      RoundLinearLayout linearPayType, LinearLayout linearWx, LinearLayout linearZfb,
      LinearLayout llBottom, TextView tvAmount, TextView tvAmount1, TextView tvPay,
      TextView tvPayTitle, TextView tvPayTypeTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivB = ivB;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.linearPayType = linearPayType;
    this.linearWx = linearWx;
    this.linearZfb = linearZfb;
    this.llBottom = llBottom;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvPay = tvPay;
    this.tvPayTitle = tvPayTitle;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConfirmPayAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmPayAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPayAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with a null root the returned
    // view has no parent.
    return ViewDataBinding.<ActivityConfirmPayAskBinding>inflateInternal(inflater, R.layout.activity_confirm_pay_ask, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPayAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the returned binding's root is never attached.
    return ViewDataBinding.<ActivityConfirmPayAskBinding>inflateInternal(inflater, R.layout.activity_confirm_pay_ask, null, false, component);
  }

  public static ActivityConfirmPayAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPayAskBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the given view; the cast assumes the view was
    // inflated from activity_confirm_pay_ask.
    return (ActivityConfirmPayAskBinding)bind(component, view, R.layout.activity_confirm_pay_ask);
  }
}
