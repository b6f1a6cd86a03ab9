/*
 * Exposes the seven views of the activity_jubaoresult layout, the included top bar as bar plus six
 * text views, and offers static inflate and bind entry points. Every inflate overload reaches
 * inflateInternal with R.layout.activity_jubaoresult, and every bind overload reaches
 * ViewDataBinding.bind with that id. Where the caller gives no binding component, the default one
 * is used. The constructor sets each field once, and ActivityJubaoresultBindingImpl calls it with
 * the views it finds.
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

public abstract class ActivityJubaoresultBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar layout, not a view; its own fields reach the bar's views.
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
  public final TextView reason;

  @NonNull
  public final TextView reportComment;

  @NonNull
  public final TextView reportUserId;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the subclass passes
   * 1, for bar.
   */
  public ActivityJubaoresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding bar, TextView createDate, TextView dealComment, TextView dealResult,
      TextView reason, TextView reportComment, TextView reportUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.createDate = createDate;
    this.dealComment = dealComment;
    this.dealResult = dealResult;
    this.reason = reason;
    this.reportComment = reportComment;
    this.reportUserId = reportUserId;
  }

  @NonNull
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJubaoresultBinding>inflateInternal(inflater, R.layout.activity_jubaoresult, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJubaoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJubaoresultBinding>inflateInternal(inflater, R.layout.activity_jubaoresult, null, false, component);
  }

  public static ActivityJubaoresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJubaoresultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view comes from activity_jubaoresult, because the layout id selects
    // the concrete class.
    return (ActivityJubaoresultBinding)bind(component, view, R.layout.activity_jubaoresult);
  }
}
