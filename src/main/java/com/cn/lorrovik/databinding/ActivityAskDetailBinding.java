/*
 * Gives typed access to the views of the activity_ask_detail layout. These include an included top
 * bar, the asker's avatar and name, the content and its image list, and the amount, time, refund
 * and reason texts. The layout also has answer and recommended-question lists inside a scroll view
 * and a refresh layout, plus the ask and answer buttons at the bottom. The static inflate and bind
 * overloads build or wrap the layout through ViewDataBinding and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per view that code reaches; a concrete subclass fills them from the
 * mapped view array.
 */
public abstract class ActivityAskDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included top-bar layout, not a View; the bar's own views are reached through
   * this field.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivAskEmpty;

  @NonNull
  public final ImageView ivB;

  /**
   * CircleImageView from the hdodenhof library draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearAnswer;

  @NonNull
  public final LinearLayout linearAnswerEmpty;

  @NonNull
  public final LinearLayout linearAnswerTitle;

  @NonNull
  public final LinearLayout linearMine;

  @NonNull
  public final LinearLayout linearMine1;

  @NonNull
  public final LinearLayout linearOther;

  @NonNull
  public final LinearLayout linearReason;

  @NonNull
  public final LinearLayout linearRecommendAsk;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Three separate RecyclerViews; each needs its own adapter and layout manager from the caller
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerAnswer;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerRecommendAsk;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAskPrice;

  @NonNull
  public final TextView tvAskType;

  @NonNull
  public final TextView tvAskType1;

  @NonNull
  public final TextView tvBtnAnswer;

  @NonNull
  public final TextView tvBtnAsk;

  @NonNull
  public final TextView tvBtnAsk1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvNumLimit;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime1;

  @NonNull
  public final TextView tvSurplusTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments come in the order of the field list, and many share a type. Swapping two of them,
   * such as tvAmount and tvAmount1 or tvBtnAsk and tvBtnAsk1, still compiles but binds the wrong
   * views.
   */
  public ActivityAskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivAskEmpty, ImageView ivB, CircleImageView ivUserImg,
      LinearLayout linearAmount, LinearLayout linearAnswer, LinearLayout linearAnswerEmpty,
      LinearLayout linearAnswerTitle, LinearLayout linearMine, LinearLayout linearMine1,
      LinearLayout linearOther, LinearLayout linearReason, LinearLayout linearRecommendAsk,
      LinearLayout linearTips, LinearLayout llBottom, RecyclerView recyclerAnswer,
      RecyclerView recyclerImg, RecyclerView recyclerRecommendAsk,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView tvAmount,
      TextView tvAmount1, TextView tvAskPrice, TextView tvAskType, TextView tvAskType1,
      TextView tvBtnAnswer, TextView tvBtnAsk, TextView tvBtnAsk1, TextView tvContent,
      TextView tvHelpNum, TextView tvNumLimit, TextView tvReason, TextView tvRefundAmount,
      TextView tvServiceAmount, TextView tvStartTime, TextView tvStartTime1,
      TextView tvSurplusTime, TextView tvTips, TextView tvUserName) {
    // _localFieldCount passes through unchanged and sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivAskEmpty = ivAskEmpty;
    this.ivB = ivB;
    this.ivUserImg = ivUserImg;
    this.linearAmount = linearAmount;
    this.linearAnswer = linearAnswer;
    this.linearAnswerEmpty = linearAnswerEmpty;
    this.linearAnswerTitle = linearAnswerTitle;
    this.linearMine = linearMine;
    this.linearMine1 = linearMine1;
    this.linearOther = linearOther;
    this.linearReason = linearReason;
    this.linearRecommendAsk = linearRecommendAsk;
    this.linearTips = linearTips;
    this.llBottom = llBottom;
    this.recyclerAnswer = recyclerAnswer;
    this.recyclerImg = recyclerImg;
    this.recyclerRecommendAsk = recyclerRecommendAsk;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAskPrice = tvAskPrice;
    this.tvAskType = tvAskType;
    this.tvAskType1 = tvAskType1;
    this.tvBtnAnswer = tvBtnAnswer;
    this.tvBtnAsk = tvBtnAsk;
    this.tvBtnAsk1 = tvBtnAsk1;
    this.tvContent = tvContent;
    this.tvHelpNum = tvHelpNum;
    this.tvNumLimit = tvNumLimit;
    this.tvReason = tvReason;
    this.tvRefundAmount = tvRefundAmount;
    this.tvServiceAmount = tvServiceAmount;
    this.tvStartTime = tvStartTime;
    this.tvStartTime1 = tvStartTime1;
    this.tvSurplusTime = tvSurplusTime;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  /**
   * Wraps a view already inflated from activity_ask_detail, using the default component.
   */
  public static ActivityAskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; with attachToRoot false, root only supplies layout
    // parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, so the cast is to the class
    // made for this layout.
    return (ActivityAskDetailBinding)bind(component, view, R.layout.activity_ask_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ask_detail and binds the result in one step, so every
    // field is set before this method returns.
    return (ActivityAskDetailBinding)inflateInternal(inflater, R.layout.activity_ask_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument path ends here, with root null and attachToRoot false.
    return (ActivityAskDetailBinding)inflateInternal(inflater, R.layout.activity_ask_detail, null, false, component);
  }
}
