/*
 * Holds typed, non-null references to the views of R.layout.activity_user_space and offers static
 * ways to create or look up the binding. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component. A subclass supplies every view through the single constructor, which assigns
 * each final field exactly once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the view lookup and rebind logic live in a subclass. This class only fixes the
 * public field set and the factories.
 */
public abstract class ActivityUserSpaceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivLawyerImg;

  @NonNull
  public final ImageView ivTopLeft;

  /**
   * A separate view with its own id, not an alias of ivTopLeft. Each name with a 1 suffix is
   * mapped from its own slot.
   */
  @NonNull
  public final ImageView ivTopLeft1;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopRight1;

  /**
   * A RoundedImageView, whereas ivUserImg1 is a CircleImageView. Code that works on both must
   * handle the two types apart.
   */
  @NonNull
  public final RoundedImageView ivUserImg;

  @NonNull
  public final CircleImageView ivUserImg1;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final ImageView ivUserType1;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearFans;

  @NonNull
  public final LinearLayout linearFollow;

  @NonNull
  public final LinearLayout linearOtherTitle;

  @NonNull
  public final NestedScrollView nestscroll;

  @NonNull
  public final RecyclerView recyclerLifeImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopLeft1;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RelativeLayout relativeTopRight1;

  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final ViewPager vpType;

  /**
   * Parameters follow the field names in alphabetical order. Callers must keep this order, because
   * many neighbours share a type (for example, several ImageViews in a row), and a swap would
   * compile but wire the wrong view.
   */
  public ActivityUserSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView ivLawyerImg, ImageView ivTopLeft, ImageView ivTopLeft1,
      ImageView ivTopRight, ImageView ivTopRight1, RoundedImageView ivUserImg,
      CircleImageView ivUserImg1, ImageView ivUserType, ImageView ivUserType1,
      LinearLayout linearBar, LinearLayout linearFans, LinearLayout linearFollow,
      LinearLayout linearOtherTitle, NestedScrollView nestscroll, RecyclerView recyclerLifeImg,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopLeft1, RelativeLayout relativeTopRight,
      RelativeLayout relativeTopRight1, SlidingTabLayout slitab, Toolbar toolbar, TextView tvFansNum,
      TextView tvFollow, TextView tvFollowNum, TextView tvUserName, TextView tvUserName1,
      ViewPager vpType) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivLawyerImg = ivLawyerImg;
    this.ivTopLeft = ivTopLeft;
    this.ivTopLeft1 = ivTopLeft1;
    this.ivTopRight = ivTopRight;
    this.ivTopRight1 = ivTopRight1;
    this.ivUserImg = ivUserImg;
    this.ivUserImg1 = ivUserImg1;
    this.ivUserType = ivUserType;
    this.ivUserType1 = ivUserType1;
    this.linearBar = linearBar;
    this.linearFans = linearFans;
    this.linearFollow = linearFollow;
    this.linearOtherTitle = linearOtherTitle;
    this.nestscroll = nestscroll;
    this.recyclerLifeImg = recyclerLifeImg;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopLeft1 = relativeTopLeft1;
    this.relativeTopRight = relativeTopRight;
    this.relativeTopRight1 = relativeTopRight1;
    this.slitab = slitab;
    this.toolbar = toolbar;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvUserName = tvUserName;
    this.tvUserName1 = tvUserName1;
    this.vpType = vpType;
  }

  /**
   * attachToRoot keeps the LayoutInflater meaning. When it is true, the new tree is added to root.
   * When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through unchanged to inflateInternal. The generic
   * return type of inflateInternal lets the result be used as this binding type without an
   * explicit cast.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_space, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityUserSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_space, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_space layout. Binding is looked up by
   * that layout id.
   */
  public static ActivityUserSpaceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this layout's id.
    return (ActivityUserSpaceBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_space);
  }
}
