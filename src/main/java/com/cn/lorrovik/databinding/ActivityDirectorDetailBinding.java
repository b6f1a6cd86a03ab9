/*
 * Holds the views of the director detail screen layout as public final fields, and offers static
 * factories that inflate R.layout.activity_director_detail or wrap a view tree already inflated
 * from it. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads
 * reach ViewDataBinding.bind, both with that layout id. Those calls create the concrete subclass,
 * which passes the thirty mapped views to the constructor, so the fields are fixed for the life of
 * the binding. Overloads without a component use DataBindingUtil.getDefaultComponent() and pass
 * through the deprecated overloads that take one.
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

public abstract class ActivityDirectorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyViewMessage;

  /**
   * Declared as a plain TextView, so methods beyond TextView need a cast by the caller.
   */
  @NonNull
  public final TextView etMsg;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as RoundedImageView; the view with id iv_lawyer_img in the layout must be of that class,
   * or the subclass's cast fails when the binding is built.
   */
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

  /**
   * SmartRefreshLayout from the scwang refresh library; the layout view with id refreshLayout must
   * be that class.
   */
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
  public final TextView tvComment;

  /**
   * Typed as ExpandTextView rather than TextView, so the view at tv_desc must be an
   * ExpandTextView, or the cast fails while the binding is created.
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
   * Parameters must arrive in field-declaration order. Eleven are TextViews, five ImageViews, four
   * LinearLayouts, three RecyclerViews and three RelativeLayouts, so a swap among the same type
   * compiles but wires the wrong view, such as tvLawyerName showing up as tvLawyerType. Values are
   * stored without null checks.
   */
  public ActivityDirectorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyViewMessage, TextView etMsg, ImageView ivComment,
      ImageView ivEmpty, RoundedImageView ivLawyerImg, ImageView ivShare, ImageView ivTopLeft,
      ImageView ivUp, LinearLayout linearBar, LinearLayout linearEmpty, LinearLayout linearReply,
      LinearLayout llAskLayout, RecyclerView recyclerviewPic, RecyclerView recyclerviewVideo,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeComment,
      RelativeLayout relativeTopLeft, RecyclerView rvList, NestedScrollView scrollView,
      TextView tvComment, ExpandTextView tvDesc, TextView tvHelpNum, TextView tvLawyerAuthInfo,
      TextView tvLawyerName, TextView tvLawyerType, TextView tvPracticingYear, TextView tvSeeAll,
      TextView tvTopTitle, TextView tvUp) {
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

  @NonNull
  public static ActivityDirectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // parameters.
    return (ActivityDirectorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_director_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached and the caller must add it,
    // for example through setContentView(binding.getRoot()).
    return (ActivityDirectorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_director_detail, null, false, component);
  }

  public static ActivityDirectorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_director_detail; a view from another layout would
    // not give a binding of this type.
    return (ActivityDirectorDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_director_detail);
  }
}
