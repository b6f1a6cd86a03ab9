/*
 * Declares the typed view handles of the course-detail layout and the static ways to obtain them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_course_detail, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * A subclass resolves the views from the inflated tree and hands them to the constructor, which
 * only stores them in final fields, so each handle stays fixed for the binding's lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so view lookup and dirty-flag handling come from a subclass such as
 * ActivityCourseDetailBindingImpl, while callers work with this type.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivCourseTypeBg;

  @NonNull
  public final ImageView ivCourseTypeBg1;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topLeftImage11;

  @NonNull
  public final RelativeLayout topLeftView;

  @NonNull
  public final RelativeLayout topLeftView1;

  @NonNull
  public final TextView tvTopBarTitle;

  @NonNull
  public final TextView tvTopBarTitle1;

  @NonNull
  public final ViewPager vpType;

  /**
   * Parameters are matched by position, so a subclass must pass views in exactly this order.
   * Swapping two arguments of the same type, such as ivCourseTypeBg and ivCourseTypeBg1, still
   * compiles but wires the wrong views.
   */
  public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout flLayout, ImageView imgBtnDing, ImageView ivCourseType,
      ImageView ivCourseTypeBg, ImageView ivCourseTypeBg1, NestedScrollView nestScroll,
      SmartRefreshLayout refreshLayout, SlidingTabLayout slitab, Toolbar toolbar,
      ImageView topLeftImage, ImageView topLeftImage11, RelativeLayout topLeftView,
      RelativeLayout topLeftView1, TextView tvTopBarTitle, TextView tvTopBarTitle1,
      ViewPager vpType) {
    // _localFieldCount sets how many observable fields the parent tracks;
    // ActivityCourseDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.flLayout = flLayout;
    this.imgBtnDing = imgBtnDing;
    this.ivCourseType = ivCourseType;
    this.ivCourseTypeBg = ivCourseTypeBg;
    this.ivCourseTypeBg1 = ivCourseTypeBg1;
    this.nestScroll = nestScroll;
    this.refreshLayout = refreshLayout;
    this.slitab = slitab;
    this.toolbar = toolbar;
    this.topLeftImage = topLeftImage;
    this.topLeftImage11 = topLeftImage11;
    this.topLeftView = topLeftView;
    this.topLeftView1 = topLeftView1;
    this.tvTopBarTitle = tvTopBarTitle;
    this.tvTopBarTitle1 = tvTopBarTitle1;
    this.vpType = vpType;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root for the caller to attach,
    // for example via setContentView(binding.getRoot()). The cast assumes this layout id yields
    // this binding class.
    return (ActivityCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent true, the root is added to parent during
    // inflation; the binding is returned either way.
    return (ActivityCourseDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_detail, parent, attachToParent, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_course_detail instead of inflating a new
    // one.
    return (ActivityCourseDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_course_detail);
  }
}
