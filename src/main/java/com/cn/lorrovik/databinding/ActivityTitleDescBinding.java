/*
 * Holds direct references to the views of the activity_title_desc layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * non-deprecated overloads fill in DataBindingUtil's default component. A subclass supplies the
 * views through the constructor, whose view parameters arrive in a fixed positional order. The top
 * bar is held as a nested ActivityTopBarBinding rather than as loose views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivityTitleDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addlayout;

  @NonNull
  public final EditText etTitleDesc;

  /**
   * This field is a binding, not a view: the top bar layout is included, so its own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivDelCustom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView newNestScroll;

  @NonNull
  public final RecyclerView rvTitleDesc;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view after the base constructor returns. The arguments are positional, so swapping
   * two of the same type, such as two TextViews, still compiles but points a field at the wrong
   * view.
   */
  public ActivityTitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addlayout, EditText etTitleDesc, ActivityTopBarBinding includeBar, ImageView ivB,
      ImageView ivDelCustom, LinearLayout llBottom, NestedScrollView newNestScroll,
      RecyclerView rvTitleDesc, TextView tvAdd, TextView tvInfo, TextView tvInfoText,
      TextView tvNumber, TextView tvSave, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addlayout = addlayout;
    this.etTitleDesc = etTitleDesc;
    this.includeBar = includeBar;
    this.ivB = ivB;
    this.ivDelCustom = ivDelCustom;
    this.llBottom = llBottom;
    this.newNestScroll = newNestScroll;
    this.rvTitleDesc = rvTitleDesc;
    this.tvAdd = tvAdd;
    this.tvInfo = tvInfo;
    this.tvInfoText = tvInfoText;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_title_desc under root. With attachToRoot false the view is returned
    // detached, and root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_title_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout's root is inflated without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_title_desc, null, false, component);
  }

  public static ActivityTitleDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_title_desc and casts it to
    // this type.
    return (ActivityTitleDescBinding)bind(component, view, R.layout.activity_title_desc);
  }
}
