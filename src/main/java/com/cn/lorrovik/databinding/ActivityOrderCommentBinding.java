/*
 * Declares the typed view holder for the order-comment layout: one final field per view that
 * carries an id, plus the nested binding of the included top bar, all set once through the
 * constructor. The static bind and inflate overloads either attach to an existing view or inflate
 * R.layout.activity_order_comment. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated Object-typed variants, which do the work through
 * ViewDataBinding.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.MyRatingBar;

public abstract class ActivityOrderCommentBinding extends ViewDataBinding {
  /**
   * The four rating bars share one type, so the constructor's positional parameters must be passed
   * in exactly this order; a swap still compiles but binds the wrong bar.
   */
  @NonNull
  public final MyRatingBar barMajor;

  @NonNull
  public final MyRatingBar barQuality;

  @NonNull
  public final MyRatingBar barService;

  @NonNull
  public final MyRatingBar barTotal;

  @NonNull
  public final EditText edDetail;

  /**
   * This is the binding of the included top-bar layout, not a view, so the top bar's own views are
   * reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivLawyerImg;

  @NonNull
  public final ImageView ivLawyerWork;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount tells the base class how many observable fields it has to track.
   */
  public ActivityOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRatingBar barMajor, MyRatingBar barQuality, MyRatingBar barService, MyRatingBar barTotal,
      EditText edDetail, ActivityTopBarBinding includeBar, ImageView ivLawyerImg,
      ImageView ivLawyerWork, NestedScrollView scrollView, TextView tvConsultContent,
      TextView tvLawyerName, TextView tvNumber, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barMajor = barMajor;
    this.barQuality = barQuality;
    this.barService = barService;
    this.barTotal = barTotal;
    this.edDetail = edDetail;
    this.includeBar = includeBar;
    this.ivLawyerImg = ivLawyerImg;
    this.ivLawyerWork = ivLawyerWork;
    this.scrollView = scrollView;
    this.tvConsultContent = tvConsultContent;
    this.tvLawyerName = tvLawyerName;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of its actual type.
   */
  @Deprecated
  public static ActivityOrderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a ClassCastException follows if the binding found for
    // the view belongs to another layout class.
    return (ActivityOrderCommentBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_comment);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of its actual type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root. When attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return (ActivityOrderCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object instead of its actual type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no layout parameters from a
    // container.
    return (ActivityOrderCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_comment, null, false, component);
  }
}
