/*
 * Concrete binding for activity_all_ask: it finds the layout's views once, at construction, and
 * hands them to the abstract parent's final fields. The static sViewsWithIds table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor reads those slots back
 * in the parent's parameter order. After construction, invalidateAll, executeBindings and
 * hasPendingBindings only move mDirtyFlags between nonzero and 0 under the instance lock. No view
 * property is ever written by binding code.
 */
package com.cn.lorrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_all_ask with no layout variables. mDirtyFlags only records whether
 * invalidateAll has run since executeBindings() last cleared it.
 */
public class ActivityAllAskBindingImpl extends ActivityAllAskBinding {
  /**
   * Null because this layout maps no included layouts; it is passed to mapBindings unchanged.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a resource id to its slot in the bindings array. Slots here run 1 to 26, and slot 0 is
   * read back as the root LinearLayout, which gives an array of 27.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must stay unique and below the size passed to mapBindings (27). Otherwise two
    // views would share a slot or a slot would fall outside the array.
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.relative_top_right, 6);
    sViewsWithIds.put(R.id.iv_top_right, 7);
    sViewsWithIds.put(R.id.linear_search, 8);
    sViewsWithIds.put(R.id.et_search, 9);
    sViewsWithIds.put(R.id.tv_search, 10);
    sViewsWithIds.put(R.id.refreshLayout, 11);
    sViewsWithIds.put(R.id.appbar, 12);
    sViewsWithIds.put(R.id.collapsingLayout, 13);
    sViewsWithIds.put(R.id.linear_introduce, 14);
    sViewsWithIds.put(R.id.linear_start_ask, 15);
    sViewsWithIds.put(R.id.tv_ask_price, 16);
    sViewsWithIds.put(R.id.linear_start_ask1, 17);
    sViewsWithIds.put(R.id.tv_ask_price1, 18);
    sViewsWithIds.put(R.id.linear_type, 19);
    sViewsWithIds.put(R.id.recycler_type, 20);
    sViewsWithIds.put(R.id.tv_type, 21);
    sViewsWithIds.put(R.id.tv_screen, 22);
    sViewsWithIds.put(R.id.relative_list, 23);
    sViewsWithIds.put(R.id.refreshLayout1, 24);
    sViewsWithIds.put(R.id.recycler_list, 25);
    sViewsWithIds.put(R.id.iv_go_top, 26);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  /**
   * Entry point for a fresh view tree: mapBindings walks root once and returns an Object[27]
   * filled according to sViewsWithIds, which the private constructor then unpacks.
   */
  public ActivityAllAskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityAllAskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange always returning false. Each bindings index comes
    // from sViewsWithIds; for example, bindings[12] is R.id.appbar.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[12]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (com.flyco.roundview.RoundLinearLayout) bindings[15]
        , (com.flyco.roundview.RoundLinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[21]
        );
    // Slot 0 is the root LinearLayout. The parent class has no public field for it, so it is kept
    // privately here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's tag to null once mapping is done; setRootTag below then records this
    // binding on root.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding, and later bind calls on the same root, return this binding
    // instead of mapping the tree again.
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value means pending; 0x1 is the only bit this binding sets.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released; the base class schedules executeBindings rather than
    // running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Read under the same lock that invalidateAll and executeBindings() use to write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Returning false means no field change can ever mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, stores nothing and reports true, so a caller setting a
        // variable sees success although no view changes.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 is all the binding work there is; the views keep whatever state the activity
      // has given them.
      mDirtyFlags = 0;
    }
  }
}
