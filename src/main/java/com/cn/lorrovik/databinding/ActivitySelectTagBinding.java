/*
 * Declares the typed view fields of the select-tag layout and the static entry points that inflate
 * or attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_select_tag, and bind goes through ViewDataBinding.bind with the same layout
 * id. Overloads without a component argument fill it from DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views and passes them in through the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivitySelectTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerCustomTag;

  @NonNull
  public final RecyclerView recyclerSelectTag;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeSelect;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Stores each view handed over by the subclass; _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  public ActivitySelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, LinearLayout linearBar, LinearLayout linearBottom,
      RecyclerView recyclerCustomTag, RecyclerView recyclerSelectTag, RecyclerView recyclerTag,
      RelativeLayout relativeBar, RelativeLayout relativeSelect, RelativeLayout relativeTopLeft,
      TextView tvNumber, TextView tvSave, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearBottom = linearBottom;
    this.recyclerCustomTag = recyclerCustomTag;
    this.recyclerSelectTag = recyclerSelectTag;
    this.recyclerTag = recyclerTag;
    this.relativeBar = relativeBar;
    this.relativeSelect = relativeSelect;
    this.relativeTopLeft = relativeTopLeft;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the view gets no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding type returned follows the layout resource, so R.layout.activity_select_tag must
    // remain the layout this class describes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_tag, null, false, component);
  }

  public static ActivitySelectTagBinding bind(@NonNull View view) {
    // view must be the root of an activity_select_tag layout for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_select_tag being this type.
    return (ActivitySelectTagBinding) ViewDataBinding.bind(component, view, R.layout.activity_select_tag);
  }
}
