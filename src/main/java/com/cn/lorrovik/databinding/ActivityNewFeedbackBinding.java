/*
 * Gives typed references to 14 views of activity_new_feedback, among them an EditText, a
 * RecyclerView, a NestedScrollView and the parts of a top bar, plus factories that inflate the
 * layout or attach to one already inflated. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to deprecated overloads, which call ViewDataBinding with this
 * layout's resource id; the constructor only stores the views it is given.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityNewFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelease;

  /**
   * Typed as ImageView despite its prefix, so callers get ImageView methods on it, not TextView
   * ones.
   */
  @NonNull
  public final ImageView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters are in alphabetical field order. Views of the same type, such as the three
   * RelativeLayouts, the three TextViews or the three ImageViews including tvTopRight, compile in
   * any order, so a subclass must match this order exactly.
   */
  public ActivityNewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ImageView ivAddImg, ImageView ivTopLeft, LinearLayout linearBar,
      LinearLayout llBottom, NestedScrollView nestScrollView, RecyclerView recyclerviewPic,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight,
      TextView tvNumber, TextView tvRelease, ImageView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivAddImg = ivAddImg;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.llBottom = llBottom;
    this.nestScrollView = nestScrollView;
    this.recyclerviewPic = recyclerviewPic;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvNumber = tvNumber;
    this.tvRelease = tvRelease;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree stays unattached and its root's layout_ attributes go unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_feedback, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_feedback, root, attachToRoot, component);
  }

  public static ActivityNewFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_feedback layout, since the binding
    // class returned, and so the cast, is chosen by that layout id.
    return (ActivityNewFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_feedback);
  }
}
