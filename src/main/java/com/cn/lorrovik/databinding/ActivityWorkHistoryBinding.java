/*
 * Holds typed references to the views of activity_work_history, including the nested
 * ActivityTopBarBinding for the included top bar, and offers the static entry points that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads wrap a view that is already inflated. The concrete subclass supplies the view
 * references through the protected constructor.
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

import com.cn.lorrovik.R;

/**
 * Binding for R.layout.activity_work_history: one work experience entry under the included top bar.
 */
public abstract class ActivityWorkHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etIndustry;

  /**
   * This is a nested binding rather than a view: the top bar include gets its own binding object,
   * and the subclass forwards invalidation and rebinding to it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearPostName;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView topRightText;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnNext1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Called only by the subclass after mapBindings. _localFieldCount sizes the table of observed
   * fields, and the subclass passes 1 so that the included bar can be watched.
   */
  protected ActivityWorkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompanyName,
      EditText etIndustry,
      ActivityTopBarBinding includeBar,
      LinearLayout linearPostName,
      LinearLayout llCompany,
      TextView topRightText,
      TextView tvBtnDelete,
      TextView tvBtnNext1,
      TextView tvEndTime,
      TextView tvPostName,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etIndustry = etIndustry;
    this.includeBar = includeBar;
    this.linearPostName = linearPostName;
    this.llCompany = llCompany;
    this.topRightText = topRightText;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnNext1 = tvBtnNext1;
    this.tvEndTime = tvEndTime;
    this.tvPostName = tvPostName;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkHistoryBinding>inflateInternal(inflater, R.layout.activity_work_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityWorkHistoryBinding>inflateInternal(inflater, R.layout.activity_work_history, null, false, component);
  }

  public static ActivityWorkHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_work_history; the layout id lets the lookup
    // pick the matching binding class.
    return (ActivityWorkHistoryBinding)bind(component, view, R.layout.activity_work_history);
  }
}
