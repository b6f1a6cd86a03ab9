/*
 * Declares final typed references to the release-feedback layout's views, including the nested
 * top-bar binding, along with static factories that build a binding from that layout. Each factory
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload asks ViewDataBinding to bind or inflate
 * R.layout.activity_release_feedback and casts the result to this type. The fields are set once,
 * by the constructor, which a concrete subclass calls with the views it has located.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityReleaseFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvListPic;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
   * it; the Impl subclass passes 1, for the included top bar.
   */
  public ActivityReleaseFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ActivityTopBarBinding includeBar, LinearLayout llBottom,
      RecyclerView rvListPic, TextView tvNumber, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.includeBar = includeBar;
    this.llBottom = llBottom;
    this.rvListPic = rvListPic;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from activity_release_feedback.
   */
  public static ActivityReleaseFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is false, parent is used only to resolve the root's layout params and the
   * root is not added to it.
   */
  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReleaseFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_release_feedback);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityReleaseFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_feedback, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return (ActivityReleaseFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_feedback, null, false, component);
  }
}
