/*
 * Exposes the views of the activity_common_phrases layout as typed fields and builds bindings for
 * it. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that was already inflated from it. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() on to the overload that takes one. The
 * concrete subclass finds each view and hands it to the constructor, so every field is set once
 * and then stays the same for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonPhrasesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for change events. The
   * views arrive already cast by the subclass, in this parameter order, which follows the field
   * names alphabetically rather than their order in the layout.
   */
  public ActivityCommonPhrasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBtnDing, ImageView ivTopLeft, LinearLayout linearBar,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, RecyclerView rvList, TextView tvTopRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnDing = imgBtnDing;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.rvList = rvList;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated into root only when attachToRoot is true. Otherwise root, if given,
    // is used just to resolve the layout params of the top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root view is detached and must be added
    // to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cn.lorrovik.R.layout.activity_common_phrases, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cn.lorrovik.R.layout.activity_common_phrases, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_common_phrases layout, because the layout id
   * passed on decides which binding class is built and cast here.
   */
  public static ActivityCommonPhrasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPhrasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonPhrasesBinding)ViewDataBinding.bind(component, view, com.cn.lorrovik.R.layout.activity_common_phrases);
  }
}
