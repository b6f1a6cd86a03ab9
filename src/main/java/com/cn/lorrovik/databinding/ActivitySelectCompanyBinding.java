/*
 * Holds final references to the views of the activity_select_company layout that carry ids (an
 * EditText, two TextView/ImageView pieces, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout), plus the included top bar binding. The inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and bind wraps an existing one. Each casts the result
 * to this abstract type, whose concrete subclass supplies the views.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Each field is assigned once here from views the subclass has already resolved. Parameters
   * follow field order, so argument order must match exactly.
   */
  public ActivitySelectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgError,
      ActivityTopBarBinding includeBar, LinearLayout linearEmpty, RecyclerView recyclerCompany,
      SmartRefreshLayout refreshLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgError = imgError;
    this.includeBar = includeBar;
    this.linearEmpty = linearEmpty;
    this.recyclerCompany = recyclerCompany;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the returned root is unattached until the caller places it,
    // for example with setContentView.
    return (ActivitySelectCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_company, null, false, component);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. The cast holds only while the
    // mapper returns this class for R.layout.activity_select_company.
    return (ActivitySelectCompanyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_company, root, attachToRoot, component);
  }

  public static ActivitySelectCompanyBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag and rejects a view not inflated from
    // activity_select_company instead of binding it.
    return (ActivitySelectCompanyBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_company);
  }
}
