/*
 * Exposes the activity_msg_set layout as an included top bar binding plus one Switch. Its static
 * inflate and bind entry points all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * for that layout. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityMsgSetBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final Switch sN1;

  /**
   * The generated subclass calls this with views taken from its mapped slot array.
   */
  public ActivityMsgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, Switch sN1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.sN1 = sN1;
  }

  @NonNull
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_set, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMsgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.activity_msg_set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_set, parent, attachToParent, component);
  }

  public static ActivityMsgSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives the library's result this layout's abstract type.
    return (ActivityMsgSetBinding) ViewDataBinding.bind(component, view, R.layout.activity_msg_set);
  }
}
