/*
 * Gives typed access to the views of the activity_local_boss layout: a search row with an EditText
 * and a TextView, a refresh layout wrapping a scroll view with a banner, a Switch and a
 * RecyclerView, a go-top image and the top bar include. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_local_boss. Instances come only from these
 * methods, since the class is abstract and the subclass supplies the views.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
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
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityLocalBossBinding extends ViewDataBinding {
  /**
   * A BannerViewPager from an external library, assigned as found; this class does not configure
   * it.
   */
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a binding object, not a view; the top bar's views are reached through it.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final ImageView ivGoTop;

  /**
   * A RoundLinearLayout from an external library; it wraps etSearch and tvSearch in the layout.
   */
  @NonNull
  public final RoundLinearLayout linearSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Switch sN1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow field order. EditText is a TextView, so passing etSearch and tvSearch in
   * swapped positions would fail at runtime rather than at compile time. The local field count
   * goes to ViewDataBinding.
   */
  public ActivityLocalBossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, EditText etSearch, ActivityTopBarBinding includeBar,
      ImageView ivGoTop, RoundLinearLayout linearSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, Switch sN1, NestedScrollView scrollView, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.etSearch = etSearch;
    this.includeBar = includeBar;
    this.ivGoTop = ivGoTop;
    this.linearSearch = linearSearch;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sN1 = sN1;
    this.scrollView = scrollView;
    this.tvSearch = tvSearch;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the hierarchy stays detached.
   */
  @NonNull
  public static ActivityLocalBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityLocalBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inflateInternal result, which is sound only while R.layout.activity_local_boss maps
   * to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLocalBossBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_boss, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the new root has neither a parent nor parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLocalBossBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_boss, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_local_boss, using the default component.
   */
  public static ActivityLocalBossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind picks the binding class from the layout id; the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityLocalBossBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalBossBinding) ViewDataBinding.bind(component, view, R.layout.activity_local_boss);
  }
}
