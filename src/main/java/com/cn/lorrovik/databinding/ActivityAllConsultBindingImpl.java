/*
 * Concrete binding for activity_all_consult that finds its views once, through mapBindings and the
 * id-to-slot table sViewsWithIds. It then passes them in parameter order to the abstract parent's
 * final fields. Slot 0 is kept privately as the root LinearLayout. Afterwards the only state is
 * mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0, both under the
 * instance lock. No binding step writes to any view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.lorrovik.R;
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_all_consult with no layout variables. mDirtyFlags only records whether
 * invalidateAll has run since executeBindings() last cleared it.
 */
public class ActivityAllConsultBindingImpl extends ActivityAllConsultBinding {
  /**
   * Null because no included layouts are mapped; mapBindings receives it as is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a resource id to a bindings slot. Slots here run 1 to 27 and slot 0 holds the root, so
   * the array has 28 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number must be unique and below 28. A new view needs the next free slot and a
    // larger size in the mapBindings call.
    sViewsWithIds.put(R.id.linear_bar, 1);
    sViewsWithIds.put(R.id.relative_bar, 2);
    sViewsWithIds.put(R.id.relative_top_left, 3);
    sViewsWithIds.put(R.id.iv_top_left, 4);
    sViewsWithIds.put(R.id.tv_top_title, 5);
    sViewsWithIds.put(R.id.relative_top_right, 6);
    sViewsWithIds.put(R.id.tv_top_right, 7);
    sViewsWithIds.put(R.id.linear_top, 8);
    sViewsWithIds.put(R.id.linear_search, 9);
    sViewsWithIds.put(R.id.et_search, 10);
    sViewsWithIds.put(R.id.tv_search, 11);
    sViewsWithIds.put(R.id.linear_address1, 12);
    sViewsWithIds.put(R.id.tv_screen_address1, 13);
    sViewsWithIds.put(R.id.iv_screen_address1, 14);
    sViewsWithIds.put(R.id.linear_screen, 15);
    sViewsWithIds.put(R.id.linear_type, 16);
    sViewsWithIds.put(R.id.tv_screen_type, 17);
    sViewsWithIds.put(R.id.iv_screen_type, 18);
    sViewsWithIds.put(R.id.linear_address, 19);
    sViewsWithIds.put(R.id.tv_screen_address, 20);
    sViewsWithIds.put(R.id.iv_screen_address, 21);
    sViewsWithIds.put(R.id.relative_list, 22);
    sViewsWithIds.put(R.id.refreshLayout, 23);
    sViewsWithIds.put(R.id.scroll_view, 24);
    sViewsWithIds.put(R.id.recycler_list, 25);
    sViewsWithIds.put(R.id.img_btn_ding, 26);
    sViewsWithIds.put(R.id.iv_my_case_bottom, 27);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // State
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root once and returns an Object[28] built from sViewsWithIds; the private
   * constructor unpacks it.
   */
  public ActivityAllConsultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityAllConsultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange always returning false. Each index comes from
    // sViewsWithIds; for example, bindings[10] is R.id.et_search.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (com.flyco.roundview.RoundLinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root LinearLayout. No public field exists for it in the parent, so it is held
    // here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's tag after mapping; setRootTag then attaches this binding to root.
    this.mboundView0.setTag(null);
    // Stores the binding on root so DataBindingUtil.getBinding and repeat bind calls on that view
    // return this object.
    setRootTag(root);
    // Sets the dirty flag and asks for a first rebind; hasPendingBindings stays true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Nonzero means pending; only bit 0x1 is ever set here.
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released; the base class schedules executeBindings instead of calling
    // it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Read under the same lock used by invalidateAll and executeBindings().
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Always false, so no observed field can make this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variableId and value and reports true; setting any variable succeeds without
        // changing a view.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 is the whole binding pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
