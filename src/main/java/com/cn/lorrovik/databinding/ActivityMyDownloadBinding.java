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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class holds all of the variable {@link View}s and their IDs for the
 * layout {@code activity_my_download.xml}
 */
public abstract class ActivityMyDownloadBinding extends ViewDataBinding {
  /**
   * Eleven non-null views, each set once by the constructor. None of them comes from an included
   * layout.
   */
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
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView tvTopRight;
  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters arrive in field-name order, not layout order. The Impl picks each one from its own
   * slot, for example imgBtnDing from slot 11 and ivTopLeft from slot 4.
   */
  public ActivityMyDownloadBinding(Object _bindingComponent, View _root,
       int _localFieldCount , ImageView imgBtnDing, ImageView ivTopLeft, LinearLayout linearBar,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeBar, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, RecyclerView rvList, NestedScrollView scrollView,
      TextView tvTopRight, TextView tvTopTitle) {
    // The Impl passes 0 here, because nothing is observed.
    super(_bindingComponent, _root,
       _localFieldCount );
    this.imgBtnDing = imgBtnDing;
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Inflates the view contained in this layout binding.
   */
  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view contained in this layout binding.
   */
  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view contained in this layout binding.
   *
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return (ActivityMyDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_download, null, false, bindingComponent);
  }

  /**
   * Inflates the view contained in this layout binding.
   *
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires that the layout id stays activity_my_download.
    return (ActivityMyDownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_download, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind a view to a {@link ActivityMyDownloadBinding}.
   *
   * @param rootView A view supplied by you and returned from the Android infrastructure.
   */
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Binds with the default component.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view to a {@link ActivityMyDownloadBinding}.
   *
   * @param rootView A view supplied by you and returned from the Android infrastructure.
   * @param bindingComponent A component provided by you to late bind layouts.
   */
  @Deprecated
  public static ActivityMyDownloadBinding bind(@NonNull View rootView,
      @Nullable Object bindingComponent) {
    // rootView should be the root of an activity_my_download layout, since the result is cast to
    // this binding.
    return (ActivityMyDownloadBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.activity_my_download);
  }
}
