/*
 * Declares typed handles for every id-carrying view of the find-adviser layout, plus static
 * factories that inflate or bind that layout. The fields are public and final, and the constructor
 * assigns them once from the objects a subclass passes in, with no include and no observed data of
 * its own. Callers reach the views through these fields instead of looking them up by id. The bind
 * overloads wrap an existing view, and the inflate overloads create the view tree from
 * R.layout.activity_find_adviser. Overloads without a component argument supply DataBindingUtil's
 * default component, and the deprecated forms take it explicitly.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityFindAdviserBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearSelAddress;

  @NonNull
  public final LinearLayout linearSelEducation;

  @NonNull
  public final LinearLayout linearSelExpect;

  @NonNull
  public final LinearLayout linearSelField;

  @NonNull
  public final LinearLayout linearSelLawyerType;

  @NonNull
  public final LinearLayout linearSelPracticingYear;

  @NonNull
  public final LinearLayout linearSelSex;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  /**
   * Switch for sN1, sitting in slot 26 of the subclass's bindings array.
   */
  @NonNull
  public final Switch sN1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExpect;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPracticingYear;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Takes the views in a fixed order that the subclass must match; a view passed out of order
   * would fail at the cast in the subclass or end up on the wrong field.
   */
  public ActivityFindAdviserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDetail, ImageView ivTopLeft, LinearLayout linearBar,
      LinearLayout linearSelAddress, LinearLayout linearSelEducation,
      LinearLayout linearSelExpect, LinearLayout linearSelField,
      LinearLayout linearSelLawyerType, LinearLayout linearSelPracticingYear,
      LinearLayout linearSelSex, LinearLayout linearStatus, LinearLayout llBottom,
      NestedScrollView nestScrollView, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, Switch sN1,
      TextView tvAddress, TextView tvEducation, TextView tvExpect, TextView tvField,
      TextView tvLawyerType, TextView tvNumber, TextView tvPracticingYear, TextView tvRight,
      TextView tvSex, TextView tvTopRight, TextView tvTopTitle) {
    // The base class receives the local field count; the subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearSelAddress = linearSelAddress;
    this.linearSelEducation = linearSelEducation;
    this.linearSelExpect = linearSelExpect;
    this.linearSelField = linearSelField;
    this.linearSelLawyerType = linearSelLawyerType;
    this.linearSelPracticingYear = linearSelPracticingYear;
    this.linearSelSex = linearSelSex;
    this.linearStatus = linearStatus;
    this.llBottom = llBottom;
    this.nestScrollView = nestScrollView;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.sN1 = sN1;
    this.tvAddress = tvAddress;
    this.tvEducation = tvEducation;
    this.tvExpect = tvExpect;
    this.tvField = tvField;
    this.tvLawyerType = tvLawyerType;
    this.tvNumber = tvNumber;
    this.tvPracticingYear = tvPracticingYear;
    this.tvRight = tvRight;
    this.tvSex = tvSex;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ActivityFindAdviserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFindAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindAdviserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The data binding library picks the concrete binding by layout id; the cast holds only for a
    // view from activity_find_adviser.
    return (ActivityFindAdviserBinding)ViewDataBinding.bind(component, view, R.layout.activity_find_adviser);
  }

  @Deprecated
  @NonNull
  public static ActivityFindAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step; attachToRoot decides whether the new tree is
    // added to root.
    return (ActivityFindAdviserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_adviser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFindAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and has no parent layout
    // params.
    return (ActivityFindAdviserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_adviser, null, false, component);
  }
}
