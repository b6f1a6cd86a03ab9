/*
 * Exposes the views of the activity_concept layout as final fields, plus static inflate and bind
 * factories for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which create the concrete subclass. The constructor only stores what the
 * subclass found in the view tree, so every field is fixed for the life of the binding.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityConceptBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included top bar; reach the bar's views through its fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtnSave;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes 1 for _localFieldCount, since the top bar binding is its only observed
   * field.
   */
  public ActivityConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout linearTips, LinearLayout llBottom,
      NestedScrollView nestScroll, RecyclerView rvList, TextView tvBtnSave, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linearTips = linearTips;
    this.llBottom = llBottom;
    this.nestScroll = nestScroll;
    this.rvList = rvList;
    this.tvBtnSave = tvBtnSave;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityConceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the top view's layout parameters unresolved
    // against a parent.
    return ViewDataBinding.<ActivityConceptBinding>inflateInternal(inflater, R.layout.activity_concept, null, false, component);
  }

  @NonNull
  public static ActivityConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConceptBinding>inflateInternal(inflater, R.layout.activity_concept, root, attachToRoot, component);
  }

  /**
   * Expects a view whose layout is activity_concept; the generic result is cast to this type.
   */
  public static ActivityConceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConceptBinding)bind(component, view, R.layout.activity_concept);
  }
}
