/*
 * Declares typed, final references to the views of the activity_doc layout, including a web view
 * and a field typed as plain View, along with the static ways to obtain them. inflate builds a new
 * tree from the layout resource, and bind wraps an existing one. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding
 * and cast the result.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;
import com.cn.lorrovik.tools.view.MyRelativeLayout;
import com.cn.lorrovik.tools.view.X5WebView;

public abstract class ActivityDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout linearBar;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final MyRelativeLayout relativeInfo;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final X5WebView webView;

  /**
   * Views arrive in alphabetical order of field name. ActivityDocBindingImpl must keep this order,
   * because several parameters share a type and a swap would still compile.
   */
  public ActivityDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearBar, RelativeLayout relativeBar,
      MyRelativeLayout relativeInfo, RelativeLayout relativeTopLeft,
      RelativeLayout relativeTopRight, RelativeLayout rlPay, TextView tvDownload, TextView tvPay,
      TextView tvTopRight, TextView tvTopTitle, View viewLine, X5WebView webView) {
    // _localFieldCount is passed on unchanged. ActivityDocBindingImpl gives 0, since nothing here
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearBar = linearBar;
    this.relativeBar = relativeBar;
    this.relativeInfo = relativeInfo;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.rlPay = rlPay;
    this.tvDownload = tvDownload;
    this.tvPay = tvPay;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached. The cast relies on the binding
    // made for R.layout.activity_doc.
    return (ActivityDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc, null, false, component);
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root as a child.
    return (ActivityDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_doc, root, attachToRoot, component);
  }

  public static ActivityDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_doc for this cast to hold.
    return (ActivityDocBinding)ViewDataBinding.bind(component, view, R.layout.activity_doc);
  }
}
