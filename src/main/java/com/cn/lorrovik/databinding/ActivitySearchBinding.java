/*
 * Declares typed, public references to the views of `R.layout.activity_search`, assigned once by
 * the constructor from instances that a subclass supplies. The static `inflate` overloads either
 * inflate the layout through `inflateInternal` or delegate to an overload that does. The `bind`
 * overloads attach to an already inflated view through the inherited `bind`. Overloads without a
 * component argument fill in `DataBindingUtil.getDefaultComponent()` and forward to the overload
 * that takes one. Callers use the fields directly instead of looking views up by id.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so the reference stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBtnDelete;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivBack;

  /**
   * `RoundLinearLayout` comes from the flyco roundview library, so this field needs that
   * dependency on the classpath.
   */
  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final NestedScrollView nsview;

  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * `SmartRefreshLayout` comes from the scwang smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearch;

  /**
   * A subclass must pass the views in exactly this parameter order. `_localFieldCount` is the
   * number of observed fields handed to `ViewDataBinding`.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnDelete, ImageView imgBtnDing, ImageView imgError,
      ImageView ivBack, RoundLinearLayout linearSearch, LinearLayout llNodata, LinearLayout llT,
      NestedScrollView nsview, RecyclerView recyclerRecommend, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeSearch, RecyclerView rvList, RecyclerView rvTags,
      TextView tvNetError, TextView tvRecommend, TextView tvSearch) {
    // The superclass constructor must run first; it records the component, the root and the field
    // count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDelete = imgBtnDelete;
    this.imgBtnDing = imgBtnDing;
    this.imgError = imgError;
    this.ivBack = ivBack;
    this.linearSearch = linearSearch;
    this.llNodata = llNodata;
    this.llT = llT;
    this.nsview = nsview;
    this.recyclerRecommend = recyclerRecommend;
    this.refreshLayout = refreshLayout;
    this.relativeSearch = relativeSearch;
    this.rvList = rvList;
    this.rvTags = rvTags;
    this.tvNetError = tvNetError;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. That overload inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` inflates `activity_search` into the optional parent and returns the
    // binding created for it. When `attachToParent` is false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false for attaching, so the returned
    // root is detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, fills in the default component and delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited `bind` returns a `ViewDataBinding`, so the cast is required. The layout id
    // tells it which binding class to build for the view.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
