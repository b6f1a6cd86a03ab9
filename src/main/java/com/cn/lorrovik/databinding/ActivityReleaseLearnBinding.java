/*
 * Holds final references to the release-learn layout's 21 views: an EditText, image views,
 * LinearLayout and RelativeLayout containers, a NestedScrollView, two RadioButtons and several
 * TextViews. The constructor stores the views it is given, and concrete subclasses supply them
 * after locating them in the inflated tree. Every bind and inflate factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_release_learn. The overloads
 * without a component first look up DataBindingUtil's default component, then forward to the
 * deprecated ones that take it.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityReleaseLearnBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final ImageView ivAddLearnLawVideo;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RadioButton radioFree;

  @NonNull
  public final RadioButton radioNotFree;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RelativeLayout relativeVideo;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelAmount;

  @NonNull
  public final TextView tvSelType;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so a subclass must
   * pass each view in exactly its position. Swapping two views of the same type still compiles but
   * wires the wrong view.
   */
  public ActivityReleaseLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, ImageView ivAddLearnLawVideo, ImageView ivDelVideo, ImageView ivTopLeft,
      ImageView ivVideo, LinearLayout linearAmount, LinearLayout linearBar, LinearLayout llBottom,
      NestedScrollView nestScrollView, RadioButton radioFree, RadioButton radioNotFree,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight,
      RelativeLayout relativeVideo, TextView tvBtnNext, TextView tvNumber, TextView tvSelAmount,
      TextView tvSelType, TextView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.ivAddLearnLawVideo = ivAddLearnLawVideo;
    this.ivDelVideo = ivDelVideo;
    this.ivTopLeft = ivTopLeft;
    this.ivVideo = ivVideo;
    this.linearAmount = linearAmount;
    this.linearBar = linearBar;
    this.llBottom = llBottom;
    this.nestScrollView = nestScrollView;
    this.radioFree = radioFree;
    this.radioNotFree = radioNotFree;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.relativeVideo = relativeVideo;
    this.tvBtnNext = tvBtnNext;
    this.tvNumber = tvNumber;
    this.tvSelAmount = tvSelAmount;
    this.tvSelType = tvSelType;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityReleaseLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is true, the root is added to parent at once; if it is false, parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityReleaseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseLearnBinding)ViewDataBinding.bind(component, view, R.layout.activity_release_learn);
  }

  @Deprecated
  @NonNull
  public static ActivityReleaseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal picks the concrete binding for the layout id, and the result is cast to this
    // abstract type.
    return (ActivityReleaseLearnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_learn, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityReleaseLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller is responsible for placing the
   * returned root.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReleaseLearnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_release_learn, null, false, component);
  }
}
