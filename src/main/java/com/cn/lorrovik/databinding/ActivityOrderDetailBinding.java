/*
 * Declares the typed view holder for the order-detail layout: final fields for the rating bars,
 * images, containers, lists and text views that carry ids, plus the binding of the included top
 * bar, all assigned once in the constructor. Static bind and inflate overloads either attach to a
 * view already inflated from R.layout.activity_order_detail or inflate that layout. The overloads
 * without a component pass DataBindingUtil's default component to deprecated Object-typed
 * variants, which delegate to ViewDataBinding. The class sets no text, images or adapters itself;
 * every field is a public handle for callers.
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
import com.cn.lorrovik.tools.view.MyRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Eight MyRatingBar fields share one type, so the constructor's positional arguments must keep
   * this order; swapping two still compiles and quietly binds the wrong bar.
   */
  @NonNull
  public final MyRatingBar barMajor;

  @NonNull
  public final MyRatingBar barMajor1;

  @NonNull
  public final MyRatingBar barQuality;

  @NonNull
  public final MyRatingBar barQuality1;

  @NonNull
  public final MyRatingBar barService;

  @NonNull
  public final MyRatingBar barService1;

  @NonNull
  public final MyRatingBar barTotal;

  @NonNull
  public final MyRatingBar barTotal1;

  /**
   * This is the binding of the included top-bar layout rather than a view, so the top bar's views
   * are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  /**
   * Typed as CircleImageView from the hdodenhof library, unlike the plain ImageView fields, so
   * callers get that class's methods without a cast.
   */
  @NonNull
  public final CircleImageView ivLawyerImg;

  @NonNull
  public final ImageView ivLawyerWork;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final ImageView ivUserType;

  /**
   * These containers wrap sections of the screen, and because they are public, callers can show or
   * hide a whole section through one field.
   */
  @NonNull
  public final LinearLayout linearActualAmount;

  @NonNull
  public final LinearLayout linearImg;

  @NonNull
  public final LinearLayout linearLawyer;

  @NonNull
  public final LinearLayout linearPayType;

  @NonNull
  public final LinearLayout linearRefundAmount;

  @NonNull
  public final LinearLayout linearServiceAmount;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final LinearLayout linearUserComment;

  @NonNull
  public final LinearLayout linearUserComment1;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final LinearLayout linearVoice;

  /**
   * Three RecyclerView fields. This class sets no adapter or layout manager, so callers must
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final RecyclerView recyclerviewVoice;

  /**
   * The text views are exposed only as views; this binding writes no text into them, so all
   * content comes from callers.
   */
  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentContent1;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvContactLawyer;

  @NonNull
  public final TextView tvContactUser;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters follow the field order and are passed positionally. Several neighbours share a
   * type, such as the TextView run, so an out-of-order caller still compiles but assigns the wrong
   * views.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRatingBar barMajor, MyRatingBar barMajor1, MyRatingBar barQuality, MyRatingBar barQuality1,
      MyRatingBar barService, MyRatingBar barService1, MyRatingBar barTotal, MyRatingBar barTotal1,
      ActivityTopBarBinding includeBar, CircleImageView ivLawyerImg, ImageView ivLawyerWork,
      ImageView ivOrderType, CircleImageView ivUserImg, ImageView ivUserType,
      LinearLayout linearActualAmount, LinearLayout linearImg, LinearLayout linearLawyer,
      LinearLayout linearPayType, LinearLayout linearRefundAmount, LinearLayout linearServiceAmount,
      LinearLayout linearUser, LinearLayout linearUserComment, LinearLayout linearUserComment1,
      LinearLayout linearVideo, LinearLayout linearVoice, RecyclerView recyclerImg,
      RecyclerView recyclerVideo, RecyclerView recyclerviewVoice, TextView tvActualAmount,
      TextView tvCommentContent, TextView tvCommentContent1, TextView tvConsultContent,
      TextView tvContactLawyer, TextView tvContactUser, TextView tvCreateDate, TextView tvField,
      TextView tvLawyerName, TextView tvOrderNumber, TextView tvOrderStatus, TextView tvOrderType,
      TextView tvPayAmount, TextView tvPayType, TextView tvRefundAmount, TextView tvServiceAmount,
      TextView tvUserName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barMajor = barMajor;
    this.barMajor1 = barMajor1;
    this.barQuality = barQuality;
    this.barQuality1 = barQuality1;
    this.barService = barService;
    this.barService1 = barService1;
    this.barTotal = barTotal;
    this.barTotal1 = barTotal1;
    this.includeBar = includeBar;
    this.ivLawyerImg = ivLawyerImg;
    this.ivLawyerWork = ivLawyerWork;
    this.ivOrderType = ivOrderType;
    this.ivUserImg = ivUserImg;
    this.ivUserType = ivUserType;
    this.linearActualAmount = linearActualAmount;
    this.linearImg = linearImg;
    this.linearLawyer = linearLawyer;
    this.linearPayType = linearPayType;
    this.linearRefundAmount = linearRefundAmount;
    this.linearServiceAmount = linearServiceAmount;
    this.linearUser = linearUser;
    this.linearUserComment = linearUserComment;
    this.linearUserComment1 = linearUserComment1;
    this.linearVideo = linearVideo;
    this.linearVoice = linearVoice;
    this.recyclerImg = recyclerImg;
    this.recyclerVideo = recyclerVideo;
    this.recyclerviewVoice = recyclerviewVoice;
    this.tvActualAmount = tvActualAmount;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentContent1 = tvCommentContent1;
    this.tvConsultContent = tvConsultContent;
    this.tvContactLawyer = tvContactLawyer;
    this.tvContactUser = tvContactUser;
    this.tvCreateDate = tvCreateDate;
    this.tvField = tvField;
    this.tvLawyerName = tvLawyerName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvPayAmount = tvPayAmount;
    this.tvPayType = tvPayType;
    this.tvRefundAmount = tvRefundAmount;
    this.tvServiceAmount = tvServiceAmount;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Looks up the binding attached to an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of its actual type.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a ClassCastException follows if the binding found for
    // the view belongs to another layout class.
    return (ActivityOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_detail);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of its actual type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_detail against root and attaches it only when attachToRoot is true.
    return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of its actual type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with no layout parameters from a container.
    return (ActivityOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }
}
