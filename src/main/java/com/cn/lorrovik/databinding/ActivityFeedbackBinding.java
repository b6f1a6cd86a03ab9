/*
 * Declares the typed view handles for the feedback layout and the static factories that create
 * them. The three public fields are set once in the constructor from the objects a concrete
 * subclass passes in. The bind and inflate methods look the layout up by
 * R.layout.activity_feedback and cast what the data binding library returns.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final TextView tvFeedbackNum;

  @NonNull
  public final TextView tvGoToFeedback;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks; the subclass in this document passes 1.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, TextView tvFeedbackNum, TextView tvGoToFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.tvFeedbackNum = tvFeedbackNum;
    this.tvGoToFeedback = tvGoToFeedback;
  }

  /**
   * Binds an already inflated view, using the default binding component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_feedback.
    return (ActivityFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_feedback);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }
}
