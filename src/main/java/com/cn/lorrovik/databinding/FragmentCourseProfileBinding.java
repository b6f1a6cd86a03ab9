/*
 * Holds final references to the course profile layout's views: a scroll view, an info panel, a
 * label, a WebView, and empty and network-error views. A subclass provides each view through the
 * constructor. The static bind and inflate methods hand this layout's id to the data binding
 * library and cast what it returns to this type. Overloads without a component argument use the
 * default binding component.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public abstract class FragmentCourseProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvSparkle;

  /**
   * The WebView is exposed like any other view; this binding never loads content into it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow field-name order, not layout order, so the subclass casts each slot to fit
   * its position.
   */
  public FragmentCourseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgError, LinearLayout linearInfo, LinearLayout llEmpty,
      NestedScrollView nsview, TextView tvNetError, TextView tvSparkle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.linearInfo = linearInfo;
    this.llEmpty = llEmpty;
    this.nsview = nsview;
    this.tvNetError = tvNetError;
    this.tvSparkle = tvSparkle;
    this.webView = webView;
  }

  public static FragmentCourseProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to the parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseProfileBinding)bind(component, view, R.layout.fragment_course_profile);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseProfileBinding)inflateInternal(inflater, R.layout.fragment_course_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return (FragmentCourseProfileBinding)inflateInternal(inflater, R.layout.fragment_course_profile, null, false, component);
  }
}
