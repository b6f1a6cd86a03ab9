/*
 * Declares the typed view fields for the fragment_learn layout and the static ways to get a
 * binding for it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin asks ViewDataBinding to bind or inflate
 * R.layout.fragment_learn and casts the result. A subclass fills the final fields once through the
 * constructor, so each field holds the same view for the binding's life.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBtnDing;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow the field order, and FragmentLearnBindingImpl passes views from its bindings
   * array in exactly this order; adding a view means changing both.
   */
  public FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imgBtnDing, ImageView ivRelease,
      RoundLinearLayout linearSearch, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgBtnDing = imgBtnDing;
    this.ivRelease = ivRelease;
    this.linearSearch = linearSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
  }

  public static FragmentLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding class registered for fragment_learn, and the cast expects
    // that class to be a subclass of this one.
    return (FragmentLearnBinding)ViewDataBinding.bind(component, view, R.layout.fragment_learn);
  }

  @Deprecated
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (FragmentLearnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout params
    // from a parent; the caller adds getRoot() where it is needed.
    return (FragmentLearnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
  }
}
