/*
 * Holds typed references to the views of the activity_show_lawyer_file layout, so an activity can
 * read and fill them directly instead of looking each one up by id. The abstract class declares
 * the references as public final fields, and its constructor stores them once; a concrete subclass
 * has to supply the rest, because an abstract class cannot be instantiated. The static inflate
 * methods build a new view tree from R.layout.activity_show_lawyer_file through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a tree that already exists. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, so both paths end at the same library call.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extending ViewDataBinding gives the class the library's rebinding machinery; since the class is
 * abstract, instances only come from a subclass, which callers reach through inflate or bind.
 */
public abstract class ActivityShowLawyerFileBinding extends ViewDataBinding {
  /**
   * Binding object of the included top bar layout rather than a raw view, so the bar's own views
   * are reached through includeBar's fields, not through this class.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  /**
   * The ImageView fields from here to ivWxNumThumb are final and set only in the constructor, so
   * pointing one at a different view means building a new binding.
   */
  @NonNull
  public final ImageView ivCertThumb;

  @NonNull
  public final ImageView ivDyNumThumb;

  @NonNull
  public final ImageView ivKsNumThumb;

  /**
   * CircleImageView comes from the hdodenhof library and draws its image clipped to a circle; it
   * is an ImageView subclass, so ordinary image-loading calls work on it unchanged.
   */
  @NonNull
  public final CircleImageView ivLawyerImg;

  @NonNull
  public final ImageView ivOtherNumThumb;

  @NonNull
  public final ImageView ivSendMsgBase;

  @NonNull
  public final ImageView ivSendMsgEdu;

  @NonNull
  public final ImageView ivSendMsgLife;

  @NonNull
  public final ImageView ivSendMsgOther;

  @NonNull
  public final ImageView ivSendMsgWork;

  @NonNull
  public final ImageView ivSpNumThumb;

  @NonNull
  public final ImageView ivWbNumThumb;

  @NonNull
  public final ImageView ivWxNumThumb;

  /**
   * These containers are typed as LinearLayout rather than View, so LinearLayout methods such as
   * setOrientation can be called on a whole section without a cast.
   */
  @NonNull
  public final LinearLayout linearClaim;

  @NonNull
  public final LinearLayout linearDyNum;

  @NonNull
  public final LinearLayout linearEduInfo;

  @NonNull
  public final LinearLayout linearHobby;

  @NonNull
  public final LinearLayout linearKsNum;

  @NonNull
  public final LinearLayout linearLabel;

  @NonNull
  public final LinearLayout linearLanguageCert;

  @NonNull
  public final LinearLayout linearLawyerCert;

  @NonNull
  public final LinearLayout linearLifeImg;

  @NonNull
  public final LinearLayout linearLifeImg1;

  @NonNull
  public final LinearLayout linearLifeTitle;

  @NonNull
  public final LinearLayout linearOtherCert;

  @NonNull
  public final LinearLayout linearOtherNum;

  @NonNull
  public final LinearLayout linearPracticeJudicial;

  @NonNull
  public final LinearLayout linearPublicNum;

  @NonNull
  public final LinearLayout linearShowLawyerCert;

  @NonNull
  public final LinearLayout linearSocialNum;

  @NonNull
  public final LinearLayout linearSpNum;

  @NonNull
  public final LinearLayout linearTitleCert;

  @NonNull
  public final LinearLayout linearTitleDesc;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final LinearLayout linearVideo1;

  @NonNull
  public final LinearLayout linearWbNum;

  @NonNull
  public final LinearLayout linearWorkInfo;

  /**
   * The RecyclerView fields from here to recyclerWxCode show nothing until the caller attaches a
   * layout manager and an adapter, since nothing in this class sets either.
   */
  @NonNull
  public final RecyclerView recyclerCert;

  @NonNull
  public final RecyclerView recyclerEduInfo;

  @NonNull
  public final RecyclerView recyclerLanguageCert;

  @NonNull
  public final RecyclerView recyclerLifeImg;

  @NonNull
  public final RecyclerView recyclerOtherCert;

  @NonNull
  public final RecyclerView recyclerShowHonors;

  @NonNull
  public final RecyclerView recyclerShowTitleDesc;

