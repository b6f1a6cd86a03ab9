/*
 * Gives typed references to the views of activity_show_concept: the included top bar, an ImageView
 * and a RecyclerView. Every factory routes through a ViewDataBinding helper with
 * R.layout.activity_show_concept. The forms without a component argument fill in DataBindingUtil's
 * default component, and the result is cast back to this type. The constructor only keeps the
 * views a subclass resolved.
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

public abstract class ActivityShowConceptBinding extends ViewDataBinding {
  /**
   * Holds the included bar's binding object, not its root view.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivSendMsgConcept;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The three view arguments are stored unchanged. _localFieldCount is forwarded so the base class
   * can size its tracking of observed local fields.
   */
  public ActivityShowConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivSendMsgConcept, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivSendMsgConcept = ivSendMsgConcept;
    this.rvList = rvList;
  }

  public static ActivityShowConceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params, and
    // the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowConceptBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks the view against this layout's id, then casts the general result to this type.
    return (ActivityShowConceptBinding)bind(component, view, R.layout.activity_show_concept);
  }

  @Deprecated
  @NonNull
  public static ActivityShowConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShowConceptBinding)inflateInternal(inflater, R.layout.activity_show_concept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return (ActivityShowConceptBinding)inflateInternal(inflater, R.layout.activity_show_concept, null, false, component);
  }
}
