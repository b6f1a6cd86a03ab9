/*
 * Holds typed, non-null references to 46 views of the activity_beautiful_lawyer layout, assigned
 * once in the constructor and reachable after inflate or bind. This layout has no included
 * binding: the top bar's left, right and title views are direct fields. Three parallel groups
 * (first, second and third) each hold one CircleImageView and five TextViews. The static factories
 * resolve the layout through ViewDataBinding and cast the result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBeautifulLawyerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * An editable search field; tvSearch is a separate, plain TextView.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBannerBeautiful8;

  @NonNull
  public final ImageView ivContent1;

  /**
   * One of exactly three CircleImageView fields, alongside ivSecondLawyerImg and ivThirdLawyerImg;
   * every other image field is a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivFirstLawyerImg;

  @NonNull
  public final ImageView ivJoinBeautiful;

  @NonNull
  public final CircleImageView ivSecondLawyerImg;

  @NonNull
  public final CircleImageView ivThirdLawyerImg;

  /**
   * Typed as a LottieAnimationView rather than an ImageView, so callers drive it through Lottie's
   * animation API.
   */
  @NonNull
  public final LottieAnimationView laAw;

  @NonNull
  public final LinearLayout linearActivityResult;

  @NonNull
  public final LinearLayout linearSubResult;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerEndList;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeAnim;

  @NonNull
  public final RelativeLayout relativeBar;

  /**
   * Despite its name this is a NestedScrollView, not a RelativeLayout, so any code that casts or
   * measures it must treat it as a scroll container.
   */
  @NonNull
  public final NestedScrollView relativeInfo;

  @NonNull
  public final RelativeLayout relativeInfoTop;

  /**
   * SlidingTabLayout2 is the app's own tab view from com.cn.lorrovik.tools.view.
   */
  @NonNull
  public final SlidingTabLayout2 slitab;

  /**
   * The top bar is held as separate views: two RelativeLayouts (topLeftView, topRightView), two
   * ImageViews and a title TextView.
   */
  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final RelativeLayout topLeftView;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final RelativeLayout topRightView;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvActivityIllustrate;

  @NonNull
  public final TextView tvContent1;

  /**
   * The Amount, BadScore, GoodScore, LawyerName and TotalScore text views make up the first group;
   * the second and third groups repeat the same five suffixes.
   */
  @NonNull
  public final TextView tvFirstAmount;

  @NonNull
  public final TextView tvFirstBadScore;

  @NonNull
  public final TextView tvFirstGoodScore;

  @NonNull
  public final TextView tvFirstLawyerName;

  @NonNull
  public final TextView tvFirstTotalScore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSecondAmount;

  @NonNull
  public final TextView tvSecondBadScore;

  @NonNull
  public final TextView tvSecondGoodScore;

  @NonNull
  public final TextView tvSecondLawyerName;

  @NonNull
  public final TextView tvSecondTotalScore;

  @NonNull
  public final TextView tvThirdAmount;

  @NonNull
  public final TextView tvThirdBadScore;

  @NonNull
  public final TextView tvThirdGoodScore;

  @NonNull
  public final TextView tvThirdLawyerName;

  @NonNull
  public final TextView tvThirdTotalScore;

  /**
   * ViewPager in the same layout as slitab; this class does not connect the two.
   */
  @NonNull
  public final ViewPager vpType;

  /**
   * The 46 view parameters are sorted alphabetically by field name, not grouped by type. A
   * subclass passing slots by position must keep that order, and because many parameters share a
   * type, a misplaced TextView compiles without error.
   */
  public ActivityBeautifulLawyerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingLayout,
      EditText etSearch, ImageView ivBannerBeautiful8, ImageView ivContent1,
      CircleImageView ivFirstLawyerImg, ImageView ivJoinBeautiful,
      CircleImageView ivSecondLawyerImg, CircleImageView ivThirdLawyerImg,
      LottieAnimationView laAw, LinearLayout linearActivityResult, LinearLayout linearSubResult,
      LinearLayout llBar, LinearLayout llSearch, LinearLayout llTab, RecyclerView recyclerEndList,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeAnim, RelativeLayout relativeBar,
      NestedScrollView relativeInfo, RelativeLayout relativeInfoTop, SlidingTabLayout2 slitab,
      ImageView topLeftImage, RelativeLayout topLeftView, ImageView topRightImage,
      RelativeLayout topRightView, TextView topTitle, TextView tvActivityIllustrate,
      TextView tvContent1, TextView tvFirstAmount, TextView tvFirstBadScore,
      TextView tvFirstGoodScore, TextView tvFirstLawyerName, TextView tvFirstTotalScore,
      TextView tvSearch, TextView tvSecondAmount, TextView tvSecondBadScore,
      TextView tvSecondGoodScore, TextView tvSecondLawyerName, TextView tvSecondTotalScore,
      TextView tvThirdAmount, TextView tvThirdBadScore, TextView tvThirdGoodScore,
      TextView tvThirdLawyerName, TextView tvThirdTotalScore, ViewPager vpType) {
    // _localFieldCount goes straight to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.etSearch = etSearch;
    this.ivBannerBeautiful8 = ivBannerBeautiful8;
    this.ivContent1 = ivContent1;
    this.ivFirstLawyerImg = ivFirstLawyerImg;
    this.ivJoinBeautiful = ivJoinBeautiful;
    this.ivSecondLawyerImg = ivSecondLawyerImg;
    this.ivThirdLawyerImg = ivThirdLawyerImg;
    this.laAw = laAw;
    this.linearActivityResult = linearActivityResult;
    this.linearSubResult = linearSubResult;
    this.llBar = llBar;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.recyclerEndList = recyclerEndList;
    this.refreshLayout = refreshLayout;
    this.relativeAnim = relativeAnim;
    this.relativeBar = relativeBar;
    this.relativeInfo = relativeInfo;
    this.relativeInfoTop = relativeInfoTop;
    this.slitab = slitab;
    this.topLeftImage = topLeftImage;
    this.topLeftView = topLeftView;
    this.topRightImage = topRightImage;
    this.topRightView = topRightView;
    this.topTitle = topTitle;
    this.tvActivityIllustrate = tvActivityIllustrate;
    this.tvContent1 = tvContent1;
    this.tvFirstAmount = tvFirstAmount;
    this.tvFirstBadScore = tvFirstBadScore;
    this.tvFirstGoodScore = tvFirstGoodScore;
    this.tvFirstLawyerName = tvFirstLawyerName;
    this.tvFirstTotalScore = tvFirstTotalScore;
    this.tvSearch = tvSearch;
    this.tvSecondAmount = tvSecondAmount;
    this.tvSecondBadScore = tvSecondBadScore;
    this.tvSecondGoodScore = tvSecondGoodScore;
    this.tvSecondLawyerName = tvSecondLawyerName;
    this.tvSecondTotalScore = tvSecondTotalScore;
    this.tvThirdAmount = tvThirdAmount;
    this.tvThirdBadScore = tvThirdBadScore;
    this.tvThirdGoodScore = tvThirdGoodScore;
    this.tvThirdLawyerName = tvThirdLawyerName;
    this.tvThirdTotalScore = tvThirdTotalScore;
    this.vpType = vpType;
  }

  @NonNull
  public static ActivityBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated root is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly. inflateInternal produces the binding for this layout
    // resource, and the cast narrows it to this type.
    return (ActivityBeautifulLawyerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_beautiful_lawyer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautifulLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBeautifulLawyerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_beautiful_lawyer, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ActivityBeautifulLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautifulLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Explicit-component form of bind, resolved by layout resource and cast to this type.
    return (ActivityBeautifulLawyerBinding) ViewDataBinding.bind(component, view, R.layout.activity_beautiful_lawyer);
  }
}
