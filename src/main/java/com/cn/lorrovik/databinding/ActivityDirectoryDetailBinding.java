/*
 * Declares typed, final references to the views of the activity_directory_detail layout and the
 * static entry points that produce them. The constructor receives each view from a subclass that
 * looks the views up in the inflated tree. inflate builds a new tree from the layout resource, and
 * bind wraps a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. That overload
 * does the work through ViewDataBinding and casts the result.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.cn.lorrovik.tools.view.player.MyPrepareView;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no binding logic of its own. Dirty flags, invalidation and executeBindings come from a
 * subclass such as ActivityDirectoryDetailBindingImpl, which fills these fields from a 29-slot
 * array.
 */
public abstract class ActivityDirectoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RoundLinearLayout linearComment;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout linearPrice1;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final MyPrepareView prepareView;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeVideo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topLeftImage1;

  @NonNull
  public final RelativeLayout topLeftView;

  @NonNull
  public final RelativeLayout topLeftView1;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final RelativeLayout topRightView;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDirectoryDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields;
   * ActivityDirectoryDetailBindingImpl passes 0. The views arrive in alphabetical order of field
   * name. Many of them share a type, so a subclass that swapped two would still compile.
   */
  public ActivityDirectoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, ImageView ivBottom, RoundLinearLayout linearComment,
      LinearLayout linearPrice, LinearLayout linearPrice1, LinearLayout linearShare,
      LinearLayout linearTips, LinearLayout llEmpty, FrameLayout playerContainer,
      MyPrepareView prepareView, RecyclerView recyclerComment, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeVideo, RelativeLayout rlBottom, ImageView topLeftImage,
      ImageView topLeftImage1, RelativeLayout topLeftView, RelativeLayout topLeftView1,
      ImageView topRightImage, RelativeLayout topRightView, TextView tvBtnPay, TextView tvComment,
      TextView tvDirectoryDetail, TextView tvName, TextView tvNetError, TextView tvPrice,
      TextView tvShare, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.ivBottom = ivBottom;
    this.linearComment = linearComment;
    this.linearPrice = linearPrice;
    this.linearPrice1 = linearPrice1;
    this.linearShare = linearShare;
    this.linearTips = linearTips;
    this.llEmpty = llEmpty;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.recyclerComment = recyclerComment;
    this.refreshLayout = refreshLayout;
    this.relativeVideo = relativeVideo;
    this.rlBottom = rlBottom;
    this.topLeftImage = topLeftImage;
    this.topLeftImage1 = topLeftImage1;
    this.topLeftView = topLeftView;
    this.topLeftView1 = topLeftView1;
    this.topRightImage = topRightImage;
    this.topRightView = topRightView;
    this.tvBtnPay = tvBtnPay;
    this.tvComment = tvComment;
    this.tvDirectoryDetail = tvDirectoryDetail;
    this.tvName = tvName;
    this.tvNetError = tvNetError;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that is not attached anywhere. The cast
    // relies on the binding that inflateInternal creates for this layout id.
    return (ActivityDirectoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_directory_detail, null, false, component);
  }

  @NonNull
  public static ActivityDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root as a child.
    return (ActivityDirectoryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_directory_detail, root, attachToRoot, component);
  }

  public static ActivityDirectoryDetailBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_directory_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding made for
    // R.layout.activity_directory_detail.
    return (ActivityDirectoryDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_directory_detail);
  }
}
