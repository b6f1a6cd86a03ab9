/*
 * Exposes the views of the course directory layout as final public fields: a scroll view, an info
 * panel, a directory list, and empty and network-error views. A subclass supplies the views
 * through the constructor. The static bind and inflate methods build the binding through the data
 * binding library from this layout's id and cast the result to this type. The shorter overloads
 * supply the default binding component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

public abstract class FragmentCourseDirectoryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, and non-null only while the layout keeps a view with each
   * matching id.
   */
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final RecyclerView recyclerDirectory;

  @NonNull
  public final TextView tvNetError;

  /**
   * The view arguments come in alphabetical field order, so a subclass must map its view slots to
   * these positions.
   */
  public FragmentCourseDirectoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgError, LinearLayout linearInfo, LinearLayout llEmpty,
      NestedScrollView nsview, RecyclerView recyclerDirectory, TextView tvNetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgError = imgError;
    this.linearInfo = linearInfo;
    this.llEmpty = llEmpty;
    this.nsview = nsview;
    this.recyclerDirectory = recyclerDirectory;
    this.tvNetError = tvNetError;
  }

  public static FragmentCourseDirectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDirectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentCourseDirectoryBinding)bind(component, view, R.layout.fragment_course_directory);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCourseDirectoryBinding)inflateInternal(inflater, R.layout.fragment_course_directory, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return (FragmentCourseDirectoryBinding)inflateInternal(inflater, R.layout.fragment_course_directory, null, false, component);
  }
}
