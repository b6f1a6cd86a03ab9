/*
 * Gives typed access to the activity_edit_account layout: each final field holds one view from
 * that layout, and includeBar holds the binding of the included top bar. The static factories
 * either inflate the layout or wrap a view that already holds it, and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_account. The
 * object returned is the subclass that the data binding registry pairs with that layout, cast to
 * this type; that subclass finds the views and hands them to the constructor here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityEditAccountBinding extends ViewDataBinding {
  /**
   * Binding of the included top-bar layout; its views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llPayAccount;

  @NonNull
  public final EditText payAcc;

  @NonNull
  public final EditText payName;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayWx;

  /**
   * Assigns every field exactly once; a subclass supplies the views in this parameter order, which
   * is sorted by field name.
   */
  public ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivCheck, LinearLayout llPayAccount,
      EditText payAcc, EditText payName, TextView tvBtnNext, TextView tvPayAccount,
      TextView tvPayWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.llPayAccount = llPayAccount;
    this.payAcc = payAcc;
    this.payName = payName;
    this.tvBtnNext = tvBtnNext;
    this.tvPayAccount = tvPayAccount;
    this.tvPayWx = tvPayWx;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_account, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityEditAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_account, null, false, bindingComponent);
  }

  public static ActivityEditAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_edit_account view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditAccountBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_account);
  }
}
