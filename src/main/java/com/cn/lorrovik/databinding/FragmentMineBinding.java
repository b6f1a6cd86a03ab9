/*
 * Holds one final reference per view of the R.layout.fragment_mine layout, from the banners and
 * cards to the counters and menu rows, so callers reach each view as a field. The class is
 * abstract, so callers get an instance from the static inflate overloads, which inflate the
 * layout, or from bind, which attaches to a view already inflated from it. Every overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated sibling, which hands the layout id to the ViewDataBinding base class. The constructor
 * passes the binding component, root view and local field count to that base and then stores each
 * view argument in the field of the same name.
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

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every field here is public, final and set exactly once by the constructor, so a reference
   * cannot be swapped for another view afterwards, though the view it points to stays fully
   * mutable. The two BannerViewPager fields are distinct views of one type, so only the name tells
   * them apart.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BannerViewPager bannerView1;

  /**
   * cardLawyer, cardLawyer2 and cardUser1 are flyco RoundLinearLayout, while cardLawyer1 and
   * cardUser are plain LinearLayout, so rounded styling calls exist only on the former three.
   */
  @NonNull
  public final RoundLinearLayout cardLawyer;

  @NonNull
  public final LinearLayout cardLawyer1;

  @NonNull
  public final RoundLinearLayout cardLawyer2;

  @NonNull
  public final RoundLinearLayout cardOptimizeOne;

  @NonNull
  public final RoundLinearLayout cardOptimizeTwo;

  @NonNull
  public final LinearLayout cardUser;

  @NonNull
  public final RoundLinearLayout cardUser1;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivLawyerVip;

  @NonNull
  public final ImageView ivMineSet;

  /**
   * ivUserHead is the only image field typed as the makeramen RoundedImageView, an ImageView
   * subclass that clips its drawable to rounded corners or an oval; the other image fields are
   * plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivUserHead;

  @NonNull
  public final ImageView ivUserType;

  /**
   * Fields, like the constructor parameters, run in alphabetical order by name, which is why the
   * linear* rows start here and the tv* text views close the list.
   */
  @NonNull
  public final LinearLayout linearBanner1;

  @NonNull
  public final LinearLayout linearCheckIdentity;

  @NonNull
  public final LinearLayout linearExchangeRecord;

  @NonNull
  public final LinearLayout linearExchangeRecord1;

  @NonNull
  public final LinearLayout linearFans;

  @NonNull
  public final LinearLayout linearFeedback;

  @NonNull
  public final LinearLayout linearFollow;

  @NonNull
  public final LinearLayout linearLawyerAuth;

  @NonNull
  public final LinearLayout linearLawyerCollection;

  @NonNull
  public final LinearLayout linearLawyerComment;

  @NonNull
  public final LinearLayout linearLawyerFile;

  @NonNull
  public final LinearLayout linearLawyerForward;

  @NonNull
  public final LinearLayout linearLawyerLearnLaw;

  @NonNull
  public final LinearLayout linearLawyerMyLearnLaw;

  @NonNull
  public final LinearLayout linearLawyerOrder;

  @NonNull
  public final LinearLayout linearLawyerPopularize;

  @NonNull
  public final LinearLayout linearLawyerUp;

  @NonNull
  public final LinearLayout linearLawyerViewpoint;

  @NonNull
  public final LinearLayout linearLearnLaw;

  @NonNull
  public final LinearLayout linearMineAboutUs;

  @NonNull
  public final LinearLayout linearMineAccount;

  @NonNull
  public final LinearLayout linearMineAddress;

  @NonNull
  public final LinearLayout linearMineBlackList;

  @NonNull
  public final LinearLayout linearMineCommonProblem;

  @NonNull
  public final LinearLayout linearMineContactCustomer;

  @NonNull
  public final LinearLayout linearMineGivePraise;

  @NonNull
  public final LinearLayout linearMinePrivacyAgreement;

  @NonNull
  public final LinearLayout linearMineSet;

  @NonNull
  public final LinearLayout linearMyAuth;

  @NonNull
  public final LinearLayout linearMyDownload;

  @NonNull
  public final LinearLayout linearMyIncome;

  /**
   * linearNumInfo is the only linear* field typed RoundLinearLayout; it still works wherever a
   * LinearLayout is expected, but the rounded styling API needs this declared type.
   */
  @NonNull
  public final RoundLinearLayout linearNumInfo;

  @NonNull
  public final LinearLayout linearOptimize;

  @NonNull
  public final LinearLayout linearOrderAccepted;

  @NonNull
  public final LinearLayout linearOrderComment;

  @NonNull
  public final LinearLayout linearOrderRefund;

  @NonNull
  public final LinearLayout linearPoint;

  @NonNull
  public final LinearLayout linearScan;

  @NonNull
  public final LinearLayout linearUserAsk;

  @NonNull
  public final LinearLayout linearUserCollection;

  @NonNull
  public final LinearLayout linearUserComment;

  @NonNull
  public final LinearLayout linearUserConcept;

  @NonNull
  public final LinearLayout linearUserConsult;

  @NonNull
  public final LinearLayout linearUserInfo;

  @NonNull
  public final LinearLayout linearUserInfo1;

  @NonNull
  public final LinearLayout linearUserOrder;

  @NonNull
  public final LinearLayout linearUserUp;

  /**
   * refreshLayout is the scwang SmartRefreshLayout pull-to-refresh container, so refresh listeners
   * and ending the refresh animation go through this reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeCard;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * scrollView is an androidx NestedScrollView, which, like any ScrollView-style container, hosts
   * a single direct child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvBtnColl, tvComment, tvZan, their 1-suffixed twins and tvShare are flyco RoundTextView; every
   * other tv* field is a plain TextView.
   */
  @NonNull
  public final RoundTextView tvBtnColl;

  @NonNull
  public final RoundTextView tvBtnColl1;

  @NonNull
  public final TextView tvCheckIdentity;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final RoundTextView tvComment1;

  /**
   * An int passed straight to TextView.setText selects the string-resource overload, so a count
   * shown in tvFansNum or the other *Num fields must be turned into a CharSequence first, or the
   * resource lookup throws.
   */
  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGoOptimize;

  @NonNull
  public final TextView tvGoOptimizeFile;

  @NonNull
  public final TextView tvGoOptimizeLawyer;

  @NonNull
  public final TextView tvOptimizeInfo;

  @NonNull
  public final TextView tvOptimizeTitle;

  @NonNull
  public final TextView tvOptimizeTwoTitle;

  @NonNull
  public final TextView tvOptimizeTwoTitle1;

  @NonNull
  public final TextView tvOrderAccepted;

  @NonNull
  public final TextView tvOrderComment;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final RoundTextView tvZan;

  @NonNull
  public final RoundTextView tvZan1;

  /**
   * Takes the three base-class arguments first, then one view per field in the same alphabetical
   * order as the fields. Many neighbouring parameters share a type, such as the long run of
   * LinearLayout rows, so a call that shifts or swaps two of them still compiles but leaves fields
   * pointing at the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, BannerViewPager bannerView1, RoundLinearLayout cardLawyer,
      LinearLayout cardLawyer1, RoundLinearLayout cardLawyer2, RoundLinearLayout cardOptimizeOne,
      RoundLinearLayout cardOptimizeTwo, LinearLayout cardUser, RoundLinearLayout cardUser1,
      ImageView ivAuth, ImageView ivLawyerVip, ImageView ivMineSet, RoundedImageView ivUserHead,
      ImageView ivUserType, LinearLayout linearBanner1, LinearLayout linearCheckIdentity,
      LinearLayout linearExchangeRecord, LinearLayout linearExchangeRecord1,
      LinearLayout linearFans, LinearLayout linearFeedback, LinearLayout linearFollow,
      LinearLayout linearLawyerAuth, LinearLayout linearLawyerCollection,
      LinearLayout linearLawyerComment, LinearLayout linearLawyerFile,
      LinearLayout linearLawyerForward, LinearLayout linearLawyerLearnLaw,
      LinearLayout linearLawyerMyLearnLaw, LinearLayout linearLawyerOrder,
      LinearLayout linearLawyerPopularize, LinearLayout linearLawyerUp,
      LinearLayout linearLawyerViewpoint, LinearLayout linearLearnLaw,
      LinearLayout linearMineAboutUs, LinearLayout linearMineAccount,
      LinearLayout linearMineAddress, LinearLayout linearMineBlackList,
      LinearLayout linearMineCommonProblem, LinearLayout linearMineContactCustomer,
      LinearLayout linearMineGivePraise, LinearLayout linearMinePrivacyAgreement,
      LinearLayout linearMineSet, LinearLayout linearMyAuth, LinearLayout linearMyDownload,
      LinearLayout linearMyIncome, RoundLinearLayout linearNumInfo, LinearLayout linearOptimize,
      LinearLayout linearOrderAccepted, LinearLayout linearOrderComment,
      LinearLayout linearOrderRefund, LinearLayout linearPoint, LinearLayout linearScan,
      LinearLayout linearUserAsk, LinearLayout linearUserCollection,
      LinearLayout linearUserComment, LinearLayout linearUserConcept,
      LinearLayout linearUserConsult, LinearLayout linearUserInfo, LinearLayout linearUserInfo1,
      LinearLayout linearUserOrder, LinearLayout linearUserUp, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeCard, RelativeLayout relativeTop, NestedScrollView scrollView,
      RoundTextView tvBtnColl, RoundTextView tvBtnColl1, TextView tvCheckIdentity,
      RoundTextView tvComment, RoundTextView tvComment1, TextView tvFansNum, TextView tvFollowNum,
      TextView tvGoOptimize, TextView tvGoOptimizeFile, TextView tvGoOptimizeLawyer,
      TextView tvOptimizeInfo, TextView tvOptimizeTitle, TextView tvOptimizeTwoTitle,
      TextView tvOptimizeTwoTitle1, TextView tvOrderAccepted, TextView tvOrderComment,
      TextView tvOrderRefund, TextView tvPointNum, TextView tvScanNum, RoundTextView tvShare,
      TextView tvUserName, TextView tvUserPhone, RoundTextView tvZan, RoundTextView tvZan1) {
    // Java requires the super call first; the base class keeps the binding component and root view
    // and uses the local field count to size its tracking of observed fields, before any view
    // field is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror the parameter list one for one; since every field is final, each must be
    // assigned exactly once in this constructor or the class does not compile.
    this.bannerView = bannerView;
    this.bannerView1 = bannerView1;
    this.cardLawyer = cardLawyer;
    this.cardLawyer1 = cardLawyer1;
    this.cardLawyer2 = cardLawyer2;
    this.cardOptimizeOne = cardOptimizeOne;
    this.cardOptimizeTwo = cardOptimizeTwo;
    this.cardUser = cardUser;
    this.cardUser1 = cardUser1;
    this.ivAuth = ivAuth;
    this.ivLawyerVip = ivLawyerVip;
    this.ivMineSet = ivMineSet;
    this.ivUserHead = ivUserHead;
    this.ivUserType = ivUserType;
    this.linearBanner1 = linearBanner1;
    this.linearCheckIdentity = linearCheckIdentity;
    this.linearExchangeRecord = linearExchangeRecord;
    this.linearExchangeRecord1 = linearExchangeRecord1;
    this.linearFans = linearFans;
    this.linearFeedback = linearFeedback;
    this.linearFollow = linearFollow;
    this.linearLawyerAuth = linearLawyerAuth;
    this.linearLawyerCollection = linearLawyerCollection;
    this.linearLawyerComment = linearLawyerComment;
    this.linearLawyerFile = linearLawyerFile;
    this.linearLawyerForward = linearLawyerForward;
    this.linearLawyerLearnLaw = linearLawyerLearnLaw;
    this.linearLawyerMyLearnLaw = linearLawyerMyLearnLaw;
    this.linearLawyerOrder = linearLawyerOrder;
    this.linearLawyerPopularize = linearLawyerPopularize;
    this.linearLawyerUp = linearLawyerUp;
    this.linearLawyerViewpoint = linearLawyerViewpoint;
    this.linearLearnLaw = linearLearnLaw;
    this.linearMineAboutUs = linearMineAboutUs;
    this.linearMineAccount = linearMineAccount;
    this.linearMineAddress = linearMineAddress;
    this.linearMineBlackList = linearMineBlackList;
    this.linearMineCommonProblem = linearMineCommonProblem;
    this.linearMineContactCustomer = linearMineContactCustomer;
    this.linearMineGivePraise = linearMineGivePraise;
    this.linearMinePrivacyAgreement = linearMinePrivacyAgreement;
    this.linearMineSet = linearMineSet;
    this.linearMyAuth = linearMyAuth;
    this.linearMyDownload = linearMyDownload;
    this.linearMyIncome = linearMyIncome;
    this.linearNumInfo = linearNumInfo;
    this.linearOptimize = linearOptimize;
    this.linearOrderAccepted = linearOrderAccepted;
    this.linearOrderComment = linearOrderComment;
    this.linearOrderRefund = linearOrderRefund;
    this.linearPoint = linearPoint;
    this.linearScan = linearScan;
    this.linearUserAsk = linearUserAsk;
    this.linearUserCollection = linearUserCollection;
    this.linearUserComment = linearUserComment;
    this.linearUserConcept = linearUserConcept;
    this.linearUserConsult = linearUserConsult;
    this.linearUserInfo = linearUserInfo;
    this.linearUserInfo1 = linearUserInfo1;
    this.linearUserOrder = linearUserOrder;
    this.linearUserUp = linearUserUp;
    this.refreshLayout = refreshLayout;
    this.relativeCard = relativeCard;
    this.relativeTop = relativeTop;
    this.scrollView = scrollView;
    this.tvBtnColl = tvBtnColl;
    this.tvBtnColl1 = tvBtnColl1;
    this.tvCheckIdentity = tvCheckIdentity;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvGoOptimize = tvGoOptimize;
    this.tvGoOptimizeFile = tvGoOptimizeFile;
    this.tvGoOptimizeLawyer = tvGoOptimizeLawyer;
    this.tvOptimizeInfo = tvOptimizeInfo;
    this.tvOptimizeTitle = tvOptimizeTitle;
    this.tvOptimizeTwoTitle = tvOptimizeTwoTitle;
    this.tvOptimizeTwoTitle1 = tvOptimizeTwoTitle1;
    this.tvOrderAccepted = tvOrderAccepted;
    this.tvOrderComment = tvOrderComment;
    this.tvOrderRefund = tvOrderRefund;
    this.tvPointNum = tvPointNum;
    this.tvScanNum = tvScanNum;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvZan = tvZan;
    this.tvZan1 = tvZan1;
  }

  /**
   * With a non-null parent and attachToParent true, the inflated root is added to parent; with
   * false, parent only supplies layout parameters for the root; with a null parent the root stays
   * unattached whatever the flag says.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above differs only in supplying
   * DataBindingUtil.getDefaultComponent() itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_mine through the base class and binds it with the given
    // component; the explicit type argument makes the result this class without a cast.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  /**
   * Parentless inflate, routed through the two-argument overload below rather than the
   * parent-taking ones.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the root detached, so its layout_
    // attributes from the XML are not applied until a container adds it with its own parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view is expected to be the
   * root of a fragment_mine layout, because the lookup below is keyed by that layout id.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind resolves the binding for R.layout.fragment_mine on this view, and the
    // cast narrows its result to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
