/*
 * Exposes the views of the activity_refund_detail layout as public final fields, one of them the
 * binding of an included top bar. Static factories either inflate that layout or bind an existing
 * view to it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_refund_detail, and the library builds the concrete subclass that passes every
 * view to the constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  /**
   * includeBar is a nested binding rather than a view, so the top-bar views are reached through
   * its own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayout linearActualAmount;

  @NonNull
  public final LinearLayout linearImg;

  @NonNull
  public final LinearLayout linearOrderImg;

  @NonNull
  public final LinearLayout linearPayType;

  @NonNull
  public final LinearLayout linearRefundAmount;

  @NonNull
  public final LinearLayout linearRefundDesc;

  @NonNull
  public final LinearLayout linearRefundReason;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerOrderImg;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateDate1;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundDesc;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundStatus;

  /**
   * The 26 view parameters follow the fields' alphabetical name order, from includeBar to
   * tvRefundStatus, not their order in the layout. A subclass must pass each view under its
   * matching name, because two views of the same type swapped here would compile and then show
   * data in the wrong place.
   */
  public ActivityRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding includeBar, ImageView ivOrderType,
      LinearLayout linearActualAmount, LinearLayout linearImg, LinearLayout linearOrderImg,
      LinearLayout linearPayType, LinearLayout linearRefundAmount, LinearLayout linearRefundDesc,
      LinearLayout linearRefundReason, LinearLayout linearVideo, RecyclerView recyclerImg,
      RecyclerView recyclerOrderImg, RecyclerView recyclerVideo, TextView tvActualAmount,
      TextView tvConsultContent, TextView tvCreateDate, TextView tvCreateDate1, TextView tvField,
      TextView tvOrderNumber, TextView tvOrderType, TextView tvPayAmount, TextView tvPayType,
      TextView tvRefundAmount, TextView tvRefundDesc, TextView tvRefundReason,
      TextView tvRefundStatus) {
    // The superclass call must come first. It stores the root and component and sizes its listener
    // table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the view once; the fields are final, so they cannot be repointed
    // after construction.
    this.includeBar = includeBar;
    this.ivOrderType = ivOrderType;
    this.linearActualAmount = linearActualAmount;
    this.linearImg = linearImg;
    this.linearOrderImg = linearOrderImg;
    this.linearPayType = linearPayType;
    this.linearRefundAmount = linearRefundAmount;
    this.linearRefundDesc = linearRefundDesc;
    this.linearRefundReason = linearRefundReason;
    this.linearVideo = linearVideo;
    this.recyclerImg = recyclerImg;
    this.recyclerOrderImg = recyclerOrderImg;
    this.recyclerVideo = recyclerVideo;
    this.tvActualAmount = tvActualAmount;
    this.tvConsultContent = tvConsultContent;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateDate1 = tvCreateDate1;
    this.tvField = tvField;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderType = tvOrderType;
    this.tvPayAmount = tvPayAmount;
    this.tvPayType = tvPayType;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundStatus = tvRefundStatus;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class it has for this layout id. With
    // attachToRoot true, the root is added to the given parent during inflation.
    return (ActivityRefundDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and its layout_
    // attributes are not turned into layout params.
    return (ActivityRefundDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
  }

  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding class for activity_refund_detail
    // over the given view.
    return (ActivityRefundDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_refund_detail);
  }
}
