/*
 * Holds typed references to the views of the fragment_user_info layout and produces them either by
 * inflating that layout or by binding a view that was already inflated from it. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_user_info, passing either the caller's component or DataBindingUtil's default
 * one. The constructor receives every view as an argument in a fixed order and stores each in a
 * public final field, so callers reach views directly instead of looking them up by id. No state
 * is held here beyond those references and what ViewDataBinding keeps.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

/**
 * Abstract, so instances come from the static inflate and bind factories below rather than from
 * new; all fields are public, final and set once in the constructor.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {

  /**
   * Fields fall into five groups by type: ImageView, LinearLayout, RecyclerView, TextView and
   * plain View. Within each group they are sorted alphabetically by name, and the constructor's
   * parameters follow the same order.
   */
  @NonNull
  public final ImageView ivDyNumThumb;

  /**
   * A name ending in 1 is a separate view from its twin without the suffix, here ivDyNumThumb;
   * changing one leaves the other untouched, so edits meant for both must be made twice.
   */
  @NonNull
  public final ImageView ivDyNumThumb1;

  @NonNull
  public final ImageView ivKsNumThumb;

  @NonNull
  public final ImageView ivKsNumThumb1;

  @NonNull
  public final ImageView ivOtherNumThumb;

  @NonNull
  public final ImageView ivOtherNumThumb1;

  @NonNull
  public final ImageView ivSpNumThumb;

  @NonNull
  public final ImageView ivSpNumThumb1;

  @NonNull
  public final ImageView ivWbNumThumb;

  @NonNull
  public final ImageView ivWbNumThumb1;

  @NonNull
  public final ImageView ivWxNumThumb;

  @NonNull
  public final ImageView ivWxNumThumb1;

  /**
   * Many LinearLayouts share a suffix with a TextView and a View, for example linearAddress with
   * tvAddress and viewAddress; keep such trios in step when adding or renaming a field.
   */
  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearAddressInfo;

  /**
   * Unlike most LinearLayouts, linearBaseInfo has no TextView or View field with the same suffix.
   */
  @NonNull
  public final LinearLayout linearBaseInfo;

  @NonNull
  public final LinearLayout linearCompanyId;

  @NonNull
  public final LinearLayout linearCompanyImg;

  /**
   * linearCompanyInfo likewise has no TextView or View with a matching suffix.
   */
  @NonNull
  public final LinearLayout linearCompanyInfo;

  @NonNull
  public final LinearLayout linearCompanyName;

  @NonNull
  public final LinearLayout linearCompanyVideo;

  @NonNull
  public final LinearLayout linearCreateDate;

  @NonNull
  public final LinearLayout linearDyNum;

  @NonNull
  public final LinearLayout linearDyNum1;

  @NonNull
  public final LinearLayout linearHobby;

  @NonNull
  public final LinearLayout linearKsNum;

  @NonNull
  public final LinearLayout linearKsNum1;

  @NonNull
  public final LinearLayout linearLegalName;

  @NonNull
  public final LinearLayout linearLifeImg;

  @NonNull
  public final LinearLayout linearLifeVideo;

  @NonNull
  public final LinearLayout linearMail;

  @NonNull
  public final LinearLayout linearOtherNum;

  @NonNull
  public final LinearLayout linearOtherNum1;

  @NonNull
  public final LinearLayout linearPost;

  @NonNull
  public final LinearLayout linearPublicNum;

  @NonNull
  public final LinearLayout linearPublicNum1;

  @NonNull
  public final LinearLayout linearRegisteredCapital;

  @NonNull
  public final LinearLayout linearSex;

  /**
   * linearSocialNum has a matching viewSocialNum but no tvSocialNum, so it has no text field of
   * its own here.
   */
  @NonNull
  public final LinearLayout linearSocialNum;

  @NonNull
  public final LinearLayout linearSocialNum1;

  @NonNull
  public final LinearLayout linearSpNum;

  @NonNull
  public final LinearLayout linearSpNum1;

  @NonNull
  public final LinearLayout linearStaffNum;

  @NonNull
  public final LinearLayout linearWbNum;

  @NonNull
  public final LinearLayout linearWbNum1;

  @NonNull
  public final LinearLayout linearWeb;

  @NonNull
  public final LinearLayout linearWorkJob;

  /**
   * None of the four RecyclerViews is given an adapter or layout manager in this class; code that
   * uses the binding has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerLifeImg;

  @NonNull
  public final RecyclerView recyclerLifeVideo;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCompanyId;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDyNum;

  @NonNull
  public final TextView tvDyNum1;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvKsNum;

  @NonNull
  public final TextView tvKsNum1;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvOtherNum;

  @NonNull
  public final TextView tvOtherNum1;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPublicNum;

  @NonNull
  public final TextView tvPublicNum1;

  @NonNull
  public final TextView tvRegisteredCapital;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpNum;

  @NonNull
  public final TextView tvSpNum1;

  @NonNull
  public final TextView tvStaffNum;

  @NonNull
  public final TextView tvWbNum;

  @NonNull
  public final TextView tvWbNum1;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final TextView tvWorkJob;

  /**
   * The plain View fields are typed only as View, so anything beyond visibility or layout calls
   * needs a cast by the caller.
   */
  @NonNull
  public final View viewAddress;

  @NonNull
  public final View viewAddressInfo;

  @NonNull
  public final View viewCompanyId;

  @NonNull
  public final View viewCompanyImg;

  @NonNull
  public final View viewCompanyName;

  @NonNull
  public final View viewCompanyVideo;

  @NonNull
  public final View viewCreateDate;

  @NonNull
  public final View viewHobby;

  @NonNull
  public final View viewLegalName;

  @NonNull
  public final View viewLifeImg;

  @NonNull
  public final View viewLifeVideo;

  @NonNull
  public final View viewMail;

  @NonNull
  public final View viewPost;

  @NonNull
  public final View viewRegisteredCapital;

  @NonNull
  public final View viewSex;

  @NonNull
  public final View viewSocialNum;

  @NonNull
  public final View viewSocialNum1;

  @NonNull
  public final View viewStaffNum;

  @NonNull
  public final View viewWeb;

  @NonNull
  public final View viewWorkJob;

  /**
   * Takes 96 views in order: twelve ImageViews, 34 LinearLayouts, four RecyclerViews, 26 TextViews
   * and 20 Views. The arguments are positional and several share a type, so two swapped arguments
   * of the same type compile and then silently point fields at the wrong views.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDyNumThumb, ImageView ivDyNumThumb1, ImageView ivKsNumThumb,
      ImageView ivKsNumThumb1, ImageView ivOtherNumThumb, ImageView ivOtherNumThumb1,
      ImageView ivSpNumThumb, ImageView ivSpNumThumb1, ImageView ivWbNumThumb,
      ImageView ivWbNumThumb1, ImageView ivWxNumThumb, ImageView ivWxNumThumb1,
      LinearLayout linearAddress, LinearLayout linearAddressInfo, LinearLayout linearBaseInfo,
      LinearLayout linearCompanyId, LinearLayout linearCompanyImg, LinearLayout linearCompanyInfo,
      LinearLayout linearCompanyName, LinearLayout linearCompanyVideo,
      LinearLayout linearCreateDate, LinearLayout linearDyNum, LinearLayout linearDyNum1,
      LinearLayout linearHobby, LinearLayout linearKsNum, LinearLayout linearKsNum1,
      LinearLayout linearLegalName, LinearLayout linearLifeImg, LinearLayout linearLifeVideo,
      LinearLayout linearMail, LinearLayout linearOtherNum, LinearLayout linearOtherNum1,
      LinearLayout linearPost, LinearLayout linearPublicNum, LinearLayout linearPublicNum1,
      LinearLayout linearRegisteredCapital, LinearLayout linearSex, LinearLayout linearSocialNum,
      LinearLayout linearSocialNum1, LinearLayout linearSpNum, LinearLayout linearSpNum1,
      LinearLayout linearStaffNum, LinearLayout linearWbNum, LinearLayout linearWbNum1,
      LinearLayout linearWeb, LinearLayout linearWorkJob, RecyclerView recyclerImg,
      RecyclerView recyclerLifeImg, RecyclerView recyclerLifeVideo, RecyclerView recyclerVideo,
      TextView tvAddress, TextView tvAddressInfo, TextView tvCompanyId, TextView tvCompanyName,
      TextView tvCreateDate, TextView tvDyNum, TextView tvDyNum1, TextView tvHobby,
      TextView tvKsNum, TextView tvKsNum1, TextView tvLegalName, TextView tvMail,
      TextView tvOtherNum, TextView tvOtherNum1, TextView tvPost, TextView tvPublicNum,
      TextView tvPublicNum1, TextView tvRegisteredCapital, TextView tvSex, TextView tvSpNum,
      TextView tvSpNum1, TextView tvStaffNum, TextView tvWbNum, TextView tvWbNum1, TextView tvWeb,
      TextView tvWorkJob, View viewAddress, View viewAddressInfo, View viewCompanyId,
      View viewCompanyImg, View viewCompanyName, View viewCompanyVideo, View viewCreateDate,
      View viewHobby, View viewLegalName, View viewLifeImg, View viewLifeVideo, View viewMail,
      View viewPost, View viewRegisteredCapital, View viewSex, View viewSocialNum,
      View viewSocialNum1, View viewStaffNum, View viewWeb, View viewWorkJob) {
    // Java requires the super call first, so the component, root and _localFieldCount reach
    // ViewDataBinding unchanged before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes into the field of the same name. Because the fields are final, this is
    // the only place they can be set; a null argument would be stored as is, despite the @NonNull
    // on the field.
    this.ivDyNumThumb = ivDyNumThumb;
    this.ivDyNumThumb1 = ivDyNumThumb1;
    this.ivKsNumThumb = ivKsNumThumb;
    this.ivKsNumThumb1 = ivKsNumThumb1;
    this.ivOtherNumThumb = ivOtherNumThumb;
    this.ivOtherNumThumb1 = ivOtherNumThumb1;
    this.ivSpNumThumb = ivSpNumThumb;
    this.ivSpNumThumb1 = ivSpNumThumb1;
    this.ivWbNumThumb = ivWbNumThumb;
    this.ivWbNumThumb1 = ivWbNumThumb1;
    this.ivWxNumThumb = ivWxNumThumb;
    this.ivWxNumThumb1 = ivWxNumThumb1;
    this.linearAddress = linearAddress;
    this.linearAddressInfo = linearAddressInfo;
    this.linearBaseInfo = linearBaseInfo;
    this.linearCompanyId = linearCompanyId;
    this.linearCompanyImg = linearCompanyImg;
    this.linearCompanyInfo = linearCompanyInfo;
    this.linearCompanyName = linearCompanyName;
    this.linearCompanyVideo = linearCompanyVideo;
    this.linearCreateDate = linearCreateDate;
    this.linearDyNum = linearDyNum;
    this.linearDyNum1 = linearDyNum1;
    this.linearHobby = linearHobby;
    this.linearKsNum = linearKsNum;
    this.linearKsNum1 = linearKsNum1;
    this.linearLegalName = linearLegalName;
    this.linearLifeImg = linearLifeImg;
    this.linearLifeVideo = linearLifeVideo;
    this.linearMail = linearMail;
    this.linearOtherNum = linearOtherNum;
    this.linearOtherNum1 = linearOtherNum1;
    this.linearPost = linearPost;
    this.linearPublicNum = linearPublicNum;
    this.linearPublicNum1 = linearPublicNum1;
    this.linearRegisteredCapital = linearRegisteredCapital;
    this.linearSex = linearSex;
    this.linearSocialNum = linearSocialNum;
    this.linearSocialNum1 = linearSocialNum1;
    this.linearSpNum = linearSpNum;
    this.linearSpNum1 = linearSpNum1;
    this.linearStaffNum = linearStaffNum;
    this.linearWbNum = linearWbNum;
    this.linearWbNum1 = linearWbNum1;
    this.linearWeb = linearWeb;
    this.linearWorkJob = linearWorkJob;
    this.recyclerImg = recyclerImg;
    this.recyclerLifeImg = recyclerLifeImg;
    this.recyclerLifeVideo = recyclerLifeVideo;
    this.recyclerVideo = recyclerVideo;
    this.tvAddress = tvAddress;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCompanyId = tvCompanyId;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateDate = tvCreateDate;
    this.tvDyNum = tvDyNum;
    this.tvDyNum1 = tvDyNum1;
    this.tvHobby = tvHobby;
    this.tvKsNum = tvKsNum;
    this.tvKsNum1 = tvKsNum1;
    this.tvLegalName = tvLegalName;
    this.tvMail = tvMail;
    this.tvOtherNum = tvOtherNum;
    this.tvOtherNum1 = tvOtherNum1;
    this.tvPost = tvPost;
    this.tvPublicNum = tvPublicNum;
    this.tvPublicNum1 = tvPublicNum1;
    this.tvRegisteredCapital = tvRegisteredCapital;
    this.tvSex = tvSex;
    this.tvSpNum = tvSpNum;
    this.tvSpNum1 = tvSpNum1;
    this.tvStaffNum = tvStaffNum;
    this.tvWbNum = tvWbNum;
    this.tvWbNum1 = tvWbNum1;
    this.tvWeb = tvWeb;
    this.tvWorkJob = tvWorkJob;
    this.viewAddress = viewAddress;
    this.viewAddressInfo = viewAddressInfo;
    this.viewCompanyId = viewCompanyId;
    this.viewCompanyImg = viewCompanyImg;
    this.viewCompanyName = viewCompanyName;
    this.viewCompanyVideo = viewCompanyVideo;
    this.viewCreateDate = viewCreateDate;
    this.viewHobby = viewHobby;
    this.viewLegalName = viewLegalName;
    this.viewLifeImg = viewLifeImg;
    this.viewLifeVideo = viewLifeVideo;
    this.viewMail = viewMail;
    this.viewPost = viewPost;
    this.viewRegisteredCapital = viewRegisteredCapital;
    this.viewSex = viewSex;
    this.viewSocialNum = viewSocialNum;
    this.viewSocialNum1 = viewSocialNum1;
    this.viewStaffNum = viewStaffNum;
    this.viewWeb = viewWeb;
    this.viewWorkJob = viewWorkJob;
  }

  /**
   * Inflates with no parent by delegating with DataBindingUtil's default component. That call
   * reaches inflateInternal with root null and attachToRoot false, so the returned root is
   * detached and any layout_ attributes on the layout's top element are not applied.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, so every inflate path here produces fragment_user_info and nothing
    // else.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Use when a parent is known: LayoutInflater uses root to build the top view's LayoutParams, and
   * with attachToRoot true it also adds the inflated view to root.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form, but root and attachToRoot are passed through
    // unchanged instead of null and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_user_info, using the default component;
   * nothing is inflated here.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so this cast relies on
    // that id resolving to a FragmentUserInfoBinding; passing a view from another layout breaks
    // that assumption.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
