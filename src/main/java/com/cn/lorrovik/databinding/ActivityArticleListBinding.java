/*
 * Binds the article list layout, which consists of an included top bar, a rounded tab container, a
 * `SlidingTabLayout` and a `ViewPager`. The static `bind` and `inflate` overloads supply the
 * default component and `R.layout.activity_article_list` to the `ViewDataBinding` helpers. The
 * concrete subclass delivers the four references through the constructor.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;
import com.flyco.roundview.RoundLinearLayout;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
  /**
   * This is the binding of the included top bar; its views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final RoundLinearLayout llTab;

  @NonNull
  public final SlidingTabLayout sliTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the arguments in this exact order, with a local field count of 1 for
   * `includeBar`.
   */
  public ActivityArticleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding includeBar, RoundLinearLayout llTab,
      SlidingTabLayout sliTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    this.llTab = llTab;
    this.sliTab = sliTab;
    this.viewPager = viewPager;
  }

  public static ActivityArticleListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bind(@NonNull View root, @Nullable Object component) {
    return (ActivityArticleListBinding)bind(component, root, R.layout.activity_article_list);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityArticleListBinding)inflateInternal(inflater, R.layout.activity_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return (ActivityArticleListBinding)inflateInternal(inflater, R.layout.activity_article_list, null, false, component);
  }
}
