/*
 * Exposes the views of the activity_confirm_open_vip layout as final fields, with factories that
 * inflate the layout or bind to a view that already holds it. The short inflate and bind overloads
 * add DataBindingUtil.getDefaultComponent() and call their deprecated twins. Those twins call
 * ViewDataBinding, which returns the concrete subclass. The constructor only stores the views
 * handed to it, so the fields never change after creation.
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

public abstract class ActivityConfirmOpenVipBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included top bar; the bar's views sit in its fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivSelWx;

  @NonNull
  public final ImageView ivSelZfb;

  /**
   * Typed as RoundLinearLayout from the flyco roundview library, so code touching it needs that
   * type, not a plain LinearLayout.
   */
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
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes 1 for _localFieldCount, for the top bar binding; the 13 views that follow
   * arrive in parameter order.
   */
  public ActivityConfirmOpenVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding includeBar, ImageView ivB, ImageView ivSelWx,
      ImageView ivSelZfb, RoundLinearLayout linearPayType, LinearLayout linearWx,
      LinearLayout linearZfb, LinearLayout llBottom, TextView tvAmount, TextView tvAmount1,
      TextView tvPay, TextView tvPayTypeTitle, TextView tvTips) {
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
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConfirmOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the top view's layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityConfirmOpenVipBinding>inflateInternal(inflater, R.layout.activity_confirm_open_vip, null, false, component);
  }

  @NonNull
  public static ActivityConfirmOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply a parent and attachToRoot true to add the tree to it during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOpenVipBinding>inflateInternal(inflater, R.layout.activity_confirm_open_vip, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an activity_confirm_open_vip layout; the generic result
   * is cast here.
   */
  public static ActivityConfirmOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmOpenVipBinding)bind(component, view, R.layout.activity_confirm_open_vip);
  }
}
