/*
 * Exposes the views of the lawyer comment screen, laid out by R.layout.activity_lawyer_comment, as
 * four final fields: the included top bar's own binding, a go-to-top image, a comment RecyclerView
 * and a SmartRefreshLayout. A subclass resolves those views and passes them to the constructor.
 * The static bind and inflate methods obtain instances by calling ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with this layout id and casting the result. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLawyerCommentBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView recyclerUserComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityLawyerCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, ImageView ivGoTop, RecyclerView recyclerUserComment,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.ivGoTop = ivGoTop;
    this.recyclerUserComment = recyclerUserComment;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds an already inflated view of this layout using the default component, which is null
   * unless one was set through DataBindingUtil.setDefaultComponent.
   */
  public static ActivityLawyerCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLawyerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLawyerCommentBinding)ViewDataBinding.bind(component, view, R.layout.activity_lawyer_comment);
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLawyerCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater ignores the root element's
   * layout parameters; the caller must add the returned root view to the screen itself.
   */
  @NonNull
  public static ActivityLawyerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLawyerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLawyerCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_lawyer_comment, null, false, component);
  }
}
