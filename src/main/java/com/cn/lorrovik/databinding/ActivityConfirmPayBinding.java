/*
 * Holds the views of the activity_confirm_pay layout as final fields, together with static
 * factories that inflate the layout or bind to an already inflated view. All inflate overloads
 * reach inflateInternal with R.layout.activity_confirm_pay, and both bind overloads reach
 * ViewDataBinding.bind with that id. A concrete subclass chosen for that layout then supplies
 * every field through the constructor. includeBar is a nested binding for an included top bar, not
 * a single view.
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
public abstract class ActivityConfirmPayBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivOrderType;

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
  public final TextView tvConsultingPrice;

  @NonNull
  public final TextView tvConsultingPrice1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayTypeTitle;

  /**
   * Only assigns fields; _localFieldCount goes to ViewDataBinding to size its slots for observed
   * fields. The argument order must match the subclass's call exactly, because reordering two
   * views of the same type would compile yet silently exchange fields such as tvConsultingPrice
   * and tvConsultingPrice1.
   */
  public ActivityConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivB, ImageView ivOrderType, ImageView ivSelWx,
      ImageView ivSelZfb, RoundLinearLayout linearPayType, LinearLayout linearWx,
      LinearLayout linearZfb, LinearLayout llBottom, TextView tvConsultingPrice,
      TextView tvConsultingPrice1, TextView tvContent, TextView tvOrderType, TextView tvPay,
      TextView tvPayTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivB = ivB;
    this.ivOrderType = ivOrderType;
    this.ivSelWx = ivSelWx;
    this.ivSelZfb = ivSelZfb;
    this.linearPayType = linearPayType;
    this.linearWx = linearWx;
    this.linearZfb = linearZfb;
    this.llBottom = llBottom;
    this.tvConsultingPrice = tvConsultingPrice;
    this.tvConsultingPrice1 = tvConsultingPrice1;
    this.tvContent = tvContent;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPayTypeTitle = tvPayTypeTitle;
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters; a null root leaves the
    // inflated view without a parent.
    return ViewDataBinding.<ActivityConfirmPayBinding>inflateInternal(inflater, R.layout.activity_confirm_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view returned is never attached anywhere.
    return ViewDataBinding.<ActivityConfirmPayBinding>inflateInternal(inflater, R.layout.activity_confirm_pay, null, false, component);
  }

  public static ActivityConfirmPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class wraps the view; the cast assumes the view came
    // from activity_confirm_pay.
    return (ActivityConfirmPayBinding)bind(component, view, R.layout.activity_confirm_pay);
  }
}
