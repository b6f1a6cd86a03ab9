/*
 * Holds the views of the director info upload screen layout as public final fields, and offers
 * static factories that inflate R.layout.activity_director_info_upload or wrap a view already
 * inflated from it. Inflation goes through ViewDataBinding.inflateInternal and wrapping through
 * ViewDataBinding.bind, both with that layout id. Those calls build the concrete subclass and fill
 * these fields once. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Unlike the other views, the top bar is held as an ActivityTopBarBinding object, so its own views
 * are reached through that field.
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

public abstract class ActivityDirectorInfoUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  /**
   * Holds an ActivityTopBarBinding rather than a View; callers reach the bar's views through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAddLifeImg;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerviewLifePic;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters must follow field-declaration order. Three ImageViews, three RecyclerViews and
   * three TextViews share types, so a swap between, say, recyclerviewPic and recyclerviewVideo
   * compiles but binds the wrong list. Nothing is checked for null before it is stored.
   */
  public ActivityDirectorInfoUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edDetail, ActivityTopBarBinding includeBar,
      ImageView ivAddImg, ImageView ivAddLifeImg, ImageView ivAddVideo, LinearLayout linearTips,
      NestedScrollView nestScrollView, RecyclerView recyclerviewLifePic,
      RecyclerView recyclerviewPic, RecyclerView recyclerviewVideo, TextView tvNumber,
      TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.includeBar = includeBar;
    this.ivAddImg = ivAddImg;
    this.ivAddLifeImg = ivAddLifeImg;
    this.ivAddVideo = ivAddVideo;
    this.linearTips = linearTips;
    this.nestScrollView = nestScrollView;
    this.recyclerviewLifePic = recyclerviewLifePic;
    this.recyclerviewPic = recyclerviewPic;
    this.recyclerviewVideo = recyclerviewVideo;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityDirectorInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectorInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only provides layout
    // parameters.
    return (ActivityDirectorInfoUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_director_info_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectorInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectorInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view tree is returned without a parent, so the caller must attach the root, for example
    // with setContentView(binding.getRoot()).
    return (ActivityDirectorInfoUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_director_info_upload, null, false, component);
  }

  public static ActivityDirectorInfoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectorInfoUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_director_info_upload for the result to be
    // this binding type.
    return (ActivityDirectorInfoUploadBinding)ViewDataBinding.bind(component, view, R.layout.activity_director_info_upload);
  }
}
