/*
 * Declares typed handles for every view of the lawyer authentication layout, plus static bind and
 * inflate entry points for R.layout.activity_new_lawyer_auth. The overloads without a component
 * supply DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal. ActivityNewLawyerAuthBindingImpl passes all thirty
 * views into the constructor as a single call, and none of the fields changes afterwards. The
 * subclass casts each view to the field's declared type, so changing a type here requires a
 * matching change there.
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
 * Abstract, so an instance comes from a subclass such as ActivityNewLawyerAuthBindingImpl, which
 * resolves each view from the inflated tree.
 */
public abstract class ActivityNewLawyerAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCertId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCheck;

  /**
   * CircleImageView comes from a library. The layout's view with this id must have that type, or
   * the subclass cast fails.
   */
  @NonNull
  public final CircleImageView ivLawyerHead;

  @NonNull
  public final ImageView ivLawyerPreview;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBeDiscount;

  @NonNull
  public final LinearLayout linearCompany;

  /**
   * RoundLinearLayout comes from a library rather than the platform, so the subclass casts slot 12
   * to that exact class.
   */
  @NonNull
  public final RoundLinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * NestedScrollView from androidx.core. The subclass takes it from slot 9 of the bindings array.
   */
  @NonNull
  public final NestedScrollView newNestScroll;

  @NonNull
  public final RecyclerView recyclerviewCert;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  /**
   * Typed LinearLayout; the subclass casts slot 6 to LinearLayout to match.
   */
  @NonNull
  public final LinearLayout relativeTopRight;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthLawyerPrivacy;

  @NonNull
  public final TextView tvBeDiscount;

  @NonNull
  public final TextView tvCertIdMust;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLawyerCertTitle;

  @NonNull
  public final TextView tvLawyerType;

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

  /**
   * Parameters are in alphabetical order of field name, and ActivityNewLawyerAuthBindingImpl
   * passes slots in this same order. For example, etCertId receives bindings[19] and tvTopTitle
   * receives bindings[5]. Adding a view means inserting it at its alphabetical place in both
   * lists.
   */
  public ActivityNewLawyerAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCertId, EditText etName, ImageView ivCheck,
      CircleImageView ivLawyerHead, ImageView ivLawyerPreview, ImageView ivTopLeft,
      LinearLayout linearAddress, LinearLayout linearBar, LinearLayout linearBeDiscount,
      LinearLayout linearCompany, RoundLinearLayout linearStatus, LinearLayout linearTips,
      LinearLayout llBottom, NestedScrollView newNestScroll, RecyclerView recyclerviewCert,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, LinearLayout relativeTopRight,
      TextView tvAddress, TextView tvAuthLawyerPrivacy, TextView tvBeDiscount,
      TextView tvCertIdMust, TextView tvCompanyName, TextView tvLawyerCertTitle,
      TextView tvLawyerType, TextView tvReason, TextView tvStatus, TextView tvSubmit,
      TextView tvTips, TextView tvTopTitle) {
    // _localFieldCount sets how many observable fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCertId = etCertId;
    this.etName = etName;
    this.ivCheck = ivCheck;
    this.ivLawyerHead = ivLawyerHead;
    this.ivLawyerPreview = ivLawyerPreview;
    this.ivTopLeft = ivTopLeft;
    this.linearAddress = linearAddress;
    this.linearBar = linearBar;
    this.linearBeDiscount = linearBeDiscount;
    this.linearCompany = linearCompany;
    this.linearStatus = linearStatus;
    this.linearTips = linearTips;
    this.llBottom = llBottom;
    this.newNestScroll = newNestScroll;
    this.recyclerviewCert = recyclerviewCert;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvAddress = tvAddress;
    this.tvAuthLawyerPrivacy = tvAuthLawyerPrivacy;
    this.tvBeDiscount = tvBeDiscount;
    this.tvCertIdMust = tvCertIdMust;
    this.tvCompanyName = tvCompanyName;
    this.tvLawyerCertTitle = tvLawyerCertTitle;
    this.tvLawyerType = tvLawyerType;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Wraps an already inflated activity_new_lawyer_auth view, using the default component.
   */
  public static ActivityNewLawyerAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. A null root leaves the view unattached, and
   * the caller must place it.
   */
  @NonNull
  public static ActivityNewLawyerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLawyerAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along, so view is expected to be the root of an
    // activity_new_lawyer_auth tree.
    return (ActivityNewLawyerAuthBinding)bind(component, view, R.layout.activity_new_lawyer_auth);
  }

  @Deprecated
  @NonNull
  public static ActivityNewLawyerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding for it, cast to
    // this type.
    return (ActivityNewLawyerAuthBinding)inflateInternal(inflater, R.layout.activity_new_lawyer_auth, root, attachToRoot, component);
  }

  /**
   * Shorthand for a null parent and attachToRoot false, so the returned root is not added to any
   * view group.
   */
  @NonNull
  public static ActivityNewLawyerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLawyerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container.
    return (ActivityNewLawyerAuthBinding)inflateInternal(inflater, R.layout.activity_new_lawyer_auth, null, false, component);
  }
}
