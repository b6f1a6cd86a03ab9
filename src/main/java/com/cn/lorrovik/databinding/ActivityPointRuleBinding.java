/*
 * Holds typed public references to the views of the activity_point_rule layout: a custom top bar
 * made of relative and linear layouts, an image and text views, plus a NestedScrollView wrapping a
 * detail section and a RecyclerView. A subclass passes every view into the constructor, which
 * stores them in final fields. The static bind and inflate overloads build the binding; the forms
 * without a component supply DataBindingUtil's default one. No included layouts or variables
 * appear among the fields.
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

/**
 * Each field is final and set once in the constructor, so a view can't be swapped after binding.
 */
public abstract class ActivityPointRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearPointDetail;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final RecyclerView recyclerPoints;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvTopPointsNum;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The view arguments are in alphabetical order of field name, not layout order, so a subclass
   * must pass them in exactly this order; for example, ivTopLeft comes first although it sits
   * inside the bar.
   */
  public ActivityPointRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, LinearLayout linearBar, LinearLayout linearPointDetail,
      NestedScrollView nsview, RecyclerView recyclerPoints, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, TextView tvTopPointsNum,
      TextView tvTopRight, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.linearPointDetail = linearPointDetail;
    this.nsview = nsview;
    this.recyclerPoints = recyclerPoints;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvTopPointsNum = tvTopPointsNum;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Binds an existing activity_point_rule root view using the default component.
   */
  public static ActivityPointRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_point_rule.
   */
  @Deprecated
  public static ActivityPointRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPointRuleBinding)bind(component, view, R.layout.activity_point_rule);
  }

  @Deprecated
  @NonNull
  public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout becomes a child of root.
    return (ActivityPointRuleBinding)inflateInternal(inflater, R.layout.activity_point_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which ends up in inflateInternal with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned binding's root detached, so the caller must add
    // it to a hierarchy.
    return (ActivityPointRuleBinding)inflateInternal(inflater, R.layout.activity_point_rule, null, false, component);
  }
}
