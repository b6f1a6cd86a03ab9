/*
 * Exposes final references to the two id-bearing views of fragment_user_concept: an ImageView and
 * a RecyclerView. Instances come from inflate, which creates the layout, or from bind, which wraps
 * an existing view. Every route calls ViewDataBinding with R.layout.fragment_user_concept and
 * casts to this type, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class FragmentUserConceptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendMsgConcept;

  /**
   * No adapter or layout manager is set here, so the list is empty until a caller provides them.
   */
  @NonNull
  public final RecyclerView rvList;

  public FragmentUserConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSendMsgConcept, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendMsgConcept = ivSendMsgConcept;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentUserConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUserConceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_concept, null, false, component);
  }

  @NonNull
  public static FragmentUserConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent immediately; false uses parent only for layout
    // parameters and leaves attachment to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentUserConceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_concept, parent, attachToParent, component);
  }

  public static FragmentUserConceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserConceptBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding for view is not a FragmentUserConceptBinding.
    return (FragmentUserConceptBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_concept);
  }
}
