/*
 * Gives typed access to the twelve views of the activity_multi_select_hobby layout. These are a
 * top bar built from plain layouts with a left icon and a title, an info row with a number text,
 * two RecyclerViews and a bottom row with a save text. Every static bind and inflate overload
 * resolves to ViewDataBinding.bind or inflateInternal with this layout id and casts the result.
 * The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ActivityMultiSelectHobbyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearInfo;

  /**
   * Two separate RecyclerView fields. Which view lands in which field is settled by the ids
   * recycler_industry and recycler_select_industry, not by field order.
   */
  @NonNull
  public final RecyclerView recyclerIndustry;

  @NonNull
  public final RecyclerView recyclerSelectIndustry;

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
   * Parameters come in alphabetical order of field name, not layout order. The subclass picks each
   * one from the mapped slot array by index, so renaming a field changes which argument position
   * it takes.
   */
  public ActivityMultiSelectHobbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopLeft, LinearLayout linearBar, LinearLayout linearBottom,
      LinearLayout linearInfo, RecyclerView recyclerIndustry, RecyclerView recyclerSelectIndustry,
      RelativeLayout relativeBar, RelativeLayout relativeSelect, RelativeLayout relativeTopLeft,
      TextView tvNumber, TextView tvSave, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearBottom = linearBottom;
    this.linearInfo = linearInfo;
    this.recyclerIndustry = recyclerIndustry;
    this.recyclerSelectIndustry = recyclerSelectIndustry;
    this.relativeBar = relativeBar;
    this.relativeSelect = relativeSelect;
    this.relativeTopLeft = relativeTopLeft;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Wraps a view already inflated from activity_multi_select_hobby, using the default component.
   */
  public static ActivityMultiSelectHobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiSelectHobbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMultiSelectHobbyBinding)bind(component, view, R.layout.activity_multi_select_hobby);
  }

  @NonNull
  public static ActivityMultiSelectHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root only for layout parameters unless attachToRoot is true; only then is the new view
   * added to root.
   */
  @NonNull
  public static ActivityMultiSelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiSelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMultiSelectHobbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_multi_select_hobby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiSelectHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return (ActivityMultiSelectHobbyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_multi_select_hobby, null, false, component);
  }
}
