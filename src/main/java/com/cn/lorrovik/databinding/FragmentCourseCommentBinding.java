/*
 * Declares typed public handles to the views of the course comment layout: a rating bar, five
 * progress bars, a total-rate label, a comment list, a scroll view, a refresh layout, and empty
 * and error views. A subclass fills the fields by passing each view to the constructor, which
 * stores each one once as final. The static bind and inflate methods pass this layout's id to the
 * data binding library and cast the result, so callers get this type back. The shorter overloads
 * fill in the default binding component, and the deprecated ones take it explicitly.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.MyRatingBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseCommentBinding extends ViewDataBinding {
  @NonNull
  public final MyRatingBar barReviewScore;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTotalComment;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final ProgressBar progressFive;

  @NonNull
  public final ProgressBar progressFour;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvTotalRate;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public FragmentCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRatingBar barReviewScore, ImageView imgError, LinearLayout llEmpty,
      LinearLayout llTotalComment, NestedScrollView nsview, ProgressBar progressFive,
      ProgressBar progressFour, ProgressBar progressOne, ProgressBar progressThree,
      ProgressBar progressTwo, RecyclerView recyclerComment, SmartRefreshLayout refreshLayout,
      TextView tvNetError, TextView tvTotalRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barReviewScore = barReviewScore;
    this.imgError = imgError;
    this.llEmpty = llEmpty;
    this.llTotalComment = llTotalComment;
    this.nsview = nsview;
    this.progressFive = progressFive;
    this.progressFour = progressFour;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.recyclerComment = recyclerComment;
    this.refreshLayout = refreshLayout;
    this.tvNetError = tvNetError;
    this.tvTotalRate = tvTotalRate;
  }

  public static FragmentCourseCommentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The default component stays null unless one
    // has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseCommentBinding)bind(component, view, R.layout.fragment_course_comment);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks what to inflate, and root with attachToRoot decides whether the new view
    // is added to the parent or only takes layout params from it.
    return (FragmentCourseCommentBinding)inflateInternal(inflater, R.layout.fragment_course_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the caller must attach the view itself.
    return (FragmentCourseCommentBinding)inflateInternal(inflater, R.layout.fragment_course_comment, null, false, component);
  }
}
