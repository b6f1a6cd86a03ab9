/*
 * Declares the typed view handles for the activity_all_consult layout and the static entry points
 * that create or attach a binding for it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_all_consult. Both bind overloads end in
 * ViewDataBinding.bind. When the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is supplied. The abstract class only holds the views: a subclass locates them and passes them to
 * the constructor, which stores each into a final field read by activity code.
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

public abstract class ActivityAllConsultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivMyCaseBottom;

  @NonNull
  public final ImageView ivScreenAddress;

  @NonNull
  public final ImageView ivScreenAddress1;

  @NonNull
  public final ImageView ivScreenType;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearAddress1;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearScreen;

  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvScreenAddress;

  @NonNull
  public final TextView tvScreenAddress1;

  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvSearch;

  /**
   * tvTopRight is typed ImageView, unlike the TextView tv* fields, so code must not treat it as a
   * TextView.
   */
  @NonNull
  public final ImageView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Expects every view already found and cast by the caller, in field declaration order.
   * _localFieldCount is forwarded to ViewDataBinding; the subclass in this document passes 0.
   */
  public ActivityAllConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnDing, ImageView ivMyCaseBottom, ImageView ivScreenAddress,
      ImageView ivScreenAddress1, ImageView ivScreenType, ImageView ivTopLeft,
      LinearLayout linearAddress, LinearLayout linearAddress1, LinearLayout linearBar,
      LinearLayout linearScreen, RoundLinearLayout linearSearch, LinearLayout linearTop,
      LinearLayout linearType, RecyclerView recyclerList, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeBar, RelativeLayout relativeList, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, NestedScrollView scrollView, TextView tvScreenAddress,
      TextView tvScreenAddress1, TextView tvScreenType, TextView tvSearch, ImageView tvTopRight,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDing = imgBtnDing;
    this.ivMyCaseBottom = ivMyCaseBottom;
    this.ivScreenAddress = ivScreenAddress;
    this.ivScreenAddress1 = ivScreenAddress1;
    this.ivScreenType = ivScreenType;
    this.ivTopLeft = ivTopLeft;
    this.linearAddress = linearAddress;
    this.linearAddress1 = linearAddress1;
    this.linearBar = linearBar;
    this.linearScreen = linearScreen;
    this.linearSearch = linearSearch;
    this.linearTop = linearTop;
    this.linearType = linearType;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeList = relativeList;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.scrollView = scrollView;
    this.tvScreenAddress = tvScreenAddress;
    this.tvScreenAddress1 = tvScreenAddress1;
    this.tvScreenType = tvScreenType;
    this.tvSearch = tvSearch;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityAllConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) calls inflate(inflater, defaultComponent), which calls inflateInternal
    // with parent null and attachToParent false. The returned root is detached until the caller
    // uses it, for example as activity content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards the caller's parent and attach flag. A non-null parent with false supplies only
    // layout params; true also adds the root to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on inflateInternal returning the binding registered for
    // R.layout.activity_all_consult.
    return (ActivityAllConsultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_consult, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and no attach.
    return (ActivityAllConsultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_consult, null, false, component);
  }

  public static ActivityAllConsultBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from activity_all_consult, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_all_consult, since the result is cast to this
    // layout's binding.
    return (ActivityAllConsultBinding)ViewDataBinding.bind(component, view, R.layout.activity_all_consult);
  }
}
