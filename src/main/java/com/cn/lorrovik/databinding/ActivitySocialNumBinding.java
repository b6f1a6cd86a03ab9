/*
 * Holds typed references to the views of the activity_social_num layout: six EditTexts, six
 * ImageViews, six RecyclerViews, three TextViews and the binding of an included top bar. Instances
 * come through the static bind and inflate methods. The overloads without a component supply
 * DataBindingUtil's default one and forward to bind or inflateInternal, which return the binding
 * for R.layout.activity_social_num cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class ActivitySocialNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDyNum;

  @NonNull
  public final EditText etKsNum;

  @NonNull
  public final EditText etOtherNum;

  @NonNull
  public final EditText etPublicNum;

  @NonNull
  public final EditText etSpNum;

  @NonNull
  public final EditText etWbNum;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivAddImgDy;

  @NonNull
  public final ImageView ivAddImgKs;

  @NonNull
  public final ImageView ivAddImgOther;

  @NonNull
  public final ImageView ivAddImgSp;

  @NonNull
  public final ImageView ivAddImgWb;

  @NonNull
  public final ImageView ivAddImgWx;

  @NonNull
  public final RecyclerView recyclerviewPicDy;

  @NonNull
  public final RecyclerView recyclerviewPicKs;

  @NonNull
  public final RecyclerView recyclerviewPicOther;

  @NonNull
  public final RecyclerView recyclerviewPicSp;

  @NonNull
  public final RecyclerView recyclerviewPicWb;

  @NonNull
  public final RecyclerView recyclerviewPicWx;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 22 views after the local field count, in alphabetical order of field name. A subclass
   * passes them positionally, so reordering parameters here without changing it, or swapping two
   * of the same type, binds the wrong views without an error.
   */
  public ActivitySocialNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDyNum, EditText etKsNum, EditText etOtherNum, EditText etPublicNum, EditText etSpNum,
      EditText etWbNum, ActivityTopBarBinding includeBar, ImageView ivAddImgDy, ImageView ivAddImgKs,
      ImageView ivAddImgOther, ImageView ivAddImgSp, ImageView ivAddImgWb, ImageView ivAddImgWx,
      RecyclerView recyclerviewPicDy, RecyclerView recyclerviewPicKs, RecyclerView recyclerviewPicOther,
      RecyclerView recyclerviewPicSp, RecyclerView recyclerviewPicWb, RecyclerView recyclerviewPicWx,
      TextView tvSave, TextView tvTips, TextView tvTitle) {
    // The field count tells ViewDataBinding how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDyNum = etDyNum;
    this.etKsNum = etKsNum;
    this.etOtherNum = etOtherNum;
    this.etPublicNum = etPublicNum;
    this.etSpNum = etSpNum;
    this.etWbNum = etWbNum;
    this.includeBar = includeBar;
    this.ivAddImgDy = ivAddImgDy;
    this.ivAddImgKs = ivAddImgKs;
    this.ivAddImgOther = ivAddImgOther;
    this.ivAddImgSp = ivAddImgSp;
    this.ivAddImgWb = ivAddImgWb;
    this.ivAddImgWx = ivAddImgWx;
    this.recyclerviewPicDy = recyclerviewPicDy;
    this.recyclerviewPicKs = recyclerviewPicKs;
    this.recyclerviewPicOther = recyclerviewPicOther;
    this.recyclerviewPicSp = recyclerviewPicSp;
    this.recyclerviewPicWb = recyclerviewPicWb;
    this.recyclerviewPicWx = recyclerviewPicWx;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from activity_social_num, using the default component.
   */
  public static ActivitySocialNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialNumBinding)bind(component, view, R.layout.activity_social_num);
  }

  /**
   * Shortest form: default component, no parent, not attached, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static ActivitySocialNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the tree is
   * added to it.
   */
  @NonNull
  public static ActivitySocialNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument component form, both calling
   * inflateInternal with R.layout.activity_social_num.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialNumBinding)inflateInternal(inflater, R.layout.activity_social_num, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivitySocialNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySocialNumBinding)inflateInternal(inflater, R.layout.activity_social_num, null, false, component);
  }
}
