/*
 * Holds typed, non-null references to the views of the activity_auth_license layout and to its
 * included top bar's binding, all set once by the constructor. The static inflate and bind methods
 * resolve the layout through ViewDataBinding and cast the result to this type. The overloads that
 * take no component pass DataBindingUtil's default one.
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

public abstract class ActivityAuthLicenseBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final TextView tvAuthPrivacy;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpload;

  /**
   * Fields are assigned by position, so a subclass must pass views in parameter order. Swapping
   * two arguments of the same type, such as two TextViews, compiles but binds the wrong views.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  public ActivityAuthLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivCheck, ImageView ivLicense,
      LinearLayout linearTips, TextView tvAuthPrivacy, TextView tvChange, TextView tvTips,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivCheck = ivCheck;
    this.ivLicense = ivLicense;
    this.linearTips = linearTips;
    this.tvAuthPrivacy = tvAuthPrivacy;
    this.tvChange = tvChange;
    this.tvTips = tvTips;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthLicenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_license, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuthLicenseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_license, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityAuthLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthLicenseBinding) ViewDataBinding.bind(component, view, R.layout.activity_auth_license);
  }
}
