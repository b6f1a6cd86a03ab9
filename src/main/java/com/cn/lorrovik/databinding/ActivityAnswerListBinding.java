/*
 * Declares the view fields of the answer-list screen and the static factories that create or
 * attach its binding. Each factory ends in inflateInternal or the base bind with
 * R.layout.activity_answer_list. The concrete subclass built there fills the final fields through
 * the protected constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_answer_list: the answer list under the included top bar.
 */
public abstract class ActivityAnswerListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoAsk;

  /**
   * _localFieldCount is how many observable local fields the subclass watches; the implementation
   * passes 1, for the included bar.
   */
  protected ActivityAnswerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar,
      RecyclerView recyclerList,
      SmartRefreshLayout refreshLayout,
      TextView tvGoAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvGoAsk = tvGoAsk;
  }

  @NonNull
  public static ActivityAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload it calls does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerListBinding>inflateInternal(inflater, R.layout.activity_answer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached (null, false), so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityAnswerListBinding>inflateInternal(inflater, R.layout.activity_answer_list, null, false, component);
  }

  public static ActivityAnswerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_answer_list; the base bind looks the
    // binding class up by that layout id.
    return (ActivityAnswerListBinding)bind(component, view, R.layout.activity_answer_list);
  }
}
