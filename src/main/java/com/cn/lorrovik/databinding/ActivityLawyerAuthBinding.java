/*
 * Holds typed references to the views of the activity_lawyer_auth layout as public final fields,
 * each set once by the constructor: text-entry fields, status and tip text, image views, section
 * rows and three lists. The static inflate and bind methods never build an instance themselves.
 * Each passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts
 * the result, so the concrete subclass that the data-binding mapper returns for that id supplies
 * the views. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no binding variables or setters, so apart from what ViewDataBinding provides, callers
 * work only with these fields and the static factories.
 */
public abstract class ActivityLawyerAuthBinding extends ViewDataBinding {
  /**
   * Six fields here are typed EditText, all named with the et prefix; the remaining text views are
   * plain TextView.
   */
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etAvFee;

  @NonNull
  public final EditText etCertId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final EditText etPersonalId;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed CircleImageView rather than ImageView, so the view with this id in the layout must be
   * that class or a subclass, or the cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLawyerHead;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearAddContact;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearCaseAsk;

  @NonNull
  public final LinearLayout linearCompany;

  @NonNull
  public final LinearLayout linearCounselFee;

  @NonNull
  public final LinearLayout linearDuties;

  @NonNull
  public final LinearLayout linearJoinTime;

  @NonNull
  public final LinearLayout linearLabel;

  @NonNull
  public final LinearLayout linearPersonalDeclaration;

  @NonNull
  public final LinearLayout linearPersonalType;

  @NonNull
  public final LinearLayout linearShowContactInfo;

  /**
   * The only RoundLinearLayout field; every other row or container typed as a linear layout is a
   * plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout linearWorkData;

  @NonNull
  public final LinearLayout linearWxCode;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The scrolling container; it is a NestedScrollView so that nested scrolling children, such as
   * the RecyclerView fields below, can work inside it.
   */
  @NonNull
  public final NestedScrollView newNestScroll;

  /**
   * No adapter is set on any of the three RecyclerView fields here, so each list stays empty until
   * the caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerCounsel;

  @NonNull
  public final RecyclerView recyclerWxCode;

  @NonNull
  public final RecyclerView recyclerviewCert;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  /**
   * Typed LinearLayout despite its prefix, matching the LinearLayout cast the subclass applies to
   * slot 6.
   */
  @NonNull
  public final LinearLayout relativeTopRight;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvAddContactDone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetailDone;

  @NonNull
  public final TextView tvAddressDone;

  @NonNull
  public final TextView tvAuthLawyerPrivacy;

  @NonNull
  public final TextView tvAvFeeDone;

  @NonNull
  public final TextView tvCaseAsk;

  @NonNull
  public final TextView tvCaseAskDone;

  @NonNull
  public final TextView tvCertDone;

  @NonNull
  public final TextView tvCertIdMust;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameDone;

  @NonNull
  public final TextView tvContactInfoOptimize;

  @NonNull
  public final TextView tvDuties;

  @NonNull
  public final TextView tvDutiesDone;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvFixedPhone;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvJoinTimeDone;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDone;

  @NonNull
  public final TextView tvLawyerCertTitle;

  @NonNull
  public final TextView tvLawyerSex;

  @NonNull
  public final TextView tvLawyerSexDone;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvLawyerTypeDone;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNameDone;

  @NonNull
  public final TextView tvNikeNameDone;

  @NonNull
  public final TextView tvPersonalDeclaration;

  @NonNull
  public final TextView tvPersonalDeclarationDone;

  @NonNull
  public final TextView tvPersonalIdDone;

  @NonNull
  public final TextView tvPersonalType;

  @NonNull
  public final TextView tvPersonalTypeDone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhotoDone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWorkData;

  @NonNull
  public final TextView tvWorkDataDone;

  @NonNull
  public final TextView tvWxNum;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility are available
   * on it.
   */
  @NonNull
  public final View viewDuties;

