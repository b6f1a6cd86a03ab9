/*
 * Exposes the views of the activity_jubao layout as public final fields and provides static entry
 * points that inflate the layout or bind an existing view tree. The constructor assigns each field
 * once. The concrete subclass ActivityJubaoBindingImpl finds the views and passes them in. The
 * included top bar is not a plain view: it arrives as its own ActivityTopBarBinding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_jubao, and every bind
 * overload ends in ViewDataBinding.bind with that id. Where the caller passes no binding
 * component, the overloads use DataBindingUtil.getDefaultComponent().
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityJubaoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyDesc;

  @NonNull
  public final TextView etCount;

  /**
   * Binding of the included top bar layout rather than a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivReason1;

  @NonNull
  public final ImageView ivReason2;

  @NonNull
  public final ImageView ivReason3;

  @NonNull
  public final ImageView ivReason4;

  @NonNull
  public final ImageView ivReason5;

  @NonNull
  public final LinearLayout llReason1;

  @NonNull
  public final LinearLayout llReason2;

  @NonNull
  public final LinearLayout llReason3;

  @NonNull
  public final LinearLayout llReason4;

  @NonNull
  public final LinearLayout llReason5;

  @NonNull
  public final ConstraintLayout rlEdlayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCallEdit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvReason4;

  @NonNull
  public final TextView tvReason5;

  /**
   * _localFieldCount goes to the base class as the number of observed fields;
   * ActivityJubaoBindingImpl passes 1, for includeBar. The other arguments must arrive in exactly
   * this parameter order, because each is stored under the matching name.
   */
  public ActivityJubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompanyDesc, TextView etCount, ActivityTopBarBinding includeBar,
      ImageView ivReason1, ImageView ivReason2, ImageView ivReason3, ImageView ivReason4,
      ImageView ivReason5, LinearLayout llReason1, LinearLayout llReason2, LinearLayout llReason3,
      LinearLayout llReason4, LinearLayout llReason5, ConstraintLayout rlEdlayout,
      NestedScrollView scrollView, TextView tvCallEdit, TextView tvConfirm, TextView tvReason1,
      TextView tvReason2, TextView tvReason3, TextView tvReason4, TextView tvReason5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyDesc = etCompanyDesc;
    this.etCount = etCount;
    this.includeBar = includeBar;
    this.ivReason1 = ivReason1;
    this.ivReason2 = ivReason2;
    this.ivReason3 = ivReason3;
    this.ivReason4 = ivReason4;
    this.ivReason5 = ivReason5;
    this.llReason1 = llReason1;
    this.llReason2 = llReason2;
    this.llReason3 = llReason3;
    this.llReason4 = llReason4;
    this.llReason5 = llReason5;
    this.rlEdlayout = rlEdlayout;
    this.scrollView = scrollView;
    this.tvCallEdit = tvCallEdit;
    this.tvConfirm = tvConfirm;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvReason5 = tvReason5;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJubaoBinding>inflateInternal(inflater, R.layout.activity_jubao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() somewhere itself, for example via setContentView.
    return ViewDataBinding.<ActivityJubaoBinding>inflateInternal(inflater, R.layout.activity_jubao, null, false, component);
  }

  public static ActivityJubaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from activity_jubao, because the layout id
    // decides which concrete binding class is built.
    return (ActivityJubaoBinding)bind(component, view, R.layout.activity_jubao);
  }
}
