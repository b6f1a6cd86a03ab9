/*
 * Holds the views of the activity_online_consult layout as typed final fields, plus the nested
 * binding of the included activity_top_bar layout. Static inflate and bind factories create or
 * attach an instance. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_online_consult, and that layout id selects the concrete subclass that
 * fills the fields. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one explicitly.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so inflate and bind always return the subclass registered for this layout. The fields
 * are final and set once in the constructor.
 */
public abstract class ActivityOnlineConsultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  /**
   * Refers to a complete binding of the included activity_top_bar layout rather than to a view.
   * Views inside the include are reached through its own fields. The concrete subclass forwards
   * invalidation, execution and the lifecycle owner to it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivScreenAddress;

  @NonNull
  public final ImageView ivScreenLawyer;

  @NonNull
  public final ImageView ivScreenType;

  @NonNull
  public final LinearLayout linearScreen;

  @NonNull
  public final LinearLayout linearScreenAddress;

  @NonNull
  public final LinearLayout linearScreenLawyer;

  @NonNull
  public final LinearLayout linearScreenType;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * Comes from AndroidX RecyclerView, and the adapter and layout manager still have to be attached
   * by the calling code.
   */
  @NonNull
  public final RecyclerView recyclerLawyer;

  /**
   * Comes from the SmartRefresh library rather than the Android framework, so its refresh and load
   * callbacks are configured on this reference.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeList;

  /**
   * Comes from AndroidX core and scrolls its content vertically.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreenAddress;

  @NonNull
  public final TextView tvScreenLawyer;

  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvSearch;

  /**
   * The arguments must come in this exact order, because the subclass passes them positionally
   * from its bindings array. _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  public ActivityOnlineConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ActivityTopBarBinding includeBar,
      ImageView ivGoTop, ImageView ivScreen, ImageView ivScreenAddress, ImageView ivScreenLawyer,
      ImageView ivScreenType, LinearLayout linearScreen, LinearLayout linearScreenAddress,
      LinearLayout linearScreenLawyer, LinearLayout linearScreenType, LinearLayout linearSearch,
      RecyclerView recyclerLawyer, SmartRefreshLayout refreshLayout, RelativeLayout relativeList,
      NestedScrollView scrollView, TextView tvScreen, TextView tvScreenAddress,
      TextView tvScreenLawyer, TextView tvScreenType, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeBar = includeBar;
    this.ivGoTop = ivGoTop;
    this.ivScreen = ivScreen;
    this.ivScreenAddress = ivScreenAddress;
    this.ivScreenLawyer = ivScreenLawyer;
    this.ivScreenType = ivScreenType;
    this.linearScreen = linearScreen;
    this.linearScreenAddress = linearScreenAddress;
    this.linearScreenLawyer = linearScreenLawyer;
    this.linearScreenType = linearScreenType;
    this.linearSearch = linearSearch;
    this.recyclerLawyer = recyclerLawyer;
    this.refreshLayout = refreshLayout;
    this.relativeList = relativeList;
    this.scrollView = scrollView;
    this.tvScreen = tvScreen;
    this.tvScreenAddress = tvScreenAddress;
    this.tvScreenLawyer = tvScreenLawyer;
    this.tvScreenType = tvScreenType;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityOnlineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the process-wide default component before delegating to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned tree stays
    // detached.
    return (ActivityOnlineConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // attached nowhere.
    return (ActivityOnlineConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_consult, null, false, component);
  }

  public static ActivityOnlineConsultBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an activity_online_consult tree so the layout id resolves to
    // this binding type.
    return (ActivityOnlineConsultBinding) ViewDataBinding.bind(component, view, R.layout.activity_online_consult);
  }
}
