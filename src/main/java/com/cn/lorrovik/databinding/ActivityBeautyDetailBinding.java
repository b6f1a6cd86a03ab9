/*
 * Holds typed references to the views of the activity_beauty_detail layout, plus static ways to
 * obtain them: inflate builds the hierarchy from the layout, and bind attaches to one already
 * built. Every field is final and assigned once in the constructor, which a concrete subclass
 * calls with the views it finds in the layout. All fields are plain views; none is a nested
 * binding. Factories without a component use DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.ExpandTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBeautyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewMessage;

  @NonNull
  public final TextView etMsg;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RoundedImageView ivLawyerImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final LinearLayout llAskLayout;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBeautySlogan;

  @NonNull
  public final TextView tvComment;

  /**
   * A project view type, unlike the platform and library views around it.
   */
  @NonNull
  public final ExpandTextView tvDesc;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvLawyerAuthInfo;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvLawyerType;

  @NonNull
  public final TextView tvPracticingYear;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUp;

  /**
   * Takes 31 views in the alphabetical order of the fields, and subclasses pass them by position.
   * Twelve of them are TextViews, so swapping two of those would compile but store the wrong view.
   */
  public ActivityBeautyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewMessage, TextView etMsg, ImageView ivComment, ImageView ivEmpty,
      RoundedImageView ivLawyerImg, ImageView ivShare, ImageView ivTopLeft, ImageView ivUp,
      LinearLayout linearBar, LinearLayout linearEmpty, LinearLayout linearReply,
      LinearLayout llAskLayout, RecyclerView recyclerviewPic, RecyclerView recyclerviewVideo,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeComment,
      RelativeLayout relativeTopLeft, RecyclerView rvList, NestedScrollView scrollView,
      TextView tvBeautySlogan, TextView tvComment, ExpandTextView tvDesc, TextView tvHelpNum,
      TextView tvLawyerAuthInfo, TextView tvLawyerName, TextView tvLawyerType,
      TextView tvPracticingYear, TextView tvSeeAll, TextView tvTopTitle, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewMessage = emptyViewMessage;
    this.etMsg = etMsg;
    this.ivComment = ivComment;
    this.ivEmpty = ivEmpty;
    this.ivLawyerImg = ivLawyerImg;
    this.ivShare = ivShare;
    this.ivTopLeft = ivTopLeft;
    this.ivUp = ivUp;
    this.linearBar = linearBar;
    this.linearEmpty = linearEmpty;
    this.linearReply = linearReply;
    this.llAskLayout = llAskLayout;
    this.recyclerviewPic = recyclerviewPic;
    this.recyclerviewVideo = recyclerviewVideo;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeComment = relativeComment;
    this.relativeTopLeft = relativeTopLeft;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvBeautySlogan = tvBeautySlogan;
    this.tvComment = tvComment;
    this.tvDesc = tvDesc;
    this.tvHelpNum = tvHelpNum;
    this.tvLawyerAuthInfo = tvLawyerAuthInfo;
    this.tvLawyerName = tvLawyerName;
    this.tvLawyerType = tvLawyerType;
    this.tvPracticingYear = tvPracticingYear;
    this.tvSeeAll = tvSeeAll;
    this.tvTopTitle = tvTopTitle;
    this.tvUp = tvUp;
  }

  /**
   * Attaches to a view already inflated from activity_beauty_detail, using the default component.
   */
  public static ActivityBeautyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the default component. root is the parent, and the views are added to it only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind receives the layout id to match the view against, and its result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityBeautyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBeautyDetailBinding)bind(component, view, R.layout.activity_beauty_detail);
  }

  /**
   * inflateInternal inflates activity_beauty_detail under the given parent and returns its
   * binding.
   */
  @Deprecated
  @NonNull
  public static ActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBeautyDetailBinding)inflateInternal(inflater, R.layout.activity_beauty_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ActivityBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBeautyDetailBinding)inflateInternal(inflater, R.layout.activity_beauty_detail, null, false, component);
  }
}
