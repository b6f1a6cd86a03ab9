/*
 * Declares the typed view fields of the set-address layout, among them an editable detail field, a
 * scroll container and the included top bar held as its own binding. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with R.layout.activity_set_address, and bind uses
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views through the
 * constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivitySetAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetail;

  /**
   * The top bar is kept as its own binding, so its views are reached through this field.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores each located view; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  public ActivitySetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDetail, ActivityTopBarBinding includeBar, NestedScrollView nestScrollView,
      TextView tvName, TextView tvPhone, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.includeBar = includeBar;
    this.nestScrollView = nestScrollView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the view gets no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built, so R.layout.activity_set_address must
    // match this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_address, null, false, component);
  }

  public static ActivitySetAddressBinding bind(@NonNull View view) {
    // view must be the root of an activity_set_address layout, or the cast in the overload below
    // cannot hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetAddressBinding) ViewDataBinding.bind(component, view, R.layout.activity_set_address);
  }
}