  @NonNull
  public final RecyclerView recyclerTitleCert;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RecyclerView recyclerWorkInfo;

  @NonNull
  public final RecyclerView recyclerWxCode;

  /**
   * The TextView fields from here to tvWxNum are typed as TextView, so setText can be called on
   * them directly; this class itself never writes their text.
   */
  @NonNull
  public final TextView tvCertId;

  @NonNull
  public final TextView tvCertTitle;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDyNum;

  @NonNull
  public final TextView tvEduInfo;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvFixedPhone;

  @NonNull
  public final TextView tvHealthStatus;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvHonors;

  @NonNull
  public final TextView tvHukouAddress;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvKsNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLanguageCert;

  @NonNull
  public final TextView tvLastQualification;

  @NonNull
  public final TextView tvLawfirm;

  @NonNull
  public final TextView tvLawyerAddress;

  @NonNull
  public final TextView tvLawyerAge;

  @NonNull
  public final TextView tvLawyerHeight;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerSex;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvLawyerWeight;

  @NonNull
  public final TextView tvLifeImg;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNativeAddress;

  @NonNull
  public final TextView tvOtherCert;

  @NonNull
  public final TextView tvOtherNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoliticalOutlook;

  @NonNull
  public final TextView tvPracticeJudicial;

  @NonNull
  public final TextView tvPracticingYear;

  @NonNull
  public final TextView tvPublicNum;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSpNum;

  @NonNull
  public final TextView tvTitleCert;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWbNum;

  @NonNull
  public final TextView tvWorkInfo;

  @NonNull
  public final TextView tvWorkLanguage;

  @NonNull
  public final TextView tvWorks;

  @NonNull
  public final TextView tvWxNum;

  /**
   * The fields from here to viewTitleDesc are typed only as View, so only base View methods such
   * as setVisibility apply to them without a cast.
   */
  @NonNull
  public final View viewClaim;

  @NonNull
  public final View viewHobby;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewLife;

  @NonNull
  public final View viewOtherCert;

  @NonNull
  public final View viewTitleDesc;

