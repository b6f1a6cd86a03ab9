/*
 * Declares the typed handle for the info upload layout. Sixteen public final fields, fifteen views
 * plus the nested top-bar binding, are assigned once by the constructor that the generated
 * subclass calls. The static inflate and bind overloads all lead to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_beauty_info_upload.
 * Overloads that take no component fill in DataBindingUtil's default one.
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

public abstract class ActivityBeautyInfoUploadBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final EditText edDetail1;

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
  public final NestedScrollView nestScrollView1;

  @NonNull
  public final RecyclerView recyclerviewLifePic;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Views arrive by position; reordering parameters of the same type, such as the two EditTexts or
   * the three RecyclerViews, would silently swap them without a compile error.
   */
  public ActivityBeautyInfoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail, EditText edDetail1, ActivityTopBarBinding includeBar, ImageView ivAddImg,
      ImageView ivAddLifeImg, ImageView ivAddVideo, LinearLayout linearTips,
      NestedScrollView nestScrollView, NestedScrollView nestScrollView1,
      RecyclerView recyclerviewLifePic, RecyclerView recyclerviewPic,
      RecyclerView recyclerviewVideo, TextView tvNumber, TextView tvNumber1, TextView tvSubmit,
      TextView tvTips) {
    // The local field count goes to the base class, which uses it to size its table of observed
    // fields; the subclass passes 1 for the included bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.edDetail1 = edDetail1;
    this.includeBar = includeBar;
    this.ivAddImg = ivAddImg;
    this.ivAddLifeImg = ivAddLifeImg;
    this.ivAddVideo = ivAddVideo;
    this.linearTips = linearTips;
    this.nestScrollView = nestScrollView;
    this.nestScrollView1 = nestScrollView1;
    this.recyclerviewLifePic = recyclerviewLifePic;
    this.recyclerviewPic = recyclerviewPic;
    this.recyclerviewVideo = recyclerviewVideo;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityBeautyInfoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautyInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_info_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyInfoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_info_upload, null, false, component);
  }

  public static ActivityBeautyInfoUploadBinding bind(@NonNull View view) {
    // Uses the default component so that the result matches what inflate would have built for the
    // same view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyInfoUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_beauty_info_upload; the layout id tells the
    // base bind which binding class to build.
    return (ActivityBeautyInfoUploadBinding)bind(component, view, R.layout.activity_beauty_info_upload);
  }
}
