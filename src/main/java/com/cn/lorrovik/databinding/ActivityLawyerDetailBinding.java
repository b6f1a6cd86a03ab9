/*
 * Holds the views of the lawyer detail screen, laid out by R.layout.activity_lawyer_detail, as
 * sixty final fields that screen code reads directly. Most are plain ImageView, LinearLayout,
 * RelativeLayout, RecyclerView and TextView references. A few are typed to library widgets: a
 * RoundedImageView, two RoundLinearLayout containers, a SmartRefreshLayout and a NestedScrollView.
 * A subclass resolves the views and passes them to the constructor, which stores them one by one.
 * The static bind and inflate methods create that subclass by delegating to ViewDataBinding with
 * this layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come from the subclass that ViewDataBinding creates for this layout id;
 * this type fixes the set of fields callers see.
 */
public abstract class ActivityLawyerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivBeDiscount;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivLawyerConcept;

  @NonNull
  public final ImageView ivLawyerFile;

  /**
   * Typed as RoundedImageView rather than ImageView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final RoundedImageView ivLawyerImg;

  @NonNull
  public final ImageView ivLawyerLearn;

  @NonNull
  public final ImageView ivLawyerShare;

  @NonNull
  public final ImageView ivLawyerType;

  @NonNull
  public final ImageView ivLawyerVip;

  @NonNull
  public final ImageView ivSendCall;

  @NonNull
  public final ImageView ivSendMail;

  @NonNull
  public final ImageView ivSendWx;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearClaim;

  /**
   * This field and linearInfo are RoundLinearLayout, so code using them can call that class's own
   * methods without casting.
   */
  @NonNull
  public final RoundLinearLayout linearComment;

  @NonNull
  public final RoundLinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearLabel;

  @NonNull
  public final LinearLayout linearLawyerBottom;

  @NonNull
  public final LinearLayout linearRecommend;

  @NonNull
  public final LinearLayout linearSendCall;

  @NonNull
  public final LinearLayout linearSendMail;

  @NonNull
  public final LinearLayout linearSendMsg;

  @NonNull
  public final LinearLayout linearSendWx;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This class sets neither a layout manager nor an adapter on any of its three RecyclerViews;
   * whatever fills them is configured by the holder of the binding.
   */
  @NonNull
  public final RecyclerView recyclerConsultType;

  @NonNull
  public final RecyclerView recyclerRecommendLawyer;

  @NonNull
  public final RecyclerView recyclerUserComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The TextViews are stored untouched and this class writes no text into them, so any value shown
   * comes from the holder of the binding or from the layout itself.
   */
  @NonNull
  public final TextView tvAvFee;

  @NonNull
  public final TextView tvCaseAsk;

  @NonNull
  public final TextView tvCaseAskUnit;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCommentTotal;

  @NonNull
  public final TextView tvConsultInstructions;

  @NonNull
  public final TextView tvConsultLawyer;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvEditLawyerInfo;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLawfirm;

  @NonNull
  public final TextView tvLawyerAddress;

  @NonNull
  public final TextView tvLawyerAddressInfo;

  @NonNull
  public final TextView tvLawyerDuties;

  @NonNull
  public final TextView tvLawyerInfo;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvRecommendLawyerTitle;

  @NonNull
  public final TextView tvSendCall;

  @NonNull
  public final TextView tvSendMail;

  @NonNull
  public final TextView tvSendWx;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvWorkLimit;

  @NonNull
  public final TextView tvWorkLimitUnit;

  /**
   * Parameters are positional and many share a type, so a caller that swaps two ImageView or
   * TextView arguments still compiles but wires the wrong view into a field; the order must match
   * the order the subclass passes.
   */
  public ActivityLawyerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivB, ImageView ivBeDiscount, ImageView ivCollection, ImageView ivGoTop,
      ImageView ivLawyerConcept, ImageView ivLawyerFile, RoundedImageView ivLawyerImg,
      ImageView ivLawyerLearn, ImageView ivLawyerShare, ImageView ivLawyerType,
      ImageView ivLawyerVip, ImageView ivSendCall, ImageView ivSendMail, ImageView ivSendWx,
      ImageView ivTopLeft, LinearLayout linearBar, LinearLayout linearClaim,
      RoundLinearLayout linearComment, RoundLinearLayout linearInfo, LinearLayout linearLabel,
      LinearLayout linearLawyerBottom, LinearLayout linearRecommend, LinearLayout linearSendCall,
      LinearLayout linearSendMail, LinearLayout linearSendMsg, LinearLayout linearSendWx,
      LinearLayout llBottom, RecyclerView recyclerConsultType,
      RecyclerView recyclerRecommendLawyer, RecyclerView recyclerUserComment,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      NestedScrollView scrollView, TextView tvAvFee, TextView tvCaseAsk, TextView tvCaseAskUnit,
      TextView tvClaim, TextView tvCommentTotal, TextView tvConsultInstructions,
      TextView tvConsultLawyer, TextView tvContact, TextView tvCreateDate,
      TextView tvEditLawyerInfo, TextView tvHelpNum, TextView tvLabel, TextView tvLawfirm,
      TextView tvLawyerAddress, TextView tvLawyerAddressInfo, TextView tvLawyerDuties,
      TextView tvLawyerInfo, TextView tvLawyerName, TextView tvLawyerType,
      TextView tvRecommendLawyerTitle, TextView tvSendCall, TextView tvSendMail, TextView tvSendWx,
      TextView tvTopTitle, TextView tvWorkLimit, TextView tvWorkLimitUnit) {
    // The parent records the component, the root and the number of local fields it will observe
    // before any view is stored. Because every field is final, each is assigned exactly once here,
    // in field declaration order. The @NonNull marks are not checked, so a null argument is kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivB = ivB;
    this.ivBeDiscount = ivBeDiscount;
    this.ivCollection = ivCollection;
    this.ivGoTop = ivGoTop;
    this.ivLawyerConcept = ivLawyerConcept;
    this.ivLawyerFile = ivLawyerFile;
    this.ivLawyerImg = ivLawyerImg;
    this.ivLawyerLearn = ivLawyerLearn;
    this.ivLawyerShare = ivLawyerShare;
    this.ivLawyerType = ivLawyerType;
    this.ivLawyerVip = ivLawyerVip;
    this.ivSendCall = ivSendCall;
    this.ivSendMail = ivSendMail;
    this.ivSendWx = ivSendWx;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearClaim = linearClaim;
    this.linearComment = linearComment;
    this.linearInfo = linearInfo;
    this.linearLabel = linearLabel;
    this.linearLawyerBottom = linearLawyerBottom;
    this.linearRecommend = linearRecommend;
    this.linearSendCall = linearSendCall;
    this.linearSendMail = linearSendMail;
    this.linearSendMsg = linearSendMsg;
    this.linearSendWx = linearSendWx;
    this.llBottom = llBottom;
    this.recyclerConsultType = recyclerConsultType;
    this.recyclerRecommendLawyer = recyclerRecommendLawyer;
    this.recyclerUserComment = recyclerUserComment;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.scrollView = scrollView;
    this.tvAvFee = tvAvFee;
    this.tvCaseAsk = tvCaseAsk;
    this.tvCaseAskUnit = tvCaseAskUnit;
    this.tvClaim = tvClaim;
    this.tvCommentTotal = tvCommentTotal;
    this.tvConsultInstructions = tvConsultInstructions;
    this.tvConsultLawyer = tvConsultLawyer;
    this.tvContact = tvContact;
    this.tvCreateDate = tvCreateDate;
    this.tvEditLawyerInfo = tvEditLawyerInfo;
    this.tvHelpNum = tvHelpNum;
    this.tvLabel = tvLabel;
    this.tvLawfirm = tvLawfirm;
    this.tvLawyerAddress = tvLawyerAddress;
    this.tvLawyerAddressInfo = tvLawyerAddressInfo;
    this.tvLawyerDuties = tvLawyerDuties;
    this.tvLawyerInfo = tvLawyerInfo;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerType = tvLawyerType;
    this.tvRecommendLawyerTitle = tvRecommendLawyerTitle;
    this.tvSendCall = tvSendCall;
    this.tvSendMail = tvSendMail;
    this.tvSendWx = tvSendWx;
    this.tvTopTitle = tvTopTitle;
    this.tvWorkLimit = tvWorkLimit;
    this.tvWorkLimitUnit = tvWorkLimitUnit;
  }

  /**
   * Binds an already inflated view of this layout with the default component, which stays null
   * unless DataBindingUtil.setDefaultComponent was called.
   */
  public static ActivityLawyerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component argument takes the place of the default one. The returned binding is
   * cast to this type, which holds because the layout id passed is this class's own.
   */
  @Deprecated
  public static ActivityLawyerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLawyerDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_lawyer_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLawyerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so LayoutInflater ignores the root element's
   * layout parameters and nothing is added to any view group; the caller attaches the returned
   * root itself.
   */
  @NonNull
  public static ActivityLawyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shares inflateInternal with the four-argument overload, differing only in the fixed null
    // root and false attach flag.
    return (ActivityLawyerDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_detail, null, false, component);
  }
}
