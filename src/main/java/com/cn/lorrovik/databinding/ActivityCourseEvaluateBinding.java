/*
 * Declares the view handles of the course-evaluation layout, plus its static inflate and bind
 * entry points. Besides plain views, it holds includeBar, a nested ActivityTopBarBinding for the
 * included top bar. Inflate overloads route to ViewDataBinding.inflateInternal and bind overloads
 * to ViewDataBinding.bind, both with R.layout.activity_course_evaluate. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The constructor only stores what it
 * receives.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.MyRatingBar;

public abstract class ActivityCourseEvaluateBinding extends ViewDataBinding {

  @NonNull
  public final EditText etEvaluate;

  /**
   * A binding rather than a view: the top bar's views are reached through it, and
   * ActivityCourseEvaluateBindingImpl ties its invalidation, execution and lifecycle owner to this
   * binding.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivHomeImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MyRatingBar rbEvaluate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewScore;

  @NonNull
  public final TextView tvReviewScoreText;

  /**
   * Parameters are positional, so a subclass must pass them in this order. The five trailing
   * TextViews are told apart only by position, so a swap compiles but wires the wrong view.
   */
  public ActivityCourseEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEvaluate, ActivityTopBarBinding includeBar, ImageView ivHomeImg,
      LinearLayout llBottom, MyRatingBar rbEvaluate, NestedScrollView scrollView,
      TextView tvBtnSubmit, TextView tvNumber, TextView tvReview, TextView tvReviewScore,
      TextView tvReviewScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEvaluate = etEvaluate;
    this.includeBar = includeBar;
    this.ivHomeImg = ivHomeImg;
    this.llBottom = llBottom;
    this.rbEvaluate = rbEvaluate;
    this.scrollView = scrollView;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvNumber = tvNumber;
    this.tvReview = tvReview;
    this.tvReviewScore = tvReviewScore;
    this.tvReviewScoreText = tvReviewScoreText;
  }

  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root not attached to any parent, which the caller must attach.
    return (ActivityCourseEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_evaluate, null, false, component);
  }

  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the root to parent during inflation.
    return (ActivityCourseEvaluateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_evaluate, parent, attachToParent, component);
  }

  public static ActivityCourseEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from activity_course_evaluate.
    return (ActivityCourseEvaluateBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_evaluate);
  }
}
