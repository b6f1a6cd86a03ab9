/*
 * Holds typed, non-null references to the views of R.layout.activity_withdraw and the static ways
 * to create or look up the binding. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, while bind wraps an existing root view through
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default. A
 * subclass passes every view once through the constructor, and the fields stay fixed afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: a subclass finds the views and handles rebinding, while this class fixes the public
 * fields and factories.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final LinearLayout linearBar;

  /**
   * A RoundLinearLayout rather than a plain LinearLayout, so code that needs its extra API must
   * use this field's declared type.
   */
  @NonNull
  public final RoundLinearLayout llAccount;

  @NonNull
  public final LinearLayout llAllWithdraw;

  @NonNull
  public final LinearLayout llPayTypeWx;

  @NonNull
  public final LinearLayout llPayTypeZfb;

  @NonNull
  public final LinearLayout llWithdrawHundred;

  @NonNull
  public final LinearLayout llWithdrawTwoHundred;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeBar;

  @NonNull
  public final RelativeLayout relativeTopLeft;

  @NonNull
  public final RelativeLayout relativeTopRight;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTopRight;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters follow the field names alphabetically. Long runs of the same type, such as five
   * LinearLayouts and eight TextViews, mean a swapped argument still compiles but binds the wrong
   * view.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopLeft, LinearLayout linearBar, RoundLinearLayout llAccount,
      LinearLayout llAllWithdraw, LinearLayout llPayTypeWx, LinearLayout llPayTypeZfb,
      LinearLayout llWithdrawHundred, LinearLayout llWithdrawTwoHundred,
      RecyclerView recyclerList, SmartRefreshLayout refreshLayout, RelativeLayout relativeBar,
      RelativeLayout relativeTopLeft, RelativeLayout relativeTopRight, TextView tvAllWithdraw,
      TextView tvAmount1, TextView tvAmount2, TextView tvAmount3, TextView tvBalance, TextView tvTips,
      TextView tvTopRight, TextView tvTopTitle) {
    // The local field count is handed to ViewDataBinding, which sizes its field-observation
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.linearBar = linearBar;
    this.llAccount = llAccount;
    this.llAllWithdraw = llAllWithdraw;
    this.llPayTypeWx = llPayTypeWx;
    this.llPayTypeZfb = llPayTypeZfb;
    this.llWithdrawHundred = llWithdrawHundred;
    this.llWithdrawTwoHundred = llWithdrawTwoHundred;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.relativeBar = relativeBar;
    this.relativeTopLeft = relativeTopLeft;
    this.relativeTopRight = relativeTopRight;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvBalance = tvBalance;
    this.tvTips = tvTips;
    this.tvTopRight = tvTopRight;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With it false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The result is typed as this binding through
    // inflateInternal's generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, leaving placement of the root view to the caller.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_withdraw layout. It is matched by that
   * layout id.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for this layout's id.
    return (ActivityWithdrawBinding)ViewDataBinding.bind(component, view, R.layout.activity_withdraw);
  }
}
