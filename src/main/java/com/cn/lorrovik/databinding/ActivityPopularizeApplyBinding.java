/*
 * Holds typed public references to the views of the activity_popularize_apply layout: a refresh
 * layout, a top bar, several power rows, a circular profile image, status and check images, price
 * and time text, a tips line and a bottom row with an agreement text and an apply text. A subclass
 * passes all twenty-eight views into the constructor, which stores each one in a final field. The
 * static bind and inflate overloads build the binding; the overloads without a component parameter
 * pass DataBindingUtil's default component to the overloads that take one. The class declares no
 * layout variables or included bindings.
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

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields use library view types (CircleImageView, RoundLinearLayout, SmartRefreshLayout), so those
 * libraries must be on the classpath wherever this class is loaded.
 */
public abstract class ActivityPopularizeApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as CircleImageView, so the matching view in the layout must be that class or the
   * subclass cast fails.
   */
  @NonNull
  public final CircleImageView ivLawyerImg;

  @NonNull
  public final ImageView ivPopularizeStatus;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBannerPower;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBeautyPower;

  @NonNull
  public final LinearLayout linearDirectorPower;

  @NonNull
  public final LinearLayout linearElitePower;

  /**
   * Both RoundLinearLayout fields need the layout to use that view type, not a plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout linearLawyerPower;

  @NonNull
  public final RoundLinearLayout linearMoreInfo;

  @NonNull
  public final LinearLayout linearStartPower;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Kept as SmartRefreshLayout so callers can reach its refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApplyPopularize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The twenty-eight view arguments follow alphabetical field order, from ivB to tvTopTitle, and a
   * subclass must pass its casts in exactly this order, because neighbours of the same type, such
   * as two ImageViews, would swap silently.
   */
  public ActivityPopularizeApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivB, ImageView ivCheck, CircleImageView ivLawyerImg,
      ImageView ivPopularizeStatus, ImageView ivTopLeft, LinearLayout linearBannerPower,
      LinearLayout linearBar, LinearLayout linearBeautyPower, LinearLayout linearDirectorPower,
      LinearLayout linearElitePower, RoundLinearLayout linearLawyerPower,
      RoundLinearLayout linearMoreInfo, LinearLayout linearStartPower, LinearLayout llBottom,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, TextView tvAgreement, TextView tvApplyPopularize,
      TextView tvEndTime, TextView tvLawyerName, TextView tvOpenTime, TextView tvPowerTitle,
      TextView tvPrice, TextView tvPriceType, TextView tvTips, TextView tvTopRight,
      TextView tvTopTitle) {
    // The base class receives the binding component, root and observed field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivB = ivB;
    this.ivCheck = ivCheck;
    this.ivLawyerImg = ivLawyerImg;
    this.ivPopularizeStatus = ivPopularizeStatus;
    this.ivTopLeft = ivTopLeft;
    this.linearBannerPower = linearBannerPower;
    this.linearBar = linearBar;
    this.linearBeautyPower = linearBeautyPower;
    this.linearDirectorPower = linearDirectorPower;
    this.linearElitePower = linearElitePower;
    this.linearLawyerPower = linearLawyerPower;
    this.linearMoreInfo = linearMoreInfo;
    this.linearStartPower = linearStartPower;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvAgreement = tvAgreement;
    this.tvApplyPopularize = tvApplyPopularize;
    this.tvEndTime = tvEndTime;
    this.tvLawyerName = tvLawyerName;
    this.tvOpenTime = tvOpenTime;
    this.tvPowerTitle = tvPowerTitle;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvTips = tvTips;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Expects the root view of an inflated activity_popularize_apply layout.
   */
  public static ActivityPopularizeApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPopularizeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopularizeApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this class.
    return (ActivityPopularizeApplyBinding)bind(component, view, R.layout.activity_popularize_apply);
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, and the cast relies on that id producing this binding type.
    return (ActivityPopularizeApplyBinding)inflateInternal(inflater, R.layout.activity_popularize_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularizeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must attach it, for
    // example with setContentView.
    return (ActivityPopularizeApplyBinding)inflateInternal(inflater, R.layout.activity_popularize_apply, null, false, component);
  }
}
