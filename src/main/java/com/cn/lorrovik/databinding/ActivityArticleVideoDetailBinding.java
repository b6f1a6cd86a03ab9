/*
 * Gives typed access to the views of the activity_article_video_detail layout. These include the
 * video player container and prepare view, the top bar, the tab strip and pager inside a refresh
 * layout, the bottom comment and forward bar, and the no-data and network-error views. This
 * abstract class holds the fields and the static factories, and
 * ActivityArticleVideoDetailBindingImpl fills the fields through the constructor after the layout
 * is parsed. The inflate overloads parse the layout, while the bind overloads wrap a view that is
 * already inflated. Both go through ViewDataBinding and then cast the result, and overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.SlidingTabLayout;
import com.cn.lorrovik.tools.view.player.MyPrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder of the layout's views; callers get an instance from the static factories below,
 * never by calling new on this type.
 */
public abstract class ActivityArticleVideoDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included top-bar layout rather than a View; the subclass registers it as a
   * contained binding, so its rebinds run together with this one.
   */
  @NonNull
  public final ActivityTopBarBinding barNoData;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final MyPrepareView prepareView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeDetail;

  @NonNull
  public final RelativeLayout relativeForward;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final SlidingTabLayout slitab;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvGetTemplate;

  @NonNull
  public final TextView tvNetError;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final ViewPager vpType;

  /**
   * Receives each view already found and cast by the subclass; _localFieldCount sizes the parent's
   * table of observed fields, one slot for each observable the subclass watches.
   */
  public ActivityArticleVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityTopBarBinding barNoData, EditText etComment, ImageView imgError,
      ImageView ivComment, ImageView ivForward, ImageView ivTopLeft, ImageView ivTopRight,
      ImageView ivUp, LinearLayout linearBar, LinearLayout linearTips, LinearLayout llBottom,
      LinearLayout llNodata, LinearLayout llTab, FrameLayout playerContainer,
      MyPrepareView prepareView, SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
      RelativeLayout relativeComment, RelativeLayout relativeDetail,
      RelativeLayout relativeForward, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, SlidingTabLayout slitab, TextView tvComment,
      TextView tvForward, TextView tvGetTemplate, TextView tvNetError, TextView tvTips,
      TextView tvUp, ViewPager vpType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barNoData = barNoData;
    this.etComment = etComment;
    this.imgError = imgError;
    this.ivComment = ivComment;
    this.ivForward = ivForward;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.ivUp = ivUp;
    this.linearBar = linearBar;
    this.linearTips = linearTips;
    this.llBottom = llBottom;
    this.llNodata = llNodata;
    this.llTab = llTab;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeComment = relativeComment;
    this.relativeDetail = relativeDetail;
    this.relativeForward = relativeForward;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.slitab = slitab;
    this.tvComment = tvComment;
    this.tvForward = tvForward;
    this.tvGetTemplate = tvGetTemplate;
    this.tvNetError = tvNetError;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
    this.vpType = vpType;
  }

  /**
   * Binds a view already inflated from activity_article_video_detail, using the default component
   * set through DataBindingUtil, which may be null.
   */
  public static ActivityArticleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parses the layout under root; with attachToRoot true the new tree is added to root, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding class made for this layout.
    return (ActivityArticleVideoDetailBinding)bind(component, view, R.layout.activity_article_video_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityArticleVideoDetailBinding)inflateInternal(inflater, R.layout.activity_article_video_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false, but with a
    // component chosen by the caller.
    return (ActivityArticleVideoDetailBinding)inflateInternal(inflater, R.layout.activity_article_video_detail, null, false, component);
  }
}
