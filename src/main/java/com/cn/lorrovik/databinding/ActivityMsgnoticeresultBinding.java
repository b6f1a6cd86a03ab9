/*
 * Gives typed access to the views of the activity_msgnoticeresult layout: one included top-bar
 * binding, seven text views and one image view, all set once at construction. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. A subclass builds the constructor arguments from the mapped
 * view tree.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityMsgnoticeresultBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included top-bar layout rather than a plain view, so the bar's own
   * views are reached through this object.
   */
  @NonNull
  public final ActivityTopBarBinding bar;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView dealComment;

  @NonNull
  public final TextView dealResult;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView reason;

  @NonNull
  public final ImageView reportComment;

  @NonNull
  public final TextView reportUserId;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks. Each view
   * argument is stored in a final field and is never reassigned.
   */
  public ActivityMsgnoticeresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding bar, TextView createDate, TextView dealComment, TextView dealResult,
      TextView desc, TextView reason, ImageView reportComment, TextView reportUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.createDate = createDate;
    this.dealComment = dealComment;
    this.dealResult = dealResult;
    this.desc = desc;
    this.reason = reason;
    this.reportComment = reportComment;
    this.reportUserId = reportUserId;
  }

  /**
   * Attaches to a view already inflated from activity_msgnoticeresult, using the default
   * component.
   */
  public static ActivityMsgnoticeresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgnoticeresultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMsgnoticeresultBinding)bind(component, view, R.layout.activity_msgnoticeresult);
  }

  @NonNull
  public static ActivityMsgnoticeresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgnoticeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgnoticeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMsgnoticeresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msgnoticeresult, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMsgnoticeresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must add the
    // returned root to a container itself.
    return (ActivityMsgnoticeresultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_msgnoticeresult, null, false, component);
  }
}
