/*
 * Declares typed references to the views of the activity_beautiful_lawyer_detail layout, including
 * a nested binding for the included top bar. Static factories either inflate that layout or attach
 * to a view that is already inflated. Callers get an instance through inflate or bind; the
 * concrete subclass finds the views and passes them to the constructor, which only stores them.
 * The overloads without a component forward to the deprecated ones, passing DataBindingUtil's
 * default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cn.lorrovik.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBeautifulLawyerDetailBinding extends ViewDataBinding {
  /**
   * This field holds a binding object for the included top bar layout, not a View, so its own
   * views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding bar;

  @NonNull
  public final ImageView ivBeautifulBad;

  @NonNull
  public final ImageView ivBeautifulGood;

  @NonNull
  public final ImageView ivLawyerType;

  @NonNull
  public final LottieAnimationView laAw;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearLawyerDetail;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeAnim;

  @NonNull
  public final RelativeLayout relativeBad;

  @NonNull
  public final RelativeLayout relativeGood;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final RoundTextView tvLawyerNum;

  @NonNull
  public final TextView tvScoreBad;

  @NonNull
  public final TextView tvScoreGood;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * The parameters follow the alphabetical order of the fields, and subclasses pass them by
   * position. Swapping two arguments of the same type would compile but store the wrong view.
   * _localFieldCount is the number of observable objects the subclass tracks; the shown subclass
   * passes 1 for bar.
   */
  public ActivityBeautifulLawyerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding bar, ImageView ivBeautifulBad,
      ImageView ivBeautifulGood, ImageView ivLawyerType, LottieAnimationView laAw,
      LinearLayout linearContent, LinearLayout linearLawyerDetail, LinearLayout linearVideo,
      RecyclerView recyclerImg, RecyclerView recyclerVideo, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeAnim, RelativeLayout relativeBad, RelativeLayout relativeGood,
      TextView tvContent, TextView tvLawyerName, RoundTextView tvLawyerNum, TextView tvScoreBad,
      TextView tvScoreGood, TextView tvTitle, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivBeautifulBad = ivBeautifulBad;
    this.ivBeautifulGood = ivBeautifulGood;
    this.ivLawyerType = ivLawyerType;
    this.laAw = laAw;
    this.linearContent = linearContent;
    this.linearLawyerDetail = linearLawyerDetail;
    this.linearVideo = linearVideo;
    this.recyclerImg = recyclerImg;
    this.recyclerVideo = recyclerVideo;
    this.refreshLayout = refreshLayout;
    this.relativeAnim = relativeAnim;
    this.relativeBad = relativeBad;
    this.relativeGood = relativeGood;
    this.tvContent = tvContent;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerNum = tvLawyerNum;
    this.tvScoreBad = tvScoreBad;
    this.tvScoreGood = tvScoreGood;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static ActivityBeautifulLawyerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default component. root supplies the parent, and the hierarchy is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBeautifulLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautifulLawyerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind can match the view against
    // activity_beautiful_lawyer_detail, then casts the result to this type.
    return (ActivityBeautifulLawyerDetailBinding)bind(component, view, R.layout.activity_beautiful_lawyer_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautifulLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under the given parent and returns the binding made
    // for it.
    return (ActivityBeautifulLawyerDetailBinding)inflateInternal(inflater, R.layout.activity_beautiful_lawyer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityBeautifulLawyerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautifulLawyerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere.
    return (ActivityBeautifulLawyerDetailBinding)inflateInternal(inflater, R.layout.activity_beautiful_lawyer_detail, null, false, component);
  }
}
