/*
 * Holds typed, final references to the views of the activity_consult_lawyer layout, assigned once
 * by the constructor from arguments a concrete subclass supplies. Callers get an instance through
 * the static inflate or bind methods. These go through the ViewDataBinding helpers with this
 * layout's id and cast the result. Unlike the detail binding, no field here holds another binding,
 * so there is nothing nested to forward to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.X5WebView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a subclass does the mapping and the binding passes; this type fixes only the
 * view fields and the factories.
 */
public abstract class ActivityConsultLawyerBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAddLearnLawVideo;

  @NonNull
  public final ImageView ivAddVoice;

  /**
   * A RoundedImageView, while ivLawyerImg1 is a separate CircleImageView; the 1 suffix marks a
   * second view of its own.
   */
  @NonNull
  public final RoundedImageView ivLawyerImg;

  @NonNull
  public final CircleImageView ivLawyerImg1;

  @NonNull
  public final ImageView ivLawyerType1;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopLeft1;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearConfirmPay;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * One of two NestedScrollView fields; scrollView is the other, and each refers to its own view.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final RecyclerView recyclerviewVoice;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopLeft1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvFee;

  @NonNull
  public final TextView tvCaseAsk;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvLawyerAuthInfo;

  @NonNull
  public final TextView tvLawyerInfo;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerName1;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSelType;

  /**
   * The app's own X5WebView type from its tools.view package, not the platform WebView.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Arguments follow the fields' alphabetical order, and a subclass must pass views in exactly
   * this order. Swapping two of the same type, such as tvLawyerName and tvLawyerName1, would
   * compile but leave fields pointing at the wrong views.
   */
  public ActivityConsultLawyerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDetail, ImageView ivAddImg, ImageView ivAddLearnLawVideo,
      ImageView ivAddVoice, RoundedImageView ivLawyerImg, CircleImageView ivLawyerImg1,
      ImageView ivLawyerType1, ImageView ivTopLeft, ImageView ivTopLeft1, LinearLayout linearBar,
      LinearLayout linearConfirmPay, LinearLayout linearTop, LinearLayout llBottom,
      NestedScrollView nestScrollView, RecyclerView recyclerviewPic, RecyclerView recyclerviewVideo,
      RecyclerView recyclerviewVoice, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopLeft1, NestedScrollView scrollView, Toolbar toolbar,
      TextView tvAvFee, TextView tvCaseAsk, TextView tvClaim, TextView tvHelpNum,
      TextView tvLawyerAuthInfo, TextView tvLawyerInfo, TextView tvLawyerName,
      TextView tvLawyerName1, TextView tvLawyerType, TextView tvNumber, TextView tvPayAmount,
      TextView tvSelType, X5WebView webView) {
    // The base constructor runs first and sets up the root and local field slots before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivAddImg = ivAddImg;
    this.ivAddLearnLawVideo = ivAddLearnLawVideo;
    this.ivAddVoice = ivAddVoice;
    this.ivLawyerImg = ivLawyerImg;
    this.ivLawyerImg1 = ivLawyerImg1;
    this.ivLawyerType1 = ivLawyerType1;
    this.ivTopLeft = ivTopLeft;
    this.ivTopLeft1 = ivTopLeft1;
    this.linearBar = linearBar;
    this.linearConfirmPay = linearConfirmPay;
    this.linearTop = linearTop;
    this.llBottom = llBottom;
    this.nestScrollView = nestScrollView;
    this.recyclerviewPic = recyclerviewPic;
    this.recyclerviewVideo = recyclerviewVideo;
    this.recyclerviewVoice = recyclerviewVoice;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopLeft1 = relativeTopLeft1;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAvFee = tvAvFee;
    this.tvCaseAsk = tvCaseAsk;
    this.tvClaim = tvClaim;
    this.tvHelpNum = tvHelpNum;
    this.tvLawyerAuthInfo = tvLawyerAuthInfo;
    this.tvLawyerInfo = tvLawyerInfo;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerName1 = tvLawyerName1;
    this.tvLawyerType = tvLawyerType;
    this.tvNumber = tvNumber;
    this.tvPayAmount = tvPayAmount;
    this.tvSelType = tvSelType;
    this.webView = webView;
  }

  public static ActivityConsultLawyerBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConsultLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built for the view; the cast holds because that id maps
    // to a subclass of this type.
    return (ActivityConsultLawyerBinding)bind(component, view, R.layout.activity_consult_lawyer);
  }

  @Deprecated
  @NonNull
  public static ActivityConsultLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so every field is set when this returns.
    return (ActivityConsultLawyerBinding)inflateInternal(inflater, R.layout.activity_consult_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the next overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from XML take effect only once the view is
    // added somewhere.
    return (ActivityConsultLawyerBinding)inflateInternal(inflater, R.layout.activity_consult_lawyer, null, false, component);
  }
}
