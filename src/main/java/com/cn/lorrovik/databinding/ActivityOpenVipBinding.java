/*
 * Holds the views of the activity_open_vip layout as typed final fields and provides static
 * inflate and bind factories that produce an instance. Most fields are framework views. Some come
 * from third-party libraries: a CircleImageView, a RoundLinearLayout, a SmartRefreshLayout, and an
 * AndroidX RecyclerView. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_open_vip, and the layout id there selects the
 * concrete subclass. That subclass locates the views and passes them, in order, into this class's
 * constructor. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * before delegating.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so inflate and bind always return the concrete subclass registered for
 * activity_open_vip. The fields are final and assigned once, in the constructor.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as the hdodenhof CircleImageView rather than a plain ImageView, so any methods specific
   * to that library are available on it.
   */
  @NonNull
  public final CircleImageView ivLawyerImg;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  /**
   * Typed as the FlycoRoundView RoundLinearLayout, unlike the plain LinearLayout fields that
   * follow. Its rounded-background settings are reached through that library's API.
   */
  @NonNull
  public final RoundLinearLayout linearLawyerPower;

  @NonNull
  public final LinearLayout linearLawyerPower1;

  @NonNull
  public final LinearLayout linearLawyerPower12;

  @NonNull
  public final LinearLayout linearLawyerPower2;

  @NonNull
  public final LinearLayout linearLawyerPower3;

  @NonNull
  public final LinearLayout linearLawyerPower4;

  @NonNull
  public final LinearLayout linearLawyerPower5;

  @NonNull
  public final LinearLayout linearLawyerPower7;

  @NonNull
  public final LinearLayout linearVipCard;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Still needs an adapter and layout manager from the calling code before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerVipPower;

  /**
   * Comes from the SmartRefresh library, and its refresh and load-more listeners are set on this
   * reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeInvite;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvPriceType1;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * The parameter order has to match the order in which the subclass passes views from its
   * bindings array. A swapped pair of the same type, such as tvPrice and tvPrice1, would compile
   * but bind the wrong view. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivB, ImageView ivCheck, CircleImageView ivLawyerImg, ImageView ivTopLeft,
      LinearLayout linearBar, RoundLinearLayout linearLawyerPower,
      LinearLayout linearLawyerPower1, LinearLayout linearLawyerPower12,
      LinearLayout linearLawyerPower2, LinearLayout linearLawyerPower3,
      LinearLayout linearLawyerPower4, LinearLayout linearLawyerPower5,
      LinearLayout linearLawyerPower7, LinearLayout linearVipCard, LinearLayout llBottom,
      RecyclerView recyclerVipPower, SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
      RelativeLayout relativeInvite, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, TextView tvAgreement, TextView tvEndTime,
      TextView tvInviteNum, TextView tvLawyerName, TextView tvOpenTime, TextView tvOpenVip,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvPrice1, TextView tvPriceType,
      TextView tvPriceType1, TextView tvTopRight, TextView tvTopTitle, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivB = ivB;
    this.ivCheck = ivCheck;
    this.ivLawyerImg = ivLawyerImg;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearLawyerPower = linearLawyerPower;
    this.linearLawyerPower1 = linearLawyerPower1;
    this.linearLawyerPower12 = linearLawyerPower12;
    this.linearLawyerPower2 = linearLawyerPower2;
    this.linearLawyerPower3 = linearLawyerPower3;
    this.linearLawyerPower4 = linearLawyerPower4;
    this.linearLawyerPower5 = linearLawyerPower5;
    this.linearLawyerPower7 = linearLawyerPower7;
    this.linearVipCard = linearVipCard;
    this.llBottom = llBottom;
    this.recyclerVipPower = recyclerVipPower;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeInvite = relativeInvite;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvAgreement = tvAgreement;
    this.tvEndTime = tvEndTime;
    this.tvInviteNum = tvInviteNum;
    this.tvLawyerName = tvLawyerName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenVip = tvOpenVip;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPriceType = tvPriceType;
    this.tvPriceType1 = tvPriceType1;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
    this.tvVipStatus = tvVipStatus;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached. With true, it is added to root.
    return (ActivityOpenVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is not
    // attached.
    return (ActivityOpenVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  public static ActivityOpenVipBinding bind(@NonNull View view) {
    // Binds an already-inflated tree using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an activity_open_vip tree so the layout lookup finds this
    // binding type. The cast relies on that match.
    return (ActivityOpenVipBinding) ViewDataBinding.bind(component, view, R.layout.activity_open_vip);
  }
}
