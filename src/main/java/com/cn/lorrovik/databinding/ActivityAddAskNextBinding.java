/*
 * Holds typed references to the views of the activity_add_ask_next layout, plus the binding of its
 * included top bar, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Overloads without a component fill in the default binding component
 * and delegate to their deprecated twins. Those twins pass the layout id to the data binding
 * library, and the concrete subclass it creates fills the fields through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityAddAskNextBinding extends ViewDataBinding {
  /**
   * A binding of the included top bar, not a view; the bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final RecyclerView recyclerAskFee;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXieyi1;

  /**
   * Reached only from subclass constructors, which pass views already found in the inflated tree;
   * _localFieldCount is the number of observed objects the base class tracks.
   */
  public ActivityAddAskNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivCheck, LinearLayout linearPrice,
      RecyclerView recyclerAskFee, TextView tvBtnNext, TextView tvPrice, TextView tvXieyi1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.linearPrice = linearPrice;
    this.recyclerAskFee = recyclerAskFee;
    this.tvBtnNext = tvBtnNext;
    this.tvPrice = tvPrice;
    this.tvXieyi1 = tvXieyi1;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAddAskNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAskNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAskNextBinding>inflateInternal(inflater, R.layout.activity_add_ask_next, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAskNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAskNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAskNextBinding>inflateInternal(inflater, R.layout.activity_add_ask_next, null, false, component);
  }

  /**
   * The view must be the root of an activity_add_ask_next hierarchy, since the library checks it
   * against that layout id.
   */
  public static ActivityAddAskNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAskNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAskNextBinding)bind(component, view, R.layout.activity_add_ask_next);
  }
}
