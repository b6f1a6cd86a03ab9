/*
 * Declares final typed references to the home fragment's views, plus static factories that produce
 * a binding for the fragment_home layout. A subclass supplies the views through the constructor,
 * which stores each argument in the field of the same name in one pass. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component. They then hand off to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the
 * fragment_home id. Callers read the fields directly, and there are no setters, so the views
 * cannot be swapped after construction.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * bannerView, bannerView1 and bannerView2 are three separate fields of one type, each filled
   * from its own constructor argument.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BannerViewPager bannerView1;

  @NonNull
  public final BannerViewPager bannerView2;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * The ImageView fields from here through ivScreen are in alphabetical order, the same order
   * their constructor parameters use.
   */
  @NonNull
  public final ImageView ivBigConsult;

  @NonNull
  public final ImageView ivCostIdentify;

  @NonNull
  public final ImageView ivCostLawyer;

  @NonNull
  public final ImageView ivCostLitigation;

  @NonNull
  public final ImageView ivCriminalConsult;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivHomeApplicationAdviser;

  @NonNull
  public final ImageView ivHomeAskAnswer;

  @NonNull
  public final ImageView ivHomeBeauty;

  @NonNull
  public final ImageView ivHomeBeauty1;

  @NonNull
  public final ImageView ivHomeBoss;

  @NonNull
  public final ImageView ivHomeCaseManager;

  @NonNull
  public final ImageView ivHomeDirector;

  @NonNull
  public final ImageView ivHomeDirector1;

  @NonNull
  public final ImageView ivHomeElite;

  @NonNull
  public final ImageView ivHomeElite1;

  @NonNull
  public final ImageView ivHomeGame;

  @NonNull
  public final ImageView ivHomeGame1;

  @NonNull
  public final ImageView ivHomeInvite;

  @NonNull
  public final ImageView ivHomeKnowledge;

  @NonNull
  public final ImageView ivHomeLawClass;

  @NonNull
  public final ImageView ivHomeLawHot;

  @NonNull
  public final ImageView ivHomeLawyerSpread;

  @NonNull
  public final ImageView ivHomeLocalBoss;

  @NonNull
  public final ImageView ivHomeLocalLawyer;

  @NonNull
  public final ImageView ivHomeRookie;

  @NonNull
  public final ImageView ivHomeVipCenter;

  @NonNull
  public final ImageView ivMainExchange;

  @NonNull
  public final ImageView ivMainExchange1;

  @NonNull
  public final ImageView ivNormalConsult;

  @NonNull
  public final ImageView ivScreen;

  /**
   * LinearLayout and RoundLinearLayout fields are sorted together by name, so the two types
   * alternate in the constructor list.
   */
  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearHomeTop;

  @NonNull
  public final LinearLayout linearLawyerConsult;

  /**
   * linearLawyerView, linearSearch and linearUserView are RoundLinearLayout from the roundview
   * library rather than the platform LinearLayout, so code that styles them can use that class's
   * own API.
   */
  @NonNull
  public final RoundLinearLayout linearLawyerView;

  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final LinearLayout linearUserConsult;

  @NonNull
  public final LinearLayout linearUserInvite;

  @NonNull
  public final RoundLinearLayout linearUserView;

  /**
   * Three RecyclerView fields. The binding sets no adapter or layout manager on them, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RecyclerView recyclerVajra;

  /**
   * refreshLayout and refreshLayout1 are two separate SmartRefreshLayout fields, each filled from
   * its own constructor argument.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  /**
   * Six RelativeLayout fields. Like every field here, they are assigned once and cannot be
   * reassigned, though the views themselves stay mutable.
   */
  @NonNull
  public final RelativeLayout relativeAsk;

  @NonNull
  public final RelativeLayout relativeFindAdviser;

  @NonNull
  public final RelativeLayout relativeFreeConsult;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RelativeLayout relativeOnlineConsult;

  @NonNull
  public final RelativeLayout relativePayConsult;

  /**
   * The TextView fields are the last three constructor parameters.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMyConsult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes 59 views after the binding component, root view and local field count, in the same
   * alphabetical order as the fields. A subclass that swaps two arguments of the same type, such
   * as two ImageViews, still compiles but binds the wrong views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerViewPager bannerView, BannerViewPager bannerView1,
      BannerViewPager bannerView2, CollapsingToolbarLayout collapsingLayout, ImageView ivBigConsult,
      ImageView ivCostIdentify, ImageView ivCostLawyer, ImageView ivCostLitigation,
      ImageView ivCriminalConsult, ImageView ivGoTop, ImageView ivHomeApplicationAdviser,
      ImageView ivHomeAskAnswer, ImageView ivHomeBeauty, ImageView ivHomeBeauty1,
      ImageView ivHomeBoss, ImageView ivHomeCaseManager, ImageView ivHomeDirector,
      ImageView ivHomeDirector1, ImageView ivHomeElite, ImageView ivHomeElite1,
      ImageView ivHomeGame, ImageView ivHomeGame1, ImageView ivHomeInvite,
      ImageView ivHomeKnowledge, ImageView ivHomeLawClass, ImageView ivHomeLawHot,
      ImageView ivHomeLawyerSpread, ImageView ivHomeLocalBoss, ImageView ivHomeLocalLawyer,
      ImageView ivHomeRookie, ImageView ivHomeVipCenter, ImageView ivMainExchange,
      ImageView ivMainExchange1, ImageView ivNormalConsult, ImageView ivScreen,
      LinearLayout linearAddress, LinearLayout linearHomeTop, LinearLayout linearLawyerConsult,
      RoundLinearLayout linearLawyerView, RoundLinearLayout linearSearch, LinearLayout linearType,
      LinearLayout linearUserConsult, LinearLayout linearUserInvite, RoundLinearLayout linearUserView,
      RecyclerView recyclerHome, RecyclerView recyclerType, RecyclerView recyclerVajra,
      SmartRefreshLayout refreshLayout, SmartRefreshLayout refreshLayout1, RelativeLayout relativeAsk,
      RelativeLayout relativeFindAdviser, RelativeLayout relativeFreeConsult,
      RelativeLayout relativeList, RelativeLayout relativeOnlineConsult,
      RelativeLayout relativePayConsult, TextView tvAddress, TextView tvMyConsult,
      TextView tvSearch) {
    // The parent stores the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.bannerView1 = bannerView1;
    this.bannerView2 = bannerView2;
    this.collapsingLayout = collapsingLayout;
    this.ivBigConsult = ivBigConsult;
    this.ivCostIdentify = ivCostIdentify;
    this.ivCostLawyer = ivCostLawyer;
    this.ivCostLitigation = ivCostLitigation;
    this.ivCriminalConsult = ivCriminalConsult;
    this.ivGoTop = ivGoTop;
    this.ivHomeApplicationAdviser = ivHomeApplicationAdviser;
    this.ivHomeAskAnswer = ivHomeAskAnswer;
    this.ivHomeBeauty = ivHomeBeauty;
    this.ivHomeBeauty1 = ivHomeBeauty1;
    this.ivHomeBoss = ivHomeBoss;
    this.ivHomeCaseManager = ivHomeCaseManager;
    this.ivHomeDirector = ivHomeDirector;
    this.ivHomeDirector1 = ivHomeDirector1;
    this.ivHomeElite = ivHomeElite;
    this.ivHomeElite1 = ivHomeElite1;
    this.ivHomeGame = ivHomeGame;
    this.ivHomeGame1 = ivHomeGame1;
    this.ivHomeInvite = ivHomeInvite;
    this.ivHomeKnowledge = ivHomeKnowledge;
    this.ivHomeLawClass = ivHomeLawClass;
    this.ivHomeLawHot = ivHomeLawHot;
    this.ivHomeLawyerSpread = ivHomeLawyerSpread;
    this.ivHomeLocalBoss = ivHomeLocalBoss;
    this.ivHomeLocalLawyer = ivHomeLocalLawyer;
    this.ivHomeRookie = ivHomeRookie;
    this.ivHomeVipCenter = ivHomeVipCenter;
    this.ivMainExchange = ivMainExchange;
    this.ivMainExchange1 = ivMainExchange1;
    this.ivNormalConsult = ivNormalConsult;
    this.ivScreen = ivScreen;
    this.linearAddress = linearAddress;
    this.linearHomeTop = linearHomeTop;
    this.linearLawyerConsult = linearLawyerConsult;
    this.linearLawyerView = linearLawyerView;
    this.linearSearch = linearSearch;
    this.linearType = linearType;
    this.linearUserConsult = linearUserConsult;
    this.linearUserInvite = linearUserInvite;
    this.linearUserView = linearUserView;
    this.recyclerHome = recyclerHome;
    this.recyclerType = recyclerType;
    this.recyclerVajra = recyclerVajra;
    this.refreshLayout = refreshLayout;
    this.refreshLayout1 = refreshLayout1;
    this.relativeAsk = relativeAsk;
    this.relativeFindAdviser = relativeFindAdviser;
    this.relativeFreeConsult = relativeFreeConsult;
    this.relativeList = relativeList;
    this.relativeOnlineConsult = relativeOnlineConsult;
    this.relativePayConsult = relativePayConsult;
    this.tvAddress = tvAddress;
    this.tvMyConsult = tvMyConsult;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot true adds the inflated layout to
    // root, while false only uses root to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component and hands off to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the fragment_home id, which
    // produces the binding instance returned here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view against the fragment_home layout id, then casts it
    // to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
