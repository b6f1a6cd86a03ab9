/*
 * Holds typed, final references to the views of the activity_consult_detail layout, so callers
 * reach them directly instead of looking them up by id. A concrete subclass maps the inflated view
 * tree and hands each view to the constructor, which stores each one once. The static inflate and
 * bind methods are the entry points; they return that subclass through the ViewDataBinding
 * helpers. The includeBar field is itself a binding for a nested top bar layout, so its views sit
 * one level down, under includeBar.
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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that mapping the views and running bindings live in a subclass; this type fixes only
 * the public view fields and the factories.
 */
public abstract class ActivityConsultDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView emptyViewMessage;

  /**
   * A nested binding rather than a View. The subclass forwards the lifecycle owner, invalidation
   * and pending-binding checks to it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivCaseFinish;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSendCall;

  @NonNull
  public final ImageView ivSendMail;

  @NonNull
  public final ImageView ivSendWx;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final RoundLinearLayout linearCaseFollow;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final LinearLayout linearFinishCase;

  @NonNull
  public final LinearLayout linearLawyer;

  @NonNull
  public final LinearLayout linearReleaseAddress;

  @NonNull
  public final LinearLayout linearRemark;

  @NonNull
  public final LinearLayout linearSendCall;

  @NonNull
  public final LinearLayout linearSendMail;

  @NonNull
  public final LinearLayout linearSendMsg;

  @NonNull
  public final LinearLayout linearSendWx;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final RoundLinearLayout linearVoice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerLawyer;

  @NonNull
  public final RecyclerView recyclerviewVoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBottom;

  /**
   * Declared as a LinearLayout even though its name begins with relative, so code must use it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeContactInfo;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvCaseTitle;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFindUser;

  @NonNull
  public final TextView tvFinishCase;

  @NonNull
  public final TextView tvReleaseAddress;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendCall;

  @NonNull
  public final TextView tvSendMail;

  @NonNull
  public final TextView tvSendWx;

  @NonNull
  public final TextView tvTargetFee;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments follow the fields' alphabetical order, and a subclass must pass views in exactly
   * this order. Two neighbours of the same type, such as two TextViews, would still compile if
   * swapped but would point fields at the wrong views. _localFieldCount sets how many observable
   * slots the base allocates; the detail subclass passes 1, for includeBar.
   */
  public ActivityConsultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, TextView emptyViewMessage, ActivityTopBarBinding includeBar,
      ImageView ivCaseFinish, ImageView ivEmpty, ImageView ivSendCall, ImageView ivSendMail,
      ImageView ivSendWx, CircleImageView ivUserImg, ImageView ivUserType,
      RoundLinearLayout linearCaseFollow, LinearLayout linearEmpty, LinearLayout linearFinishCase,
      LinearLayout linearLawyer, LinearLayout linearReleaseAddress, LinearLayout linearRemark,
      LinearLayout linearSendCall, LinearLayout linearSendMail, LinearLayout linearSendMsg,
      LinearLayout linearSendWx, LinearLayout linearTips, LinearLayout linearUser,
      RoundLinearLayout linearVoice, LinearLayout llBottom, RecyclerView recyclerLawyer,
      RecyclerView recyclerviewVoice, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeBottom, LinearLayout relativeContactInfo, TextView tvBtnNext,
      TextView tvCaseTitle, TextView tvCaseType, TextView tvContent, TextView tvCreateDate,
      TextView tvFindUser, TextView tvFinishCase, TextView tvReleaseAddress, TextView tvRemark,
      TextView tvSendCall, TextView tvSendMail, TextView tvSendWx, TextView tvTargetFee,
      TextView tvTips, TextView tvUserName) {
    // The base constructor runs first and records the root and the local field slots before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.emptyViewMessage = emptyViewMessage;
    this.includeBar = includeBar;
    this.ivCaseFinish = ivCaseFinish;
    this.ivEmpty = ivEmpty;
    this.ivSendCall = ivSendCall;
    this.ivSendMail = ivSendMail;
    this.ivSendWx = ivSendWx;
    this.ivUserImg = ivUserImg;
    this.ivUserType = ivUserType;
    this.linearCaseFollow = linearCaseFollow;
    this.linearEmpty = linearEmpty;
    this.linearFinishCase = linearFinishCase;
    this.linearLawyer = linearLawyer;
    this.linearReleaseAddress = linearReleaseAddress;
    this.linearRemark = linearRemark;
    this.linearSendCall = linearSendCall;
    this.linearSendMail = linearSendMail;
    this.linearSendMsg = linearSendMsg;
    this.linearSendWx = linearSendWx;
    this.linearTips = linearTips;
    this.linearUser = linearUser;
    this.linearVoice = linearVoice;
    this.llBottom = llBottom;
    this.recyclerLawyer = recyclerLawyer;
    this.recyclerviewVoice = recyclerviewVoice;
    this.refreshLayout = refreshLayout;
    this.relativeBottom = relativeBottom;
    this.relativeContactInfo = relativeContactInfo;
    this.tvBtnNext = tvBtnNext;
    this.tvCaseTitle = tvCaseTitle;
    this.tvCaseType = tvCaseType;
    this.tvContent = tvContent;
    this.tvCreateDate = tvCreateDate;
    this.tvFindUser = tvFindUser;
    this.tvFinishCase = tvFinishCase;
    this.tvReleaseAddress = tvReleaseAddress;
    this.tvRemark = tvRemark;
    this.tvSendCall = tvSendCall;
    this.tvSendMail = tvSendMail;
    this.tvSendWx = tvSendWx;
    this.tvTargetFee = tvTargetFee;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  /**
   * For a view already inflated from activity_consult_detail; it uses the default component, which
   * is null unless one was set through DataBindingUtil.
   */
  public static ActivityConsultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding to build for the view; the cast holds
    // because that id maps to a subclass of this type.
    return (ActivityConsultDetailBinding)bind(component, view, R.layout.activity_consult_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result in one step, so the returned
    // binding already holds every view.
    return (ActivityConsultDetailBinding)inflateInternal(inflater, R.layout.activity_consult_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent, which the next overload spells out.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout_ attributes from XML are not applied
    // until the view is added to a parent.
    return (ActivityConsultDetailBinding)inflateInternal(inflater, R.layout.activity_consult_detail, null, false, component);
  }
}
