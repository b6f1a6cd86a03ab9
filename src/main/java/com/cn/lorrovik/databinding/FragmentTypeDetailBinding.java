/*
 * Holds final references to the views of the fragment_type_detail layout: eight LinearLayouts, one
 * RecyclerView and nine TextViews. The constructor only stores what it receives. Instances come
 * from inflate, which creates the layout, or from bind, which wraps an existing view. All routes
 * call ViewDataBinding with R.layout.fragment_type_detail and cast the result to this type, and
 * the overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class FragmentTypeDetailBinding extends ViewDataBinding {
  /**
   * The LinearLayout suffixes are 1 to 5, 7 and 12 plus an unsuffixed one; there is no field for 6
   * or 8 to 11, so code must not assume a continuous numbered range.
   */
  @NonNull
  public final LinearLayout linearLawyerPower;

  @NonNull
  public final LinearLayout linearLawyerPower1;

  @NonNull
  public final LinearLayout linearLawyerPower12;

  @NonNull
  public final LinearLayout linearLawyerPower2;

  @NonNull
  public final LinearLayout linearLawyerPower3;

  @NonNull
  public final LinearLayout linearLawyerPower4;

  @NonNull
  public final LinearLayout linearLawyerPower5;

  @NonNull
  public final LinearLayout linearLawyerPower7;

  /**
   * Nothing here gives this RecyclerView an adapter or layout manager, so it displays no items
   * until a caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerVipPower;

  @NonNull
  public final TextView tvCondition1;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvSynopsisTitle;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * All parameters are positional and many share a type, so swapping two LinearLayout or TextView
   * arguments still compiles but points a field at the wrong view.
   */
  public FragmentTypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLawyerPower, LinearLayout linearLawyerPower1,
      LinearLayout linearLawyerPower12, LinearLayout linearLawyerPower2,
      LinearLayout linearLawyerPower3, LinearLayout linearLawyerPower4,
      LinearLayout linearLawyerPower5, LinearLayout linearLawyerPower7,
      RecyclerView recyclerVipPower, TextView tvCondition1, TextView tvConditionTitle,
      TextView tvInfo, TextView tvInfoTitle, TextView tvSynopsis, TextView tvSynopsisTitle,
      TextView tvTips1, TextView tvTips2, TextView tvTips3) {
    // FragmentTypeDetailBindingImpl passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLawyerPower = linearLawyerPower;
    this.linearLawyerPower1 = linearLawyerPower1;
    this.linearLawyerPower12 = linearLawyerPower12;
    this.linearLawyerPower2 = linearLawyerPower2;
    this.linearLawyerPower3 = linearLawyerPower3;
    this.linearLawyerPower4 = linearLawyerPower4;
    this.linearLawyerPower5 = linearLawyerPower5;
    this.linearLawyerPower7 = linearLawyerPower7;
    this.recyclerVipPower = recyclerVipPower;
    this.tvCondition1 = tvCondition1;
    this.tvConditionTitle = tvConditionTitle;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSynopsis = tvSynopsis;
    this.tvSynopsisTitle = tvSynopsisTitle;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @NonNull
  public static FragmentTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTypeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_type_detail, null, false, component);
  }

  @NonNull
  public static FragmentTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentTypeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_type_detail, parent, attachToParent, component);
  }

  public static FragmentTypeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is not a
    // FragmentTypeDetailBinding.
    return (FragmentTypeDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_type_detail);
  }
}
