/*
 * Gives typed access to the views of the activity_my_follow layout: an included top bar, a refresh
 * container, a linear section holding a text view, and two recycler lists. Callers get an instance
 * from one of the inflate overloads or from bind on a view that already exists. Each path ends in
 * ViewDataBinding, which creates the concrete subclass, finds the views and passes them into the
 * constructor here. The fields are final and set once, so they stay fixed for the life of the
 * binding.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearInterested;

  @NonNull
  public final RecyclerView recyclerFollow;

  @NonNull
  public final RecyclerView recyclerInterested;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLookMore;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass each view in the matching position. Swapping the two RecyclerView arguments would still
   * compile but would wire each list to the wrong field.
   */
  public ActivityMyFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTopBarBinding includeBar, LinearLayout linearInterested,
      RecyclerView recyclerFollow, RecyclerView recyclerInterested,
      SmartRefreshLayout refreshLayout, TextView tvLookMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.linearInterested = linearInterested;
    this.recyclerFollow = recyclerFollow;
    this.recyclerInterested = recyclerInterested;
    this.refreshLayout = refreshLayout;
    this.tvLookMore = tvLookMore;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies to this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_follow against root; with attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, minus a parent, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and takes no layout parameters
    // from any container.
    return ViewDataBinding.<ActivityMyFollowBinding>inflateInternal(inflater, R.layout.activity_my_follow, null, false, component);
  }

  public static ActivityMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_my_follow layout.
    return (ActivityMyFollowBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_follow);
  }
}
