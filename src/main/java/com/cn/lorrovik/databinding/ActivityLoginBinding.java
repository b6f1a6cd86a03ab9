/*
 * Declares the typed view fields of the activity_login layout and the static entry points that
 * produce a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_login, and each bind overload ends in ViewDataBinding.bind with the same
 * layout. Overloads without a component argument supply DataBindingUtil's default component. The
 * fields are final and are set once, from the slots the implementing subclass maps.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBtnCode;

  @NonNull
  public final TextView tvBtnLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  /**
   * The generated subclass passes the mapped views here. _localFieldCount sizes the table of
   * observed fields and is 1 in the implementation, for includeBar.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ActivityTopBarBinding includeBar, ImageView ivCheck,
      TextView tvAgreement, TextView tvBtnCode, TextView tvBtnLogin, TextView tvPhoneLogin,
      TextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.tvAgreement = tvAgreement;
    this.tvBtnCode = tvBtnCode;
    this.tvBtnLogin = tvBtnLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the library's default component, which DataBindingUtil.setDefaultComponent can
    // change.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated tree is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for activity_login, and this cast gives the result the
    // abstract type.
    return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
