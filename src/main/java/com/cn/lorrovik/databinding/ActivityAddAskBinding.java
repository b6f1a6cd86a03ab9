/*
 * Holds typed references to the views of the activity_add_ask layout: an edit field, image views,
 * linear layouts, a NestedScrollView, two RecyclerViews, a Switch and several text views, plus the
 * included top bar's binding. The inflate and bind factories pass R.layout.activity_add_ask to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The constructor stores each view it is given in a final field. ActivityAddAskBindingImpl calls
 * it with views taken from numbered slots of the inflated tree.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityAddAskBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  /**
   * This is the included top bar's binding rather than a view. Its views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerAskFee;

  @NonNull
  public final RecyclerView recyclerviewPic;

  /**
   * This is an android.widget.Switch taken from the layout view with id s_n1.
   */
  @NonNull
  public final Switch sN1;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvXieyi1;

  /**
   * Parameters are in the alphabetical order of the fields, running from edDetail to tvXieyi1. The
   * implementation must pass each located view in the matching position.
   */
  public ActivityAddAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ActivityTopBarBinding includeBar, ImageView ivAddImg, ImageView ivCheck,
      LinearLayout linearTips, LinearLayout llBottom, NestedScrollView nestScrollView,
      RecyclerView recyclerAskFee, RecyclerView recyclerviewPic, Switch sN1, TextView tvBtnNext,
      TextView tvNumber, TextView tvSelType, TextView tvTips, TextView tvXieyi1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.includeBar = includeBar;
    this.ivAddImg = ivAddImg;
    this.ivCheck = ivCheck;
    this.linearTips = linearTips;
    this.llBottom = llBottom;
    this.nestScrollView = nestScrollView;
    this.recyclerAskFee = recyclerAskFee;
    this.recyclerviewPic = recyclerviewPic;
    this.sN1 = sN1;
    this.tvBtnNext = tvBtnNext;
    this.tvNumber = tvNumber;
    this.tvSelType = tvSelType;
    this.tvTips = tvTips;
    this.tvXieyi1 = tvXieyi1;
  }

  @NonNull
  public static ActivityAddAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated without a parent and not attached, so the caller adds the returned
    // root.
    return (ActivityAddAskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_ask, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAddAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // root may be null. When attachToRoot is true, the inflated layout becomes a child of root.
    return (ActivityAddAskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_ask, root, attachToRoot, _bindingComponent);
  }

  public static ActivityAddAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAskBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // view should be the root of an inflated activity_add_ask, since this layout id is passed for
    // the binding lookup.
    return (ActivityAddAskBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_add_ask);
  }
}