  /**
   * Stores each view argument unchanged in the same-named field. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, where the count sizes the array of observed-field
   * listeners; the subclass passes 0. Arguments are positional, so swapping two of the same type,
   * such as two TextViews, still compiles but puts the wrong view in a field.
   */
  public ActivityLawyerAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddressDetail, EditText etAvFee, EditText etCertId, EditText etName,
      EditText etNikeName, EditText etPersonalId, ImageView ivB, ImageView ivCheck,
      CircleImageView ivLawyerHead, ImageView ivTopLeft, LinearLayout linearAddContact,
      LinearLayout linearAddress, LinearLayout linearBar, LinearLayout linearCaseAsk,
      LinearLayout linearCompany, LinearLayout linearCounselFee, LinearLayout linearDuties,
      LinearLayout linearJoinTime, LinearLayout linearLabel, LinearLayout linearPersonalDeclaration,
      LinearLayout linearPersonalType, LinearLayout linearShowContactInfo,
      RoundLinearLayout linearStatus, LinearLayout linearTips, LinearLayout linearWorkData,
      LinearLayout linearWxCode, LinearLayout llBottom, NestedScrollView newNestScroll,
      RecyclerView recyclerCounsel, RecyclerView recyclerWxCode, RecyclerView recyclerviewCert,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, LinearLayout relativeTopRight,
      TextView tvAddContact, TextView tvAddContactDone, TextView tvAddress,
      TextView tvAddressDetailDone, TextView tvAddressDone, TextView tvAuthLawyerPrivacy,
      TextView tvAvFeeDone, TextView tvCaseAsk, TextView tvCaseAskDone, TextView tvCertDone,
      TextView tvCertIdMust, TextView tvCompanyName, TextView tvCompanyNameDone,
      TextView tvContactInfoOptimize, TextView tvDuties, TextView tvDutiesDone, TextView tvFax,
      TextView tvFixedPhone, TextView tvJoinTime, TextView tvJoinTimeDone, TextView tvLabel,
      TextView tvLabelDone, TextView tvLawyerCertTitle, TextView tvLawyerSex,
      TextView tvLawyerSexDone, TextView tvLawyerType, TextView tvLawyerTypeDone, TextView tvMail,
      TextView tvNameDone, TextView tvNikeNameDone, TextView tvPersonalDeclaration,
      TextView tvPersonalDeclarationDone, TextView tvPersonalIdDone, TextView tvPersonalType,
      TextView tvPersonalTypeDone, TextView tvPhone, TextView tvPhotoDone, TextView tvQq,
      TextView tvReason, TextView tvStatus, TextView tvSubmit, TextView tvTips, TextView tvTopTitle,
      TextView tvWorkData, TextView tvWorkDataDone, TextView tvWxNum, View viewDuties) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.etAvFee = etAvFee;
    this.etCertId = etCertId;
    this.etName = etName;
    this.etNikeName = etNikeName;
    this.etPersonalId = etPersonalId;
    this.ivB = ivB;
    this.ivCheck = ivCheck;
    this.ivLawyerHead = ivLawyerHead;
    this.ivTopLeft = ivTopLeft;
    this.linearAddContact = linearAddContact;
    this.linearAddress = linearAddress;
    this.linearBar = linearBar;
    this.linearCaseAsk = linearCaseAsk;
    this.linearCompany = linearCompany;
    this.linearCounselFee = linearCounselFee;
    this.linearDuties = linearDuties;
    this.linearJoinTime = linearJoinTime;
    this.linearLabel = linearLabel;
    this.linearPersonalDeclaration = linearPersonalDeclaration;
    this.linearPersonalType = linearPersonalType;
    this.linearShowContactInfo = linearShowContactInfo;
    this.linearStatus = linearStatus;
    this.linearTips = linearTips;
    this.linearWorkData = linearWorkData;
    this.linearWxCode = linearWxCode;
    this.llBottom = llBottom;
    this.newNestScroll = newNestScroll;
    this.recyclerCounsel = recyclerCounsel;
    this.recyclerWxCode = recyclerWxCode;
    this.recyclerviewCert = recyclerviewCert;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvAddContact = tvAddContact;
    this.tvAddContactDone = tvAddContactDone;
    this.tvAddress = tvAddress;
    this.tvAddressDetailDone = tvAddressDetailDone;
    this.tvAddressDone = tvAddressDone;
    this.tvAuthLawyerPrivacy = tvAuthLawyerPrivacy;
    this.tvAvFeeDone = tvAvFeeDone;
    this.tvCaseAsk = tvCaseAsk;
    this.tvCaseAskDone = tvCaseAskDone;
    this.tvCertDone = tvCertDone;
    this.tvCertIdMust = tvCertIdMust;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameDone = tvCompanyNameDone;
    this.tvContactInfoOptimize = tvContactInfoOptimize;
    this.tvDuties = tvDuties;
    this.tvDutiesDone = tvDutiesDone;
    this.tvFax = tvFax;
    this.tvFixedPhone = tvFixedPhone;
    this.tvJoinTime = tvJoinTime;
    this.tvJoinTimeDone = tvJoinTimeDone;
    this.tvLabel = tvLabel;
    this.tvLabelDone = tvLabelDone;
    this.tvLawyerCertTitle = tvLawyerCertTitle;
    this.tvLawyerSex = tvLawyerSex;
    this.tvLawyerSexDone = tvLawyerSexDone;
    this.tvLawyerType = tvLawyerType;
    this.tvLawyerTypeDone = tvLawyerTypeDone;
    this.tvMail = tvMail;
    this.tvNameDone = tvNameDone;
    this.tvNikeNameDone = tvNikeNameDone;
    this.tvPersonalDeclaration = tvPersonalDeclaration;
    this.tvPersonalDeclarationDone = tvPersonalDeclarationDone;
    this.tvPersonalIdDone = tvPersonalIdDone;
    this.tvPersonalType = tvPersonalType;
    this.tvPersonalTypeDone = tvPersonalTypeDone;
    this.tvPhone = tvPhone;
    this.tvPhotoDone = tvPhotoDone;
    this.tvQq = tvQq;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTopTitle = tvTopTitle;
    this.tvWorkData = tvWorkData;
    this.tvWorkDataDone = tvWorkDataDone;
    this.tvWxNum = tvWxNum;
    this.viewDuties = viewDuties;
  }

  /**
   * Wraps a view tree already inflated from activity_lawyer_auth, using the default component and
   * forwarding to the deprecated two-argument bind.
   */
  public static ActivityLawyerAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false it is returned unattached. A
   * non-null root still supplies the parent against which the layout's top-level layout parameters
   * are resolved.
   */
  @NonNull
  public static ActivityLawyerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding.bind returns the binding registered for
   * R.layout.activity_lawyer_auth; the layout id passed is what ties the lookup to this class.
   */
  @Deprecated
  public static ActivityLawyerAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLawyerAuthBinding)ViewDataBinding.bind(component, view, R.layout.activity_lawyer_auth);
  }

  /**
   * Every three- and four-argument inflate ends here; the one- and two-argument forms end in the
   * other component overload. Both pass the same layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityLawyerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLawyerAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_auth, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the returned view is attached
   * nowhere and the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLawyerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hard-codes a null root and attachToRoot false, which is the path the one-argument inflate
   * takes.
   */
  @Deprecated
  @NonNull
  public static ActivityLawyerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLawyerAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_auth, null, false, component);
  }
}
