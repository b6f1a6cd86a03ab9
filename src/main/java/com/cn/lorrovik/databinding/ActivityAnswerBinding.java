/*
 * Declares the view handles for the activity_answer layout and the static calls that inflate it or
 * attach to an existing tree. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_answer, using the default component when none is given.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTextInfo;

  /**
   * Holds the binding object for an included top-bar layout rather than a View, so its views are
   * reached through includeBar's own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores the four handles after ViewDataBinding has recorded the root; they are final and never
   * reassigned.
   */
  public ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTextInfo, ActivityTopBarBinding includeBar, TextView tvNumber, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextInfo = etTextInfo;
    this.includeBar = includeBar;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, defaultComponent) to inflateInternal with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent true also adds the root to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_answer, because the result is cast to this binding type.
    return (ActivityAnswerBinding)ViewDataBinding.bind(component, view, R.layout.activity_answer);
  }
}
