/*
 * Holds typed references to the views of the activity_add_account layout: two edit fields, several
 * image views, linear layouts and text views, plus the nested binding of the included top bar. The
 * inflate and bind factories all pass R.layout.activity_add_account to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads take one explicitly. The implementation class supplies the located views to the
 * constructor, and the constructor stores each of them once in a final field.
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

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPayAcc;

  /**
   * This is the included top bar's own binding. Its views are reached through this object.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPayTypeWx;

  @NonNull
  public final ImageView ivPayTypeZfb;

  @NonNull
  public final LinearLayout linearPayAccount;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final LinearLayout linearZfb;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayWx;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * The implementation must pass each slot in exactly this position.
   */
  public ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPayAcc, ActivityTopBarBinding includeBar, ImageView ivCheck,
      ImageView ivPayTypeWx, ImageView ivPayTypeZfb, LinearLayout linearPayAccount,
      LinearLayout linearWx, LinearLayout linearZfb, TextView tvConfirm, TextView tvPayAccount,
      TextView tvPayWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPayAcc = etPayAcc;
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.ivPayTypeWx = ivPayTypeWx;
    this.ivPayTypeZfb = ivPayTypeZfb;
    this.linearPayAccount = linearPayAccount;
    this.linearWx = linearWx;
    this.linearZfb = linearZfb;
    this.tvConfirm = tvConfirm;
    this.tvPayAccount = tvPayAccount;
    this.tvPayWx = tvPayWx;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated detached, with no parent and attachToRoot false, and the caller
    // attaches the returned root.
    return (ActivityAddAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_account, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the layout is added to root as it is inflated.
    return (ActivityAddAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, _bindingComponent);
  }

  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already inflated view. The view is expected to be the root of activity_add_account,
    // whose layout id is passed here.
    return (ActivityAddAccountBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_add_account);
  }
}
