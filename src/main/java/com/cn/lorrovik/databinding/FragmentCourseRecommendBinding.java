/*
 * Gives typed access to the course recommendation layout, keeping a refresh layout, a scroll view,
 * a title label and a list of recommended courses each in a final public field. A subclass passes
 * the views to the constructor in field-name order. The static bind and inflate methods forward to
 * the data binding library with this layout's id and cast the result. The overloads without a
 * component use the default binding component.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final RecyclerView recyclerRecommendCourse;

  /**
   * Non-null only while the layout keeps a view with this id, since the field is set once from the
   * mapped views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRecommendTitle;

  public FragmentCourseRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsview, RecyclerView recyclerRecommendCourse,
      SmartRefreshLayout refreshLayout, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsview = nsview;
    this.recyclerRecommendCourse = recyclerRecommendCourse;
    this.refreshLayout = refreshLayout;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  public static FragmentCourseRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentCourseRecommendBinding)bind(component, view, R.layout.fragment_course_recommend);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseRecommendBinding)inflateInternal(inflater, R.layout.fragment_course_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave attaching the view to the caller.
    return (FragmentCourseRecommendBinding)inflateInternal(inflater, R.layout.fragment_course_recommend, null, false, component);
  }
}
