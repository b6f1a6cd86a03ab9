/*
 * Gives typed access to the activity_education_history layout: three EditText fields, nine
 * LinearLayout containers, two RadioGroup and ten RadioButton fields, two RecyclerView lists, six
 * TextView fields and the included top-bar binding. The fields are final and filled once by the
 * constructor, which a subclass calls with views already found in the inflated tree. The static
 * factories inflate the layout or wrap an existing view, each reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_education_history, and cast the result to this type.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityEducationHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDegree;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etSchool;

  /**
   * Binding of the included top-bar layout, so its views are reached through this object.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearDegree;

  @NonNull
  public final LinearLayout linearDegreeImg;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearMajor;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearShowCert;

  @NonNull
  public final LinearLayout linearShowDegree;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Groups and buttons are separate fields; which buttons each group contains is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton radioNotShowEduCert;

  @NonNull
  public final RadioButton radioNotShowEduDegree;

  @NonNull
  public final RadioButton radioShowEdu211;

  @NonNull
  public final RadioButton radioShowEdu985;

  @NonNull
  public final RadioButton radioShowEduCert;

  @NonNull
  public final RadioButton radioShowEduDegree;

  @NonNull
  public final RadioButton radioShowEduEb;

  @NonNull
  public final RadioButton radioShowEduSb;

  @NonNull
  public final RadioButton radioShowEduYb;

  @NonNull
  public final RadioButton radioShowEduZy;

  /**
   * Neither list gets an adapter or layout manager here; a RecyclerView shows no items until its
   * caller sets both.
   */
  @NonNull
  public final RecyclerView recyclerviewEduCert;

  @NonNull
  public final RecyclerView recyclerviewEduDegree;

  @NonNull
  public final TextView topRightText;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnNext1;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Takes the thirty-three views in field-name order and stores each one once.
   */
  public ActivityEducationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDegree, EditText etMajor, EditText etSchool,
      ActivityTopBarBinding includeBar, LinearLayout linearDegree, LinearLayout linearDegreeImg,
      LinearLayout linearEdit, LinearLayout linearMajor, LinearLayout linearOther,
      LinearLayout linearShowCert, LinearLayout linearShowDegree, LinearLayout llEducation,
      LinearLayout llTime, RadioGroup radioGroup1, RadioGroup radioGroup2,
      RadioButton radioNotShowEduCert, RadioButton radioNotShowEduDegree,
      RadioButton radioShowEdu211, RadioButton radioShowEdu985, RadioButton radioShowEduCert,
      RadioButton radioShowEduDegree, RadioButton radioShowEduEb, RadioButton radioShowEduSb,
      RadioButton radioShowEduYb, RadioButton radioShowEduZy, RecyclerView recyclerviewEduCert,
      RecyclerView recyclerviewEduDegree, TextView topRightText, TextView tvBtnDelete,
      TextView tvBtnNext1, TextView tvEducation, TextView tvEndTime, TextView tvStartTime) {
    // Registers the binding component, root view and observed-field count with the base class
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDegree = etDegree;
    this.etMajor = etMajor;
    this.etSchool = etSchool;
    this.includeBar = includeBar;
    this.linearDegree = linearDegree;
    this.linearDegreeImg = linearDegreeImg;
    this.linearEdit = linearEdit;
    this.linearMajor = linearMajor;
    this.linearOther = linearOther;
    this.linearShowCert = linearShowCert;
    this.linearShowDegree = linearShowDegree;
    this.llEducation = llEducation;
    this.llTime = llTime;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioNotShowEduCert = radioNotShowEduCert;
    this.radioNotShowEduDegree = radioNotShowEduDegree;
    this.radioShowEdu211 = radioShowEdu211;
    this.radioShowEdu985 = radioShowEdu985;
    this.radioShowEduCert = radioShowEduCert;
    this.radioShowEduDegree = radioShowEduDegree;
    this.radioShowEduEb = radioShowEduEb;
    this.radioShowEduSb = radioShowEduSb;
    this.radioShowEduYb = radioShowEduYb;
    this.radioShowEduZy = radioShowEduZy;
    this.recyclerviewEduCert = recyclerviewEduCert;
    this.recyclerviewEduDegree = recyclerviewEduDegree;
    this.topRightText = topRightText;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnNext1 = tvBtnNext1;
    this.tvEducation = tvEducation;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityEducationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which in turn inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent for layout params and whether the inflated root is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityEducationHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_history, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEducationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root takes no layout params from a container and is not attached to
    // one.
    return (ActivityEducationHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_education_history, null, false, bindingComponent);
  }

  public static ActivityEducationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that already holds this layout rather than inflating a new tree.
    return (ActivityEducationHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_education_history);
  }
}
