/*
 * Holds non-null references to the views of the activity_user_base_info layout and supplies the
 * same inflate and bind factories as the other bindings, all keyed to
 * R.layout.activity_user_base_info. Its fields cover three editable text inputs, a circular head
 * image from the CircleImageView library, three RecyclerViews, five LinearLayouts and many
 * TextViews. Top bar views such as linearBar, relativeBar, ivTopLeft and tvTopTitle are held as
 * plain view fields here, not as a nested ActivityTopBarBinding. A subclass supplies every view
 * through the single constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserBaseInfoBinding extends ViewDataBinding {
  /**
   * This is the first of three EditText fields; like every field here, it is final and set only in
   * the constructor.
   */
  @NonNull
  public final EditText etNikeName;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etWorkJob;

  @NonNull
  public final ImageView ivDyNumImg;

  @NonNull
  public final ImageView ivKsNumImg;

  @NonNull
  public final ImageView ivOtherNumImg;

  @NonNull
  public final ImageView ivSpNumImg;

  @NonNull
  public final ImageView ivTopLeft;

  /**
   * Typed CircleImageView, the one field here whose class comes from outside the platform and
   * AndroidX.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final ImageView ivWbNumImg;

  @NonNull
  public final ImageView ivWxNumImg;

  /**
   * One of five LinearLayout fields. linearBar below has the same name as a field in
   * ActivityTopBarBinding, but the two are separate fields on separate bindings.
   */
  @NonNull
  public final LinearLayout linearAddContact;

  /**
   * Holds the bar root directly; unlike ActivityTitleDescBinding, there is no includeBar field to
   * go through.
   */
  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearInputSocialNum;

  @NonNull
  public final LinearLayout linearShowContactInfo;

  @NonNull
  public final LinearLayout linearWxCode;

  /**
   * The three RecyclerViews are plain references; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerWxCode;

  @NonNull
  public final RecyclerView recyclerviewLifePic;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  /**
   * relativeBar and relativeTopLeft also exist in ActivityTopBarBinding, yet here they belong to
   * this layout's own view tree.
   */
  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  /**
   * The remaining 31 fields are TextViews. Because they are final and non-null, each can be used
   * without a null check right after inflation.
   */
  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvAddContactDone;

  @NonNull
  public final TextView tvContactInfoOptimize;

  @NonNull
  public final TextView tvDyNum;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvFixedPhone;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvHobbyDone;

  @NonNull
  public final TextView tvInputSocialNum;

  @NonNull
  public final TextView tvInputSocialNumOptimization;

  @NonNull
  public final TextView tvKsNum;

  @NonNull
  public final TextView tvLifePicDone;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNikeNameDone;

  @NonNull
  public final TextView tvOtherNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhotoDone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRealNameDone;

  /**
   * tvSave shares its name with a field of ActivityTitleDescBinding, but each binding holds its
   * own view.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexDone;

  @NonNull
  public final TextView tvSocialNumDone;

  @NonNull
  public final TextView tvSpNum;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvUserBirthday;

  @NonNull
  public final TextView tvUserBirthdayDone;

  @NonNull
  public final TextView tvWbNum;

  @NonNull
  public final TextView tvWorkJobDone;

  @NonNull
  public final TextView tvWxNum;

  /**
   * A separate view from tvWxNum; the constructor takes the two as distinct TextView arguments,
   * tvWxNum first.
   */
  @NonNull
  public final TextView tvWxNum1;

  /**
   * Takes all 52 views in the order the fields are declared. Because 31 of them are TextViews, two
   * swapped arguments still compile and wire a field to the wrong view.
   */
  public ActivityUserBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNikeName, EditText etRealName, EditText etWorkJob,
      ImageView ivDyNumImg, ImageView ivKsNumImg, ImageView ivOtherNumImg, ImageView ivSpNumImg,
      ImageView ivTopLeft, CircleImageView ivUserHead, ImageView ivWbNumImg, ImageView ivWxNumImg,
      LinearLayout linearAddContact, LinearLayout linearBar, LinearLayout linearInputSocialNum,
      LinearLayout linearShowContactInfo, LinearLayout linearWxCode, RecyclerView recyclerWxCode,
      RecyclerView recyclerviewLifePic, RecyclerView recyclerviewVideo, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, TextView tvAddContact, TextView tvAddContactDone,
      TextView tvContactInfoOptimize, TextView tvDyNum, TextView tvFax, TextView tvFixedPhone,
      TextView tvHobby, TextView tvHobbyDone, TextView tvInputSocialNum,
      TextView tvInputSocialNumOptimization, TextView tvKsNum, TextView tvLifePicDone,
      TextView tvMail, TextView tvNikeNameDone, TextView tvOtherNum, TextView tvPhone,
      TextView tvPhotoDone, TextView tvQq, TextView tvRealNameDone, TextView tvSave, TextView tvSex,
      TextView tvSexDone, TextView tvSocialNumDone, TextView tvSpNum, TextView tvTopTitle,
      TextView tvUserBirthday, TextView tvUserBirthdayDone, TextView tvWbNum,
      TextView tvWorkJobDone, TextView tvWxNum, TextView tvWxNum1) {
    // Only the base constructor runs before the assignments below, so no field is read until
    // construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNikeName = etNikeName;
    this.etRealName = etRealName;
    this.etWorkJob = etWorkJob;
    this.ivDyNumImg = ivDyNumImg;
    this.ivKsNumImg = ivKsNumImg;
    this.ivOtherNumImg = ivOtherNumImg;
    this.ivSpNumImg = ivSpNumImg;
    this.ivTopLeft = ivTopLeft;
    this.ivUserHead = ivUserHead;
    this.ivWbNumImg = ivWbNumImg;
    this.ivWxNumImg = ivWxNumImg;
    this.linearAddContact = linearAddContact;
    this.linearBar = linearBar;
    this.linearInputSocialNum = linearInputSocialNum;
    this.linearShowContactInfo = linearShowContactInfo;
    this.linearWxCode = linearWxCode;
    this.recyclerWxCode = recyclerWxCode;
    this.recyclerviewLifePic = recyclerviewLifePic;
    this.recyclerviewVideo = recyclerviewVideo;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.tvAddContact = tvAddContact;
    this.tvAddContactDone = tvAddContactDone;
    this.tvContactInfoOptimize = tvContactInfoOptimize;
    this.tvDyNum = tvDyNum;
    this.tvFax = tvFax;
    this.tvFixedPhone = tvFixedPhone;
    this.tvHobby = tvHobby;
    this.tvHobbyDone = tvHobbyDone;
    this.tvInputSocialNum = tvInputSocialNum;
    this.tvInputSocialNumOptimization = tvInputSocialNumOptimization;
    this.tvKsNum = tvKsNum;
    this.tvLifePicDone = tvLifePicDone;
    this.tvMail = tvMail;
    this.tvNikeNameDone = tvNikeNameDone;
    this.tvOtherNum = tvOtherNum;
    this.tvPhone = tvPhone;
    this.tvPhotoDone = tvPhotoDone;
    this.tvQq = tvQq;
    this.tvRealNameDone = tvRealNameDone;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSexDone = tvSexDone;
    this.tvSocialNumDone = tvSocialNumDone;
    this.tvSpNum = tvSpNum;
    this.tvTopTitle = tvTopTitle;
    this.tvUserBirthday = tvUserBirthday;
    this.tvUserBirthdayDone = tvUserBirthdayDone;
    this.tvWbNum = tvWbNum;
    this.tvWorkJobDone = tvWorkJobDone;
    this.tvWxNum = tvWxNum;
    this.tvWxNum1 = tvWxNum1;
  }

  @NonNull
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: it fills in DataBindingUtil's default component and defers to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload passes the parent and attach flag through; the other inflateInternal call
    // passes null and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this ends in the overload that inflates detached, with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_base_info, null, false, component);
  }

  public static ActivityUserBaseInfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_user_base_info, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind resolves a binding of this type, which is then
    // cast.
    return (ActivityUserBaseInfoBinding)bind(component, view, R.layout.activity_user_base_info);
  }
}