  /**
   * Stores each view reference exactly as handed in. The argument order must match what the
   * subclass passes: most parameters share a type (dozens of TextViews and LinearLayouts), so two
   * swapped arguments would still compile but wire two fields to the wrong views.
   */
  public ActivityShowLawyerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivCertThumb, ImageView ivDyNumThumb,
      ImageView ivKsNumThumb, CircleImageView ivLawyerImg, ImageView ivOtherNumThumb,
      ImageView ivSendMsgBase, ImageView ivSendMsgEdu, ImageView ivSendMsgLife,
      ImageView ivSendMsgOther, ImageView ivSendMsgWork, ImageView ivSpNumThumb,
      ImageView ivWbNumThumb, ImageView ivWxNumThumb, LinearLayout linearClaim,
      LinearLayout linearDyNum, LinearLayout linearEduInfo, LinearLayout linearHobby,
      LinearLayout linearKsNum, LinearLayout linearLabel, LinearLayout linearLanguageCert,
      LinearLayout linearLawyerCert, LinearLayout linearLifeImg, LinearLayout linearLifeImg1,
      LinearLayout linearLifeTitle, LinearLayout linearOtherCert, LinearLayout linearOtherNum,
      LinearLayout linearPracticeJudicial, LinearLayout linearPublicNum,
      LinearLayout linearShowLawyerCert, LinearLayout linearSocialNum, LinearLayout linearSpNum,
      LinearLayout linearTitleCert, LinearLayout linearTitleDesc, LinearLayout linearVideo,
      LinearLayout linearVideo1, LinearLayout linearWbNum, LinearLayout linearWorkInfo,
      RecyclerView recyclerCert, RecyclerView recyclerEduInfo, RecyclerView recyclerLanguageCert,
      RecyclerView recyclerLifeImg, RecyclerView recyclerOtherCert, RecyclerView recyclerShowHonors,
      RecyclerView recyclerShowTitleDesc, RecyclerView recyclerTitleCert,
      RecyclerView recyclerVideo, RecyclerView recyclerWorkInfo, RecyclerView recyclerWxCode,
      TextView tvCertId, TextView tvCertTitle, TextView tvClaim, TextView tvCreateDate,
      TextView tvDyNum, TextView tvEduInfo, TextView tvFax, TextView tvFixedPhone,
      TextView tvHealthStatus, TextView tvHobby, TextView tvHonors, TextView tvHukouAddress,
      TextView tvJoinTime, TextView tvKsNum, TextView tvLabel, TextView tvLanguageCert,
      TextView tvLastQualification, TextView tvLawfirm, TextView tvLawyerAddress,
      TextView tvLawyerAge, TextView tvLawyerHeight, TextView tvLawyerName, TextView tvLawyerSex,
      TextView tvLawyerType, TextView tvLawyerWeight, TextView tvLifeImg, TextView tvMail,
      TextView tvMaritalStatus, TextView tvNation, TextView tvNativeAddress, TextView tvOtherCert,
      TextView tvOtherNum, TextView tvPhone, TextView tvPoliticalOutlook,
      TextView tvPracticeJudicial, TextView tvPracticingYear, TextView tvPublicNum, TextView tvQq,
      TextView tvSpNum, TextView tvTitleCert, TextView tvTitleDesc, TextView tvVideo,
      TextView tvWbNum, TextView tvWorkInfo, TextView tvWorkLanguage, TextView tvWorks,
      TextView tvWxNum, View viewClaim, View viewHobby, View viewLabel, View viewLife,
      View viewOtherCert, View viewTitleDesc) {
    // Java requires this call before any field assignment; ViewDataBinding keeps _root as the
    // binding's root view and uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below only copy references; no view is created, measured or checked here,
    // and @NonNull is not enforced at runtime, so a null argument would be stored as is.
    this.includeBar = includeBar;
    this.ivCertThumb = ivCertThumb;
    this.ivDyNumThumb = ivDyNumThumb;
    this.ivKsNumThumb = ivKsNumThumb;
    this.ivLawyerImg = ivLawyerImg;
    this.ivOtherNumThumb = ivOtherNumThumb;
    this.ivSendMsgBase = ivSendMsgBase;
    this.ivSendMsgEdu = ivSendMsgEdu;
    this.ivSendMsgLife = ivSendMsgLife;
    this.ivSendMsgOther = ivSendMsgOther;
    this.ivSendMsgWork = ivSendMsgWork;
    this.ivSpNumThumb = ivSpNumThumb;
    this.ivWbNumThumb = ivWbNumThumb;
    this.ivWxNumThumb = ivWxNumThumb;
    this.linearClaim = linearClaim;
    this.linearDyNum = linearDyNum;
    this.linearEduInfo = linearEduInfo;
    this.linearHobby = linearHobby;
    this.linearKsNum = linearKsNum;
    this.linearLabel = linearLabel;
    this.linearLanguageCert = linearLanguageCert;
    this.linearLawyerCert = linearLawyerCert;
    this.linearLifeImg = linearLifeImg;
    this.linearLifeImg1 = linearLifeImg1;
    this.linearLifeTitle = linearLifeTitle;
    this.linearOtherCert = linearOtherCert;
    this.linearOtherNum = linearOtherNum;
    this.linearPracticeJudicial = linearPracticeJudicial;
    this.linearPublicNum = linearPublicNum;
    this.linearShowLawyerCert = linearShowLawyerCert;
    this.linearSocialNum = linearSocialNum;
    this.linearSpNum = linearSpNum;
    this.linearTitleCert = linearTitleCert;
    this.linearTitleDesc = linearTitleDesc;
    this.linearVideo = linearVideo;
    this.linearVideo1 = linearVideo1;
    this.linearWbNum = linearWbNum;
    this.linearWorkInfo = linearWorkInfo;
    this.recyclerCert = recyclerCert;
    this.recyclerEduInfo = recyclerEduInfo;
    this.recyclerLanguageCert = recyclerLanguageCert;
    this.recyclerLifeImg = recyclerLifeImg;
    this.recyclerOtherCert = recyclerOtherCert;
    this.recyclerShowHonors = recyclerShowHonors;
    this.recyclerShowTitleDesc = recyclerShowTitleDesc;
    this.recyclerTitleCert = recyclerTitleCert;
    this.recyclerVideo = recyclerVideo;
    this.recyclerWorkInfo = recyclerWorkInfo;
    this.recyclerWxCode = recyclerWxCode;
    this.tvCertId = tvCertId;
    this.tvCertTitle = tvCertTitle;
    this.tvClaim = tvClaim;
    this.tvCreateDate = tvCreateDate;
    this.tvDyNum = tvDyNum;
    this.tvEduInfo = tvEduInfo;
    this.tvFax = tvFax;
    this.tvFixedPhone = tvFixedPhone;
    this.tvHealthStatus = tvHealthStatus;
    this.tvHobby = tvHobby;
    this.tvHonors = tvHonors;
    this.tvHukouAddress = tvHukouAddress;
    this.tvJoinTime = tvJoinTime;
    this.tvKsNum = tvKsNum;
    this.tvLabel = tvLabel;
    this.tvLanguageCert = tvLanguageCert;
    this.tvLastQualification = tvLastQualification;
    this.tvLawfirm = tvLawfirm;
    this.tvLawyerAddress = tvLawyerAddress;
    this.tvLawyerAge = tvLawyerAge;
    this.tvLawyerHeight = tvLawyerHeight;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerSex = tvLawyerSex;
    this.tvLawyerType = tvLawyerType;
    this.tvLawyerWeight = tvLawyerWeight;
    this.tvLifeImg = tvLifeImg;
    this.tvMail = tvMail;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvNation = tvNation;
    this.tvNativeAddress = tvNativeAddress;
    this.tvOtherCert = tvOtherCert;
    this.tvOtherNum = tvOtherNum;
    this.tvPhone = tvPhone;
    this.tvPoliticalOutlook = tvPoliticalOutlook;
    this.tvPracticeJudicial = tvPracticeJudicial;
    this.tvPracticingYear = tvPracticingYear;
    this.tvPublicNum = tvPublicNum;
    this.tvQq = tvQq;
    this.tvSpNum = tvSpNum;
    this.tvTitleCert = tvTitleCert;
    this.tvTitleDesc = tvTitleDesc;
    this.tvVideo = tvVideo;
    this.tvWbNum = tvWbNum;
    this.tvWorkInfo = tvWorkInfo;
    this.tvWorkLanguage = tvWorkLanguage;
    this.tvWorks = tvWorks;
    this.tvWxNum = tvWxNum;
    this.viewClaim = viewClaim;
    this.viewHobby = viewHobby;
    this.viewLabel = viewLabel;
    this.viewLife = viewLife;
    this.viewOtherCert = viewOtherCert;
    this.viewTitleDesc = viewTitleDesc;
  }

  /**
   * Builds a new view tree; root, when given, supplies the layout params for the inflated root
   * view, and attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static ActivityShowLawyerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has registered one with
    // setDefaultComponent, so in that case this call matches the deprecated overload called with a
    // null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent: the tree is never attached, and the root view's layout width and
   * height are not resolved against a parent until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityShowLawyerFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload, which fixes root to null and attachToRoot
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated earlier, for example through setContentView, instead of
   * creating a new tree; view should be the root of the activity_show_lawyer_file layout.
   */
  public static ActivityShowLawyerFileBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads, so bind(view) matches bind(view,
    // DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component explicitly; the non-deprecated inflate
   * overload with root and attachToRoot reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityShowLawyerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to one XML file; inflateInternal inflates that resource into
    // root as directed and returns the binding typed through the generic argument.
    return ViewDataBinding.<ActivityShowLawyerFileBinding>inflateInternal(inflater, R.layout.activity_show_lawyer_file, root, attachToRoot, component);
  }

  /**
   * Deprecated overload used by the single-argument inflate; component is passed through unchanged
   * and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityShowLawyerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the caller must add the returned root view to a hierarchy
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityShowLawyerFileBinding>inflateInternal(inflater, R.layout.activity_show_lawyer_file, null, false, component);
  }

  /**
   * Deprecated overload behind bind(View); it creates no views and only wraps the existing tree
   * rooted at view.
   */
  @Deprecated
  public static ActivityShowLawyerFileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed as returning a general binding, so the explicit cast narrows
    // it to this class. For example, with no default component set, bind(rootView, null) behaves
    // the same as bind(rootView).
    return (ActivityShowLawyerFileBinding)bind(component, view, R.layout.activity_show_lawyer_file);
  }
}
