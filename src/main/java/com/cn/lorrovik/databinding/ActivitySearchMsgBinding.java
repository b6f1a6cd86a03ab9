/*
 * Declares typed, public references to the views of `R.layout.activity_search_msg`, assigned once
 * by the constructor from instances that a subclass supplies. Compared with the plain search
 * layout, it has a notice section (`linearNotice`, `rvNotice`, `tvMoreNotice`) and no
 * recommendation list. The static `inflate` overloads either inflate the layout through
 * `inflateInternal` or delegate to an overload that does. The `bind` overloads use the inherited
 * `bind` for an existing view. Overloads without a component argument fill in the default
 * component from `DataBindingUtil` and forward.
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

public abstract class ActivitySearchMsgBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each reference stays fixed
   * for the binding's lifetime.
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
   * A container for the notice section; its list and the "more" text are `rvNotice` and
   * `tvMoreNotice`.
   */
  @NonNull
  public final LinearLayout linearNotice;

  /**
   * `RoundLinearLayout` is from the flyco roundview library.
   */
  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final NestedScrollView nsview;

  /**
   * `SmartRefreshLayout` is from the scwang smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvMoreNotice;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvSearch;

  /**
   * A subclass must supply the views in this exact parameter order. `_localFieldCount` is the
   * number of observed fields passed on to `ViewDataBinding`.
   */
  public ActivitySearchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnDelete, ImageView imgBtnDing, ImageView imgError,
      ImageView ivBack, LinearLayout linearNotice, RoundLinearLayout linearSearch,
      LinearLayout llNodata, LinearLayout llT, NestedScrollView nsview,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeSearch, RecyclerView rvNotice,
      RecyclerView rvTags, TextView tvMoreNotice, TextView tvNetError, TextView tvSearch) {
    // The superclass constructor runs first to record the component, root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDelete = imgBtnDelete;
    this.imgBtnDing = imgBtnDing;
    this.imgError = imgError;
    this.ivBack = ivBack;
    this.linearNotice = linearNotice;
    this.linearSearch = linearSearch;
    this.llNodata = llNodata;
    this.llT = llT;
    this.nsview = nsview;
    this.refreshLayout = refreshLayout;
    this.relativeSearch = relativeSearch;
    this.rvNotice = rvNotice;
    this.rvTags = rvTags;
    this.tvMoreNotice = tvMoreNotice;
    this.tvNetError = tvNetError;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the overload it reaches inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // `inflateInternal` inflates `activity_search_msg` into the optional parent and returns its
    // binding. With `attachToParent` false the parent only provides layout parameters.
    return ViewDataBinding.<ActivitySearchMsgBinding>inflateInternal(inflater, R.layout.activity_search_msg, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root comes back
    // detached.
    return ViewDataBinding.<ActivitySearchMsgBinding>inflateInternal(inflater, R.layout.activity_search_msg, null, false, component);
  }

  public static ActivitySearchMsgBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the `ViewDataBinding` that the inherited `bind` returns. The layout id
    // selects which binding class it creates.
    return (ActivitySearchMsgBinding)bind(component, view, R.layout.activity_search_msg);
  }
}
