/*
 * Concrete binding for activity_new_all_ask that finds 22 views with ids by slot and passes them
 * up, with no included layouts, no observed fields and no expressions. mapBindings fills a 23-slot
 * array, with the root in slot 0 and each id in the slot given by the static table, and the
 * private constructor casts each slot into the parent's parameter order. A single dirty bit, 0x1,
 * set by invalidateAll and cleared by executeBindings under the object lock, is the only state;
 * with nothing to evaluate, executing just clears it.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cn.lorrovik.R;

public class ActivityNewAllAskBindingImpl extends ActivityNewAllAskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Null because the layout includes no other binding layouts.
    sIncludes = null;
    // Slots 1 to 22 are contiguous, so the array needs 23 entries counting the root; adding an id
    // here means raising the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.collapsingLayout, 8);
    sViewsWithIds.put(R.id.linear_introduce, 9);
    sViewsWithIds.put(R.id.iv_ask_banner, 10);
    sViewsWithIds.put(R.id.banner_view, 11);
    sViewsWithIds.put(R.id.linear_start_ask, 12);
    sViewsWithIds.put(R.id.tv_ask_price, 13);
    sViewsWithIds.put(R.id.linear_start_ask1, 14);
    sViewsWithIds.put(R.id.tv_ask_price1, 15);
    sViewsWithIds.put(R.id.linear_type, 16);
    sViewsWithIds.put(R.id.recycler_type, 17);
    sViewsWithIds.put(R.id.tv_type, 18);
    sViewsWithIds.put(R.id.relative_list, 19);
    sViewsWithIds.put(R.id.refreshLayout1, 20);
    sViewsWithIds.put(R.id.recycler_list, 21);
    sViewsWithIds.put(R.id.iv_go_top, 22);
  }

  public ActivityNewAllAskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityNewAllAskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields matches onFieldChange returning false. Each cast picks the slot for that
    // parameter: appbar is registered at slot 7, so bindings[7] comes first, and refreshLayout and
    // refreshLayout1 take slots 6 and 20.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.zhpan.bannerview.BannerViewPager) bindings[11]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for mapping, then setRootTag records this binding on the
    // root so later lookups by view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
