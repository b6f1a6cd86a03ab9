/*
 * Exposes typed references to the views of activity_work_lesson, including the lesson
 * RecyclerView, its add row and the nested ActivityTopBarBinding. It also provides the static
 * methods that inflate or bind that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and the concrete subclass fills the fields
 * through the protected constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;

/**
 * Binding for R.layout.activity_work_lesson: the lesson list with its add row under the included top bar.
 */
public abstract class ActivityWorkLessonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addlayout;

  @NonNull
  public final EditText etTitleDesc;

  /**
   * Holds the included top bar's own binding, not a view; the subclass forwards invalidation and
   * the lifecycle owner to it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView rvTitleDesc;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Used only by the subclass, which passes 1 local field so that changes from includeBar can be
   * observed.
   */
  protected ActivityWorkLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addlayout,
      EditText etTitleDesc,
      ActivityTopBarBinding includeBar,
      RecyclerView rvTitleDesc,
      TextView tvAdd,
      TextView tvNumber,
      TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addlayout = addlayout;
    this.etTitleDesc = etTitleDesc;
    this.includeBar = includeBar;
    this.rvTitleDesc = rvTitleDesc;
    this.tvAdd = tvAdd;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWorkLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkLessonBinding>inflateInternal(inflater, R.layout.activity_work_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against a parent,
    // and the caller attaches the view itself.
    return ViewDataBinding.<ActivityWorkLessonBinding>inflateInternal(inflater, R.layout.activity_work_lesson, null, false, component);
  }

  public static ActivityWorkLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the given view.
    return (ActivityWorkLessonBinding)bind(component, view, R.layout.activity_work_lesson);
  }
}
