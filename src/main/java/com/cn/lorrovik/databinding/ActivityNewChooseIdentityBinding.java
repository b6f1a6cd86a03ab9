/*
 * Holds typed references to four views of activity_new_choose_identity, two ImageViews and two
 * LinearLayouts, and offers factories that inflate the layout or bind an inflated view. Overloads
 * without a component fetch DataBindingUtil's default one and delegate to the deprecated
 * overloads, which call ViewDataBinding with this layout's resource id.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityNewChooseIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChooseLawyer;

  @NonNull
  public final ImageView ivChooseUser;

  @NonNull
  public final LinearLayout linearChooseLawyer;

  @NonNull
  public final LinearLayout linearChooseUser;

  /**
   * Order is alphabetical by field name; the two ImageViews and the two LinearLayouts share types,
   * so a subclass passing lawyer and user views in the wrong order compiles but swaps them.
   */
  public ActivityNewChooseIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChooseLawyer, ImageView ivChooseUser,
      LinearLayout linearChooseLawyer, LinearLayout linearChooseUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseLawyer = ivChooseLawyer;
    this.ivChooseUser = ivChooseUser;
    this.linearChooseLawyer = linearChooseLawyer;
    this.linearChooseUser = linearChooseUser;
  }

  @NonNull
  public static ActivityNewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's layout_ attributes are not resolved and the tree is left
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_choose_identity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_choose_identity, root, attachToRoot, component);
  }

  public static ActivityNewChooseIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewChooseIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_new_choose_identity
    // layout, since the binding class is chosen by that layout id.
    return (ActivityNewChooseIdentityBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_choose_identity);
  }
}
