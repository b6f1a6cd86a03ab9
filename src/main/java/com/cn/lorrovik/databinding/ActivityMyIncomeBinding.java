/*
 * Gives typed access to seventeen views of the activity_my_income layout plus the binding of an
 * included top bar. Instances come from the inflate overloads or from bind. Either way
 * ViewDataBinding creates the concrete subclass, which finds the views and hands them to the
 * constructor here. Every field is final and assigned exactly once. The class holds no data of its
 * own, only references into the view tree.
 */
package com.cn.lorrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final RoundTextView btnWithdraw;

  @NonNull
  public final TextView fabuDetail;

  @NonNull
  public final ImageView imgBtnDing;

  /**
   * Holds a binding object rather than a View; the top bar's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ActivityTopBarBinding includeBar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llEmptyLayout;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llSy;

  @NonNull
  public final LinearLayout llTg;

  /**
   * Declared as the refresh library's layout type, so callers can use its refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView syMiaoshu;

  @NonNull
  public final TextView syNum;

  @NonNull
  public final TextView tgMiaoshu;

  @NonNull
  public final TextView tgNum;

  @NonNull
  public final TextView tvTxRecord;

  /**
   * Parameters follow alphabetical field order, not layout order, and nine of them are TextView or
   * LinearLayout. Two same-typed arguments swapped by the subclass would compile yet bind the
   * wrong view, so their positions must stay matched to the field list.
   */
  public ActivityMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, RoundTextView btnWithdraw, TextView fabuDetail, ImageView imgBtnDing,
      ActivityTopBarBinding includeBar, LinearLayout llBalance, LinearLayout llEmptyLayout,
      LinearLayout llIncome, LinearLayout llSy, LinearLayout llTg, SmartRefreshLayout refreshLayout,
      RecyclerView rvList, NestedScrollView scrollView, TextView syMiaoshu, TextView syNum,
      TextView tgMiaoshu, TextView tgNum, TextView tvTxRecord) {
    // The base class receives the component, the root view and the count of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnWithdraw = btnWithdraw;
    this.fabuDetail = fabuDetail;
    this.imgBtnDing = imgBtnDing;
    this.includeBar = includeBar;
    this.llBalance = llBalance;
    this.llEmptyLayout = llEmptyLayout;
    this.llIncome = llIncome;
    this.llSy = llSy;
    this.llTg = llTg;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.syMiaoshu = syMiaoshu;
    this.syNum = syNum;
    this.tgMiaoshu = tgMiaoshu;
    this.tgNum = tgNum;
    this.tvTxRecord = tvTxRecord;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a globally set DataBindingUtil component is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_income against root; root gives layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyIncomeBinding>inflateInternal(inflater, R.layout.activity_my_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached, with no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityMyIncomeBinding>inflateInternal(inflater, R.layout.activity_my_income, null, false, component);
  }

  public static ActivityMyIncomeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_income layout for this cast to hold.
    return (ActivityMyIncomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_income);
  }
}
