/*
 * Holds the views of the course-list screen layout as public final fields, and offers static
 * factories that either inflate R.layout.activity_course_list or wrap a view tree that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. Those calls build the concrete subclass, which passes each view to the
 * constructor, so the fields are set once and never change. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseListBinding extends ViewDataBinding {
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
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTopTitle;

  public ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, LinearLayout linearBar, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeBar, RelativeLayout relativeTopLeft, RecyclerView rvList,
      NestedScrollView scrollView, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root; with false, root only supplies layout
    // parameters and the caller adds the view itself.
    return (ActivityCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, so the caller must
    // place it, for example with setContentView(binding.getRoot()).
    return (ActivityCourseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  public static ActivityCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_course_list for the returned binding to match this type and
    // pass the cast.
    return (ActivityCourseListBinding)ViewDataBinding.bind(component, view, R.layout.activity_course_list);
  }
}
