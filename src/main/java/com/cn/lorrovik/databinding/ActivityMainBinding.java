/*
 * Holds the views of the activity_main layout as public final fields and offers static inflate and
 * bind entry points for it. There is no included layout and no variable, so every field is a plain
 * view. The overloads chain into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main, and pass the default component when the caller gives none.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLearnLaw;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearLearnLaw;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearMsg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLearnLaw;

  @NonNull
  public final TextView tvMine;

  /**
   * This field is declared as RoundTextView, so the implementation's cast of slot 16 fails if the
   * layout puts another view type there.
   */
  @NonNull
  public final RoundTextView tvMineCount;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters are in field-name order, not the layout's slot order, so the implementation
   * reorders the mapped views to match.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBottom, ImageView ivHome, ImageView ivLearnLaw,
      ImageView ivMine, ImageView ivMsg, LinearLayout linearHome, LinearLayout linearLearnLaw,
      LinearLayout linearMine, LinearLayout linearMsg, TextView tvCount, TextView tvHome,
      TextView tvLearnLaw, TextView tvMine, RoundTextView tvMineCount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBottom = ivBottom;
    this.ivHome = ivHome;
    this.ivLearnLaw = ivLearnLaw;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.linearHome = linearHome;
    this.linearLearnLaw = linearLearnLaw;
    this.linearMine = linearMine;
    this.linearMsg = linearMsg;
    this.tvCount = tvCount;
    this.tvHome = tvHome;
    this.tvLearnLaw = tvLearnLaw;
    this.tvMine = tvMine;
    this.tvMineCount = tvMineCount;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and continues in the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root's own layout parameters are not resolved
    // against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the null-parent variant, both of which use
    // R.layout.activity_main.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated activity_main view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives the library's result the abstract type of this layout.
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
