/*
 * Declares the typed handle for the chat layout. Five members, four views plus the included
 * top-bar binding, are assigned once by the constructor that the generated subclass calls. The
 * inflate overloads lead to ViewDataBinding.inflateInternal and the bind overloads to the base
 * bind, both with R.layout.activity_chat. Overloads that take no component use DataBindingUtil's
 * default one.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final RelativeLayout linearTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Views are passed by position; the two RelativeLayout parameters, emptyView and linearTips, can
   * be swapped by mistake without a compile error.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyView, ActivityTopBarBinding includeBar, ImageView ivCloseTips,
      RelativeLayout linearTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.includeBar = includeBar;
    this.ivCloseTips = ivCloseTips;
    this.linearTips = linearTips;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Supplies the default component, so the result matches a binding inflate would produce.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_chat; its layout id selects the binding
    // class.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
