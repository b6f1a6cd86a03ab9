/*
 * Exposes typed fields for the views of the activity_add_cert layout, among them an EditText, two
 * ImageViews, a LinearLayout, eight TextViews and the included top bar's binding. It also provides
 * static factories to inflate that layout or bind an existing root. Each factory without a
 * component argument supplies the default component and defers to a deprecated overload that hands
 * R.layout.activity_add_cert to the data binding library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class ActivityAddCertBinding extends ViewDataBinding {
  @NonNull
  public final EditText etText;

  /**
   * Holds the included top bar's own binding object rather than a view.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnNext1;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, and _localFieldCount tells the
   * base class how many observed objects the subclass tracks.
   */
  public ActivityAddCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etText, ActivityTopBarBinding includeBar, ImageView ivDel, ImageView ivImg,
      LinearLayout linearEdit, TextView tvBtnDelete, TextView tvBtnNext, TextView tvBtnNext1,
      TextView tvImgInfo, TextView tvImgTitle, TextView tvTextTitle, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.includeBar = includeBar;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.linearEdit = linearEdit;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnNext1 = tvBtnNext1;
    this.tvImgInfo = tvImgInfo;
    this.tvImgTitle = tvImgTitle;
    this.tvTextTitle = tvTextTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout params and the caller adds the view; with
   * true, the view is attached to root.
   */
  @NonNull
  public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCertBinding>inflateInternal(inflater, R.layout.activity_add_cert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCertBinding>inflateInternal(inflater, R.layout.activity_add_cert, null, false, component);
  }

  public static ActivityAddCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result; the view must be the root of an activity_add_cert hierarchy.
   */
  @Deprecated
  public static ActivityAddCertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCertBinding)bind(component, view, R.layout.activity_add_cert);
  }
}
