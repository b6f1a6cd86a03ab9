/*
 * Binds the views of the article detail layout to typed fields so an activity can reach them
 * without repeated lookups. The static `bind` and `inflate` methods resolve a `DataBindingUtil`
 * component and hand the layout id `R.layout.activity_article_detail` to the `ViewDataBinding`
 * helpers. The helpers return an instance of the concrete subclass, which passes every view into
 * the constructor. The included top bar arrives as its own `ActivityTopBarBinding` (`barNoData`),
 * not as a plain view, so its views are reached through that nested binding.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * This is a nested binding for an included layout, not a view; the subclass places its root
   * inside `llNodata` and observes it as local field 0.
   */
  @NonNull
  public final ActivityTopBarBinding barNoData;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout flLayout;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivStartContent;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopLeft1;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopRight1;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearBar1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeBar1;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeDetail;

  @NonNull
  public final RelativeLayout relativeForward;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopLeft1;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RelativeLayout relativeTopRight1;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final WebView titleWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final ViewPager vpType;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is stored unchanged into the matching final field. The subclass supplies them
   * positionally, so the parameter order here must match the order of its casts.
   * `_localFieldCount` is the number of observed local fields, and the subclass passes 1 for the
   * included bar.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BannerViewPager bannerView, ActivityTopBarBinding barNoData,
      CollapsingToolbarLayout collapsingLayout, EditText etComment, LinearLayout flLayout,
      ImageView imgError, ImageView ivB, ImageView ivComment, ImageView ivForward,
      ImageView ivStartContent, ImageView ivTopLeft, ImageView ivTopLeft1, ImageView ivTopRight,
      ImageView ivTopRight1, ImageView ivUp, LinearLayout linearBar, LinearLayout linearBar1,
      LinearLayout llBottom, LinearLayout llNodata, LinearLayout llTab, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeBar, RelativeLayout relativeBar1, RelativeLayout relativeComment,
      RelativeLayout relativeDetail, RelativeLayout relativeForward, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopLeft1, RelativeLayout relativeTopRight, RelativeLayout relativeTopRight1,
      RelativeLayout rlTitle, SlidingTabLayout slitab, WebView titleWebView, Toolbar toolbar,
      TextView tvComment, TextView tvForward, TextView tvNetError, TextView tvUp, ViewPager vpType,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.barNoData = barNoData;
    this.collapsingLayout = collapsingLayout;
    this.etComment = etComment;
    this.flLayout = flLayout;
    this.imgError = imgError;
    this.ivB = ivB;
    this.ivComment = ivComment;
    this.ivForward = ivForward;
    this.ivStartContent = ivStartContent;
    this.ivTopLeft = ivTopLeft;
    this.ivTopLeft1 = ivTopLeft1;
    this.ivTopRight = ivTopRight;
    this.ivTopRight1 = ivTopRight1;
    this.ivUp = ivUp;
    this.linearBar = linearBar;
    this.linearBar1 = linearBar1;
    this.llBottom = llBottom;
    this.llNodata = llNodata;
    this.llTab = llTab;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeBar1 = relativeBar1;
    this.relativeComment = relativeComment;
    this.relativeDetail = relativeDetail;
    this.relativeForward = relativeForward;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopLeft1 = relativeTopLeft1;
    this.relativeTopRight = relativeTopRight;
    this.relativeTopRight1 = relativeTopRight1;
    this.rlTitle = rlTitle;
    this.slitab = slitab;
    this.titleWebView = titleWebView;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvForward = tvForward;
    this.tvNetError = tvNetError;
    this.tvUp = tvUp;
    this.vpType = vpType;
    this.webView = webView;
  }

  /**
   * The view must be the root of an inflated `activity_article_detail` layout, because the default
   * component path looks up the binding by that layout id.
   */
  public static ActivityArticleDetailBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form chooses the parent and attach behaviour, then forwards with the
   * default component so that all inflation paths meet in `inflateInternal`.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@NonNull View root,
      @Nullable Object component) {
    // `ViewDataBinding.bind` pairs the root with the layout id; the cast holds because that id is
    // mapped to this binding type.
    return (ActivityArticleDetailBinding)bind(component, root, R.layout.activity_article_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout under `root`, attaching only when `attachToRoot` is
    // true, and returns the binding created for it.
    return (ActivityArticleDetailBinding)inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest entry point; it passes no parent, so the result is a detached hierarchy
    // the caller must attach, as with `setContentView`.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, layout parameters that need a parent are not
    // resolved at inflation time.
    return (ActivityArticleDetailBinding)inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }
}
